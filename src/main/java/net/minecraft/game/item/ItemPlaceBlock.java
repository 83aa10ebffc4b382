package net.minecraft.game.item;

import net.minecraft.common.entity.player.EntityPlayer;
import net.minecraft.game.physics.CollisionBox;
import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.block.Block;

public final class ItemPlaceBlock extends Item {
	private int blockId;

	public ItemPlaceBlock(int id) {
		super(id);
		this.blockId = id + 256;
		// Uses the block's side-2 texture as this item's icon. The block at id + 256 must already
		// exist, or this throws NullPointerException.
		this.setMaxDamage(Block.blocksList[id + 256].getTextureForSide(2));
	}

	@Override
	public final boolean onItemUse(ItemStack stack, EntityPlayer player, BlockAccess world, int x, int y, int z, int side) {
		// Sides 0 to 5 move the target one cell in -y, +y, -z, +z, -x or +x. Any other value
		// targets the clicked cell itself.
		if (side == 0) {
			--y;
		}

		if (side == 1) {
			++y;
		}

		if (side == 2) {
			--z;
		}

		if (side == 3) {
			++z;
		}

		if (side == 4) {
			--x;
		}

		if (side == 5) {
			++x;
		}

		// An empty stack places nothing and reports the click as unhandled.
		if (stack.stackSize == 0) {
			return false;
		} else {
			Block targetBlock = Block.blocksList[world.getBlockId(x, y, z)];
			// A null collision box means the block has no collision, so the area check below is
			// skipped.
			CollisionBox collisionBox = Block.blocksList[this.blockId].getCollisionBox(world, x, y, z);
			// && binds tighter than ||, so blockId > 0 applies only to the empty-cell case. Water,
			// lava and fire are replaced without that check.
			if (this.blockId > 0 && targetBlock == null || targetBlock == Block.waterMoving || targetBlock == Block.waterStill || targetBlock == Block.lavaMoving || targetBlock == Block.lavaStill || targetBlock == Block.fire) {
				Block block = Block.blocksList[this.blockId];
				// Short-circuit order matters: setBlock runs only after the area and placement
				// checks pass. The callbacks, sound and stack use happen only if setBlock
				// succeeds.
				if ((collisionBox == null || world.isAreaClear(collisionBox)) && block.canPlaceBlockAt(world, x, y, z) && world.setBlock(x, y, z, this.blockId)) {
					Block.blocksList[this.blockId].onBlockPlaced(world, x, y, z, side);
					// Volume is halfway between the step volume and 1. For example, 0.5 gives
					// 0.75. Pitch is lowered to 80%.
					world.playSoundEffect(x + 0.5F, y + 0.5F, z + 0.5F, block.stepSound.getSoundName(), (block.stepSound.volume + 1.0F) / 2.0F, block.stepSound.pitch * 0.8F);
					// In game mode 1 the stack is not reduced.
					if (world.gameMode != 1) {
						--stack.stackSize;
					}
				}
			}

			// Returns true for any non-empty stack, even when nothing was placed.
			return true;
		}
	}
}
