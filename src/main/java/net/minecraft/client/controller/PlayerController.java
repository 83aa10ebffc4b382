package net.minecraft.client.controller;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.EntityPlayerSP;
import net.minecraft.common.entity.Entity;
import net.minecraft.common.entity.player.EntityPlayer;
import net.minecraft.game.item.ItemStack;
import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.block.Block;

/**
 * Base controller. Clicking a block removes it at once, reach is 5, and most hooks are empty for
 * subclasses to fill in.
 */
public class PlayerController
{

    public PlayerController(Minecraft minecraft)
    {
        isCreative = false;
        mc = minecraft;
    }

    public void clickBlock(int i, int j, int k)
    {
        // removeBlock reads the metadata again itself before clearing the block.
        removeBlock(i, j, k, mc.theWorld.getBlockMeta(i, j, k));
    }

    public boolean removeBlock(int i, int j, int k, int l)
    {
        mc.renderGlobal.markBlockForUpdate(i, j, k);
        BlockAccess world = mc.theWorld;
        // Id and metadata must be read before setBlockWithNotify; afterwards they would be those of
        // air.
        Block block = Block.blocksList[world.getBlockId(i, j, k)];
        int meta = world.getBlockMeta(i, j, k);
        boolean removed = world.setBlockWithNotify(i, j, k, 0);
        // Sound and harvest happen only when a real block was actually cleared.
        if(block != null && removed)
        {
            // Volume is averaged with 1.0, e.g. 0.5 gives 0.75. Pitch is 80% of the block's.
            mc.effectRenderer.playSound(block.stepSound.getBreakSound(), i + 0.5F, j + 0.5F, k + 0.5F, (block.stepSound.volume + 1.0F) / 2.0F, block.stepSound.pitch * 0.8F);
            block.harvestBlock(world, i, j, k, meta);
        }
        return removed;
    }

    public void onPlayerDamageBlock(int i, int j, int k, int l)
    {
    }

    public void resetBlockRemoving()
    {
    }

    public void setPartialTicks(float f)
    {
    }

    public float getBlockReachDistance()
    {
        return 5F;
    }

    public void onStopDigging()
    {
    }

    public boolean isSurvival()
    {
        return true;
    }

    public void setPlayerRotation(EntityPlayer player)
    {
    }

    public boolean useItemOnBlock(EntityPlayer player, BlockAccess world, ItemStack itemstack, int i, int j, int k, int l)
    {
        int blockId = world.getBlockId(i, j, k);
        // The block gets the first chance to act. If onBlockActivated returns true, the item is
        // not used. Id 0 (air) is skipped.
        if(blockId > 0 && Block.blocksList[blockId].onBlockActivated(world, i, j, k, player))
        {
            return true;
        }
        if(itemstack == null)
        {
            return false;
        } else
        {
            return itemstack.onItemUse(player, world, i, j, k, l);
        }
    }

    public EntityPlayer createPlayer(BlockAccess world)
    {
        return new EntityPlayerSP(mc, world, mc.netClientHandler);
    }

    public void attackEntity(EntityPlayer player, Entity entity)
    {
        player.attackTargetEntityWithCurrentItem(entity);
    }

    public void onUpdate(EntityPlayer player)
    {
    }

    public boolean useItemRightClick(EntityPlayer player, BlockAccess world, ItemStack itemstack)
    {
        int stackSize = itemstack.stackSize;
        ItemStack result = itemstack.useItemRightClick(world, player);
        // The same stack returned with its size unchanged means nothing happened, so the slot is
        // left alone.
        if(result == itemstack && (result == null || result.stackSize == stackSize))
        {
            return false;
        }
        // The resulting stack replaces the selected slot. A stack used up to size 0 becomes null.
        player.inventory.mainInventory[player.inventory.currentItem] = result;
        if(result != null && result.stackSize == 0)
        {
            player.inventory.mainInventory[player.inventory.currentItem] = null;
        }
        return true;
    }

    public ItemStack windowClick(int i, int j, int k, boolean flag, EntityPlayer player)
    {
        // The window id i is not used here; the click goes to whatever container is open.
        return player.openContainer.slotClick(j, k, flag, player);
    }

    public void closeWindow(int i, EntityPlayer player)
    {
        player.openContainer.onContainerClosed(player);
        // After closing, the player falls back to their own inventory container.
        player.openContainer = player.inventoryContainer;
    }

    public void onInteractEntity(EntityPlayer player, Entity entity)
    {
    }

    public boolean shouldDrawHUD()
    {
        return true;
    }

    public boolean isInCreativeMode()
    {
        return false;
    }

    protected final Minecraft mc;
    public boolean isCreative;
}
