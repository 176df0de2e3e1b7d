// Stand-in for DataFixerUpper's Codec: encodes to and decodes from plain Java values.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = new Codec<>() {
        public Object encode(String value) { return value; }
        public String decode(Object data) { return (String) data; }
    };

    Object encode(A value);

    A decode(Object data);

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            public Object encode(S value) { return self.encode(from.apply(value)); }
            public S decode(Object data) { return to.apply(self.decode(data)); }
        };
    }

    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            public void encode(A value, Map<String, Object> map) { map.put(name, self.encode(value)); }
            // A missing field decodes as null here; DataFixerUpper's fieldOf gives an error result
            // instead.
            public A decode(Map<String, Object> map) { return self.decode(map.get(name)); }
        };
    }
}
