// Stand-in for DataFixerUpper's Codec; nothing is encoded or decoded here.
package com.mojang.serialization;

import java.util.Optional;

public class Codec<A> {
    public MapCodec<Optional<A>> optionalFieldOf(String name) { return new MapCodec<>(); }
}
