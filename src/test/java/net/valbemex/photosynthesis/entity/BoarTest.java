/*
 * Checks the boar's keyframe animations end to end. The test spawns a boar in the TestGame level,
 * takes its renderer from Fabric's EntityRendererRegistry, and renders it after each stretch of
 * ticks. The model's ModelPart angles and offsets are then compared with values interpolated by
 * hand from the keyframes. Times are given in ticks, and renderAt turns them into whole ticks plus
 * a partial tick; the traces below assume 20 ticks per second (4 ticks ↔ 0.2 s).
 */
package net.valbemex.photosynthesis.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.valbemex.photosynthesis.TestGame;
import net.valbemex.photosynthesis.entity.animations.BoarAnimations;
import net.valbemex.photosynthesis.entity.client.BoarModel;
import net.valbemex.photosynthesis.entity.client.BoarRenderer;
import net.valbemex.photosynthesis.entity.custom.BoarEntity;
import org.junit.jupiter.api.Test;

class BoarTest {
    /**
     * Degrees to radians, so expected angles can be written in degrees.
     */
    private static final float DEG = (float) Math.PI / 180F;

    /** A spawned boar walks, idles and attacks; its renderer poses the model's bones by the keyframes. */
    @Test
    void boarAnimationsPoseTheModel() {
        ServerPlayer player = TestGame.player();
        BoarEntity boar = ModEntities.BOAR.m_20615_(player.m_9236_());
        player.m_9236_().m_7967_(boar);
        assertEquals(10.0F, boar.m_21223_(), "the boar's registered max health");
        BoarRenderer renderer = (BoarRenderer) EntityRendererRegistry.create(ModEntities.BOAR);
        BoarModel model = renderer.m_7200_();
        for (AnimationDefinition animation : List.of(BoarAnimations.BOAR_WALK, BoarAnimations.BOAR_IDLE, BoarAnimations.BOAR_ATTACK)) {
            // Every bone named in the three animations must exist in the model, or posing would
            // skip it.
            animation.f_232257_().keySet().forEach(bone -> assertTrue(model.m_233393_(bone).isPresent(), "no part " + bone));
        }
        ModelPart body = model.m_142109_().m_171324_("body");
        ModelPart leg = body.m_171324_("left_front_leg");

        boar.m_20256_(new Vec3(0.2, 0, 0));
        // Each phase counts from the next value of f_19797_, so its animation time starts at zero.
        int start = boar.f_19797_ + 1;
        renderAt(player, boar, renderer, start, 0);
        assertEquals(20 * DEG, leg.f_104205_, 1e-3);
        assertEquals(-20 * DEG, body.m_171324_("right_front_leg").f_104205_, 1e-3);
        renderAt(player, boar, renderer, start, 4);
        // 4 ticks is 0.2 s into a keyframe going from 20° to −20° over 0.4167667 s: 20 − 40 × 0.2
        // / 0.4167667 ≈ 0.81°.
        assertEquals((20 - 40 * 0.2F / 0.4167667F) * DEG, leg.f_104205_, 1e-3);
        renderAt(player, boar, renderer, start, 8.335334F);
        assertEquals(-20 * DEG, leg.f_104205_, 1e-3);
        // 18.335332 ticks (0.9167666 s) later the leg is back at −20°, one full walk cycle on.
        renderAt(player, boar, renderer, start, 8.335334F + 18.335332F);
        assertEquals(-20 * DEG, leg.f_104205_, 1e-3, "a cycle later, looped");

        boar.m_20256_(Vec3.f_82478_);
        start = boar.f_19797_ + 1;
        renderAt(player, boar, renderer, start, 10);
        assertEquals(-10 * DEG, body.m_171324_("torso").m_171324_("tail").f_104205_, 1e-3);
        // At 0.5 s the idle keyframe from 0° to 2.5° over 0.9583434 s gives about 1.30°, with
        // nothing from the walk added.
        assertEquals(2.5F * 0.5F / 0.9583434F * DEG, leg.f_104205_, 1e-3, "idle only, the walk stopped");

        boar.m_21561_(true);
        start = boar.f_19797_ + 1;
        renderAt(player, boar, renderer, start, 2.5F);
        // 2.5 ticks is 0.125 s into the attack, read on the head's f_104204_ angle.
        assertEquals(19.82F * DEG, body.m_171324_("torso").m_171324_("head").f_104204_, 1e-3);
        renderAt(player, boar, renderer, start, 4.1668668F);
        assertEquals(-2.0F, body.f_104200_, 1e-2, "the lunge");
    }

    /** Ticks the level up to the whole tick, then renders at the rest as partial tick. */
    private static void renderAt(ServerPlayer player, BoarEntity boar, BoarRenderer renderer, int start, float ticks) {
        // Ticks the whole part of the offset from start; the render then takes the remainder,
        // start + ticks − f_19797_, as the partial tick.
        TestGame.tick(player, start + (int) ticks - boar.f_19797_);
        renderer.m_7392_(boar, 0, start + ticks - boar.f_19797_, new PoseStack(), new MultiBufferSource() { }, 15728880);
    }
}
