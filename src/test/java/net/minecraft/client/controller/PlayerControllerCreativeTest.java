/*
 * Checks that PlayerControllerCreative gives the player flying, flight permission and
 * invulnerability. The nine hotbar slots each end up with 99 items: the first nine CreativeItems
 * entries, except slot 3, which keeps its coal at 99. The controller reports not survival, and one
 * clickBlock removes the stone floor.
 */
package net.minecraft.client.controller;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import net.minecraft.TestHost;
import net.minecraft.client.CreativeItems;
import net.minecraft.client.Minecraft;
import net.minecraft.common.entity.player.EntityPlayer;
import net.minecraft.game.item.Item;
import net.minecraft.game.item.ItemStack;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlayerControllerCreativeTest
{
    @TempDir
    File gameDir;

    @Test
    void playerFliesWithFullHotbarAndBreaksAtOnce()
    {
        Minecraft minecraft = new Minecraft(gameDir, 854, 480);
        minecraft.changeWorld(TestHost.stoneFloor(8));
        PlayerController controller = minecraft.playerController = new PlayerControllerCreative(minecraft);
        EntityPlayer player = minecraft.thePlayer = controller.createPlayer(minecraft.theWorld);
        // Coal placed before setPlayerRotation shows that slot 3 keeps its own item, with the
        // count raised to 99.
        player.inventory.mainInventory[3] = new ItemStack(Item.coal);

        controller.setPlayerRotation(player);
        assertTrue(player.abilities.isFlying && player.abilities.allowFlying && player.abilities.invulnerable);
        for(int i = 0; i < 9; i++)
        {
            assertEquals(99, player.inventory.mainInventory[i].stackSize);
            assertEquals(i == 3 ? Item.coal.itemId : CreativeItems.items.get(i).id, player.inventory.mainInventory[i].itemID);
        }
        assertFalse(controller.isSurvival());

        // (2, 0, 2) is a stone floor cell, and a single click turns it to air.
        controller.clickBlock(2, 0, 2);
        assertEquals(0, minecraft.theWorld.getBlockId(2, 0, 2));
    }
}
