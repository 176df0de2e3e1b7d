// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec built from field codecs and getters.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> codec;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
        this.codec = codec;
        this.getter = getter;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        /**
         * Only two-field groups exist in this stub; DataFixerUpper's Instance.group also accepts
         * larger groups.
         */
        public <F1, F2> Group2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
            return new Group2<>(f1, f2);
        }
    }

    public record Group2<O, F1, F2>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
        public MapCodec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return new MapCodec<>() {
                public void encode(O value, Map<String, Object> map) {
                    f1.codec.encode(f1.getter.apply(value), map);
                    f2.codec.encode(f2.getter.apply(value), map);
                }

                public O decode(Map<String, Object> map) {
                    return constructor.apply(f1.codec.decode(map), f2.codec.decode(map));
                }
            };
        }
    }
}
