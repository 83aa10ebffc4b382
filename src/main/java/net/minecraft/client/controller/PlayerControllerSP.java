package net.minecraft.client.controller;

import net.minecraft.client.Minecraft;
import net.minecraft.common.entity.animal.EntityAnimal;
import net.minecraft.common.entity.animal.EntityPig;
import net.minecraft.common.entity.animal.EntitySheep;
import net.minecraft.common.entity.monster.EntityCreeper;
import net.minecraft.common.entity.monster.EntityMob;
import net.minecraft.common.entity.monster.EntitySkeleton;
import net.minecraft.common.entity.monster.EntitySpider;
import net.minecraft.common.entity.monster.EntityZombie;
import net.minecraft.common.entity.player.EntityPlayer;
import net.minecraft.game.item.Item;
import net.minecraft.game.item.ItemStack;
import net.minecraft.common.world.ClassCache;
import net.minecraft.game.level.block.Block;

/**
 * Single-player controller. Digging builds up damage locally, and the monster and animal spawners
 * run at each onStopDigging.
 */
public final class PlayerControllerSP extends PlayerController
{

    public PlayerControllerSP(Minecraft minecraft)
    {
        super(minecraft);
        curBlockX = -1;
        curBlockY = -1;
        curBlockZ = -1;
        curBlockDamage = 0.0F;
        stepSoundTimer = 0.0F;
        prevBlockDamage = 0.0F;
        blockBreakDelay = 0;
        monsterSpawner = new ClassCache(100, EntityMob.class, new Class[] {
            EntityZombie.class, EntitySkeleton.class, EntityCreeper.class, EntitySpider.class
        });
        animalSpawner = new ClassCache(50, EntityAnimal.class, new Class[] {
            EntitySheep.class, EntityPig.class
        });
    }

    @Override
    public final boolean removeBlock(int i, int j, int k, int l)
    {
        // Id and metadata are captured before removal turns the block into air.
        int blockId = mc.theWorld.getBlockId(i, j, k);
        int meta = mc.theWorld.getBlockMeta(i, j, k);
        boolean removed = super.removeBlock(i, j, k, l);
        ItemStack itemstack;
        if((itemstack = mc.thePlayer.inventory.getCurrentItem()) != null)
        {
            Item.itemsList[itemstack.itemID].onBlockDestroyed(itemstack);
            if(itemstack.stackSize == 0)
            {
                mc.thePlayer.destroyCurrentEquippedItem();
            }
        }
        // onBlockHarvested uses the pre-removal id and runs only if removal succeeded and the
        // player can harvest that block.
        if(removed && mc.thePlayer.canHarvestBlock(Block.blocksList[blockId]))
        {
            Block.blocksList[blockId].onBlockHarvested(mc.theWorld, i, j, k, meta);
        }
        return removed;
    }

    @Override
    public final void clickBlock(int i, int j, int k)
    {
        int blockId;
        if((blockId = mc.theWorld.getBlockId(i, j, k)) > 0 && curBlockDamage == 0.0F)
        {
            Block.blocksList[blockId].onBlockClicked(mc.theWorld, i, j, k, mc.thePlayer);
        }
        // Instant break; otherwise damage builds up in onPlayerDamageBlock.
        if(blockId > 0 && Block.blocksList[blockId].getPlayerRelativeBlockHardness(mc.thePlayer) >= 1.0F)
        {
            removeBlock(i, j, k, mc.theWorld.getBlockMeta(i, j, k));
        }
    }

    @Override
    public final void resetBlockRemoving()
    {
        curBlockDamage = 0.0F;
        blockBreakDelay = 0;
    }

    @Override
    public final void onPlayerDamageBlock(int i, int j, int k, int l)
    {
        // Cooldown after a break, 5 calls long; resetBlockRemoving clears it.
        if(blockBreakDelay > 0)
        {
            blockBreakDelay--;
            return;
        }
        super.onPlayerDamageBlock(i, j, k, l);
        // Same target keeps building damage. A new target resets damage and only records the
        // coordinates on that call.
        if(i == curBlockX && j == curBlockY && k == curBlockZ)
        {
            int blockId;
            if((blockId = mc.theWorld.getBlockId(i, j, k)) == 0)
            {
                return;
            }
            Block block = Block.blocksList[blockId];
            curBlockDamage += block.getPlayerRelativeBlockHardness(mc.thePlayer);
            if(stepSoundTimer % 4F == 0.0F && block != null)
            {
                // Volume is (v + 1) / 8, e.g. 1.0 gives 0.25. Pitch is halved.
                mc.effectRenderer.playSound(block.stepSound.getStepSound(), i + 0.5F, j + 0.5F, k + 0.5F, (block.stepSound.volume + 1.0F) / 8F, block.stepSound.pitch * 0.5F);
            }
            stepSoundTimer++;
            if(curBlockDamage >= 1.0F)
            {
                removeBlock(i, j, k, mc.theWorld.getBlockMeta(i, j, k));
                curBlockDamage = 0.0F;
                prevBlockDamage = 0.0F;
                stepSoundTimer = 0.0F;
                blockBreakDelay = 5;
            }
            return;
        } else
        {
            curBlockDamage = 0.0F;
            prevBlockDamage = 0.0F;
            stepSoundTimer = 0.0F;
            curBlockX = i;
            curBlockY = j;
            curBlockZ = k;
            return;
        }
    }

    @Override
    public final void setPartialTicks(float f)
    {
        if(curBlockDamage <= 0.0F)
        {
            mc.renderGlobal.digProgress = 0.0F;
            return;
        }
        // Interpolates from last tick's damage to the current value.
        mc.renderGlobal.digProgress = prevBlockDamage + (curBlockDamage - prevBlockDamage) * f;
    }

    @Override
    public final float getBlockReachDistance()
    {
        return 4F;
    }

    @Override
    public final void onStopDigging()
    {
        // Damage is saved for interpolation, and the spawners run only for a world that is not
        // remote.
        prevBlockDamage = curBlockDamage;
        if(mc.theWorld != null && !mc.theWorld.isRemote)
        {
            monsterSpawner.update(mc.theWorld);
            animalSpawner.update(mc.theWorld);
        }
    }

    @Override
    public void onUpdate(EntityPlayer player)
    {
        player.rotationYaw = -180F;
    }

    private int curBlockX;
    private int curBlockY;
    private int curBlockZ;
    private float curBlockDamage;
    private float stepSoundTimer;
    private float prevBlockDamage;
    private int blockBreakDelay;
    private ClassCache monsterSpawner;
    private ClassCache animalSpawner;
}
