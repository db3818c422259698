// Stand-in for Mojang's MapCodec: a codec for one named field of a JSON object.
package com.mojang.serialization;

import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public record MapCodec<A>(String name, Codec<A> codec) {
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        // A missing field hands the codec null, where Mojang's codecs return an error result.
        return new RecordCodecBuilder<>((object, json) -> json.add(name, codec.encode(getter.apply(object))), json -> codec.decode(json.get(name)));
    }
}
