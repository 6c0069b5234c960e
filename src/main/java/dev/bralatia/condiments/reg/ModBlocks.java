/*
 * Registers every block, its item and the crate block entity type while the class loads, in the
 * textual order of the static fields. Each crate call builds and registers a block, then adds it
 * to CRATES. The block entity type, declared after all seventeen crates, is built from that list,
 * and init only forces the load.
 */
package dev.bralatia.condiments.reg;

import static net.minecraft.class_1767.*;

import dev.bralatia.condiments.block.CrateBlock;
import dev.bralatia.condiments.block.RailIntersectionBlock;
import dev.bralatia.condiments.block.RedstoneLedBlock;
import dev.bralatia.condiments.block.entity.CrateBlockEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_1747;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public final class ModBlocks {
    /**
     * Declared before the crates because static fields initialise top to bottom; declared later,
     * it would still be null when crate() adds to it.
     */
    private static final List<class_2248> CRATES = new ArrayList<>();

    /**
     * A null colour gives the crate with no colour; CrateBlock.getBlockByColor(null) is expected
     * to return it.
     */
    public static final Supplier<CrateBlock> CRATE = crate("crate", null);
    public static final Supplier<CrateBlock> WHITE_CRATE = crate("white_crate", field_7952);
    public static final Supplier<CrateBlock> ORANGE_CRATE = crate("orange_crate", field_7946);
    public static final Supplier<CrateBlock> MAGENTA_CRATE = crate("magenta_crate", field_7958);
    public static final Supplier<CrateBlock> LIGHT_BLUE_CRATE = crate("light_blue_crate", field_7951);
    public static final Supplier<CrateBlock> YELLOW_CRATE = crate("yellow_crate", field_7947);
    public static final Supplier<CrateBlock> LIME_CRATE = crate("lime_crate", field_7961);
    public static final Supplier<CrateBlock> PINK_CRATE = crate("pink_crate", field_7954);
    public static final Supplier<CrateBlock> GRAY_CRATE = crate("gray_crate", field_7944);
    public static final Supplier<CrateBlock> LIGHT_GRAY_CRATE = crate("light_gray_crate", field_7967);
    public static final Supplier<CrateBlock> CYAN_CRATE = crate("cyan_crate", field_7955);
    public static final Supplier<CrateBlock> PURPLE_CRATE = crate("purple_crate", field_7945);
    public static final Supplier<CrateBlock> BLUE_CRATE = crate("blue_crate", field_7966);
    public static final Supplier<CrateBlock> BROWN_CRATE = crate("brown_crate", field_7957);
    public static final Supplier<CrateBlock> GREEN_CRATE = crate("green_crate", field_7942);
    public static final Supplier<CrateBlock> RED_CRATE = crate("red_crate", field_7964);
    public static final Supplier<CrateBlock> BLACK_CRATE = crate("black_crate", field_7963);

    public static final Supplier<RailIntersectionBlock> RAIL_INTERSECTION = register("rail_intersection", RailIntersectionBlock::new);
    public static final Supplier<RedstoneLedBlock> REDSTONE_LED = register("redstone_led", RedstoneLedBlock::new);

    /**
     * CRATES is read here, so the type covers only crates declared above this field; a crate
     * declared below it would be left out.
     */
    public static final class_2591<CrateBlockEntity> CRATE_BLOCK_ENTITY = class_2378.method_10230(class_7923.field_41181,
        id("crate"), class_2591.class_2592.method_20528(CrateBlockEntity::new, CRATES.toArray(new class_2248[0])).method_11034(null));

    // Loading the class registers everything above.
    public static void init() {}

    private static Supplier<CrateBlock> crate(String name, @Nullable class_1767 color) {
        Supplier<CrateBlock> crate = register(name, settings -> new CrateBlock(color, settings));
        CRATES.add(crate.get());
        return crate;
    }

    /**
     * Builds the block at once from default settings, registers it and a class_1747 wrapping it
     * under the same id, and returns a supplier that always gives back that one instance.
     */
    private static <T extends class_2248> Supplier<T> register(String name, Function<class_4970.class_2251, T> factory) {
        T block = factory.apply(class_4970.class_2251.method_9637());
        class_2378.method_10230(class_7923.field_41175, id(name), block);
        class_2378.method_10230(class_7923.field_41178, id(name), new class_1747(block, new class_1792.class_1793()));
        return () -> block;
    }

    private static class_2960 id(String name) {
        // All ids use the condiments namespace, so the crate block and the block entity type share
        // the path crate in separate registries.
        return class_2960.method_60655("condiments", name);
    }
}
