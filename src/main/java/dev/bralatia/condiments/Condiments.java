/*
 * Registers the mod's blocks and hooks block attacks. Each attack looks up the block state at the
 * attacked position. If its block implements IDestroyPreventable and shouldCancelDestroy agrees,
 * the listener returns field_5812; otherwise it returns field_5811 and the attack goes on.
 */
package dev.bralatia.condiments;

import dev.bralatia.condiments.block.IDestroyPreventable;
import dev.bralatia.condiments.reg.ModBlocks;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_2680;

public class Condiments implements ModInitializer {
    @Override
    public void onInitialize() {
        ModBlocks.init();

        // Both sides, before a creative player breaks a block; anything but field_5811 cancels.
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            class_2680 state = world.method_8320(pos);
            return state.method_26204() instanceof IDestroyPreventable block
                && block.shouldCancelDestroy(state, world, pos, player, direction)
                ? class_1269.field_5812
                : class_1269.field_5811;
        });
    }
}
