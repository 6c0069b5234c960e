/*
 * Helpers, static-imported by CondimentsTest, that put a crate of apples at POS and a player
 * facing it, then make the crate's use and attack calls in the order the game makes them. main
 * chains them into one printed session with a rail intersection and an LED beside the crate.
 */
package dev.bralatia.condiments.block;

import dev.bralatia.condiments.Condiments;
import dev.bralatia.condiments.block.entity.CrateBlockEntity;
import dev.bralatia.condiments.reg.ModBlocks;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.*;

// Plays the game's part on the stand-ins and prints what each step gave.
public class Example {
    static final class_2338 POS = new class_2338(0, 64, 0);
    static final class_2350 NORTH = class_2350.field_11043;
    static final class_1268 HAND = class_1268.field_5808;
    static final class_1792 APPLE = new class_1792(new class_1792.class_1793());
    static final CrateBlock CRATE = ModBlocks.CRATE.get();

    // A crate at POS, its front north, holding apples.
    static void place(class_1937 world, int apples) {
        // Placing in the in-memory world creates the block entity. A count of 0 apples takes
        // tryAddStack's empty-hand path, which touches the null player only when the crate already
        // holds items.
        world.method_8652(POS, CRATE.method_9564(), 3);
        ((CrateBlockEntity) world.method_8321(POS)).tryAddStack(new class_1799(APPLE, apples), null);
    }

    // North of POS, looking south at the crate's front, at height y on it.
    static class_1657 player(class_1937 world, double y, boolean creative, int apples) {
        // y is measured from the crate's bottom, so 0.5 is the middle of the face at z 0 straight
        // ahead of the eyes.
        class_1657 player = new class_1657(world, new class_243(0.5, 64 + y, -2), new class_243(0, 0, 1), creative);
        player.method_6122(HAND, new class_1799(APPLE, apples));
        return player;
    }

    static class_3965 hit(double y) {
        return new class_3965(new class_243(0.5, 64 + y, 0), NORTH, POS);
    }

    static class_9062 use(class_1657 player, double y) {
        class_1937 world = player.method_37908();
        return CRATE.method_55765(player.method_5998(HAND), world.method_8320(POS), world, POS, player, HAND, hit(y));
    }

    // Unless the callback cancels, breaking starts.
    static class_1269 attack(class_1657 player) {
        class_1937 world = player.method_37908();
        // Goes through the registered listeners as the game does; field_5811 means none cancelled,
        // and only then does the crate's method_9606 run.
        class_1269 result = AttackBlockCallback.EVENT.invoker().interact(player, world, HAND, POS, NORTH);
        if (result == class_1269.field_5811) CRATE.method_9606(world.method_8320(POS), world, POS, player);
        return result;
    }

    static int held(class_1657 player) {
        return player.method_5998(HAND).method_7947();
    }

    public static void main(String[] args) {
        new Condiments().onInitialize();
        class_3218 world = new class_3218();
        place(world, 0);
        world.method_8652(POS.method_10093(class_2350.field_11034), ModBlocks.RAIL_INTERSECTION.get().method_9564(), 3);
        class_1657 player = player(world, 0.5, false, 40);
        // Concatenation runs use before held, so the count printed is what the hand kept.
        System.out.println("use with 40: " + use(player, 0.5) + ", hand keeps " + held(player));
        player.method_5660(true);
        System.out.println("sneaking attack: " + attack(player) + ", hand holds " + held(player));
        // player is reassigned inside the expression, so the final held reads the creative player
        // who attacked on the panel.
        System.out.println("creative attack off the panel: " + attack(player(world, 0.95, true, 0)) + ", on it: "
            + attack(player = player(world, 0.5, true, 0)) + ", hand holds " + held(player));
        class_2338 led = POS.method_10093(class_2350.field_11039);
        // Power is set before placement so the LED's placement state picks up 9.
        world.power.put(led, 9);
        world.method_8652(led, ModBlocks.REDSTONE_LED.get().method_9605(new class_1750(world, led, NORTH, NORTH)), 3);
        System.out.println("rail intersection placed; LED on power 9 shows " + world.method_8320(led).method_11654(RedstoneLedBlock.POWER));
    }
}
