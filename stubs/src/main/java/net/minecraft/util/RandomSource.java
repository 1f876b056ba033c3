// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.util;

import java.util.Random;

/** Random numbers, backed by java.util.Random. */
public interface RandomSource {
    static RandomSource m_216343_() { return m_216335_(new Random().nextLong()); }

    static RandomSource m_216335_(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override
            public int m_188503_(int bound) { return random.nextInt(bound); }

            @Override
            public int m_188502_() { return random.nextInt(); }

            @Override
            public long m_188505_() { return random.nextLong(); }

            @Override
            public float m_188501_() { return random.nextFloat(); }

            @Override
            public double m_188500_() { return random.nextDouble(); }

            @Override
            public boolean m_188499_() { return random.nextBoolean(); }
        };
    }

    int m_188503_(int bound);

    int m_188502_();

    long m_188505_();

    float m_188501_();

    double m_188500_();

    boolean m_188499_();
}
