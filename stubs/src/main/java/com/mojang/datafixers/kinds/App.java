// Stand-in for Mojang's App: a value of type A inside the container kind F.
package com.mojang.datafixers.kinds;

public interface App<F, A> {
}
