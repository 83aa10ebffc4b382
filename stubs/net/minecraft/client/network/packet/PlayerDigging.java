// Plain stand-in for the host game's digging packet: 0 starts, 2 finishes.
package net.minecraft.client.network.packet;

import java.io.DataOutputStream;
import java.io.IOException;

public class PlayerDigging extends Packet
{
    public final int status;
    public final int x;
    public final int y;
    public final int z;
    public final int face;

    public PlayerDigging(int status, int x, int y, int z, int face)
    {
        this.status = status;
        this.x = x;
        this.y = y;
        this.z = z;
        this.face = face;
    }

    @Override
    public int getPacketId()
    {
        return 1;
    }

    @Override
    public void writePacketData(DataOutputStream out) throws IOException
    {
        out.writeByte(status);
        out.writeInt(x);
        // The game's own digging packet sends y as a byte, not an int.
        out.writeInt(y);
        out.writeInt(z);
        out.writeByte(face);
    }
}
