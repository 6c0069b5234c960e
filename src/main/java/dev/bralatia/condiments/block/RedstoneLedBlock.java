/*
 * Defines a block whose POWER property mirrors the redstone power it receives, and which exposes
 * that level to comparators and as a display color. The level is read when the block is placed and
 * re-read on the server after each neighbour update. A new state is written only when the level
 * has changed. getColorForPower turns a level into a packed RGB value from a sixteen-entry table.
 */
package dev.bralatia.condiments.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3532;
import net.minecraft.class_4970;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RedstoneLedBlock extends class_2248 {
    public static final MapCodec<RedstoneLedBlock> CODEC = RedstoneLedBlock.method_54094(RedstoneLedBlock::new);
    @Override
    protected @NotNull MapCodec<RedstoneLedBlock> method_53969() {
        return CODEC;
    }

    public RedstoneLedBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state starts unpowered; placement replaces it with the measured level.
        this.method_9590(this.field_10647.method_11664().method_11657(POWER, 0));
    }

    @Override
    public void method_9612(
        class_2680 state,
        class_1937 world,
        class_2338 pos,
        class_2248 sourceBlock,
        class_2338 neighborPos,
        boolean notify
    ) {
        // Power is tracked only on the server, and the client receives the resulting state change.
        if (world.field_9236) return;

        // The update is skipped when POWER already matches, which avoids a redundant state write
        // and the neighbour updates that field_31036 would send.
        int power = world.method_49804(pos);
        if (power == state.method_11654(POWER)) return;

        world.method_8652(pos, state.method_11657(POWER, power), field_31036);
    }

    @Override
    public @Nullable class_2680 method_9605(class_1750 ctx) {
        // Reads received power at the placement position, so a new block starts at the level it
        // already receives.
        return this.method_9564().method_11657(POWER, ctx.method_8045().method_49804(ctx.method_8037()));
    }

    @Override
    public boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        // Comparators read the stored level directly, 0 to 15.
        return state.method_11654(POWER);
    }

    public class_2769<Integer> getPowerProperty() {
        return POWER;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(POWER);
    }

    public static int getColorForPower(int power) {
        // power indexes COLORS directly, so it must be 0–15. Each entry holds red, green and blue
        // in 0–1, packed into one int; e.g. power 15 uses (1, 1, 1), full on every channel.
        class_243 vec3 = COLORS[power];
        return class_3532.method_15353((float) vec3.method_10216(), (float) vec3.method_10214(), (float) vec3.method_10215());
    }

    public static final class_2758 POWER = class_2741.field_12511;

    /**
     * One entry per power level, from index 0 (unpowered) through 15.
     */
    private static final class_243[] COLORS = {
        new class_243(0.125, 0.125, 0.125),
        new class_243(0, 0, 2.0 / 3.0),
        new class_243(0, 2.0 / 3.0, 0),
        new class_243(0, 2.0 / 3.0, 2.0 / 3.0),
        new class_243(2.0 / 3.0, 0, 0),
        new class_243(2.0 / 3.0, 0, 2.0 / 3.0),
        new class_243(1, 2.0 / 3.0, 0),
        new class_243(2.0 / 3.0, 2.0 / 3.0, 2.0 / 3.0),
        new class_243(1.0 / 3.0, 1.0 / 3.0, 1.0 / 3.0),
        new class_243(1.0 / 3.0, 1.0 / 3.0, 1),
        new class_243(1.0 / 3.0, 1, 1.0 / 3.0),
        new class_243(1.0 / 3.0, 1, 1),
        new class_243(1, 1.0 / 3.0, 1.0 / 3.0),
        new class_243(1, 1.0 / 3.0, 1),
        new class_243(1, 1, 1.0 / 3.0),
        new class_243(1, 1, 1)
    };
}
