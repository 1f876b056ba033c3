// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.food;

import com.mojang.datafixers.util.Pair;
import java.util.*;
import net.minecraft.world.effect.MobEffectInstance;

/** What eating an item gives. */
public class FoodProperties {
    private final List<Pair<MobEffectInstance, Float>> effects;

    FoodProperties(List<Pair<MobEffectInstance, Float>> effects) {
        this.effects = List.copyOf(effects);
    }

    /** Each effect with the chance it is given. */
    public List<Pair<MobEffectInstance, Float>> m_38749_() { return effects; }
}
