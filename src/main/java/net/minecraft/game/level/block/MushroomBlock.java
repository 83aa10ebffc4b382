package net.minecraft.game.level.block;

import net.minecraft.game.level.BlockAccess;

public final class MushroomBlock extends FlowerBlock {
   protected MushroomBlock(int id, int textureIndex) {
      super(id, textureIndex);
      float radius = 0.2F;
      // A radius of 0.2 gives a box from 0.3 to 0.7 across and 0.4 tall.
      this.setBlockBounds(0.5F - radius, 0.0F, 0.5F - radius, 0.5F + radius, radius * 2.0F, 0.5F + radius);
   }

   @Override
   protected final boolean isSupportingBlock(int id) {
      return solidBlocks[id];
   }

   @Override
   public final boolean canPlaceBlockAt(BlockAccess blockAccess, int x, int y, int z) {
      // Placement requires light level 13 or lower and a block flagged in solidBlocks directly
      // below.
      if (blockAccess.getLightLevel(x, y, z) <= 13) {
         int blockBelow = blockAccess.getBlockId(x, y - 1, z);
         if (solidBlocks[blockBelow]) {
            return true;
         }
      }

      return false;
   }
}
