// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.network.chat;

/** Chat text: literal or translated, with a style and appended parts. */
public interface Component extends FormattedText {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null, new Object[0]); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key, new Object[0]); }
}
