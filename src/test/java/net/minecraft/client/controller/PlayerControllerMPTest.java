/*
 * Drives PlayerControllerMP with a NetClientHandler connected to a local ServerSocket, then
 * decodes on the server side, in order, the packets each action writes. The nine decoded packets
 * are compared with the expected list, and end of stream must follow the disconnect. The test also
 * checks crack progress between ticks and that creative mode breaks blocks at once.
 */
package net.minecraft.client.controller;

import static org.junit.jupiter.api.Assertions.*;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.TestHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetClientHandler;
import net.minecraft.client.player.EntityClientPlayerMP;
import net.minecraft.common.entity.animal.EntityPig;
import net.minecraft.common.entity.player.EntityPlayer;
import net.minecraft.game.item.ItemStack;
import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.block.Block;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlayerControllerMPTest
{
    @TempDir
    File gameDir;

    /** Reads one packet as its id followed by its fields. */
    private static String readPacket(DataInputStream in) throws IOException
    {
        int id = in.readByte();
        // Each id fixes the field layout read after it, and the text lists the fields in that
        // order. For example, id 1 gives a byte, three ints and a byte. Any other id returns
        // "unknown id" without reading further.
        switch(id)
        {
            case 1:
                return "dig " + in.readByte() + " " + in.readInt() + " " + in.readInt() + " " + in.readInt() + " " + in.readByte();
            case 2:
                return "slot " + in.readShort();
            case 3:
                return "place " + in.readInt() + " " + in.readInt() + " " + in.readInt() + " " + in.readUnsignedByte() + " " + readItem(in);
            case 4:
                return "use " + in.readInt() + " " + in.readInt() + " " + in.readByte();
            case 5:
                return "click " + in.readByte() + " " + in.readShort() + " " + in.readByte() + " " + in.readShort() + " " + in.readBoolean() + " " + readItem(in);
            default:
                return "unknown " + id;
        }
    }

    private static String readItem(DataInputStream in) throws IOException
    {
        int id = in.readShort();
        // A negative short id means no item and nothing else follows. Otherwise a byte and a short
        // follow, shown as id x byte : short, so a stack of 5 reads as "idx5:0".
        return id < 0 ? "none" : id + "x" + in.readByte() + ":" + in.readShort();
    }

    @Test
    void everyActionIsSentToTheServer() throws Exception
    {
        try(ServerSocket server = new ServerSocket(0))
        {
            Minecraft minecraft = new Minecraft(gameDir, 854, 480);
            BlockAccess world = TestHost.stoneFloor(16);
            world.isRemote = true;
            minecraft.changeWorld(world);
            NetClientHandler handler = new NetClientHandler("127.0.0.1", server.getLocalPort());
            PlayerControllerMP controller = new PlayerControllerMP(minecraft, handler);
            EntityPlayer player = minecraft.thePlayer = controller.createPlayer(world);
            assertTrue(player instanceof EntityClientPlayerMP);
            EntityPig pig = new EntityPig(world);
            int stone = Block.stone.id;

            // Packets written by the actions below wait in the socket until they are read together
            // at the end.
            try(Socket client = server.accept(); DataInputStream in = new DataInputStream(client.getInputStream()))
            {
                world.setBlock(4, 1, 4, Block.dirt.id);
                controller.clickBlock(4, 1, 4);
                controller.onPlayerDamageBlock(4, 1, 4, 1);
                minecraft.timer.renderPartialTicks = 0.25F;
                controller.setPartialTicks(0.5F);
                // clickBlock leaves the previous damage at 0 and the first damage call brings dirt
                // to 1/15. A partial tick of 0.5 gives 0 + (1/15 − 0) × 0.5 = 0.5/15.
                assertEquals(0.5F / 15.0F, minecraft.renderGlobal.digProgress, 1.0E-6F, "half way from 0 to the first call's damage");
                assertEquals(0.25F, minecraft.timer.renderPartialTicks, "the frame's partial tick is left alone");
                int calls = 0;
                // At most 100 more damage calls until the dirt becomes air. Only the start ("dig
                // 0") and the break ("dig 2") appear in the packets, not one packet per call.
                while(world.getBlockId(4, 1, 4) != 0 && calls++ < 100)
                {
                    controller.onPlayerDamageBlock(4, 1, 4, 1);
                }
                assertEquals(0, world.getBlockId(4, 1, 4));

                player.inventory.currentItem = 2;
                // The place packet carries the stack at 5, and the packets after it show 4, so the
                // placement used one item after the packet was written. "slot 2" is sent before
                // that first use.
                ItemStack stack = player.inventory.mainInventory[2] = new ItemStack(stone, 5);
                controller.useItemOnBlock(player, world, stack, 6, 0, 6, 1);
                // A right click in the hand is sent as id 3 with coordinates −1 and 255 in the
                // byte.
                controller.useItemRightClick(player, world, stack);
                // The attack and the interaction both send id 4 with the player's and the pig's
                // entity ids; the last byte is 0 for the attack and 1 for the interaction.
                controller.attackEntity(player, pig);
                controller.onInteractEntity(player, pig);
                // The click sends window 0, slot 2, button 0, a short of 1 and false, together
                // with the 4-stone stack.
                controller.windowClick(0, 2, 0, false, player);

                // Creative mode sets flying, and a click on the floor cell (8, 0, 8) removes it at
                // once with only a "dig 0" packet.
                controller.setCreativeMode(true);
                assertTrue(player.abilities.isFlying);
                controller.clickBlock(8, 0, 8);
                assertEquals(0, world.getBlockId(8, 0, 8), "creative breaks at once");
                handler.disconnect();

                List<String> packets = new ArrayList<String>();
                // Exactly nine packets are read. A tenth read would block, so the count must match
                // the actions above.
                while(packets.size() < 9)
                {
                    packets.add(readPacket(in));
                }
                assertEquals(List.of(
                    "dig 0 4 1 4 0", "dig 2 4 1 4 1", "slot 2", "place 6 0 6 1 " + stone + "x5:0", "place -1 -1 -1 255 " + stone + "x4:0",
                    "use " + player.entityId + " " + pig.entityId + " 0", "use " + player.entityId + " " + pig.entityId + " 1",
                    "click 0 2 0 1 false " + stone + "x4:0", "dig 0 8 0 8 0"), packets);
                // After disconnect the server side reads end of stream.
                assertEquals(-1, in.read());
            }
        }
    }
}
