// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;

/** The text font; every character is 6 pixels wide here. */
public class Font {
    public int m_92895_(String text) { return text.length() * 6; }
    public int m_92852_(FormattedText text) { return m_92895_(text.getString()); }
}
