// Plain stand-in for the host game's int tag.
package nbt.tag.core;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends Tag
{
    public int value;

    public IntTag(int value)
    {
        this.value = value;
    }

    @Override
    public byte getId()
    {
        return 3;
    }

    @Override
    void write(DataOutput out) throws IOException
    {
        out.writeInt(value);
    }

    @Override
    void read(DataInput in) throws IOException
    {
        value = in.readInt();
    }

    @Override
    Object value()
    {
        return value;
    }
}
