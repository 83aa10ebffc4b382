// Plain stand-in for the host game's EntityPlayer class.
package net.minecraft.common.entity.player;

import net.minecraft.common.entity.Entity;
import net.minecraft.game.entity.LivingEntity;
import net.minecraft.game.item.ItemPickaxe;
import net.minecraft.game.item.ItemStack;
import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.block.Block;
import net.minecraft.game.level.material.Material;

public class EntityPlayer extends LivingEntity
{
    public final InventoryPlayer inventory = new InventoryPlayer();
    public final PlayerCapabilities abilities = new PlayerCapabilities();
    public final Container inventoryContainer = new Container(inventory);
    public Container openContainer = inventoryContainer;

    public EntityPlayer(BlockAccess world)
    {
        super(world);
    }

    public ItemStack getHeldItem()
    {
        return inventory.getCurrentItem();
    }

    public void destroyCurrentEquippedItem()
    {
        inventory.mainInventory[inventory.currentItem] = null;
    }

    /**
     * Rock needs a pickaxe in hand; everything else can be harvested by hand.
     */
    public boolean canHarvestBlock(Block block)
    {
        // Any pickaxe passes here; the game also checks the pickaxe's tier for some blocks.
        return block.material != Material.rock || getHeldItem() != null && getHeldItem().getItem() instanceof ItemPickaxe;
    }

    public void attackTargetEntityWithCurrentItem(Entity entity)
    {
        ItemStack held = getHeldItem();
        entity.attackEntityFrom(this, held == null ? 1 : held.getItem().getStrength(entity));
    }

    /**
     * Empty, unlike the game's player, which lets the entity react.
     */
    public void interactWith(Entity entity)
    {
    }
}
