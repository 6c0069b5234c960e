/*
 * Drives the crate, rail intersection and LED through Example's helpers on in-memory worlds. The
 * tests check registration, placement, storing and handing out apples, comparator output, creative
 * breaking, rail exits and LED power. The static block runs the initialiser once, so the attack
 * listener exists before any test.
 */
package dev.bralatia.condiments.block;

import static dev.bralatia.condiments.block.Example.*;
import static net.minecraft.class_2350.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.bralatia.condiments.Condiments;
import dev.bralatia.condiments.reg.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class CondimentsTest {
    /**
     * JUnit builds a new instance per test by default, so each test starts with an empty world.
     */
    final class_3218 world = new class_3218();
    final class_2680 state = CRATE.method_9564();

    static {
        new Condiments().onInitialize();
    }

    @Test
    void startRegistersAndColoursMap() {
        // Seventeen crates plus the rail intersection and the LED make 19 items.
        assertEquals(19, class_7923.field_41178.entries.size());
        assertEquals(17, class_7923.field_41181.entries.get(class_2960.method_60655("condiments", "crate")).blocks().size());
        assertNotNull(CRATE.method_53969());
        assertSame(CRATE, CrateBlock.getBlockByColor(null));
        for (class_1767 color : class_1767.values())
            assertEquals(color, CrateBlock.getColorFromItem(CrateBlock.getColoredItemStack(color).method_7909()));
    }

    @Test
    void placementRotationAndMirror() {
        class_2680 up = CRATE.method_9605(new class_1750(this.world, POS, field_11033, field_11043));
        assertEquals(class_5000.method_26425(field_11036, field_11043), up.method_11654(class_2741.field_23333));
        class_2680 turned = CRATE.method_9569(CRATE.method_9598(up, class_2470.field_11463), class_2415.field_11301);
        assertEquals(class_5000.method_26425(field_11036, field_11039), turned.method_11654(class_2741.field_23333));
    }

    @Test
    void useStoresAndComparatorsFollow() {
        // 27 * 64 - 3 = 1725 leaves room for only 3 apples, so the hand keeps 7 of its 10 and the
        // now full crate reads 15.
        place(this.world, 27 * 64 - 3);
        class_1657 player = player(this.world, 0.5, false, 10);
        assertEquals(class_9062.field_47731, use(player, 0.95));
        assertEquals(class_9062.field_47728, use(player, 0.5));
        assertEquals(7, held(player));
        assertEquals(15, CRATE.method_9572(this.state, this.world, POS));

        List<class_2338> notified = new ArrayList<>();
        class_3218 world = new class_3218() {
            @Override
            public void method_8455(class_2338 pos, class_2248 block) {
                notified.add(pos);
            }
        };
        place(world, 0);
        // Replacing the crate must notify comparators exactly once, at POS.
        world.method_8652(POS, class_2246.field_10124.method_9564(), 3);
        assertEquals(List.of(POS), notified);
    }

    @Test
    void emptyHandPullsTheStoredItem() {
        // The stored apple fixes the crate's item, so all 64 apples in the inventory are pulled
        // in.
        place(this.world, 1);
        class_1657 player = player(this.world, 0.5, false, 64);
        CRATE.method_55766(this.state, this.world, POS, player, hit(0.5));
        assertEquals(0, held(player));
    }

    @Test
    void attackHandsOutAndNeverBreaksThePanel() {
        // From 130 apples the first attack takes a full 64 out of the first slot, leaving 66.
        place(this.world, 130);
        class_1657 player = player(this.world, 0.5, false, 0);
        attack(player);
        assertEquals(64, held(player));
        player.method_5660(true);
        // With every slot full, the single apple handed out while sneaking drops into the world,
        // owned by the player.
        player.method_31548().field_7547.replaceAll(slot -> new class_1799(APPLE, 64));
        attack(player);
        class_1542 drop = (class_1542) this.world.entities.get(0);
        assertEquals(1, drop.stack.method_7947());
        assertEquals(player.method_5667(), drop.owner);
        assertEquals(0, CRATE.method_9594(this.state, player, this.world, POS));
        assertNotEquals(0, CRATE.method_9594(this.state, player(this.world, 0.95, false, 0), this.world, POS));
    }

    @Test
    void creativeAttackAndBreak() {
        place(this.world, 5);
        // Off the panel a creative attack passes and breaking goes on; on the panel it is
        // cancelled and all 5 apples come out.
        assertEquals(class_1269.field_5811, attack(player(this.world, 0.95, true, 0)));
        class_1657 player = player(this.world, 0.5, true, 0);
        assertEquals(class_1269.field_5812, attack(player));
        assertEquals(5, held(player));

        // Placing the same block again keeps the emptied block entity, which takes 5 new apples.
        place(this.world, 5);
        CRATE.method_9576(this.world, POS, this.state, player);
        class_243 at = this.world.entities.get(0).pos;
        assertEquals(List.of(0.5, 64.5, 0.5), List.of(at.field_1352, at.field_1351, at.field_1350));
    }

    @Test
    void railExitsFollowTheDominantAxis() {
        RailIntersectionBlock rail = ModBlocks.RAIL_INTERSECTION.get();
        List<Object> shapes = new ArrayList<>();
        // The lambda records the shape each motion produces: (0.1, 0, -0.3), where z dominates,
        // keeps field_12665, while (0.3, 0, 0.1) and the tie (0.2, 0, -0.2) both give field_12674.
        for (class_243 motion : List.of(new class_243(0.1, 0, -0.3), new class_243(0.3, 0, 0.1), new class_243(0.2, 0, -0.2)))
            rail.getExits(class_2768.field_12665, rail.method_9564(), motion, args -> shapes.add(args[0]) ? null : null);
        assertEquals(List.of(class_2768.field_12665, class_2768.field_12674, class_2768.field_12674), shapes);
    }

    @Test
    void ledStoresPowerOnTheServerOnly() {
        RedstoneLedBlock led = ModBlocks.REDSTONE_LED.get();
        class_1937 client = new class_1937(true);
        this.world.power.put(POS, 9);
        class_2680 placed = led.method_9605(new class_1750(this.world, POS, NORTH, NORTH));
        for (class_1937 world : List.of(this.world, client)) {
            world.method_8652(POS, placed, 3);
            world.power.put(POS, 4);
            led.method_9612(placed, world, POS, led, POS, false);
        }
        // The comparator reads 9 from the placed state given to it; only the server world stores
        // the new power 4, and the client keeps the same state object.
        assertEquals(9, led.method_9572(placed, this.world, POS));
        assertEquals(4, this.world.method_8320(POS).method_11654(RedstoneLedBlock.POWER));
        assertSame(placed, client.method_8320(POS));
        assertEquals(0x1F1F1F, RedstoneLedBlock.getColorForPower(0));
    }
}
