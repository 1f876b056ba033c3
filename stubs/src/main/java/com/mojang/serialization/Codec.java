// Stand-in for DataFixerUpper: only what the mod calls.
package com.mojang.serialization;

import java.util.function.Supplier;

/** A codec; only the unit codec (always the same value) is made here. */
public interface Codec<A> {
    /** Stand-in helper: the value this codec reads. */
    A decode();
    static <A> Codec<A> unit(Supplier<A> value) { return value::get; }

}
