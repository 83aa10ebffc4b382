// Plain stand-in for the host game's window click packet.
package net.minecraft.client.network.packet;

import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.game.item.ItemStack;

public class WindowClick extends Packet
{
    public final int windowId;
    public final int slot;
    public final int button;
    public final boolean shift;
    public final ItemStack item;
    public final short action;

    public WindowClick(int windowId, int slot, int button, boolean shift, ItemStack item, short action)
    {
        this.windowId = windowId;
        this.slot = slot;
        this.button = button;
        this.shift = shift;
        this.item = item;
        this.action = action;
    }

    @Override
    public int getPacketId()
    {
        // The game's window click packet has id 102.
        return 5;
    }

    @Override
    public void writePacketData(DataOutputStream out) throws IOException
    {
        out.writeByte(windowId);
        out.writeShort(slot);
        out.writeByte(button);
        out.writeShort(action);
        out.writeBoolean(shift);
        writeItemStack(out, item);
    }
}
