/*
 * Builds the boar's model layer as a tree of boxes. Each frame it poses that tree from the three
 * AnimationStates that BoarEntity updates. createBodyLayer supplies the geometry that is baked
 * into the root this model keeps, and the animation setup works on the part names given there.
 */
package net.valbemex.photosynthesis.entity.client;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.valbemex.photosynthesis.entity.animations.BoarAnimations;
import net.valbemex.photosynthesis.entity.custom.BoarEntity;

/**
 * The parts carry the bone names BoarAnimations uses. The boar faces -x, so the legs swing about z.
 * The legs hang from body, and head, back and tail sit on torso, so torso bobs without the legs.
 */
public class BoarModel extends HierarchicalModel<BoarEntity> {
    private final ModelPart root;

    public BoarModel(ModelPart root) {
        this.root = root;
    }

    /** Placeholder geometry: one box per part. */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // body has no box of its own; its pivot at y 24 is the ground line, because model y grows
        // downward, and every other part hangs off it.
        PartDefinition body = mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        // The torso pivot ends up at y 14 (24 - 10), so its 8-high box spans y 10 to 18, which
        // meets the top of the legs.
        PartDefinition torso = body.m_171599_("torso", CubeListBuilder.m_171558_().m_171481_(-8.0F, -4.0F, -5.0F, 16.0F, 8.0F, 10.0F), PartPose.m_171419_(0.0F, -10.0F, 0.0F));
        // The head pivot sits on the torso's front face at x -8, and its 7-wide box reaches x -15,
        // out in front along -x.
        torso.m_171599_("head", CubeListBuilder.m_171558_().m_171481_(-7.0F, -3.5F, -3.5F, 7.0F, 7.0F, 7.0F), PartPose.m_171419_(-8.0F, -1.0F, 0.0F));
        torso.m_171599_("back", CubeListBuilder.m_171558_().m_171481_(-6.0F, -2.0F, -2.0F, 12.0F, 2.0F, 4.0F), PartPose.m_171419_(0.0F, -4.0F, 0.0F));
        torso.m_171599_("tail", CubeListBuilder.m_171558_().m_171481_(0.0F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F), PartPose.m_171419_(8.0F, -3.0F, 0.0F));
        CubeListBuilder leg = CubeListBuilder.m_171558_().m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F);
        // Leg pivots at y -6 put the top of each leg at 18, and the 6-high box reaches 24, the
        // ground. The same builder serves all four legs, placed at x ±5 and z ±3.
        body.m_171599_("left_front_leg", leg, PartPose.m_171419_(-5.0F, -6.0F, 3.0F));
        body.m_171599_("right_front_leg", leg, PartPose.m_171419_(-5.0F, -6.0F, -3.0F));
        body.m_171599_("left_back_leg", leg, PartPose.m_171419_(5.0F, -6.0F, 3.0F));
        body.m_171599_("right_back_leg", leg, PartPose.m_171419_(5.0F, -6.0F, -3.0F));
        // 64 by 32 is the texture sheet size the boxes' UVs are laid out on.
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    @Override
    public void m_6973_(BoarEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        this.m_233381_(entity.walkAnimationState, BoarAnimations.BOAR_WALK, ageInTicks);
        this.m_233381_(entity.idleAnimationState, BoarAnimations.BOAR_IDLE, ageInTicks);
        this.m_233381_(entity.attackAnimationState, BoarAnimations.BOAR_ATTACK, ageInTicks);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
