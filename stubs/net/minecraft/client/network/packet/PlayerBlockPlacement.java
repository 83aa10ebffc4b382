// Plain stand-in for the host game's block placement packet.
package net.minecraft.client.network.packet;

import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.game.item.ItemStack;

public class PlayerBlockPlacement extends Packet
{
    public final int x;
    public final int y;
    public final int z;
    public final int face;
    public final ItemStack item;

    public PlayerBlockPlacement(int x, int y, int z, int face, ItemStack item)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        this.face = face;
        this.item = item;
    }

    @Override
    public int getPacketId()
    {
        return 3;
    }

    @Override
    public void writePacketData(DataOutputStream out) throws IOException
    {
        out.writeInt(x);
        // The game's own packet sends y as a byte, not an int.
        out.writeInt(y);
        out.writeInt(z);
        out.writeByte(face);
        writeItemStack(out, item);
    }
}
