// Stand-in for Minecraft's CommonComponents.
package net.minecraft.network.chat;

public interface CommonComponents {
    Component EMPTY = Component.translatable("");
}
