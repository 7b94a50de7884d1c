// The start: an example that does the host's part (loader and game) and no more.
import garmetec.aspect_of_the_end.AspectOfTheEnd;
import garmetec.aspect_of_the_end.AspectOfTheEndMod;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Start {
    public static void main(String[] args) {
        var bus = BusBuilder.builder().build();
        new AspectOfTheEndMod(bus);
        // One posted event collects the entries of every registry, while NeoForge posts
        // RegisterEvent once per registry.
        var registered = bus.post(new RegisterEvent()).entries;
        System.out.println("registered " + registered.keySet());
        for (var tab : List.of(CreativeModeTabs.COMBAT, CreativeModeTabs.BUILDING_BLOCKS)) {
            var items = bus.post(new BuildCreativeModeTabContentsEvent(tab)).items;
            System.out.println("tab " + tab + ": " + registered.keySet().stream()
                    .filter(key -> items.contains(registered.get(key))).map(key -> key.get(1)).toList());
        }
        var stack = AspectOfTheEnd.物品.getDefaultInstance();
        List<Component> tooltip = new ArrayList<>();
        AspectOfTheEnd.物品.appendHoverText(stack, null, tooltip, null);
        tooltip.forEach(line -> System.out.println("tooltip | " + line.getString()));

        // A stone floor under y = 1, and a wall two blocks high at z = 12 straight ahead.
        Level level = new Level();
        for (int y = 0; y < 3; y++) {
            for (int z = 0; z < 16; z++) {
                level.setBlockAndUpdate(new BlockPos(0, y, z), y == 0 || z == 12 ? Blocks.STONE : Blocks.AIR);
            }
        }
        Player player = new Player();
        player.teleportTo(0.5, 1, 0.5);
        player.mainHandItem = stack;
        for (String use : List.of("blink", "warp")) {
            player.shiftKeyDown = use.equals("warp");
            var result = AspectOfTheEnd.物品.use(level, player, InteractionHand.MAIN_HAND).getResult();
            System.out.println(use + ": " + result + ", feet at " + List.of(player.getX(), player.getY(), player.getZ())
                    + ", pose " + player.pose + ", " + level.sounds.get(level.sounds.size() - 1));
        }
    }
}
