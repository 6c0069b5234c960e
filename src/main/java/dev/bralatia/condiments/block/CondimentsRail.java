package dev.bralatia.condiments.block;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.mojang.datafixers.util.Pair;

import net.minecraft.class_243;
import net.minecraft.class_2382;
import net.minecraft.class_2680;
import net.minecraft.class_2768;

// A rail that picks its own exits: a minecart on it hands its exit lookup (original) here.
public interface CondimentsRail {
    /**
     * deltaMovement is the cart's velocity; an implementation may call original with a shape of
     * its choosing.
     */
    Pair<class_2382, class_2382> getExits(class_2768 shape, class_2680 state, class_243 deltaMovement, Operation<Pair<class_2382, class_2382>> original);
}
