// Stand-in for Minecraft's DefaultedList.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

public class class_2371<E> extends ArrayList<E> {
    private class_2371(int size, E value) { super(Collections.nCopies(size, value)); }

    /**
     * Unlike Minecraft's fixed-size list, this one can grow.
     */
    public static <E> class_2371<E> method_10213(int size, E value) { return new class_2371<>(size, value); }
}
