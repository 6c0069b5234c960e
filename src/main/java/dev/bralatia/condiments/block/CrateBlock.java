/*
 * Defines a directional crate block, backed by CrateBlockEntity, whose front face acts as an
 * interaction panel. A hit on the front face counts only when getHitPosition maps it to 2D face
 * coordinates that isNotInBounds accepts, meaning inside the 0.125–0.875 square. Using that area
 * inserts the held stack through tryAddStack, and attacking it pulls items out through request and
 * hands them to the player. Attack callbacks carry no hit result, so getHitResult re-casts a ray
 * from the player's eyes. The same front-face test also zeroes break progress and, through
 * IDestroyPreventable, cancels creative breaking. Static helpers map between dye colors and the
 * colored crate blocks plus the plain one.
 */
package dev.bralatia.condiments.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.bralatia.condiments.block.entity.CrateBlockEntity;
import dev.bralatia.condiments.reg.ModBlocks;

import java.util.Objects;
import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1750;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_241;
import net.minecraft.class_2415;
import net.minecraft.class_243;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5000;
import net.minecraft.class_9062;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CrateBlock extends class_2237 implements IDestroyPreventable {
    @Override
    protected @NotNull MapCodec<CrateBlock> method_53969() {
        return CODEC;
    }

    /**
     * Serializes the optional dye color under the key "color" alongside the block settings. A
     * missing color decodes to null, which is how the plain crate is represented. Encoding wraps
     * the color with Optional.ofNullable, so a null color is left out.
     */
    public static final MapCodec<CrateBlock> CODEC =
        RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                class_1767.field_41600
                    .optionalFieldOf("color")
                    .forGetter(block -> Optional.ofNullable(block.color)),
                method_54096()
            ).apply(instance, (c, settings) -> new CrateBlock(c.orElse(null), settings))
        );

    /**
     * Full orientation (front plus top), so the front can point up or down as well as sideways;
     * the interaction checks read only its front direction (method_26426).
     */
    private static final class_2754<class_5000> ORIENTATION = class_2741.field_23333;
    /**
     * Null for the plain crate; otherwise the dye color of this block variant, returned by
     * getColor and written by CODEC.
     */
    @Nullable
    private final class_1767 color;

    public CrateBlock(@Nullable class_1767 color, class_4970.class_2251 settings) {
        super(settings);
        this.color = color;
        // Sets a fixed default orientation as the default state; method_9605 replaces it when the
        // block is placed.
        this.method_9590(this.field_10647.method_11664().method_11657(ORIENTATION, class_5000.field_23391));
    }

    /**
     * Recomputes what the user is looking at, for callbacks that get no hit result. The ray starts
     * at the eye position and runs along the look vector for the eye-to-block-centre distance plus
     * one block, so it reaches past the target; e.g. 3.2 blocks from the centre gives a 4.2-block
     * ray. It tests outline shapes and ignores fluids.
     */
    public static class_3965 getHitResult(class_1937 world, class_2338 pos, class_1297 user) {
        class_243 eyePos = user.method_5836(1.0F);
        class_243 rayEnd = eyePos.method_1019(user.method_5828(1.0F)
            .method_1021(eyePos.method_1022(class_243.method_24953(pos)) + 1.0));
        return world.method_17742(new class_3959(eyePos, rayEnd, class_3959.class_3960.field_17559,
            class_3959.class_242.field_1348, user));
    }

    /**
     * Converts a hit into 2D coordinates on the given face, or returns empty when the hit side is
     * a different face. Subtracting the corner of the neighbouring block on that side changes only
     * the axis normal to the face, so the two in-plane components stay 0–1 offsets within the
     * crate; e.g. a north-face hit at x = 10.3, y = 64.6 on a crate at (10, 64, z) gives (0.3,
     * 0.6).
     */
    public static Optional<class_241> getHitPosition(class_3965 hit, class_2350 face) {
        class_2350 direction = hit.method_17780();
        if (face != direction) return Optional.empty();

        class_2338 blockPos = hit.method_17777().method_10093(direction);
        class_243 relative = hit.method_17784().method_1023(blockPos.method_10263(), blockPos.method_10264(), blockPos.method_10260());
        double x = relative.method_10216();
        double y = relative.method_10214();
        double z = relative.method_10215();

        // Each face keeps the two axes that lie in its plane: x/y for north and south, z/y for
        // west and east, x/z for down and up.
        return switch (direction) {
            case field_11043, field_11035 -> Optional.of(new class_241((float) x, (float) y));
            case field_11039, field_11034 -> Optional.of(new class_241((float) z, (float) y));
            case field_11033, field_11036 -> Optional.of(new class_241((float) x, (float) z));
        };
    }

    /**
     * True when either coordinate falls in the outer 0.125 border of the face, i.e. the outer two
     * sixteenths on each side; 0.1 or 0.9 is out, while 0.125 and 0.875 themselves count as
     * inside.
     */
    public static boolean isNotInBounds(class_241 pos) {
        return pos.field_1343 < 0.125D || pos.field_1343 > 0.875D || pos.field_1342 < 0.125D || pos.field_1342 > 0.875D;
    }

    @Override
    protected @NotNull class_1269 method_55766(
        class_2680 state,
        class_1937 world,
        class_2338 pos,
        class_1657 player,
        class_3965 hit
    ) {
        // Only the front face (the orientation's facing) reacts; hits on other faces or on the
        // border return the same result as the non-crate case.
        boolean hitFace = hit.method_17780() == state.method_11654(ORIENTATION).method_26426();
        class_2586 blockEntity = world.method_8321(pos);

        if (blockEntity instanceof CrateBlockEntity crate && hitFace) {
            Optional<class_241> hitPosition = getHitPosition(hit, state.method_11654(ORIENTATION).method_26426());
            if (hitPosition.isEmpty()) return class_1269.field_5811;

            if (isNotInBounds(hitPosition.get())) return class_1269.field_5811;

            // Insertion runs only on the server, while the client still returns success so both
            // sides treat the use as handled. It passes the empty stack (field_8037) rather than
            // anything held, so tryAddStack decides what an empty-handed use does.
            if (!world.field_9236)
                crate.tryAddStack(class_1799.field_8037, player);

            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }

    @Override
    protected @NotNull class_9062 method_55765(
        class_1799 stack,
        @NotNull class_2680 state,
        @NotNull class_1937 world,
        @NotNull class_2338 pos,
        @NotNull class_1657 player,
        @NotNull class_1268 hand,
        @NotNull class_3965 hit
    ) {

        // Same front-face and border test as method_55766, but this path works with the held item.
        boolean hitFace = hit.method_17780() == state.method_11654(ORIENTATION).method_26426();
        class_2586 blockEntity = world.method_8321(pos);

        if (blockEntity instanceof CrateBlockEntity crate && hitFace) {
            Optional<class_241> hitPosition = getHitPosition(hit, state.method_11654(ORIENTATION).method_26426());
            if (hitPosition.isEmpty()) return class_9062.field_47731;

            if (isNotInBounds(hitPosition.get())) return class_9062.field_47731;

            // On the server, the held stack is replaced by whatever tryAddStack returns.
            if (!world.field_9236)
                player.method_6122(hand, crate.tryAddStack(player.method_5998(hand), player));

            return class_9062.field_47728;
        }

        return class_9062.field_47731;
    }

    @Override
    public void method_9606(
        class_2680 state,
        class_1937 world,
        class_2338 pos,
        class_1657 player
    ) {
        // Extraction happens only on the server; the client does nothing here.
        if (world.field_9236) return;

        class_2586 blockEntity = world.method_8321(pos);
        if (!(blockEntity instanceof CrateBlockEntity crate)) return;

        // This callback gets no hit result, so the look ray is recast, and it must land on the
        // front face.
        class_3965 hitResult = getHitResult(world, pos, player);
        if (hitResult.method_17780() != state.method_11654(ORIENTATION).method_26426()) return;

        Optional<class_241> hitPosition = getHitPosition(hitResult, state.method_11654(ORIENTATION).method_26426());
        if (hitPosition.isEmpty()) return;

        if (isNotInBounds(hitPosition.get())) return;

        // The player's sneaking flag is passed to request, which chooses the stack handed out.
        class_1799 stack = crate.request(player.method_5715());
        // Under the library's inventory insertion, whatever does not fit stays in stack. That
        // remainder is dropped at the player, with its pickup delay reset and tied to the player's
        // UUID.
        player.method_7270(stack);

        if (stack.method_7947() > 0) {
            class_1542 itemEntity = player.method_7328(stack, false);
            if (itemEntity != null) {
                itemEntity.method_6975();
                itemEntity.method_48349(player.method_5667());
            }
        }
    }

    /**
     * Same front-face and border test as the other handlers, reading the world from the player;
     * the crate's contents play no part.
     */
    private boolean shouldPreventDamage(class_2680 state, class_1657 player, class_2338 pos) {
        class_2586 blockEntity = player.method_37908().method_8321(pos);
        if (!(blockEntity instanceof CrateBlockEntity)) return false;

        class_3965 hitResult = getHitResult(player.method_37908(), pos, player);
        if (hitResult.method_17780() != state.method_11654(ORIENTATION).method_26426()) return false;

        Optional<class_241> hitPosition = getHitPosition(hitResult, state.method_11654(ORIENTATION).method_26426());
        return hitPosition.filter(vec2f -> !isNotInBounds(vec2f)).isPresent();
    }

    @Override
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        // A zero break delta means holding attack on the front panel never makes progress, so
        // survival players can extract repeatedly without breaking the crate; other faces break at
        // normal speed.
        return shouldPreventDamage(state, player, pos)
            ? 0.0f
            : super.method_9594(state, player, world, pos);
    }

    /**
     * Covers creative players, whose breaking is instant and so not held back by method_9594. A
     * front-face click inside the panel is cancelled and treated as an extraction instead.
     * Non-creative miners always get false.
     */
    @Override
    public boolean shouldCancelDestroy(
        class_2680 state,
        class_1937 world,
        class_2338 pos,
        class_1657 miner,
        class_2350 direction
    ) {
        if (!miner.method_7337() || direction != state.method_11654(ORIENTATION).method_26426()) return false;

        class_2586 blockEntity = world.method_8321(pos);
        if (!(blockEntity instanceof CrateBlockEntity crate)) return false;

        Optional<class_241> hitPosition = getHitPosition(getHitResult(world, pos, miner), state.method_11654(ORIENTATION).method_26426());
        if (hitPosition.isEmpty()) return false;

        if (isNotInBounds(hitPosition.get())) return false;

        // The client only reports the cancel so both sides stop the break; the items are requested
        // and handed out on the server alone.
        if (world.field_9236) return true;

        class_1799 stack = crate.request(miner.method_5715());
        miner.method_7270(stack);

        if (stack.method_7947() > 0) {
            class_1542 itemEntity = miner.method_7328(stack, false);
            if (itemEntity != null) {
                itemEntity.method_6975();
                itemEntity.method_48349(miner.method_5667());
            }
        }

        return true;
    }

    @Override
    public @NotNull class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // Base break handling runs first; the extra drops below are computed afterwards from the
        // block entity at pos.
        super.method_9576(world, pos, state, player);

        // Creative players still get the contents of a non-empty crate dropped
        if (
            !world.field_9236 && player.method_7337() &&
            !((CrateBlockEntity) Objects.requireNonNull(world.method_8321(pos))).method_5442()
        ) {
            // Each computed drop (method_9562, given the block entity) is spawned at the block
            // centre with zero velocity and the default pickup delay. The condition above expects
            // a CrateBlockEntity at pos, and requireNonNull throws a NullPointerException if there
            // is none.
            class_2248.method_9562(state, (class_3218) world, pos, world.method_8321(pos)).forEach(drop -> {
                class_1542 itemEntity = new class_1542(
                    world,
                    pos.method_10263() + 0.5D,
                    pos.method_10264() + 0.5D,
                    pos.method_10260() + 0.5D,
                    drop
                );
                itemEntity.method_6988();
                itemEntity.method_18800(0.0D, 0.0D, 0.0D);
                world.method_8649(itemEntity);
            });
        }

        return state;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Only a change to a different block counts; state changes that keep this block, such as a
        // new orientation, skip all of this.
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof CrateBlockEntity) {
                // Comparators are updated while the block entity still exists, before super
                // removes it.
                world.method_8455(pos, this);
            }

            super.method_9536(state, world, pos, newState, moved);
        }
    }

    @Nullable
    public static class_1767 getColorFromItem(class_1792 item) {
        // Items that are not crate blocks resolve to some other block here and so yield null.
        return getColorFromBlock(class_2248.method_9503(item));
    }

    @Nullable
    public static class_1767 getColorFromBlock(class_2248 block) {
        if (block instanceof CrateBlock crate) {
            return crate.getColor();
        }
        return null;
    }

    /**
     * Null gives the plain crate, fifteen colors are matched explicitly, and the default branch
     * gives the pink crate for any other color.
     */
    public static class_2248 getBlockByColor(@Nullable class_1767 color) {
        if (color == null) {
            return ModBlocks.CRATE.get();
        }

        return switch (color) {
            case field_7952 -> ModBlocks.WHITE_CRATE.get();
            case field_7967 -> ModBlocks.LIGHT_GRAY_CRATE.get();
            case field_7944 -> ModBlocks.GRAY_CRATE.get();
            case field_7963 -> ModBlocks.BLACK_CRATE.get();
            case field_7957 -> ModBlocks.BROWN_CRATE.get();
            case field_7964 -> ModBlocks.RED_CRATE.get();
            case field_7946 -> ModBlocks.ORANGE_CRATE.get();
            case field_7947 -> ModBlocks.YELLOW_CRATE.get();
            case field_7961 -> ModBlocks.LIME_CRATE.get();
            case field_7942 -> ModBlocks.GREEN_CRATE.get();
            case field_7955 -> ModBlocks.CYAN_CRATE.get();
            case field_7951 -> ModBlocks.LIGHT_BLUE_CRATE.get();
            case field_7966 -> ModBlocks.BLUE_CRATE.get();
            case field_7945 -> ModBlocks.PURPLE_CRATE.get();
            case field_7958 -> ModBlocks.MAGENTA_CRATE.get();
            default -> ModBlocks.PINK_CRATE.get();
        };
    }

    @Nullable
    public class_1767 getColor() {
        return this.color;
    }

    /**
     * A one-item stack of the crate block for that color; null gives the plain crate.
     */
    public static class_1799 getColoredItemStack(@Nullable class_1767 color) {
        return new class_1799(getBlockByColor(color));
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CrateBlockEntity(pos, state);
    }

    @Override
    public @NotNull class_2464 method_9604(class_2680 state) {
        // Overrides the base class's render type so the block model is drawn.
        return class_2464.field_11458;
    }

    @Override
    public boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        // Uses the library's fill-level calculation over the block entity's inventory, giving 0 to
        // 15.
        return class_1703.method_7608(world.method_8321(pos));
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The front points back at the player, opposite the look direction. A sideways front keeps
        // its top up; a front pointing up or down takes its top from the player's horizontal
        // facing, reversed for down. E.g. looking down while facing north yields front up with top
        // north.
        class_2350 front = ctx.method_7715().method_10153();
        class_2350 top = switch (front) {
            case field_11043, field_11035, field_11039, field_11034 -> class_2350.field_11036;
            case field_11036 -> ctx.method_8042();
            case field_11033 -> ctx.method_8042().method_10153();
        };

        return this.method_9564().method_11657(ORIENTATION, class_5000.method_26425(front, top));
    }

    @Override
    protected @NotNull class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Front and top are transformed together through the rotation's direction transformation,
        // so the pair stays consistent.
        return state.method_11657(ORIENTATION, rotation.method_26383().method_26389(state.method_11654(ORIENTATION)));
    }

    @Override
    protected @NotNull class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring maps the whole orientation the same way, through the mirror's direction
        // transformation.
        return state.method_11657(
            ORIENTATION,
            mirror.method_26380().method_26389(state.method_11654(ORIENTATION))
        );
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // ORIENTATION is the only property, matching the default state set in the constructor.
        builder.method_11667(ORIENTATION);
    }
}
