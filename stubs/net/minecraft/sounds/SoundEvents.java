// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

/**
 * Locations are strings here, unlike Minecraft's ResourceLocation.
 */
public interface SoundEvents {
    SoundEvent ENDERMAN_TELEPORT = new SoundEvent("minecraft:entity.enderman.teleport");
    SoundEvent ENDER_DRAGON_HURT = new SoundEvent("minecraft:entity.ender_dragon.hurt");
}
