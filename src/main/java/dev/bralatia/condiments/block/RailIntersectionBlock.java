/*
 * Defines a rail whose exits depend on how the cart is moving rather than on its stored shape, so
 * carts pass straight through along either axis. getExits receives the library's exit lookup as an
 * Operation and ignores the shape it is given. It calls the lookup with the straight shape that
 * getRailShape picks from the cart's movement vector.
 */
package dev.bralatia.condiments.block;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_2241;
import net.minecraft.class_2248;
import net.minecraft.class_2382;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2768;
import net.minecraft.class_2769;
import net.minecraft.class_4970;

import org.jetbrains.annotations.NotNull;

public class RailIntersectionBlock extends class_2241 implements CondimentsRail {
    public static final MapCodec<RailIntersectionBlock> CODEC = class_2241.method_54094(RailIntersectionBlock::new);

    @Override
    protected @NotNull MapCodec<RailIntersectionBlock> method_53969() {
        return CODEC;
    }

    public static final class_2754<class_2768> SHAPE = class_2741.field_12542;

    public RailIntersectionBlock(class_4970.class_2251 settings) {
        // The true argument is the base class's flag that forbids curved shapes.
        super(true, settings);
    }

    @Override
    public @NotNull class_2769<class_2768> method_9474() {
        return SHAPE;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registers the shape property together with the base class's field_27096.
        builder.method_11667(SHAPE, field_27096);
    }

    @Override
    public Pair<class_2382, class_2382> getExits(
        class_2768 shape,
        class_2680 state,
        class_243 deltaMovement,
        Operation<Pair<class_2382, class_2382>> original
    ) {
        return original.call(this.getRailShape(deltaMovement));
    }

    // Picks the straight shape matching the cart's dominant axis of movement
    private class_2768 getRailShape(class_243 deltaMovement) {
        // Ties, including a stationary cart, fall to field_12674; e.g. movement (0.3, 0, -0.5) has
        // |z| > |x| and picks field_12665.
        if (Math.abs(deltaMovement.field_1350) > Math.abs(deltaMovement.field_1352))
            return class_2768.field_12665;
        else
            return class_2768.field_12674;
    }
}
