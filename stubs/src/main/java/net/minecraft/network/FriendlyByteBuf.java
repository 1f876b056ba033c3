// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.network;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * The values written, read back in the same order. Packets never leave the process here, so
 * nothing is encoded: stacks are copied as they are written.
 */
public class FriendlyByteBuf {
    private final List<Object> values;
    private int readerIndex;
    public FriendlyByteBuf() { this(new ArrayList<>()); }
    private FriendlyByteBuf(List<Object> values) { this.values = values; }

    private FriendlyByteBuf write(Object value) {
        values.add(value);
        return this;
    }

    @SuppressWarnings("unchecked")
    private <T> T read() { return (T) values.get(readerIndex++); }

    /** Stand-in: the number of values left to read. */
    public int readableBytes() { return values.size() - readerIndex; }

    /** A buffer holding the unread values, with its own position. */
    public FriendlyByteBuf copy() { return new FriendlyByteBuf(new ArrayList<>(values.subList(readerIndex, values.size()))); }

    public FriendlyByteBuf writeInt(int value) { return write(value); }
    public int readInt() { return read(); }
    public FriendlyByteBuf writeLong(long value) { return write(value); }
    public long readLong() { return read(); }
    public FriendlyByteBuf m_130130_(int value) { return write(value); }
    public int m_130242_() { return read(); }
    public FriendlyByteBuf m_130085_(ResourceLocation id) { return write(id); }
    public ResourceLocation m_130281_() { return read(); }
    public FriendlyByteBuf m_130064_(BlockPos pos) { return write(pos); }
    public BlockPos m_130135_() { return read(); }
    public FriendlyByteBuf m_130055_(ItemStack stack) { return write(stack.m_41777_()); }
    public ItemStack m_130267_() { return read(); }
}
