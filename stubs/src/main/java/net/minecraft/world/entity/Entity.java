// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

/** Something in a level with a position, a facing and saved data. */
public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private boolean shiftKeyDown;
    private boolean removed;
    private Vec3 deltaMovement = Vec3.f_82478_;
    /** Ticks lived; the level counts it up before each tick. */
    public int f_19797_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }

    /** The type's width and height, standing at the position. */
    public AABB m_20191_() {
        double half = type.width / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public void m_146922_(float yRot) { this.yRot = yRot; }

    /** The horizontal direction the entity faces. */
    public Direction m_6350_() { return Direction.m_122364_(yRot); }
    public boolean m_6144_() { return shiftKeyDown; }
    public boolean m_20161_() { return m_6144_(); }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    /**
     * A tick: the entity steps on the block it stands on (the one holding its feet, else the one
     * below; the stand-in has no falling, so an entity stands where it is put).
     */
    public void m_8119_() {
        BlockPos on = level.m_8055_(m_20183_()).m_60795_() ? m_20183_().m_7495_() : m_20183_();
        level.m_8055_(on).m_60734_().m_141947_(level, on, level.m_8055_(on), this);
    }

    public void m_146870_() { this.removed = true; }
    public boolean m_213877_() { return removed; }

    /** Position and facing, then what the kind of entity adds. */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128347_("X", x);
        tag.m_128347_("Y", y);
        tag.m_128347_("Z", z);
        tag.m_128350_("YRot", yRot);
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
        yRot = tag.m_128457_("YRot");
        m_7378_(tag);
    }

    protected abstract void m_7380_(CompoundTag tag);

    protected abstract void m_7378_(CompoundTag tag);
}
