// Stand-in for Mojang's DataFixerUpper Codec, not the real one: the mod only builds codecs, nothing here encodes or decodes.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	/** A codec for a value with no fields: decoding always gives the supplier's value. */
	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<A>() {
		};
	}
}
