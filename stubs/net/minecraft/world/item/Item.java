// Stand-in for Minecraft's Item: its default components, and the hooks with plain defaults.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Item {
    private final Map<DataComponentType<?>, Object> components;

    public Item(Properties properties) { components = properties.components; }
    public Map<DataComponentType<?>, Object> components() { return components; }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> lines, TooltipFlag flag) {}
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public void onCraftedBy(ItemStack stack, Level level, Player player) {}
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    public boolean isEnchantable(ItemStack stack) { return false; }

    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
        return false;
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    public interface TooltipContext {}

    public static class Properties {
        /**
         * Begins with only a repair cost of 0; Minecraft's defaults also set stack size, rarity
         * and more.
         */
        private final Map<DataComponentType<?>, Object> components = new HashMap<>(Map.of(DataComponents.REPAIR_COST, 0));

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        /**
         * These ignore their arguments, unlike Minecraft, where they set the attribute,
         * fire-resistance and rarity components.
         */
        public Properties attributes(List<Object> modifiers) { return this; }
        public Properties fireResistant() { return this; }
        public Properties rarity(Rarity rarity) { return this; }
    }
}
