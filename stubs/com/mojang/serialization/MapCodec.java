// Stand-in for DataFixerUpper's MapCodec: reads a value from the fields of a JSON object and writes it back into one.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Decode returns the value itself, not DataFixerUpper's DataResult.
 */
public interface MapCodec<A>
{
    A Decode(JsonObject Json);

    void Encode(A Value, JsonObject Json);

    static <A> MapCodec<A> Of(Function<JsonObject, A> Decoder, BiConsumer<A, JsonObject> Encoder)
    {
        return new MapCodec<>()
        {
            public A Decode(JsonObject Json)
            {
                return Decoder.apply(Json);
            }

            public void Encode(A Value, JsonObject Json)
            {
                Encoder.accept(Value, Json);
            }
        };
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter)
    {
        return new RecordCodecBuilder<>(this, getter);
    }
}
