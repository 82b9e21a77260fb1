// Stand-in for DataFixerUpper: a data type for the fixers; the code passes none (null), so it carries nothing.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
