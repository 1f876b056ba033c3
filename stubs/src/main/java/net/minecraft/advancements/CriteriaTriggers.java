// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.*;

/** The advancement triggers the code fires. */
public class CriteriaTriggers {
    public static final ItemUsedOnLocationTrigger f_10562_ = new ItemUsedOnLocationTrigger();
    public static final ConsumeItemTrigger f_10592_ = new ConsumeItemTrigger();
}
