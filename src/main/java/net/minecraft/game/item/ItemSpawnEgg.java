package net.minecraft.game.item;

import net.minecraft.game.entity.Minecart;
import net.minecraft.common.entity.player.EntityPlayer;
import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.block.TorchBlock;

public class ItemSpawnEgg extends Item {
	public int entityType;

	public ItemSpawnEgg(int id, int entityType) {
		super(id);
		// Each stack holds at most one of this item.
		this.maxStackSize = 1;
		this.entityType = entityType;
	}

	@Override
	public boolean onItemUse(ItemStack stack, EntityPlayer player, BlockAccess world, int x, int y, int z, int side) {
		// Works only when the clicked block's id passes TorchBlock.isTorchId.
		if (TorchBlock.isTorchId(world.getBlockId(x, y, z))) {
			// The entity spawns only on the non-remote side, but the stack is reduced on both
			// sides.
			if (!world.isRemote) {
				world.spawnEntityInWorld(new Minecart(world, x + 0.5F, y + 0.5F, z + 0.5F, this.entityType));
			}

			--stack.stackSize;
			return true;
		} else {
			return false;
		}
	}
}
