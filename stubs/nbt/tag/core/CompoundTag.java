// Plain stand-in for the host game's compound tag: named tags, ended by the end tag.
package nbt.tag.core;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag extends Tag
{
    private final Map<String, Tag> tags = new LinkedHashMap<String, Tag>();

    @Override
    public byte getId()
    {
        return 10;
    }

    @Override
    void write(DataOutput out) throws IOException
    {
        for(Tag tag : tags.values())
        {
            writeNamedTag(tag, out);
        }
        out.writeByte(0);
    }

    @Override
    void read(DataInput in) throws IOException
    {
        tags.clear();
        for(Tag tag = readNamedTag(in); tag != null; tag = readNamedTag(in))
        {
            tags.put(tag.getName(), tag);
        }
    }

    @Override
    Object value()
    {
        return tags;
    }

    public void setTag(String key, Tag tag)
    {
        tags.put(key, tag.setName(key));
    }

    public void setString(String key, String value)
    {
        setTag(key, new StringTag(value));
    }

    public void setInteger(String key, int value)
    {
        setTag(key, new IntTag(value));
    }

    public String getString(String key)
    {
        return tags.get(key) instanceof StringTag ? ((StringTag)tags.get(key)).value : "";
    }

    public int getInteger(String key)
    {
        return tags.get(key) instanceof IntTag ? ((IntTag)tags.get(key)).value : 0;
    }

    public CompoundTag getCompoundTag(String key)
    {
        return tags.get(key) instanceof CompoundTag ? (CompoundTag)tags.get(key) : new CompoundTag();
    }
}
