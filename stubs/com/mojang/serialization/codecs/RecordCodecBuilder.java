// Stand-in for DataFixerUpper's RecordCodecBuilder: one field of a record, with the getter that writes it back.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public final class RecordCodecBuilder<O, F>
{
    private final MapCodec<F> Field;
    private final Function<O, F> Getter;

    public RecordCodecBuilder(MapCodec<F> Field, Function<O, F> Getter)
    {
        this.Field = Field;
        this.Getter = Getter;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder)
    {
        return builder.apply(new Instance<>());
    }

    public F Decode(JsonObject Json)
    {
        return Field.Decode(Json);
    }

    public void Encode(O Record, JsonObject Json)
    {
        Field.Encode(Getter.apply(Record), Json);
    }

    public static final class Instance<O>
    {
        /**
         * Only one-field groups exist here, widened by P1.and; the real Instance.group takes up to
         * sixteen fields.
         */
        public <F1> Products.P1<O, F1> group(RecordCodecBuilder<O, F1> first)
        {
            return new Products.P1<>(first);
        }
    }
}
