/*
 * Checks the item in the stub game: registration and tab filling on the event bus, a new stack's
 * components, the tooltip, and both right-click moves. JUnit makes a new instance per test, so
 * each test gets its own floor, stack and level. The use helper folds result, feet and pose into
 * one string, so one assertion checks a whole move.
 */
package garmetec.aspect_of_the_end;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.jupiter.api.Test;

class AspectOfTheEndTest {
    private final ItemStack stack = AspectOfTheEnd.物品.getDefaultInstance();
    private final Player player = new Player();
    /**
     * Not final, because the slab test swaps in an empty level partway through.
     */
    private Level level = new Level();

    // A stone floor under y = 1 along z; the player stands on it at (0.5, 1, 0.5).
    AspectOfTheEndTest() {
        // Stone at y = 0 from z = -1 to 19; cells never set read as air.
        for (int z = -1; z < 20; z++) {
            place(Blocks.STONE, 0, z);
        }
        player.teleportTo(0.5, 1, 0.5);
        player.mainHandItem = stack;
    }

    private void place(BlockState state, int y, int z) {
        level.setBlockAndUpdate(new BlockPos(0, y, z), state);
    }

    // Uses the item at a pitch; tells the result, the feet and the pose.
    private String use(double pitch, boolean sneaking) {
        // Positive pitch looks down, because the stub look vector is (0, -sin pitch, cos pitch).
        player.xRot = pitch;
        player.shiftKeyDown = sneaking;
        return AspectOfTheEnd.物品.use(level, player, InteractionHand.MAIN_HAND).getResult() + " "
                + List.of(player.getX(), player.getY(), player.getZ()) + " " + player.pose;
    }

