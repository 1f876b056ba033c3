// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.nbt;

import java.io.*;

/** Stand-in helper: writes and reads tags in the usual binary form (type id, then payload). */
public final class TagBinary {
    public static void write(Tag tag, DataOutput out) throws IOException {
        out.writeByte(tag.m_7060_());
        payload(tag, out);
    }

    public static Tag read(DataInput in) throws IOException { return payload(in.readByte(), in); }

    private static void payload(Tag tag, DataOutput out) throws IOException {
        switch (tag.m_7060_()) {
            case 1 -> out.writeByte(((NumericTag) tag).m_7063_());
            case 3 -> out.writeInt(((NumericTag) tag).m_7047_());
            case 4 -> out.writeLong(((NumericTag) tag).m_7046_());
            case 5 -> out.writeFloat(((NumericTag) tag).m_7057_());
            case 6 -> out.writeDouble(((NumericTag) tag).m_7061_());
            case 8 -> out.writeUTF(tag.m_7916_());
            case 9 -> {
                ListTag list = (ListTag) tag;
                out.writeByte(list.m_7264_());
                out.writeInt(list.size());
                for (Tag element : list) {
                    payload(element, out);
                }
            }
            case 10 -> {
                CompoundTag compound = (CompoundTag) tag;
                out.writeInt(compound.m_128440_());
                for (String key : compound.m_128431_()) {
                    out.writeUTF(key);
                    write(compound.m_128423_(key), out);
                }
            }
            default -> throw new IOException("Unknown tag type " + tag.m_7060_());
        }
    }

    private static Tag payload(byte type, DataInput in) throws IOException {
        switch (type) {
            case 1:
                return new ByteTag(in.readByte());
            case 3:
                return new IntTag(in.readInt());
            case 4:
                return new LongTag(in.readLong());
            case 5:
                return new FloatTag(in.readFloat());
            case 6:
                return new DoubleTag(in.readDouble());
            case 8:
                return new StringTag(in.readUTF());
            case 9: {
                byte elementType = in.readByte();
                ListTag list = new ListTag();
                for (int i = in.readInt(); i > 0; i--) {
                    list.add(payload(elementType, in));
                }
                return list;
            }
            case 10: {
                CompoundTag compound = new CompoundTag();
                for (int i = in.readInt(); i > 0; i--) {
                    compound.m_128365_(in.readUTF(), read(in));
                }
                return compound;
            }
            default:
                throw new IOException("Unknown tag type " + type);
        }
    }
}
