// Plain stand-in for the host game's sign text packet.
package net.minecraft.client.network.packet;

import java.io.DataOutputStream;
import java.io.IOException;

public class UpdateSignPacket extends Packet
{
    public final int x;
    public final int y;
    public final int z;
    public final String[] lines;

    public UpdateSignPacket(int x, int y, int z, String[] lines)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        this.lines = lines;
    }

    @Override
    public int getPacketId()
    {
        // The game's sign packet uses id 130.
        return 6;
    }

    @Override
    public void writePacketData(DataOutputStream out) throws IOException
    {
        out.writeInt(x);
        out.writeShort(y);
        out.writeInt(z);
        for(String line : lines)
        {
            out.writeUTF(line);
        }
    }
}
