// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.entity;

/**
 * Whether an animation plays, and how long it has played (milliseconds), counted from the
 * entity's tick count (a tick is 50 ms) at the time it started.
 */
public class AnimationState {
    private boolean started;
    private float countedTo;
    private float millis;

    public void m_216977_(int tickCount) {
        started = true;
        countedTo = tickCount;
        millis = 0;
    }

    /** Starts it (if it is not playing) while the condition holds, and stops it otherwise. */
    public void m_246184_(boolean condition, int tickCount) {
        if (!condition) {
            started = false;
        } else if (!started) {
            m_216977_(tickCount);
        }
    }

    public boolean m_216984_() { return started; }

    /** Counts the time from the last count up to ageInTicks, at the given speed. */
    public void m_216974_(float ageInTicks, float speed) {
        if (started) {
            millis += (ageInTicks - countedTo) * 50.0F * speed;
            countedTo = ageInTicks;
        }
    }

    public long m_216981_() { return Math.round(millis); }
}
