package net.minecraft.client.controller;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetClientHandler;
import net.minecraft.client.network.packet.HeldItemChange;
import net.minecraft.client.network.packet.PlayerBlockPlacement;
import net.minecraft.client.network.packet.PlayerDigging;
import net.minecraft.client.network.packet.UseEntity;
import net.minecraft.client.network.packet.WindowClick;
import net.minecraft.client.player.EntityClientPlayerMP;
import net.minecraft.common.entity.Entity;
import net.minecraft.common.entity.player.EntityPlayer;
import net.minecraft.game.item.Item;
import net.minecraft.game.item.ItemStack;
import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.block.Block;

/**
 * Multiplayer controller. Each action is mirrored to the server as a packet, and survival digging
 * builds up damage over repeated calls.
 */
public class PlayerControllerMP extends PlayerController
{

    public PlayerControllerMP(Minecraft minecraft, NetClientHandler netClientHandler)
    {
        super(minecraft);
        // Coordinates of -1 mean no block is being dug.
        curBlockX = -1;
        curBlockY = -1;
        curBlockZ = -1;
        curBlockDamage = 0.0F;
        prevBlockDamage = 0.0F;
        stepSoundTimer = 0.0F;
        blockBreakDelay = 0;
        isHittingBlock = false;
        lastSelectedSlot = 0;
        this.netClientHandler = netClientHandler;
    }

    /**
     * Reads mc.thePlayer, so a player must exist when this is called.
     */
    public void setCreativeMode(boolean creative)
    {
        this.creative = creative;
        if(creative)
        {
            PlayerControllerCreative.enableCreativeAbilities(mc.thePlayer);
        } else
        {
            PlayerControllerCreative.disableCreativeAbilities(mc.thePlayer);
        }
    }

    @Override
    public boolean isSurvival()
    {
        return !creative;
    }

    @Override
    public boolean shouldDrawHUD()
    {
        return !creative;
    }

    public void sendSlotChanged(ItemStack itemstack, int i)
    {
    }

    public void onUseItemFinished(ItemStack itemstack)
    {
    }

    @Override
    public boolean isInCreativeMode()
    {
        return creative;
    }

    @Override
    public void onUpdate(EntityPlayer player)
    {
        player.rotationYaw = -180F;
    }

    @Override
    public boolean removeBlock(int i, int j, int k, int l)
    {
        boolean removed = super.removeBlock(i, j, k, l);
        ItemStack itemstack = mc.thePlayer.getHeldItem();
        if(itemstack != null)
        {
            // The held item is told about the broken block after removal. A stack worn down to
            // size 0 is destroyed.
            Item.itemsList[itemstack.itemID].onBlockDestroyed(itemstack);
            if(itemstack.stackSize == 0)
            {
                mc.thePlayer.destroyCurrentEquippedItem();
            }
        }
        return removed;
    }

    @Override
    public void clickBlock(int i, int j, int k)
    {
        int meta = mc.theWorld.getBlockMeta(i, j, k);
        if(creative)
        {
            // Creative: send the dig start, remove the block at once, then skip the next 5 damage
            // calls.
            netClientHandler.sendPacket(new PlayerDigging(0, i, j, k, meta));
            PlayerControllerCreative.sendBlockRemoved(mc, this, i, j, k, meta);
            blockBreakDelay = 5;
        } else
        if(!isHittingBlock || i != curBlockX || j != curBlockY || k != curBlockZ)
        {
            netClientHandler.sendPacket(new PlayerDigging(0, i, j, k, meta));
            int blockId = mc.theWorld.getBlockId(i, j, k);
            // onBlockClicked fires only on a fresh hit with no damage built up.
            if(blockId > 0 && curBlockDamage == 0.0F)
            {
                Block.blocksList[blockId].onBlockClicked(mc.theWorld, i, j, k, mc.thePlayer);
            }
            // Relative hardness of 1 or more breaks the block in one hit with no damage tracking.
            if(blockId > 0 && Block.blocksList[blockId].getPlayerRelativeBlockHardness(mc.thePlayer) >= 1.0F)
            {
                removeBlock(i, j, k, meta);
            } else
            {
                isHittingBlock = true;
                curBlockX = i;
                curBlockY = j;
                curBlockZ = k;
                curBlockDamage = 0.0F;
                prevBlockDamage = 0.0F;
                stepSoundTimer = 0.0F;
            }
        }
    }

    @Override
    public void resetBlockRemoving()
    {
        curBlockDamage = 0.0F;
        isHittingBlock = false;
    }

