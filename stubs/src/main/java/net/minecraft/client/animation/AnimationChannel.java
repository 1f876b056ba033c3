// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.animation;

/** Keyframes for one property (position, rotation or scale) of a bone. */
public record AnimationChannel(Target f_232211_, Keyframe... f_232212_) {
    /** What a channel moves. */
    public interface Target { }

    /** How values between keyframes are found. */
    public interface Interpolation { }

    public static class Targets {
        public static final Target f_232250_ = new Target() {
            @Override
            public String toString() { return "POSITION"; }
        };
        public static final Target f_232251_ = new Target() {
            @Override
            public String toString() { return "ROTATION"; }
        };
        public static final Target f_232252_ = new Target() {
            @Override
            public String toString() { return "SCALE"; }
        };
    }

    public static class Interpolations {
        public static final Interpolation f_232229_ = new Interpolation() {
            @Override
            public String toString() { return "LINEAR"; }
        };
    }
}
