// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import java.util.Optional;

public class Codec<A> {
    public MapCodec<Optional<A>> optionalFieldOf(String name) { return new MapCodec<>(); }
}
