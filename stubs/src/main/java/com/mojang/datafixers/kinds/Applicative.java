// Stand-in for Mojang's Applicative: combines two values of kind F.
package com.mojang.datafixers.kinds;

import java.util.function.BiFunction;

public interface Applicative<F> {
    <A, B, R> App<F, R> combine(App<F, A> a, App<F, B> b, BiFunction<A, B, R> function);
}
