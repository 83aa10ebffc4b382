// Plain stand-in for the host game's held slot packet.
package net.minecraft.client.network.packet;

import java.io.DataOutputStream;
import java.io.IOException;

public class HeldItemChange extends Packet
{
    public final int slot;

    public HeldItemChange(int slot)
    {
        this.slot = slot;
    }

    @Override
    public int getPacketId()
    {
        // The game's own id here is 16.
        return 2;
    }

    @Override
    public void writePacketData(DataOutputStream out) throws IOException
    {
        out.writeShort(slot);
    }
}
