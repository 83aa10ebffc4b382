// Plain stand-in for the host game's packet base: an id byte, then the fields.
package net.minecraft.client.network.packet;

import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.game.item.ItemStack;

public abstract class Packet
{
    public abstract int getPacketId();

    public abstract void writePacketData(DataOutputStream out) throws IOException;

    /**
     * The item id, or -1 for no stack, then its size and damage.
     */
    protected static void writeItemStack(DataOutputStream out, ItemStack stack) throws IOException
    {
        out.writeShort(stack == null ? -1 : stack.itemID);
        if(stack != null)
        {
            out.writeByte(stack.stackSize);
            out.writeShort(stack.itemDamage);
        }
    }
}
