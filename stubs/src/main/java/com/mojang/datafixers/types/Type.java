// Stand-in for DataFixerUpper: only what the mod calls.
package com.mojang.datafixers.types;

/** A data-fixer type; block entity types are built with none (null). */
public abstract class Type<A> { }
