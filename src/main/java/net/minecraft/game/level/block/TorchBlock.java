package net.minecraft.game.level.block;

import java.util.Random;
import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.material.Material;
import net.minecraft.game.physics.CollisionBox;
import net.minecraft.game.physics.HitResult;
import net.minecraft.game.physics.Vector3;

public class TorchBlock extends Block {

   /**
    * When set, meta may carry bits above the low three. onNeighborBlockChange masks them off
    * before reading orientation.
    */
   private final boolean inverted;

   public static final boolean isTorchAt(BlockAccess blockAccess, int x, int y, int z) {
      return blockAccess.getBlockId(x, y, z) == Block.torch.id;
   }

   public static final boolean isTorchId(int id) {
      return id == Block.torch.id;
   }

   protected TorchBlock(int id, int textureIndex, boolean inverted) {
      super(id, textureIndex, Material.decoration);
      this.inverted = inverted;
      // Default bounds are a flat slab 0.125 tall, re-sized per meta by updateBounds.
      this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
   }

   public boolean getInverted() {
      return this.inverted;
   }

   @Override
   public CollisionBox getCollisionBox(BlockAccess blockAccess, int x, int y, int z) {
      // No collision box, so entities pass through.
      return null;
   }

   @Override
   public boolean isOpaqueCube() {
      return false;
   }

   public HitResult rayTrace(BlockAccess blockAccess, int x, int y, int z, Vector3 start, Vector3 end) {
      // Bounds live on the single shared block instance, so they are reset from this position's
      // meta on each call.
      this.updateBounds(blockAccess, x, y, z);
      return super.rayTrace(blockAccess, x, y, z, start, end);
   }

   public void updateBounds(BlockAccess blockAccess, int x, int y, int z) {
      int meta = blockAccess.getBlockMeta(x, y, z);
      // Metas 2–5 get a taller 0.625 box; all other metas keep the 0.125 slab.
      if (meta >= 2 && meta <= 5) {
         this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.625F, 1.0F);
      } else {
         this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
      }
   }

   @Override
   public int getTextureForSideAndMeta(int side, int meta) {
      // Meta 6 and above selects textureIndex - 16.
      return meta >= 6 ? this.textureIndex - 16 : this.textureIndex;
   }

   @Override
   public boolean renderAsNormalBlock() {
      return false;
   }

   @Override
   public int getRenderType() {
      return 9;
   }

   
   @Override
   public int quantityDropped(Random random)
   {
       return 1;
   }

   public int getDropMeta() {
      return 0;
   }

   public boolean hasSupportBelow(BlockAccess blockAccess, int x, int y, int z) {
      return blockAccess.isSolidAt(x, y - 1, z);
   }

   @Override
   public void onBlockAdded(BlockAccess blockAccess, int x, int y, int z) {
      // World changes happen only when isRemote is false.
      if (!blockAccess.isRemote) {
         this.updateTorchState(blockAccess, x, y, z, true);
      }

   }

   @Override
   public void onNeighborBlockChange(BlockAccess blockAccess, int x, int y, int z, int neighborId) {
      if (!blockAccess.isRemote) {
         int meta = blockAccess.getBlockMeta(x, y, z);
         if (this.inverted) {
            // Keeps the low three bits, so meta 10 reads as orientation 2.
            meta &= 7;
         }

         boolean shouldRemove = false;
         // Solid ground below is always required. Metas 2–5 also need a solid neighbour: 2 at +x,
         // 3 at -x, 4 at -z, 5 at +z.
         if (!blockAccess.isSolidAt(x, y - 1, z)) {
            shouldRemove = true;
         }

         if (meta == 2 && !blockAccess.isSolidAt(x + 1, y, z)) {
            shouldRemove = true;
         }

         if (meta == 3 && !blockAccess.isSolidAt(x - 1, y, z)) {
            shouldRemove = true;
         }

         if (meta == 4 && !blockAccess.isSolidAt(x, y, z - 1)) {
            shouldRemove = true;
         }

         if (meta == 5 && !blockAccess.isSolidAt(x, y, z + 1)) {
            shouldRemove = true;
         }

         if (shouldRemove) {
            this.onBlockHarvested(blockAccess, x, y, z, meta);
            blockAccess.setBlockWithNotify(x, y, z, 0);
         }

      }
   }

   private void updateTorchState(BlockAccess blockAccess, int x, int y, int z, boolean flag) {
      if (!blockAccess.isRemote) {
         ;
      }
   }

   private boolean findAttachedSupport(BlockAccess blockAccess, int x, int y, int z, int facing, boolean positive, int depth) {
      // The search stops at depth 8.
      if (depth >= 8) {
         return false;
      } else {
         // Directions 0 and 1 step along z and x. Directions 2–5 step along x (2, 3) or z (4, 5),
         // step up one on their rising side, and then continue as plain 0 or 1.
         int direction = facing & 7;
         boolean checkBelow = true;
         switch (direction) {
            case 0:
               if (positive) {
                  ++z;
               } else {
                  --z;
               }
               break;
            case 1:
               if (positive) {
                  --x;
               } else {
                  ++x;
               }
               break;
            case 2:
               if (positive) {
                  --x;
               } else {
                  ++x;
                  ++y;
                  checkBelow = false;
               }

               direction = 1;
               break;
            case 3:
               if (positive) {
                  --x;
                  ++y;
                  checkBelow = false;
               } else {
                  ++x;
               }

               direction = 1;
               break;
            case 4:
               if (positive) {
                  ++z;
               } else {
                  --z;
                  ++y;
                  checkBelow = false;
               }

               direction = 0;
               break;
            case 5:
               if (positive) {
                  ++z;
                  ++y;
                  checkBelow = false;
               } else {
                  --z;
               }

               direction = 0;
         }

         // Tries the stepped-to cell first, then the cell below it unless the step went upward.
         if (this.checkSupport(blockAccess, x, y, z, positive, depth, direction)) {
            return true;
         } else if (checkBelow && this.checkSupport(blockAccess, x, y - 1, z, positive, depth, direction)) {
            return true;
         } else {
            return false;
         }
      }
   }

   private boolean checkSupport(BlockAccess blockAccess, int x, int y, int z, boolean positive, int depth, int dir) {
      return false;
   }

   static boolean isInverted(TorchBlock torch) {
      return torch.inverted;
   }
}
