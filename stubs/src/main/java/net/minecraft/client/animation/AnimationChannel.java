// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

/** Keyframes for one property (position, rotation or scale) of a bone. */
public record AnimationChannel(Target f_232211_, Keyframe... f_232212_) {
    /** What a channel moves: it adds the sampled value to that property of the part. */
    public interface Target {
        void m_232247_(ModelPart part, Vector3f value);
    }

    /** How values between keyframes are found. */
    public interface Interpolation {
        /** The value at alpha (0 to 1) of the way from keyframe from to keyframe to, times scale, put into dest. */
        Vector3f m_232222_(Vector3f dest, float alpha, Keyframe[] keyframes, int from, int to, float scale);
    }

    public static class Targets {
        public static final Target f_232250_ = ModelPart::m_252854_;
        public static final Target f_232251_ = ModelPart::m_252899_;
        public static final Target f_232252_ = ModelPart::m_253072_;
    }

    public static class Interpolations {
        /** A straight line between the two keyframes' values. */
        public static final Interpolation f_232229_ = (dest, alpha, keyframes, from, to, scale) ->
                keyframes[from].f_232284_().lerp(keyframes[to].f_232284_(), alpha, dest).mul(scale);
    }
}
