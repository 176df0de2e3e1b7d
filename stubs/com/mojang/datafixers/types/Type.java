// Stand-in for DataFixerUpper's Type: only passed through as null.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
