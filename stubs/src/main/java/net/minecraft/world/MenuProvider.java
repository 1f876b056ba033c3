// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuConstructor;

/** Something that opens a titled menu. */
public interface MenuProvider extends MenuConstructor {
    Component m_5446_();
}