    @Test
    void registersOnTheBusAndFillsTheCombatTabOnly() {
        var bus = BusBuilder.builder().build();
        new AspectOfTheEndMod(bus);
        // The event keeps insertion order, so the keys are [registry, name] pairs in the order
        // they were registered.
        var entries = bus.post(new RegisterEvent()).entries;
        assertEquals("[[minecraft:data_component_type, aspect_of_the_end:transmission_distance], "
                + "[minecraft:data_component_type, aspect_of_the_end:warp_distance], "
                + "[minecraft:item, aspect_of_the_end:aspect_of_the_end]]", entries.keySet().toString());
        assertEquals(List.of(AspectOfTheEnd.瞬移距离, AspectOfTheEnd.跃迁距离, AspectOfTheEnd.物品), List.copyOf(entries.values()));
        // Each post builds a fresh event, so items holds only that tab's entries.
        assertEquals(List.of(AspectOfTheEnd.物品), bus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.COMBAT)).items);
        assertEquals(List.of(), bus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.BUILDING_BLOCKS)).items);
    }

    @Test
    void newStackHasBothDistancesAndTheToolButNoDurability() {
        // Expects a null repair cost even though the stub Item.Properties begins with a repair
        // cost of 0.
        assertEquals("8 57 null null null true", stack.get(AspectOfTheEnd.瞬移距离) + " " + stack.get(AspectOfTheEnd.跃迁距离)
                + " " + stack.get(DataComponents.DAMAGE) + " " + stack.get(DataComponents.MAX_DAMAGE) + " "
                + stack.get(DataComponents.REPAIR_COST) + " " + (stack.get(DataComponents.TOOL) != null));
    }

    @Test
    void tooltipShowsTheStacksOwnDistances() {
        stack.set(AspectOfTheEnd.瞬移距离, 5);
        stack.set(AspectOfTheEnd.跃迁距离, 30);
        List<Component> lines = new ArrayList<>();
        AspectOfTheEnd.物品.appendHoverText(stack, null, lines, null);
        assertEquals(List.of("Right click: Teleport", "Teleports up to 5 blocks ahead", "",
                "Sneak + right click: Warp", "Warps onto the block looked at, up to 30 blocks away"),
                lines.stream().map(Component::getString).toList());
    }

    @Test
    void blinkMovesEightBlocksAlongTheFloorThroughACobweb() {
        // This is the head-height cell of the path; the stub cobweb has an outline but no
        // collision box.
        place(Blocks.COBWEB, 2, 3);
        player.fallDistance = 3;
        assertEquals("SUCCESS [0.5, 1.0, 8.5] STANDING", use(0, false));
        assertEquals(0, player.fallDistance);
        assertEquals(List.of(new Level.Sound(0.5, 1, 8.5, SoundEvents.ENDERMAN_TELEPORT, 1)), level.sounds);
    }

    @Test
    void warpLandsOnTheBlockLookedAt() {
        // Eyes at y = 2.62 looking down at 45° meet the floor top after 1.62 along z, at z ≈ 2.12,
        // so the feet land centred on cell z = 2.
        assertEquals("SUCCESS [0.5, 1.0, 2.5] STANDING", use(45, true));
        assertEquals(List.of(new Level.Sound(0.5, 1, 2.5, SoundEvents.ENDER_DRAGON_HURT, 0)), level.sounds);
    }

    @Test
    void clientSidePassesWithoutMoving() {
        level.isClientSide = true;
        assertEquals("PASS [0.5, 1.0, 0.5] STANDING", use(0, false));
    }

    @Test
    void blinkStepsOverAndUnderSlabsStopsBeforeThemAndWallsAndCrawlsInABlock() {
        place(Blocks.STONE_SLAB, 1, 3);
        place(Blocks.STONE_SLAB, 1, 4);
        assertEquals("SUCCESS [0.5, 2.0, 4.5] STANDING", use(10, false));
        place(Blocks.STONE, 1, 6);
        place(Blocks.STONE_SLAB, 2, 7);
        // The last blink moved the player, so each sub-case restarts here.
        player.teleportTo(0.5, 1, 0.5);
        assertEquals("SUCCESS [0.5, 2.0, 6.5] STANDING", use(0, false));
        place(Blocks.STONE, 3, 5);
        player.teleportTo(0.5, 1, 0.5);
        assertEquals("SUCCESS [0.5, 2.0, 4.5] STANDING", use(-15, false));
        place(Blocks.STONE_SLAB, 3, 4);
        player.teleportTo(0.5, 1, 0.5);
        assertEquals("SUCCESS [0.5, 4.0, 4.5] STANDING", use(-15, false));
        level = new Level();
        place(Blocks.STONE_SLAB, 4, 2);
        player.teleportTo(0.5, 4, 0.5);
        assertEquals("SUCCESS [0.5, 2.0, 2.5] STANDING", use(20, false));
        // Stone below and above leaves the player's cell at y = 2, z = 2 one block high; the move
        // keeps the feet where they are and gives the swimming pose.
        place(Blocks.STONE, 1, 2);
        place(Blocks.STONE, 3, 2);
        assertEquals("SUCCESS [0.5, 2.0, 2.5] SWIMMING", use(0, false));
    }

    @Test
    void warpPassesWithoutATargetOrRoomAndStopsAtACobweb() {
        // Looking up at -60, the ray meets no block in this level.
        assertEquals("PASS [0.5, 1.0, 0.5] STANDING", use(-60, true));
        // A level look from y = 2.62 hits this stone at y = 2, and the cell above it is stone too.
        place(Blocks.STONE, 2, 5);
        place(Blocks.STONE, 3, 5);
        assertEquals("PASS [0.5, 1.0, 0.5] STANDING", use(0, true));
        assertEquals(List.of(), level.sounds);
        // At 45° the ray enters cell z = 2 at y ≈ 1.12, inside the lower cobweb; feet at 2.0 put
        // the player on that cobweb, not on the floor.
        place(Blocks.COBWEB, 1, 2);
        place(Blocks.COBWEB, 2, 2);
        assertEquals("SUCCESS [0.5, 2.0, 2.5] STANDING", use(45, true));
    }
}
