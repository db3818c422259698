// Stand-in for Mojang's Codec: encodes to and decodes from Gson's JSON.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonElement;

public interface Codec<A> {
    /**
     * Returns JSON directly; Mojang's encode takes DynamicOps and returns a DataResult.
     */
    JsonElement encode(A value);

    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            @Override
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }

            @Override
            public A decode(JsonElement json) {
                return decoder.apply(json);
            }
        };
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
