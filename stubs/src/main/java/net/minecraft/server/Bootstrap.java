// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.server;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

/** Loads the game's own registry entries once. */
public class Bootstrap {
    private static volatile boolean done;

    public static void m_135870_() {
        if (done) {
            return;
        }
        synchronized (Bootstrap.class) {
            if (done) {
                return;
            }
            done = true;
            Object[] touch = {Fluids.f_76193_, Blocks.f_50016_, Items.f_41852_, SoundEvents.f_11688_, EntityType.f_20461_};
        }
    }
}
