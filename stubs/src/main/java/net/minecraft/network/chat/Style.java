// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

/** How text looks: here, the set of formats applied. */
public class Style {
    public static final Style f_131099_ = new Style(EnumSet.noneOf(ChatFormatting.class));
    private final Set<ChatFormatting> formats;
    private Style(Set<ChatFormatting> formats) { this.formats = formats; }

    public Style m_131140_(ChatFormatting format) {
        EnumSet<ChatFormatting> set = formats.isEmpty() ? EnumSet.noneOf(ChatFormatting.class) : EnumSet.copyOf(formats);
        if (format == ChatFormatting.RESET) {
            set.clear();
        } else {
            set.add(format);
        }
        return new Style(set);
    }

    /** Stand-in helper: the formats applied. */
    public Set<ChatFormatting> formats() { return Collections.unmodifiableSet(formats); }
}
