package dev.bralatia.condiments.block;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

/**
 * An implementation may act on the attempt as well as answer it. CrateBlock's version hands items
 * to the miner before returning true.
 */
public interface IDestroyPreventable {
    /**
     * Checks if breaking this block should be stopped.
     *
     * @param state     The current block state
     * @param world     The current world
     * @param pos       The block's position
     * @param miner     The player who's trying to break the block
     * @param direction The direction normal (which side of the block has been clicked)
     * @return Whether the block breaking process should be cancelled
     */
    boolean shouldCancelDestroy(
        class_2680 state,
        class_1937 world,
        class_2338 pos,
        class_1657 miner,
        class_2350 direction
    );
}
