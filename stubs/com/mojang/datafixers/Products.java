// Stand-in for DataFixerUpper's Products: the fields of a record codec, gathered one by one and applied to the record's constructor.
package com.mojang.datafixers;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiFunction;

public interface Products
{
    record P1<O, F1>(RecordCodecBuilder<O, F1> First)
    {
        public <F2> P2<O, F1, F2> and(RecordCodecBuilder<O, F2> second)
        {
            return new P2<>(First, second);
        }
    }

    record P2<O, F1, F2>(RecordCodecBuilder<O, F1> First, RecordCodecBuilder<O, F2> Second)
    {
        public MapCodec<O> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<F1, F2, O> function)
        {
            return MapCodec.Of(Json -> function.apply(First.Decode(Json), Second.Decode(Json)), (Record, Json) ->
            {
                First.Encode(Record, Json);
                Second.Encode(Record, Json);
            });
        }
    }
}
