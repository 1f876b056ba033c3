// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.network.chat;

/** Chat text: literal or translated, with a style. */
public interface Component extends FormattedText {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); }
}
