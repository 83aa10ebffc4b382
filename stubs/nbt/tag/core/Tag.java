// Plain stand-in for the host game's named tag format: a type byte, a name, then the payload.
package nbt.tag.core;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class Tag
{
    private String name = "";

    public abstract byte getId();

    abstract void write(DataOutput out) throws IOException;

    abstract void read(DataInput in) throws IOException;

    abstract Object value();

    public String getName()
    {
        return name;
    }

    public Tag setName(String name)
    {
        this.name = name;
        return this;
    }

    /**
     * Returns null for the end tag (type 0), which has neither name nor payload.
     */
    public static Tag readNamedTag(DataInput in) throws IOException
    {
        byte id = in.readByte();
        Tag tag;
        switch(id)
        {
            case 0:
                return null;
            case 3:
                tag = new IntTag(0);
                break;
            case 8:
                tag = new StringTag("");
                break;
            case 10:
                tag = new CompoundTag();
                break;
            default:
                // This stub knows only int, string and compound tags; the NBT format's other
                // types, such as byte, long and list, throw here.
                throw new IOException("Unknown tag type " + id);
        }
        tag.name = in.readUTF();
        tag.read(in);
        return tag;
    }

    public static void writeNamedTag(Tag tag, DataOutput out) throws IOException
    {
        out.writeByte(tag.getId());
        out.writeUTF(tag.name);
        tag.write(out);
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof Tag && ((Tag)other).getId() == getId() && ((Tag)other).name.equals(name) && ((Tag)other).value().equals(value());
    }

    @Override
    public int hashCode()
    {
        return name.hashCode() * 31 + value().hashCode();
    }
}
