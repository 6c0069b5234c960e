/*
 * Wraps the exit lookup (method_22864) inside class_1688.method_7513 so that a rail block
 * implementing CondimentsRail decides a minecart's exits. The block state comes from method_7513's
 * own arguments, and any other block gets the unchanged call.
 */
package dev.bralatia.condiments.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.datafixers.util.Pair;

import dev.bralatia.condiments.block.CondimentsRail;

import net.minecraft.class_1688;
import net.minecraft.class_2382;
import net.minecraft.class_2680;
import net.minecraft.class_2768;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1688.class)
public abstract class AbstractMinecartEntityMixin {
    // On a CondimentsRail, the exits of moveOnRail follow the cart's velocity.
    @WrapOperation(
        method = "method_7513(Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;)V",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1688;method_22864(Lnet/minecraft/class_2768;)Lcom/mojang/datafixers/util/Pair;")
    )
    private Pair<class_2382, class_2382> condiments$getExits(
        class_2768 shape,
        Operation<Pair<class_2382, class_2382>> original,
        @Local(argsOnly = true) class_2680 state
    ) {
        // The rail gets the cart's velocity and the original call, so it can pick a shape and
        // still let the normal lookup turn that shape into exits.
        if (state.method_26204() instanceof CondimentsRail rail)
            return rail.getExits(shape, state, ((class_1688) (Object) this).method_18798(), original);

        return original.call(shape);
    }
}