    @Override
    public void onPlayerDamageBlock(int i, int j, int k, int l)
    {
        // Does nothing until clickBlock has started a dig.
        if(!isHittingBlock)
        {
            return;
        }
        // The held slot is synced before any dig progress.
        sendUpdates();
        // Cooldown after a break: the next 5 calls are skipped.
        if(blockBreakDelay > 0)
        {
            blockBreakDelay--;
            return;
        }
        if(i == curBlockX && j == curBlockY && k == curBlockZ)
        {
            int blockId = mc.theWorld.getBlockId(i, j, k);
            // The block vanished mid-dig, so digging stops.
            if(blockId == 0)
            {
                isHittingBlock = false;
                return;
            }
            Block block = Block.blocksList[blockId];
            // Each call adds relative hardness, e.g. 0.25 per call breaks the block on the 4th
            // call.
            curBlockDamage += block.getPlayerRelativeBlockHardness(mc.thePlayer);
            // Break sound on every 4th call (timer 0, 4, 8, ...).
            if(stepSoundTimer % 4F == 0.0F && block != null)
            {
                mc.effectRenderer.playSound(block.stepSound.getBreakSound(), i + 0.5F, j + 0.5F, k + 0.5F, 0.25F, 0.5F);
            }
            stepSoundTimer++;
            if(curBlockDamage >= 1.0F)
            {
                isHittingBlock = false;
                // Status 2 tells the server digging finished; it is sent before the local removal.
                netClientHandler.sendPacket(new PlayerDigging(2, i, j, k, l));
                removeBlock(i, j, k, l);
                curBlockDamage = 0.0F;
                prevBlockDamage = 0.0F;
                stepSoundTimer = 0.0F;
                blockBreakDelay = 5;
            }
        } else
        {
            // The target moved, so clickBlock restarts on the new block.
            clickBlock(i, j, k);
        }
    }

    @Override
    public void setPartialTicks(float f)
    {
        if(curBlockDamage <= 0.0F)
        {
            mc.renderGlobal.digProgress = 0.0F;
        } else
        {
            // Interpolates damage within the tick, e.g. prev 0.2, cur 0.4, f 0.5 gives 0.3.
            mc.renderGlobal.digProgress = prevBlockDamage + (curBlockDamage - prevBlockDamage) * f;
        }
    }

    @Override
    public float getBlockReachDistance()
    {
        return 4F;
    }

    @Override
    public void onStopDigging()
    {
        sendUpdates();
        // End-of-tick damage becomes the baseline for interpolation in setPartialTicks.
        prevBlockDamage = curBlockDamage;
    }

    // Tells the server when the selected hotbar slot has changed
    private void sendUpdates()
    {
        int i = mc.thePlayer.inventory.currentItem;
        if(i != lastSelectedSlot)
        {
            lastSelectedSlot = i;
            netClientHandler.sendPacket(new HeldItemChange(lastSelectedSlot));
        }
    }

    @Override
    public boolean useItemOnBlock(EntityPlayer player, BlockAccess world, ItemStack itemstack, int i, int j, int k, int l)
    {
        sendUpdates();
        // The placement packet is sent before local use and carries the current item.
        netClientHandler.sendPacket(new PlayerBlockPlacement(i, j, k, l, player.inventory.getCurrentItem()));
        return super.useItemOnBlock(player, world, itemstack, i, j, k, l);
    }

    @Override
    public boolean useItemRightClick(EntityPlayer player, BlockAccess world, ItemStack itemstack)
    {
        sendUpdates();
        // Coordinates of -1 and face 255 mark a use not aimed at any block.
        netClientHandler.sendPacket(new PlayerBlockPlacement(-1, -1, -1, 255, player.inventory.getCurrentItem()));
        return super.useItemRightClick(player, world, itemstack);
    }

    @Override
    public EntityPlayer createPlayer(BlockAccess world)
    {
        return new EntityClientPlayerMP(mc, world, mc.netClientHandler, netClientHandler);
    }

    @Override
    public void onInteractEntity(EntityPlayer player, Entity entity)
    {
        sendUpdates();
        netClientHandler.sendPacket(new UseEntity(player.entityId, entity.entityId, 1));
        player.interactWith(entity);
    }

    @Override
    public void attackEntity(EntityPlayer player, Entity entity)
    {
        sendUpdates();
        netClientHandler.sendPacket(new UseEntity(player.entityId, entity.entityId, 0));
        player.attackTargetEntityWithCurrentItem(entity);
    }

    @Override
    public ItemStack windowClick(int i, int j, int k, boolean flag, EntityPlayer player)
    {
        // The transaction id is taken before the click is applied locally, then sent along with
        // the resulting stack.
        short transactionId = player.openContainer.getNextTransactionID(player.inventory);
        ItemStack itemstack = super.windowClick(i, j, k, flag, player);
        netClientHandler.sendPacket(new WindowClick(i, j, k, flag, itemstack, transactionId));
        return itemstack;
    }

    @Override
    public void closeWindow(int i, EntityPlayer player)
    {
        if(i == -9999)
        {
            return;
        }
    }

    private int curBlockX;
    private int curBlockY;
    private int curBlockZ;
    private float curBlockDamage;
    private float prevBlockDamage;
    private float stepSoundTimer;
    private int blockBreakDelay;
    private boolean isHittingBlock;
    private int lastSelectedSlot;
    private NetClientHandler netClientHandler;
    private boolean creative;
}
