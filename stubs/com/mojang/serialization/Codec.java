// Stand-in for DataFixerUpper's Codec: reads a value from JSON and writes it back.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.function.Function;

public interface Codec<A>
{
    Codec<Float> FLOAT = Of(JsonElement::getAsFloat, JsonPrimitive::new);

    A Decode(JsonElement Json);

    JsonElement Encode(A Value);

    static <A> Codec<A> Of(Function<JsonElement, A> Decoder, Function<A, JsonElement> Encoder)
    {
        return new Codec<>()
        {
            public A Decode(JsonElement Json)
            {
                return Decoder.apply(Json);
            }

            public JsonElement Encode(A Value)
            {
                return Encoder.apply(Value);
            }
        };
    }

    default MapCodec<A> fieldOf(String name)
    {
        return MapCodec.Of(Json ->
        {
            // A missing key throws here, where a real codec returns an error DataResult instead.
            if (!Json.has(name))
                throw new IllegalArgumentException("No key " + name + " in " + Json);
            return Decode(Json.get(name));
        }, (Value, Json) -> Json.add(name, Encode(Value)));
    }
}
