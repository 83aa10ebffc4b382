package net.minecraft.client.controller;

import net.minecraft.client.CreativeItems;
import net.minecraft.client.Minecraft;
import net.minecraft.common.entity.player.EntityPlayer;
import net.minecraft.game.item.ItemStack;

/**
 * Creative controller: isCreative is set and isSurvival reports false.
 */
public final class PlayerControllerCreative extends PlayerController
{

    public PlayerControllerCreative(Minecraft minecraft)
    {
        super(minecraft);
        isCreative = true;
    }

    public static void enableCreativeAbilities(EntityPlayer player)
    {
        player.abilities.allowFlying = true;
        player.abilities.isFlying = true;
        player.abilities.invulnerable = true;
    }

    public static void disableCreativeAbilities(EntityPlayer player)
    {
        player.abilities.allowFlying = false;
        player.abilities.instabuild = false;
        player.abilities.isFlying = false;
        player.abilities.invulnerable = false;
    }

    @Override
    public final void setPlayerRotation(EntityPlayer player)
    {
        // Each call turns on flying and invulnerability and refills the hotbar.
        enableCreativeAbilities(player);
        // Fill the hotbar with full stacks
        for(int i = 0; i < 9; i++)
        {
            // An empty hotbar slot gets the block at the same index in CreativeItems.items. That
            // list needs at least 9 entries, all of them Blocks.
            if(player.inventory.mainInventory[i] == null)
            {
                mc.thePlayer.inventory.mainInventory[i] = new ItemStack(CreativeItems.items.get(i).itemForm);
                // Every slot is reset to 99 on each call, so stacks never run out.
                mc.thePlayer.inventory.mainInventory[i].stackSize = 99;
            } else
            {
                mc.thePlayer.inventory.mainInventory[i].stackSize = 99;
            }
        }

    }

    @Override
    public final boolean isSurvival()
    {
        return false;
    }

    @Override
    public final void onStopDigging()
    {
    }

    /**
     * Removes the block through the given controller; PlayerControllerMP calls it in creative
     * mode.
     */
    public static void sendBlockRemoved(Minecraft minecraft, PlayerController controller, int i, int j, int k, int l)
    {
        controller.removeBlock(i, j, k, l);
    }
}
