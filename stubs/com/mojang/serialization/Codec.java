// Stand-in for DataFixerUpper: a codec, here only the type a 1.16 feature's constructor takes.
package com.mojang.serialization;

public interface Codec<A> {
}
