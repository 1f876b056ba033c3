/*
 * A breedable animal whose tick drives three AnimationStates that BoarModel reads each frame. Its
 * attributes come from createBoarAttributes, and its offspring come from the BOAR type in
 * ModEntities.
 */
package net.valbemex.photosynthesis.entity.custom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.valbemex.photosynthesis.entity.ModEntities;
import org.jetbrains.annotations.Nullable;

public class BoarEntity extends Animal {
    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();

    public BoarEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createBoarAttributes() {
        // Starts from Mob's base attribute set and sets two attributes to 10.0 and 0.25;
        // ModEntities registers this builder for BOAR.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0D).m_22268_(Attributes.f_22279_, 0.25D);
    }

    /** Walks while it moves, idles while it stands, and attacks while it is aggressive. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        // The movement value must exceed 1.0E-6, so near-zero drift counts as standing.
        boolean walking = this.m_20184_().m_165925_() > 1.0E-6;
        this.walkAnimationState.m_246184_(walking, this.f_19797_);
        // Idle gets the negated flag, so walk and idle are never both requested on the same tick.
        // Attack is decided on its own and can overlap either one.
        this.idleAnimationState.m_246184_(!walking, this.f_19797_);
        this.attackAnimationState.m_246184_(this.m_5912_(), this.f_19797_);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        return ModEntities.BOAR.m_20615_(level);
    }
}
