// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;
import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

/** Keyframe value helpers, and sampling an animation onto a model's parts. */
public class KeyframeAnimations {
    /**
     * Poses the model's parts as the animation stands after the given milliseconds (wrapped into
     * its length when it loops). Each channel of a bone the model has adds its value there: the
     * keyframes' values before the first and after the last keyframe, and between two keyframes
     * the value the later one's interpolation gives. Bones the model lacks are passed over.
     */
    public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition animation, long millis, float scale, Vector3f cache) {
        float time = animation.f_232256_() ? (millis / 1000.0F) % animation.f_232255_() : millis / 1000.0F;
        for (Map.Entry<String, List<AnimationChannel>> bone : animation.f_232257_().entrySet()) {
            model.m_233393_(bone.getKey()).ifPresent(part -> {
                for (AnimationChannel channel : bone.getValue()) {
                    Keyframe[] keyframes = channel.f_232212_();
                    int from = 0;
                    while (from + 1 < keyframes.length && keyframes[from + 1].f_232283_() <= time) {
                        from++;
                    }
                    int to = Math.min(from + 1, keyframes.length - 1);
                    float span = keyframes[to].f_232283_() - keyframes[from].f_232283_();
                    float alpha = span > 0 ? Math.min(Math.max((time - keyframes[from].f_232283_()) / span, 0), 1) : 0;
                    channel.f_232211_().m_232247_(part, keyframes[to].f_232285_().m_232222_(cache, alpha, keyframes, from, to, scale));
                }
            });
        }
    }

    /** A position; y points down in models. */
    public static Vector3f m_253126_(float x, float y, float z) { return new Vector3f(x, -y, z); }

    /** A rotation given in degrees, kept in radians. */
    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f(x * ((float) Math.PI / 180F), y * ((float) Math.PI / 180F), z * ((float) Math.PI / 180F));
    }

    /** A scale, kept as the change from 1. */
    public static Vector3f m_253004_(double x, double y, double z) { return new Vector3f((float) (x - 1.0), (float) (y - 1.0), (float) (z - 1.0)); }
}
