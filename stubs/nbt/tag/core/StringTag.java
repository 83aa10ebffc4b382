// Plain stand-in for the host game's string tag.
package nbt.tag.core;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class StringTag extends Tag
{
    public String value;

    public StringTag(String value)
    {
        this.value = value;
    }

    @Override
    public byte getId()
    {
        return 8;
    }

    @Override
    void write(DataOutput out) throws IOException
    {
        out.writeUTF(value);
    }

    @Override
    void read(DataInput in) throws IOException
    {
        value = in.readUTF();
    }

    @Override
    Object value()
    {
        return value;
    }
}
