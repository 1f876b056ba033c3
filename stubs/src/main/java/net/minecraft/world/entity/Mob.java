// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

/** A mob, which may be aggressive. */
public abstract class Mob extends LivingEntity {
    private boolean aggressive;
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

    /** A builder of a mob kind's attributes; those not added keep their defaults. */
    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }
    public boolean m_5912_() { return aggressive; }
    public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }
}
