package net.minecraft.client.render;

import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.block.Block;
import net.minecraft.game.level.block.FluidBlock;
import net.minecraft.game.level.block.FluidHeight;
import net.minecraft.game.level.block.TorchBlock;
import net.minecraft.game.level.material.Material;

import org.lwjgl.opengl.GL11;

/**
 * Adds vertex quads for blocks to the shared Tessellator.instance. Only renderInventoryBlock opens
 * and closes batches itself, so callers of renderBlock must already have a batch open.
 */
public final class BlockRenderer {
   private BlockAccess world;
   private int textureOverride;
   private boolean forceAllFaces;

   public BlockRenderer(BlockAccess blockAccess) {
      this.textureOverride = -1;
      this.forceAllFaces = false;
      this.world = blockAccess;
   }

   /**
    * Leaves world null. renderBlock calls methods on the world, so an instance built this way
    * suits only renderInventoryBlock, which never reads it.
    */
   public BlockRenderer() {
      this.textureOverride = -1;
      this.forceAllFaces = false;
   }

   public final void renderWithTexture(Block block, int x, int y, int z, int textureId) {
      // Any value of 0 or more replaces every texture lookup during the render; -1 means no
      // override. It must be cleared after the call, or every later render keeps drawing this
      // texture.
      this.textureOverride = textureId;
      this.renderBlock(block, x, y, z);
      this.textureOverride = -1;
   }

   public final void renderAllFaces(Block block, int x, int y, int z) {
      // Disables the neighbour culling in renderCube and renderFluid for this one call. It must be
      // reset, or later blocks draw their hidden faces too.
      this.forceAllFaces = true;
      this.renderBlock(block, x, y, z);
      this.forceAllFaces = false;
   }

   /**
    * Dispatches on the block's render type. Returns false for an unknown type, and for cubes and
    * fluids whose every face was culled. The other known types always return true.
    */
   public final boolean renderBlock(Block block, int x, int y, int z) {
      int renderType = block.getRenderType();
      // Bounds are refreshed for this position before any branch runs, because the face methods
      // read minX through maxZ directly.
      block.updateBounds(this.world, x, y, z);
      if(renderType == 0) {
         return this.renderCube(block, x, y, z, renderType);
      } else if(renderType == 4) {
         return this.renderFluid(block, x, y, z);
      } else if(renderType == 9) {
         // Render type 9 assumes the block is a TorchBlock; any other block with this type fails
         // the cast.
         return this.renderWallSprite((TorchBlock)block, x, y, z);
      } else if(renderType == 1) {
         float light = block.getBrightness(this.world, x, y, z);
         Tessellator.instance.setColor(light, light, light);
         this.renderCrossedSprite(block, this.world.getBlockMeta(x, y, z), (double)x, (double)y, (double)z);
         return true;
      } else if(renderType == 6) {
         float light = block.getBrightness(this.world, x, y, z);
         Tessellator.instance.setColor(light, light, light);
         // Sinks the sprite 1/16 below the cell floor: at y 64 the base is at 63.9375.
         this.renderCropSprite(block, this.world.getBlockMeta(x, y, z), (double)x, (double)(y - 0.0625F), (double)z);
         return true;
      } else if(renderType == 2) {
         int meta = this.world.getBlockMeta(x, y, z);
         float light = block.getBrightness(this.world, x, y, z);
         // Light-emitting blocks are drawn at full brightness regardless of the surrounding light.
         // renderCube and type 7 apply the same rule face by face.
         if(Block.lightValue[block.id] > 0) {
            light = 1.0F;
         }

         Tessellator.instance.setColor(light, light, light);
         // Metas 1 to 4 raise the base 0.2, shift it 0.1 toward one side and lean the sprite 0.4
         // the other way. Any other meta draws it upright in the centre.
         if(meta == 1) {
            this.renderTorch(block, (double)x - (double)0.1F, (double)y + (double)0.2F, (double)z, (double)-0.4F, 0.0D);
         } else if(meta == 2) {
            this.renderTorch(block, (double)x + (double)0.1F, (double)y + (double)0.2F, (double)z, (double)0.4F, 0.0D);
         } else if(meta == 3) {
            this.renderTorch(block, (double)x, (double)y + (double)0.2F, (double)z - (double)0.1F, 0.0D, (double)-0.4F);
         } else if(meta == 4) {
            this.renderTorch(block, (double)x, (double)y + (double)0.2F, (double)z + (double)0.1F, 0.0D, (double)0.4F);
         } else {
            this.renderTorch(block, (double)x, (double)y, (double)z, 0.0D, 0.0D);
         }

         return true;
      } else if(renderType == 3) {
         int texture = block.getTextureForSide(0);
         if(this.textureOverride >= 0) {
            texture = this.textureOverride;
         }

         float lightVal = block.getBrightness(this.world, x, y, z);
         Tessellator.instance.setColor(lightVal, lightVal, lightVal);
         // Texture ids index a 16 by 16 grid of 16-pixel tiles in a 256-pixel atlas. The low four
         // bits pick the column and bits 4 to 7 pick the row. Example: id 35 gives texU 48 and
         // texV 32, so U runs from 48/256 to 63.99/256.
         int texU = (texture & 15) << 4;
         int texV = texture & 240;
         double minU = (double)((float)texU / 256.0F);
         // 15.99 rather than 16 keeps the far edge just inside the tile, so the neighbouring tile
         // does not bleed into the edge.
         double maxU = (double)(((float)texU + 15.99F) / 256.0F);
         double minV = (double)((float)texV / 256.0F);
         double maxV = (double)(((float)texV + 15.99F) / 256.0F);
         // Panels hug the flammable neighbours only when the block below is neither solid nor
         // flammable. Otherwise two sets of crossing panels are drawn inside the cell.
         if(!this.world.isSolidAt(x, y - 1, z) && !Block.fire.isFlammable(this.world, x, y - 1, z)) {
            // Position parity chooses between the tile and the tile one row below (texV + 16), so
            // adjacent cells alternate.
            if((x + y + z & 1) == 1) {
               minU = (double)((float)texU / 256.0F);
               maxU = (double)(((float)texU + 15.99F) / 256.0F);
               minV = (double)((float)(texV + 16) / 256.0F);
               maxV = (double)(((float)texV + 15.99F + 16.0F) / 256.0F);
            }

            // Each 2 by 2 by 2 group also alternates a horizontal mirror by swapping U. Java
            // division truncates toward zero, so -1/2 and 1/2 both give 0, and the cells on either
            // side of the origin share a group.
            if((x / 2 + y / 2 + z / 2 & 1) == 1) {
               double swap = maxU;
               maxU = minU;
               minU = swap;
            }

            double z2;
            double x2;
            double x1;
            if(Block.fire.isFlammable(this.world, x - 1, y, z)) {
               // Each panel is emitted twice, the second time in reverse vertex order, so it shows
               // from both sides. Panels rise 1.4 above a base 1/16 up and lean 0.2 into the cell
               // at the top.
               Tessellator.instance.addVertex((double)((float)x + 0.2F), (double)((float)y + 1.4F + 0.0625F), (double)(z + 1), maxU, minV);
               Tessellator.instance.addVertex((double)x, (double)((float)y + 0.0625F), (double)(z + 1), maxU, maxV);
               Tessellator.instance.addVertex((double)x, (double)((float)y + 0.0625F), (double)z, minU, maxV);
               Tessellator.instance.addVertex((double)((float)x + 0.2F), (double)((float)y + 1.4F + 0.0625F), (double)z, minU, minV);
               Tessellator.instance.addVertex((double)((float)x + 0.2F), (double)((float)y + 1.4F + 0.0625F), (double)z, minU, minV);
               Tessellator.instance.addVertex((double)x, (double)((float)y + 0.0625F), (double)z, minU, maxV);
               Tessellator.instance.addVertex((double)x, (double)((float)y + 0.0625F), (double)(z + 1), maxU, maxV);
               Tessellator.instance.addVertex((double)((float)x + 0.2F), (double)((float)y + 1.4F + 0.0625F), (double)(z + 1), maxU, minV);
            }

            if(Block.fire.isFlammable(this.world, x + 1, y, z)) {
               Tessellator.instance.addVertex((double)((float)(x + 1) - 0.2F), (double)((float)y + 1.4F + 0.0625F), (double)z, minU, minV);
               Tessellator.instance.addVertex((double)(x + 1), (double)((float)y + 0.0625F), (double)z, minU, maxV);
               Tessellator.instance.addVertex((double)(x + 1), (double)((float)y + 0.0625F), (double)(z + 1), maxU, maxV);
               Tessellator.instance.addVertex((double)((float)(x + 1) - 0.2F), (double)((float)y + 1.4F + 0.0625F), (double)(z + 1), maxU, minV);
               Tessellator.instance.addVertex((double)((float)(x + 1) - 0.2F), (double)((float)y + 1.4F + 0.0625F), (double)(z + 1), maxU, minV);
               Tessellator.instance.addVertex((double)(x + 1), (double)((float)y + 0.0625F), (double)(z + 1), maxU, maxV);
               Tessellator.instance.addVertex((double)(x + 1), (double)((float)y + 0.0625F), (double)z, minU, maxV);
               Tessellator.instance.addVertex((double)((float)(x + 1) - 0.2F), (double)((float)y + 1.4F + 0.0625F), (double)z, minU, minV);
            }

            if(Block.fire.isFlammable(this.world, x, y, z - 1)) {
               Tessellator.instance.addVertex((double)x, (double)((float)y + 1.4F + 0.0625F), (double)((float)z + 0.2F), maxU, minV);
               Tessellator.instance.addVertex((double)x, (double)((float)y + 0.0625F), (double)z, maxU, maxV);
               Tessellator.instance.addVertex((double)(x + 1), (double)((float)y + 0.0625F), (double)z, minU, maxV);
               Tessellator.instance.addVertex((double)(x + 1), (double)((float)y + 1.4F + 0.0625F), (double)((float)z + 0.2F), minU, minV);
               Tessellator.instance.addVertex((double)(x + 1), (double)((float)y + 1.4F + 0.0625F), (double)((float)z + 0.2F), minU, minV);
               Tessellator.instance.addVertex((double)(x + 1), (double)((float)y + 0.0625F), (double)z, minU, maxV);
               Tessellator.instance.addVertex((double)x, (double)((float)y + 0.0625F), (double)z, maxU, maxV);
               Tessellator.instance.addVertex((double)x, (double)((float)y + 1.4F + 0.0625F), (double)((float)z + 0.2F), maxU, minV);
            }

            if(Block.fire.isFlammable(this.world, x, y, z + 1)) {
               Tessellator.instance.addVertex((double)(x + 1), (double)((float)y + 1.4F + 0.0625F), (double)((float)(z + 1) - 0.2F), minU, minV);
               Tessellator.instance.addVertex((double)(x + 1), (double)((float)y + 0.0625F), (double)(z + 1), minU, maxV);
               Tessellator.instance.addVertex((double)x, (double)((float)y + 0.0625F), (double)(z + 1), maxU, maxV);
               Tessellator.instance.addVertex((double)x, (double)((float)y + 1.4F + 0.0625F), (double)((float)(z + 1) - 0.2F), maxU, minV);
               Tessellator.instance.addVertex((double)x, (double)((float)y + 1.4F + 0.0625F), (double)((float)(z + 1) - 0.2F), maxU, minV);
               Tessellator.instance.addVertex((double)x, (double)((float)y + 0.0625F), (double)(z + 1), maxU, maxV);
               Tessellator.instance.addVertex((double)(x + 1), (double)((float)y + 0.0625F), (double)(z + 1), minU, maxV);
               Tessellator.instance.addVertex((double)(x + 1), (double)((float)y + 1.4F + 0.0625F), (double)((float)(z + 1) - 0.2F), minU, minV);
            }

            // The UVs chosen above are reset, because the upper panels pick their own tile rows.
            if(Block.fire.isFlammable(this.world, x, y + 1, z)) {
               x1 = (double)x + 0.5D + 0.5D;
               x2 = (double)x + 0.5D - 0.5D;
               double z1 = (double)z + 0.5D + 0.5D;
               z2 = (double)z + 0.5D - 0.5D;
               minU = (double)((float)texU / 256.0F);
               maxU = (double)(((float)texU + 15.99F) / 256.0F);
               minV = (double)((float)texV / 256.0F);
               maxV = (double)(((float)texV + 15.99F) / 256.0F);
               // y is advanced so the upper panels sit at the top of the cell, which means the
               // parity below is taken at y + 1. y is not read again after this branch.
               ++y;
               if((x + y + z & 1) == 0) {
                  Tessellator.instance.addVertex(x2, (double)((float)y - 0.2F), (double)z, maxU, minV);
                  Tessellator.instance.addVertex(x1, (double)y, (double)z, maxU, maxV);
                  Tessellator.instance.addVertex(x1, (double)y, (double)(z + 1), minU, maxV);
                  Tessellator.instance.addVertex(x2, (double)((float)y - 0.2F), (double)(z + 1), minU, minV);
                  minU = (double)((float)texU / 256.0F);
                  maxU = (double)(((float)texU + 15.99F) / 256.0F);
                  minV = (double)((float)(texV + 16) / 256.0F);
                  maxV = (double)(((float)texV + 15.99F + 16.0F) / 256.0F);
                  Tessellator.instance.addVertex(x1, (double)((float)y - 0.2F), (double)(z + 1), maxU, minV);
                  Tessellator.instance.addVertex(x2, (double)y, (double)(z + 1), maxU, maxV);
                  Tessellator.instance.addVertex(x2, (double)y, (double)z, minU, maxV);
                  Tessellator.instance.addVertex(x1, (double)((float)y - 0.2F), (double)z, minU, minV);
               } else {
                  Tessellator.instance.addVertex((double)x, (double)((float)y - 0.2F), z1, maxU, minV);
                  Tessellator.instance.addVertex((double)x, (double)y, z2, maxU, maxV);
                  Tessellator.instance.addVertex((double)(x + 1), (double)y, z2, minU, maxV);
                  Tessellator.instance.addVertex((double)(x + 1), (double)((float)y - 0.2F), z1, minU, minV);
                  minU = (double)((float)texU / 256.0F);
                  maxU = (double)(((float)texU + 15.99F) / 256.0F);
                  minV = (double)((float)(texV + 16) / 256.0F);
                  maxV = (double)(((float)texV + 15.99F + 16.0F) / 256.0F);
                  Tessellator.instance.addVertex((double)(x + 1), (double)((float)y - 0.2F), z2, maxU, minV);
                  Tessellator.instance.addVertex((double)(x + 1), (double)y, z1, maxU, maxV);
                  Tessellator.instance.addVertex((double)x, (double)y, z1, minU, maxV);
                  Tessellator.instance.addVertex((double)x, (double)((float)y - 0.2F), z2, minU, minV);
               }
            }
         } else {
            // The first four panels cross the centre, leaning from 0.3 on one side at the top to
            // 0.2 on the other side at the base. The second four start at the cell edges at the
            // base and lean in to 0.4 from the centre at the top.
            double x1 = (double)x + 0.5D + 0.2D;
            double x2 = (double)x + 0.5D - 0.2D;
            double z1 = (double)z + 0.5D + 0.2D;
            double z2 = (double)z + 0.5D - 0.2D;
            double x3 = (double)x + 0.5D - 0.3D;
            double x4 = (double)x + 0.5D + 0.3D;
            double z3 = (double)z + 0.5D - 0.3D;
            double z4 = (double)z + 0.5D + 0.3D;
            Tessellator.instance.addVertex(x3, (double)((float)y + 1.4F), (double)(z + 1), maxU, minV);
            Tessellator.instance.addVertex(x1, (double)y, (double)(z + 1), maxU, maxV);
            Tessellator.instance.addVertex(x1, (double)y, (double)z, minU, maxV);
            Tessellator.instance.addVertex(x3, (double)((float)y + 1.4F), (double)z, minU, minV);
            Tessellator.instance.addVertex(x4, (double)((float)y + 1.4F), (double)z, maxU, minV);
            Tessellator.instance.addVertex(x2, (double)y, (double)z, maxU, maxV);
            Tessellator.instance.addVertex(x2, (double)y, (double)(z + 1), minU, maxV);
            Tessellator.instance.addVertex(x4, (double)((float)y + 1.4F), (double)(z + 1), minU, minV);
            // The panels running along X use the tile one row below; the later reset switches back
            // to the original row.
            minU = (double)((float)texU / 256.0F);
            maxU = (double)(((float)texU + 15.99F) / 256.0F);
            minV = (double)((float)(texV + 16) / 256.0F);
            maxV = (double)(((float)texV + 15.99F + 16.0F) / 256.0F);
            Tessellator.instance.addVertex((double)(x + 1), (double)((float)y + 1.4F), z4, maxU, minV);
            Tessellator.instance.addVertex((double)(x + 1), (double)y, z2, maxU, maxV);
            Tessellator.instance.addVertex((double)x, (double)y, z2, minU, maxV);
            Tessellator.instance.addVertex((double)x, (double)((float)y + 1.4F), z4, minU, minV);
            Tessellator.instance.addVertex((double)x, (double)((float)y + 1.4F), z3, maxU, minV);
            Tessellator.instance.addVertex((double)x, (double)y, z1, maxU, maxV);
            Tessellator.instance.addVertex((double)(x + 1), (double)y, z1, minU, maxV);
            Tessellator.instance.addVertex((double)(x + 1), (double)((float)y + 1.4F), z3, minU, minV);
            x1 = (double)x + 0.5D - 0.5D;
            x2 = (double)x + 0.5D + 0.5D;
            z1 = (double)z + 0.5D - 0.5D;
            z2 = (double)z + 0.5D + 0.5D;
            x3 = (double)x + 0.5D - 0.4D;
            x4 = (double)x + 0.5D + 0.4D;
            z3 = (double)z + 0.5D - 0.4D;
            z4 = (double)z + 0.5D + 0.4D;
            Tessellator.instance.addVertex(x3, (double)((float)y + 1.4F), (double)z, minU, minV);
            Tessellator.instance.addVertex(x1, (double)y, (double)z, minU, maxV);
            Tessellator.instance.addVertex(x1, (double)y, (double)(z + 1), maxU, maxV);
            Tessellator.instance.addVertex(x3, (double)((float)y + 1.4F), (double)(z + 1), maxU, minV);
            Tessellator.instance.addVertex(x4, (double)((float)y + 1.4F), (double)(z + 1), minU, minV);
            Tessellator.instance.addVertex(x2, (double)y, (double)(z + 1), minU, maxV);
            Tessellator.instance.addVertex(x2, (double)y, (double)z, maxU, maxV);
            Tessellator.instance.addVertex(x4, (double)((float)y + 1.4F), (double)z, maxU, minV);
            minU = (double)((float)texU / 256.0F);
            maxU = (double)(((float)texU + 15.99F) / 256.0F);
            minV = (double)((float)texV / 256.0F);
            maxV = (double)(((float)texV + 15.99F) / 256.0F);
            Tessellator.instance.addVertex((double)x, (double)((float)y + 1.4F), z4, minU, minV);
            Tessellator.instance.addVertex((double)x, (double)y, z2, minU, maxV);
            Tessellator.instance.addVertex((double)(x + 1), (double)y, z2, maxU, maxV);
            Tessellator.instance.addVertex((double)(x + 1), (double)((float)y + 1.4F), z4, maxU, minV);
            Tessellator.instance.addVertex((double)(x + 1), (double)((float)y + 1.4F), z3, minU, minV);
            Tessellator.instance.addVertex((double)(x + 1), (double)y, z1, minU, maxV);
            Tessellator.instance.addVertex((double)x, (double)y, z1, maxU, maxV);
            Tessellator.instance.addVertex((double)x, (double)((float)y + 1.4F), z3, maxU, minV);
         }

         return true;
      } else if(renderType == 5) {
         int texture = block.getTextureForSide(0);
         if(this.textureOverride >= 0) {
            texture = this.textureOverride;
         }

         float lightVal = block.getBrightness(this.world, x, y, z);
         Tessellator.instance.setColor(lightVal, lightVal, lightVal);
         // Two horizontally adjacent tiles are used, one for the panels facing along X and one for
         // those facing along Z. Odd cells swap them.
         int texU1 = ((texture & 15) << 4) + 16;
         int texU2 = (texture & 15) << 4;
         int texV = texture & 240;
         if((x + y + z & 1) == 1) {
            texU1 = (texture & 15) << 4;
            texU2 = ((texture & 15) << 4) + 16;
         }

         double minU1 = (double)((float)texU1 / 256.0F);
         double maxU1 = (double)(((float)texU1 + 15.99F) / 256.0F);
         double minV1 = (double)((float)texV / 256.0F);
         double maxV1 = (double)(((float)texV + 15.99F) / 256.0F);
         double minU2 = (double)((float)texU2 / 256.0F);
         double maxU2 = (double)(((float)texU2 + 15.99F) / 256.0F);
         double minV2 = (double)((float)texV / 256.0F);
         double maxV2 = (double)(((float)texV + 15.99F) / 256.0F);
         // A panel is drawn only against a solid neighbour. It sits 0.05 in from that face and
         // overhangs the cell by 0.125 along the other two axes. With no solid neighbour nothing
         // is drawn, but true is still returned.
         if(this.world.isSolidAt(x - 1, y, z)) {
            Tessellator.instance.addVertex((double)((float)x + 0.05F), (double)((float)(y + 1) + 0.125F), (double)((float)(z + 1) + 0.125F), minU1, minV1);
            Tessellator.instance.addVertex((double)((float)x + 0.05F), (double)((float)y - 0.125F), (double)((float)(z + 1) + 0.125F), minU1, maxV1);
            Tessellator.instance.addVertex((double)((float)x + 0.05F), (double)((float)y - 0.125F), (double)((float)z - 0.125F), maxU1, maxV1);
            Tessellator.instance.addVertex((double)((float)x + 0.05F), (double)((float)(y + 1) + 0.125F), (double)((float)z - 0.125F), maxU1, minV1);
         }

         if(this.world.isSolidAt(x + 1, y, z)) {
            Tessellator.instance.addVertex((double)((float)(x + 1) - 0.05F), (double)((float)y - 0.125F), (double)((float)(z + 1) + 0.125F), maxU1, maxV1);
            Tessellator.instance.addVertex((double)((float)(x + 1) - 0.05F), (double)((float)(y + 1) + 0.125F), (double)((float)(z + 1) + 0.125F), maxU1, minV1);
            Tessellator.instance.addVertex((double)((float)(x + 1) - 0.05F), (double)((float)(y + 1) + 0.125F), (double)((float)z - 0.125F), minU1, minV1);
            Tessellator.instance.addVertex((double)((float)(x + 1) - 0.05F), (double)((float)y - 0.125F), (double)((float)z - 0.125F), minU1, maxV1);
         }

         if(this.world.isSolidAt(x, y, z - 1)) {
            Tessellator.instance.addVertex((double)((float)(x + 1) + 0.125F), (double)((float)y - 0.125F), (double)((float)z + 0.05F), maxU2, maxV2);
            Tessellator.instance.addVertex((double)((float)(x + 1) + 0.125F), (double)((float)(y + 1) + 0.125F), (double)((float)z + 0.05F), maxU2, minV2);
            Tessellator.instance.addVertex((double)((float)x - 0.125F), (double)((float)(y + 1) + 0.125F), (double)((float)z + 0.05F), minU2, minV2);
            Tessellator.instance.addVertex((double)((float)x - 0.125F), (double)((float)y - 0.125F), (double)((float)z + 0.05F), minU2, maxV2);
         }

         if(this.world.isSolidAt(x, y, z + 1)) {
            Tessellator.instance.addVertex((double)((float)(x + 1) + 0.125F), (double)((float)(y + 1) + 0.125F), (double)((float)(z + 1) - 0.05F), minU2, minV2);
            Tessellator.instance.addVertex((double)((float)(x + 1) + 0.125F), (double)((float)y - 0.125F), (double)((float)(z + 1) - 0.05F), minU2, maxV2);
            Tessellator.instance.addVertex((double)((float)x - 0.125F), (double)((float)y - 0.125F), (double)((float)(z + 1) - 0.05F), maxU2, maxV2);
            Tessellator.instance.addVertex((double)((float)x - 0.125F), (double)((float)(y + 1) + 0.125F), (double)((float)(z + 1) - 0.05F), maxU2, minV2);
         }

         return true;
      } else if(renderType == 8) {
         int texture = block.getTextureForSide(0);
         if(this.textureOverride >= 0) {
            texture = this.textureOverride;
         }

         float lightVal = block.getBrightness(this.world, x, y, z);
         Tessellator.instance.setColor(lightVal, lightVal, lightVal);
         int texU = (texture & 15) << 4;
         int texV = texture & 240;
         double minU = (double)((float)texU / 256.0F);
         double maxU = (double)(((float)texU + 15.99F) / 256.0F);
         double minV = (double)((float)texV / 256.0F);
         double maxV = (double)(((float)texV + 15.99F) / 256.0F);
         int meta;
         // Only metas 2 to 5 draw a panel, each 0.05 inside one face. Other metas draw nothing yet
         // still return true.
         if((meta = this.world.getBlockMeta(x, y, z)) == 5) {
            Tessellator.instance.addVertex((double)((float)x + 0.05F), (double)(y + 1), (double)(z + 1), minU, minV);
            Tessellator.instance.addVertex((double)((float)x + 0.05F), (double)y, (double)(z + 1), minU, maxV);
            Tessellator.instance.addVertex((double)((float)x + 0.05F), (double)y, (double)z, maxU, maxV);
            Tessellator.instance.addVertex((double)((float)x + 0.05F), (double)(y + 1), (double)z, maxU, minV);
         }

         if(meta == 4) {
            Tessellator.instance.addVertex((double)((float)(x + 1) - 0.05F), (double)y, (double)(z + 1), maxU, maxV);
            Tessellator.instance.addVertex((double)((float)(x + 1) - 0.05F), (double)(y + 1), (double)(z + 1), maxU, minV);
            Tessellator.instance.addVertex((double)((float)(x + 1) - 0.05F), (double)(y + 1), (double)z, minU, minV);
            Tessellator.instance.addVertex((double)((float)(x + 1) - 0.05F), (double)y, (double)z, minU, maxV);
         }

         if(meta == 3) {
            Tessellator.instance.addVertex((double)(x + 1), (double)y, (double)((float)z + 0.05F), maxU, maxV);
            Tessellator.instance.addVertex((double)(x + 1), (double)(y + 1), (double)((float)z + 0.05F), maxU, minV);
            Tessellator.instance.addVertex((double)x, (double)(y + 1), (double)((float)z + 0.05F), minU, minV);
            Tessellator.instance.addVertex((double)x, (double)y, (double)((float)z + 0.05F), minU, maxV);
         }

         if(meta == 2) {
            Tessellator.instance.addVertex((double)(x + 1), (double)(y + 1), (double)((float)(z + 1) - 0.05F), minU, minV);
            Tessellator.instance.addVertex((double)(x + 1), (double)y, (double)((float)(z + 1) - 0.05F), minU, maxV);
            Tessellator.instance.addVertex((double)x, (double)y, (double)((float)(z + 1) - 0.05F), maxU, maxV);
            Tessellator.instance.addVertex((double)x, (double)(y + 1), (double)((float)(z + 1) - 0.05F), maxU, minV);
         }

         return true;
      } else if(renderType == 7) {
         // Type 7 likewise requires a FluidBlock.
         FluidBlock fluid = (FluidBlock)block;
         float blockLight = block.getBrightness(this.world, x, y, z);
         float light = block.getBrightness(this.world, x, y - 1, z);
         // Each face here takes the neighbour's light only when its bounds touch the cell
         // boundary. An inset face lies inside this cell and takes the cell's own light.
         if(fluid.minY > 0.0D) {
            light = blockLight;
         }

         if(Block.lightValue[block.id] > 0) {
            light = 1.0F;
         }

         // Fixed shade per direction: 0.5 for the bottom, 1.0 for the top, 0.8 for Z faces and 0.6
         // for X faces.
         Tessellator.instance.setColor(0.5F * light, 0.5F * light, 0.5F * light);
         this.renderFaceYNeg(block, (double)x, (double)y, (double)z, block.getTextureAt(this.world, x, y, z, 0));
         light = block.getBrightness(this.world, x, y + 1, z);
         if(fluid.maxY < 1.0D) {
            light = blockLight;
         }

         if(Block.lightValue[block.id] > 0) {
            light = 1.0F;
         }

         Tessellator.instance.setColor(1.0F * light, 1.0F * light, 1.0F * light);
         this.renderFaceYPos(block, (double)x, (double)y, (double)z, block.getTextureAt(this.world, x, y, z, 1));
         light = block.getBrightness(this.world, x, y, z - 1);
         if(fluid.minZ > 0.0D) {
            light = blockLight;
         }

         if(Block.lightValue[block.id] > 0) {
            light = 1.0F;
         }

         Tessellator.instance.setColor(0.8F * light, 0.8F * light, 0.8F * light);
         this.renderFaceZNeg(block, (double)x, (double)y, (double)z, block.getTextureAt(this.world, x, y, z, 2));
         light = block.getBrightness(this.world, x, y, z + 1);
         if(fluid.maxZ < 1.0D) {
            light = blockLight;
         }

         if(Block.lightValue[block.id] > 0) {
            light = 1.0F;
         }

         Tessellator.instance.setColor(0.8F * light, 0.8F * light, 0.8F * light);
         this.renderFaceZPos(block, (double)x, (double)y, (double)z, block.getTextureAt(this.world, x, y, z, 3));
         light = block.getBrightness(this.world, x - 1, y, z);
         if(fluid.minX > 0.0D) {
            light = blockLight;
         }

         if(Block.lightValue[block.id] > 0) {
            light = 1.0F;
         }

         Tessellator.instance.setColor(0.6F * light, 0.6F * light, 0.6F * light);
         this.renderFaceXNeg(block, (double)x, (double)y, (double)z, block.getTextureAt(this.world, x, y, z, 4));
         light = block.getBrightness(this.world, x + 1, y, z);
         if(fluid.maxX < 1.0D) {
            light = blockLight;
         }

         if(Block.lightValue[block.id] > 0) {
            light = 1.0F;
         }

         Tessellator.instance.setColor(0.6F * light, 0.6F * light, 0.6F * light);
         this.renderFaceXPos(block, (double)x, (double)y, (double)z, block.getTextureAt(this.world, x, y, z, 5));
         return true;
      } else {
         return false;
      }
   }

   public boolean renderCube(Block block, int x, int y, int z, int renderType) {
      Tessellator tessellator = Tessellator.instance;
      boolean rendered = false;
      float blockLight = block.getBrightness(this.world, x, y, z);
      // A face is drawn when forced or when the block allows that side against its neighbour. Its
      // light comes from the neighbouring cell the face opens onto.
      if(this.forceAllFaces || block.shouldRenderSide(this.world, x, y - 1, z, 0)) {
         float light = block.getBrightness(this.world, x, y - 1, z);
         if(Block.lightValue[block.id] > 0) {
            light = 1.0F;
         }

         tessellator.setColor(0.5F * light, 0.5F * light, 0.5F * light);
         this.renderFaceYNeg(block, (double)x, (double)y, (double)z, block.getTextureAt(this.world, x, y, z, 0));
         rendered = true;
      }

      if(this.forceAllFaces || block.shouldRenderSide(this.world, x, y + 1, z, 1)) {
         float light = block.getBrightness(this.world, x, y + 1, z);
         // A top face below the cell ceiling lies inside this cell, so it takes the cell's own
         // light. Liquids keep the light from the cell above.
         if(block.maxY != 1.0D && !block.material.isLiquid()) {
            light = blockLight;
         }

         if(Block.lightValue[block.id] > 0) {
            light = 1.0F;
         }

         tessellator.setColor(1.0F * light, 1.0F * light, 1.0F * light);
         this.renderFaceYPos(block, (double)x, (double)y, (double)z, block.getTextureAt(this.world, x, y, z, 1));
         rendered = true;
      }

      if(this.forceAllFaces || block.shouldRenderSide(this.world, x, y, z - 1, 2)) {
         float light = block.getBrightness(this.world, x, y, z - 1);
         if(Block.lightValue[block.id] > 0) {
            light = 1.0F;
         }

         tessellator.setColor(0.8F * light, 0.8F * light, 0.8F * light);
         this.renderFaceZNeg(block, (double)x, (double)y, (double)z, block.getTextureAt(this.world, x, y, z, 2));
         rendered = true;
      }

      if(this.forceAllFaces || block.shouldRenderSide(this.world, x, y, z + 1, 3)) {
         float light = block.getBrightness(this.world, x, y, z + 1);
         if(Block.lightValue[block.id] > 0) {
            light = 1.0F;
         }

         tessellator.setColor(0.8F * light, 0.8F * light, 0.8F * light);
         this.renderFaceZPos(block, (double)x, (double)y, (double)z, block.getTextureAt(this.world, x, y, z, 3));
         rendered = true;
      }

      if(this.forceAllFaces || block.shouldRenderSide(this.world, x - 1, y, z, 4)) {
         float light = block.getBrightness(this.world, x - 1, y, z);
         if(Block.lightValue[block.id] > 0) {
            light = 1.0F;
         }

         tessellator.setColor(0.6F * light, 0.6F * light, 0.6F * light);
         this.renderFaceXNeg(block, (double)x, (double)y, (double)z, block.getTextureAt(this.world, x, y, z, 4));
         rendered = true;
      }

      if(this.forceAllFaces || block.shouldRenderSide(this.world, x + 1, y, z, 5)) {
         float light = block.getBrightness(this.world, x + 1, y, z);
         if(Block.lightValue[block.id] > 0) {
            light = 1.0F;
         }

         tessellator.setColor(0.6F * light, 0.6F * light, 0.6F * light);
         this.renderFaceXPos(block, (double)x, (double)y, (double)z, block.getTextureAt(this.world, x, y, z, 5));
         rendered = true;
      }

      // False only when every face was culled.
      return rendered;
   }

   /**
    * Draws a fluid cell with its top lowered to the fluid level and each side trimmed to the
    * neighbour's surface.
    */
   public boolean renderFluid(Block block, int x, int y, int z) {
      Tessellator tessellator = Tessellator.instance;
      boolean rendered = false;
      float bottomShade = 0.5F;
      float topShade = 1.0F;
      float zShade = 0.8F;
      float xShade = 0.6F;
      Material material = block.material;
      // The fluid's bounds are adjusted per face to the neighbouring fluid levels and reset afterwards.
      block.minY = 0.0D;
      // maxY becomes the surface height: an empty fraction of 0.25 puts the top face at 0.75. The
      // bottom and top faces both read these bounds, so they must be set before either face is
      // drawn.
      block.maxY = 1.0D - this.getFluidLevel(x, y, z, material);
      if(this.forceAllFaces || block.shouldRenderSide(this.world, x, y - 1, z, 0)) {
         float light = block.getBrightness(this.world, x, y - 1, z);
         tessellator.setColor(bottomShade * light, bottomShade * light, bottomShade * light);
         this.renderFaceYNeg(block, (double)x, (double)y, (double)z, block.getTextureForSide(0));
         rendered = true;
      }

      if(this.forceAllFaces || block.shouldRenderSide(this.world, x, y + 1, z, 1)) {
         // The top face uses this cell's own light, because a lowered surface lies inside this
         // cell and not against the cell above.
         float light = block.getBrightness(this.world, x, y, z);
         tessellator.setColor(topShade * light, topShade * light, topShade * light);
         this.renderFaceYPos(block, (double)x, (double)y, (double)z, block.getTextureForSide(1));
         rendered = true;
      }

      block.minY = 1.0D - this.getFluidLevel(x, y, z - 1, material);
      // The side face spans from the neighbour's surface (minY) up to this fluid's surface (maxY).
      // When this surface is higher, the strip is exposed and is drawn whatever the cull check
      // says. Example: an empty fraction of 0.25 gives maxY 0.75, and a neighbour with no fluid
      // gives minY 0, so a side 0.75 high is drawn.
      if(this.forceAllFaces || block.maxY > block.minY || block.shouldRenderSide(this.world, x, y, z - 1, 2)) {
         float light = block.getBrightness(this.world, x, y, z - 1);
         tessellator.setColor(zShade * light, zShade * light, zShade * light);
         this.renderFaceZNeg(block, (double)x, (double)y, (double)z, block.getTextureForSide(2));
         rendered = true;
      }

      block.minY = 1.0D - this.getFluidLevel(x, y, z + 1, material);
      if(this.forceAllFaces || block.maxY > block.minY || block.shouldRenderSide(this.world, x, y, z + 1, 3)) {
         float light = block.getBrightness(this.world, x, y, z + 1);
         tessellator.setColor(zShade * light, zShade * light, zShade * light);
         this.renderFaceZPos(block, (double)x, (double)y, (double)z, block.getTextureForSide(3));
         rendered = true;
      }

      block.minY = 1.0D - this.getFluidLevel(x - 1, y, z, material);
      if(this.forceAllFaces || block.maxY > block.minY || block.shouldRenderSide(this.world, x - 1, y, z, 4)) {
         float light = block.getBrightness(this.world, x - 1, y, z);
         tessellator.setColor(xShade * light, xShade * light, xShade * light);
         this.renderFaceXNeg(block, (double)x, (double)y, (double)z, block.getTextureForSide(4));
         rendered = true;
      }

      block.minY = 1.0D - this.getFluidLevel(x + 1, y, z, material);
      if(this.forceAllFaces || block.maxY > block.minY || block.shouldRenderSide(this.world, x + 1, y, z, 5)) {
         float light = block.getBrightness(this.world, x + 1, y, z);
         tessellator.setColor(xShade * light, xShade * light, xShade * light);
         this.renderFaceXPos(block, (double)x, (double)y, (double)z, block.getTextureForSide(5));
         rendered = true;
      }

      // Resetting to a full cube is required because the bounds live on the block object itself.
      // Without it, every later render would see the minY left by the last side face.
      block.minY = 0.0D;
      block.maxY = 1.0D;
      return rendered;
   }

   private void renderTorch(Block block, double x, double y, double z, double tiltX, double tiltZ) {
      Tessellator tessellator = Tessellator.instance;
      int texture = block.getTextureForSide(0);
      if(this.textureOverride >= 0) {
         texture = this.textureOverride;
      }

      int texU = (texture & 15) << 4;
      int texV = texture & 240;
      float minU = (float)texU / 256.0F;
      float maxU = ((float)texU + 15.99F) / 256.0F;
      float minV = (float)texV / 256.0F;
      float maxV = ((float)texV + 15.99F) / 256.0F;
      double tipMinU = (double)minU + 0.02734375D;
      double tipMinV = (double)minV + 0.0234375D;
      double tipMaxU = (double)minU + 0.03515625D;
      double tipMaxV = (double)minV + 0.03125D;
      // x and z move to the cell centre before the offsets below are taken.
      x += 0.5D;
      z += 0.5D;
      double minX = x - 0.5D;
      double maxX = x + 0.5D;
      double minZ = z - 0.5D;
      double maxZ = z + 0.5D;
      double halfWidth = 0.0625D;
      double tipHeight = 0.625D;
      // The tip quad sits at a height of 0.625, shifted by 0.375 of the tilt so it follows the
      // lean of the side planes. Its UVs cover 7/256 to 9/256 across and 6/256 to 8/256 down from
      // the tile corner, a 2 by 2 pixel patch.
      tessellator.addVertex(x + tiltX * (1.0D - tipHeight) - halfWidth, y + tipHeight, z + tiltZ * (1.0D - tipHeight) - halfWidth, tipMinU, tipMinV);
      tessellator.addVertex(x + tiltX * (1.0D - tipHeight) - halfWidth, y + tipHeight, z + tiltZ * (1.0D - tipHeight) + halfWidth, tipMinU, tipMaxV);
      tessellator.addVertex(x + tiltX * (1.0D - tipHeight) + halfWidth, y + tipHeight, z + tiltZ * (1.0D - tipHeight) + halfWidth, tipMaxU, tipMaxV);
      tessellator.addVertex(x + tiltX * (1.0D - tipHeight) + halfWidth, y + tipHeight, z + tiltZ * (1.0D - tipHeight) - halfWidth, tipMaxU, tipMinV);
      // Four planes, each a full cell wide and 1/16 off the centre line. The tilt moves only the
      // bottom vertices, so the top stays above the centre.
      tessellator.addVertex(x - halfWidth, y + 1.0D, minZ, (double)minU, (double)minV);
      tessellator.addVertex(x - halfWidth + tiltX, y, minZ + tiltZ, (double)minU, (double)maxV);
      tessellator.addVertex(x - halfWidth + tiltX, y, maxZ + tiltZ, (double)maxU, (double)maxV);
      tessellator.addVertex(x - halfWidth, y + 1.0D, maxZ, (double)maxU, (double)minV);
      tessellator.addVertex(x + halfWidth, y + 1.0D, maxZ, (double)minU, (double)minV);
      tessellator.addVertex(x + tiltX + halfWidth, y, maxZ + tiltZ, (double)minU, (double)maxV);
      tessellator.addVertex(x + tiltX + halfWidth, y, minZ + tiltZ, (double)maxU, (double)maxV);
      tessellator.addVertex(x + halfWidth, y + 1.0D, minZ, (double)maxU, (double)minV);
      tessellator.addVertex(minX, y + 1.0D, z + halfWidth, (double)minU, (double)minV);
      tessellator.addVertex(minX + tiltX, y, z + halfWidth + tiltZ, (double)minU, (double)maxV);
      tessellator.addVertex(maxX + tiltX, y, z + halfWidth + tiltZ, (double)maxU, (double)maxV);
      tessellator.addVertex(maxX, y + 1.0D, z + halfWidth, (double)maxU, (double)minV);
      tessellator.addVertex(maxX, y + 1.0D, z - halfWidth, (double)minU, (double)minV);
      tessellator.addVertex(maxX + tiltX, y, z - halfWidth + tiltZ, (double)minU, (double)maxV);
      tessellator.addVertex(minX + tiltX, y, z - halfWidth + tiltZ, (double)maxU, (double)maxV);
      tessellator.addVertex(minX, y + 1.0D, z - halfWidth, (double)maxU, (double)minV);
   }

   private void renderCrossedSprite(Block block, int meta, double x, double y, double z) {
      Tessellator tessellator = Tessellator.instance;
      int texture = block.getTextureForSideAndMeta(0, meta);
      if(this.textureOverride >= 0) {
         texture = this.textureOverride;
      }

      int texU = (texture & 15) << 4;
      int texV = texture & 240;
      double minU = (double)((float)texU / 256.0F);
      double maxU = (double)(((float)texU + 15.99F) / 256.0F);
      double minV = (double)((float)texV / 256.0F);
      double maxV = (double)(((float)texV + 15.99F) / 256.0F);
      // Two diagonal planes reaching 0.45 either side of the centre, each emitted twice in reverse
      // order so both sides show.
      double x1 = x + 0.5D - (double)0.45F;
      double x2 = x + 0.5D + (double)0.45F;
      double z1 = z + 0.5D - (double)0.45F;
      double z2 = z + 0.5D + (double)0.45F;
      tessellator.addVertex(x1, y + 1.0D, z1, minU, minV);
      tessellator.addVertex(x1, y, z1, minU, maxV);
      tessellator.addVertex(x2, y, z2, maxU, maxV);
      tessellator.addVertex(x2, y + 1.0D, z2, maxU, minV);
      tessellator.addVertex(x2, y + 1.0D, z2, minU, minV);
      tessellator.addVertex(x2, y, z2, minU, maxV);
      tessellator.addVertex(x1, y, z1, maxU, maxV);
      tessellator.addVertex(x1, y + 1.0D, z1, maxU, minV);
      tessellator.addVertex(x1, y + 1.0D, z2, minU, minV);
      tessellator.addVertex(x1, y, z2, minU, maxV);
      tessellator.addVertex(x2, y, z1, maxU, maxV);
      tessellator.addVertex(x2, y + 1.0D, z1, maxU, minV);
      tessellator.addVertex(x2, y + 1.0D, z1, minU, minV);
      tessellator.addVertex(x2, y, z1, minU, maxV);
      tessellator.addVertex(x1, y, z2, maxU, maxV);
      tessellator.addVertex(x1, y + 1.0D, z2, maxU, minV);
   }

   private void renderCropSprite(Block block, int meta, double x, double y, double z) {
      Tessellator tessellator = Tessellator.instance;
      int texture = block.getTextureForSideAndMeta(0, meta);
      if(this.textureOverride >= 0) {
         texture = this.textureOverride;
      }

      int texU = (texture & 15) << 4;
      int texV = texture & 240;
      double minU = (double)((float)texU / 256.0F);
      double maxU = (double)(((float)texU + 15.99F) / 256.0F);
      double minV = (double)((float)texV / 256.0F);
      double maxV = (double)(((float)texV + 15.99F) / 256.0F);
      // Four planes: two parallel to Z at 0.25 either side of the centre, then two parallel to X.
      // Each is emitted twice so both sides show.
      double x1 = x + 0.5D - (double)0.25F;
      double x2 = x + 0.5D + (double)0.25F;
      double z1 = z + 0.5D - 0.5D;
      double z2 = z + 0.5D + 0.5D;
      tessellator.addVertex(x1, y + 1.0D, z1, minU, minV);
      tessellator.addVertex(x1, y, z1, minU, maxV);
      tessellator.addVertex(x1, y, z2, maxU, maxV);
      tessellator.addVertex(x1, y + 1.0D, z2, maxU, minV);
      tessellator.addVertex(x1, y + 1.0D, z2, minU, minV);
      tessellator.addVertex(x1, y, z2, minU, maxV);
      tessellator.addVertex(x1, y, z1, maxU, maxV);
      tessellator.addVertex(x1, y + 1.0D, z1, maxU, minV);
      tessellator.addVertex(x2, y + 1.0D, z2, minU, minV);
      tessellator.addVertex(x2, y, z2, minU, maxV);
      tessellator.addVertex(x2, y, z1, maxU, maxV);
      tessellator.addVertex(x2, y + 1.0D, z1, maxU, minV);
      tessellator.addVertex(x2, y + 1.0D, z1, minU, minV);
      tessellator.addVertex(x2, y, z1, minU, maxV);
      tessellator.addVertex(x2, y, z2, maxU, maxV);
      tessellator.addVertex(x2, y + 1.0D, z2, maxU, minV);
      x1 = x + 0.5D - 0.5D;
      x2 = x + 0.5D + 0.5D;
      z1 = z + 0.5D - (double)0.25F;
      z2 = z + 0.5D + (double)0.25F;
      tessellator.addVertex(x1, y + 1.0D, z1, minU, minV);
      tessellator.addVertex(x1, y, z1, minU, maxV);
      tessellator.addVertex(x2, y, z1, maxU, maxV);
      tessellator.addVertex(x2, y + 1.0D, z1, maxU, minV);
      tessellator.addVertex(x2, y + 1.0D, z1, minU, minV);
      tessellator.addVertex(x2, y, z1, minU, maxV);
      tessellator.addVertex(x1, y, z1, maxU, maxV);
      tessellator.addVertex(x1, y + 1.0D, z1, maxU, minV);
      tessellator.addVertex(x2, y + 1.0D, z2, minU, minV);
      tessellator.addVertex(x2, y, z2, minU, maxV);
      tessellator.addVertex(x1, y, z2, maxU, maxV);
      tessellator.addVertex(x1, y + 1.0D, z2, maxU, minV);
      tessellator.addVertex(x1, y + 1.0D, z2, minU, minV);
      tessellator.addVertex(x1, y, z2, minU, maxV);
      tessellator.addVertex(x2, y, z2, maxU, maxV);
      tessellator.addVertex(x2, y + 1.0D, z2, maxU, minV);
   }

   // Empty fraction above the fluid at the given position; 1.0 where there is no fluid of this material.
   private float getFluidLevel(int x, int y, int z, Material material) {
      // A solid neighbour reports fully empty, so a side facing it gets minY 0 and spans from the
      // cell floor.
      if(this.world.getMaterial(x, y, z).isSolid()) {
         return 1.0F;
      } else if(this.world.getMaterial(x, y, z) != material) {
         return 1.0F;
      } else {
         int meta = this.world.getBlockMeta(x, y, z);
         // A same-material fluid directly above, with meta 0 or 8 and upward, counts as completely
         // full, so the surface sits at the cell ceiling. Other metas take the per-meta fraction.
         return this.world.getMaterial(x, y + 1, z) == material && (meta == 0 || meta >= 8)?0.0F:FluidHeight.getEmptyFraction(meta);
      }
   }

   private void renderFaceYNeg(Block block, double x, double y, double z, int texture) {
      Tessellator tessellator = Tessellator.instance;
      if(this.textureOverride >= 0) {
         texture = this.textureOverride;
      }

      int texU = (texture & 15) << 4;
      int texV = texture & 240;
      // UVs follow the block bounds in pixels, so a partial box shows the matching part of the
      // tile instead of squeezing the whole tile. Example: X bounds 0 to 0.5 with texU 48 give U
      // from 48/256 to 55.99/256. The 0.01 subtraction plays the same role as 15.99 elsewhere.
      double minU = ((double)texU + block.minX * 16.0D) / 256.0D;
      double maxU = ((double)texU + block.maxX * 16.0D - 0.01D) / 256.0D;
      double minV = ((double)texV + block.minZ * 16.0D) / 256.0D;
      double maxV = ((double)texV + block.maxZ * 16.0D - 0.01D) / 256.0D;
      // Bounds past the cell edge would reach into neighbouring tiles, so the whole tile is used
      // instead.
      if(block.minX < 0.0D || block.maxX > 1.0D) {
         minU = (double)((float)texU / 256.0F);
         maxU = (double)(((float)texU + 15.99F) / 256.0F);
      }

      if(block.minZ < 0.0D || block.maxZ > 1.0D) {
         minV = (double)((float)texV / 256.0F);
         maxV = (double)(((float)texV + 15.99F) / 256.0F);
      }

      double x1 = x + block.minX;
      double x2 = x + block.maxX;
      double faceY = y + block.minY;
      double z1 = z + block.minZ;
      double z2 = z + block.maxZ;
      tessellator.addVertex(x1, faceY, z2, minU, maxV);
      tessellator.addVertex(x1, faceY, z1, minU, minV);
      tessellator.addVertex(x2, faceY, z1, maxU, minV);
      tessellator.addVertex(x2, faceY, z2, maxU, maxV);
   }

   private void renderFaceYPos(Block block, double x, double y, double z, int texture) {
      Tessellator tessellator = Tessellator.instance;
      if(this.textureOverride >= 0) {
         texture = this.textureOverride;
      }

      int texU = (texture & 15) << 4;
      int texV = texture & 240;
      double minU = ((double)texU + block.minX * 16.0D) / 256.0D;
      double maxU = ((double)texU + block.maxX * 16.0D - 0.01D) / 256.0D;
      double minV = ((double)texV + block.minZ * 16.0D) / 256.0D;
      double maxV = ((double)texV + block.maxZ * 16.0D - 0.01D) / 256.0D;
      if(block.minX < 0.0D || block.maxX > 1.0D) {
         minU = (double)((float)texU / 256.0F);
         maxU = (double)(((float)texU + 15.99F) / 256.0F);
      }

      if(block.minZ < 0.0D || block.maxZ > 1.0D) {
         minV = (double)((float)texV / 256.0F);
         maxV = (double)(((float)texV + 15.99F) / 256.0F);
      }

      double x1 = x + block.minX;
      double x2 = x + block.maxX;
      double faceY = y + block.maxY;
      double z1 = z + block.minZ;
      double z2 = z + block.maxZ;
      tessellator.addVertex(x2, faceY, z2, maxU, maxV);
      tessellator.addVertex(x2, faceY, z1, maxU, minV);
      tessellator.addVertex(x1, faceY, z1, minU, minV);
      tessellator.addVertex(x1, faceY, z2, minU, maxV);
   }

   public boolean renderWallSprite(TorchBlock torch, int x, int y, int z) {
      Tessellator tessellator = Tessellator.instance;
      int meta = this.world.getBlockMeta(x, y, z);
      // The texture is chosen from the full meta, before the inverted mask below changes it.
      int textureId = torch.getTextureForSideAndMeta(0, meta);
      if(this.textureOverride >= 0) {
         textureId = this.textureOverride;
      }

      // Masking to the low three bits means an inverted block with meta 9 is laid out as meta 1.
      if(torch.getInverted()) {
         meta &= 7;
      }

      float brightness = torch.getBrightness(this.world, x, y, z) * 255.0F;
      tessellator.setColorRGBA((int)brightness, (int)brightness, (int)brightness, 255);
      int texU = (textureId & 15) << 4;
      int texV = textureId & 240;
      double minU = (double)((float)texU / 256.0F);
      double maxU = (double)(((float)texU + 15.99F) / 256.0F);
      double minV = (double)((float)texV / 256.0F);
      double maxV = (double)(((float)texV + 15.99F) / 256.0F);
      double offset = 0.0625D;
      float ix1 = (float)(x + 1);
      float ix2 = (float)(x + 1);
      float ix3 = (float)(x + 0);
      float ix4 = (float)(x + 0);
      float iz1 = (float)(z + 0);
      float iz2 = (float)(z + 1);
      float iz3 = (float)(z + 1);
      float iz4 = (float)(z + 0);
      // The sprite lies flat, 1/16 above the cell floor, unless the meta raises one edge below.
      float iy1 = (float)y + (float)offset;
      float iy2 = (float)y + (float)offset;
      float iy3 = (float)y + (float)offset;
      float iy4 = (float)y + (float)offset;
      // These metas rotate which corners carry which UVs; metas 0, 4, 5 and 6 keep the default
      // layout.
      if(meta == 1 || meta == 2 || meta == 3 || meta == 7) {
         ix4 = ix1 = (float)(x + 1);
         ix2 = ix3 = (float)(x + 0);
         iz2 = iz1 = (float)(z + 1);
         iz3 = iz4 = (float)(z + 0);
      } else if(meta == 8) {
         ix1 = ix2 = (float)(x + 0);
         ix3 = ix4 = (float)(x + 1);
         iz4 = iz1 = (float)(z + 1);
         iz3 = iz2 = (float)(z + 0);
      } else if(meta == 9) {
         ix4 = ix1 = (float)(x + 0);
         ix3 = ix2 = (float)(x + 1);
         iz2 = iz1 = (float)(z + 0);
         iz4 = iz3 = (float)(z + 1);
      }

      // Metas 2 to 5 lift one edge by a full block to make a slope.
      if(meta == 2 || meta == 4) {
         iy1 += 1.0F;
         iy4 += 1.0F;
      } else if(meta == 3 || meta == 5) {
         iy2 += 1.0F;
         iy3 += 1.0F;
      }

      // The quad is emitted again in reverse order so it shows from both sides.
      tessellator.addVertex((double)ix1, (double)iy1, (double)iz1, maxU, minV);
      tessellator.addVertex((double)ix2, (double)iy2, (double)iz2, maxU, maxV);
      tessellator.addVertex((double)ix3, (double)iy3, (double)iz3, minU, maxV);
      tessellator.addVertex((double)ix4, (double)iy4, (double)iz4, minU, minV);
      tessellator.addVertex((double)ix4, (double)iy4, (double)iz4, minU, minV);
      tessellator.addVertex((double)ix3, (double)iy3, (double)iz3, minU, maxV);
      tessellator.addVertex((double)ix2, (double)iy2, (double)iz2, maxU, maxV);
      tessellator.addVertex((double)ix1, (double)iy1, (double)iz1, maxU, minV);
      return true;
   }

   private void renderFaceZNeg(Block block, double x, double y, double z, int texture) {
      Tessellator tessellator = Tessellator.instance;
      if(this.textureOverride >= 0) {
         texture = this.textureOverride;
      }

      int texU = (texture & 15) << 4;
      int texV = texture & 240;
      double minU = ((double)texU + block.minX * 16.0D) / 256.0D;
      double maxU = ((double)texU + block.maxX * 16.0D - 0.01D) / 256.0D;
      // The V range runs from minY to maxY, but minV goes on the upper vertices. A box spanning 0
      // to 0.5 therefore shows the top half of the tile, pixel rows 0 to 7.99.
      double minV = ((double)texV + block.minY * 16.0D) / 256.0D;
      double maxV = ((double)texV + block.maxY * 16.0D - 0.01D) / 256.0D;
      if(block.minX < 0.0D || block.maxX > 1.0D) {
         minU = (double)((float)texU / 256.0F);
         maxU = (double)(((float)texU + 15.99F) / 256.0F);
      }

      if(block.minY < 0.0D || block.maxY > 1.0D) {
         minV = (double)((float)texV / 256.0F);
         maxV = (double)(((float)texV + 15.99F) / 256.0F);
      }

      double x1 = x + block.minX;
      double x2 = x + block.maxX;
      double y1 = y + block.minY;
      double y2 = y + block.maxY;
      double faceZ = z + block.minZ;
      // maxU sits at minX so the tile reads unmirrored when seen from the negative-Z side.
      tessellator.addVertex(x1, y2, faceZ, maxU, minV);
      tessellator.addVertex(x2, y2, faceZ, minU, minV);
      tessellator.addVertex(x2, y1, faceZ, minU, maxV);
      tessellator.addVertex(x1, y1, faceZ, maxU, maxV);
   }

   private void renderFaceZPos(Block block, double x, double y, double z, int texture) {
      Tessellator tessellator = Tessellator.instance;
      if(this.textureOverride >= 0) {
         texture = this.textureOverride;
      }

      int texU = (texture & 15) << 4;
      int texV = texture & 240;
      double minU = ((double)texU + block.minX * 16.0D) / 256.0D;
      double maxU = ((double)texU + block.maxX * 16.0D - 0.01D) / 256.0D;
      double minV = ((double)texV + block.minY * 16.0D) / 256.0D;
      double maxV = ((double)texV + block.maxY * 16.0D - 0.01D) / 256.0D;
      if(block.minX < 0.0D || block.maxX > 1.0D) {
         minU = (double)((float)texU / 256.0F);
         maxU = (double)(((float)texU + 15.99F) / 256.0F);
      }

      if(block.minY < 0.0D || block.maxY > 1.0D) {
         minV = (double)((float)texV / 256.0F);
         maxV = (double)(((float)texV + 15.99F) / 256.0F);
      }

      double x1 = x + block.minX;
      double x2 = x + block.maxX;
      double y1 = y + block.minY;
      double y2 = y + block.maxY;
      double faceZ = z + block.maxZ;
      tessellator.addVertex(x1, y2, faceZ, minU, minV);
      tessellator.addVertex(x1, y1, faceZ, minU, maxV);
      tessellator.addVertex(x2, y1, faceZ, maxU, maxV);
      tessellator.addVertex(x2, y2, faceZ, maxU, minV);
   }

   private void renderFaceXNeg(Block block, double x, double y, double z, int texture) {
      Tessellator tessellator = Tessellator.instance;
      if(this.textureOverride >= 0) {
         texture = this.textureOverride;
      }

      int texU = (texture & 15) << 4;
      int texV = texture & 240;
      double minU = ((double)texU + block.minZ * 16.0D) / 256.0D;
      double maxU = ((double)texU + block.maxZ * 16.0D - 0.01D) / 256.0D;
      double minV = ((double)texV + block.minY * 16.0D) / 256.0D;
      double maxV = ((double)texV + block.maxY * 16.0D - 0.01D) / 256.0D;
      if(block.minZ < 0.0D || block.maxZ > 1.0D) {
         minU = (double)((float)texU / 256.0F);
         maxU = (double)(((float)texU + 15.99F) / 256.0F);
      }

      if(block.minY < 0.0D || block.maxY > 1.0D) {
         minV = (double)((float)texV / 256.0F);
         maxV = (double)(((float)texV + 15.99F) / 256.0F);
      }

      double faceX = x + block.minX;
      double y1 = y + block.minY;
      double y2 = y + block.maxY;
      double z1 = z + block.minZ;
      double z2 = z + block.maxZ;
      tessellator.addVertex(faceX, y2, z2, maxU, minV);
      tessellator.addVertex(faceX, y2, z1, minU, minV);
      tessellator.addVertex(faceX, y1, z1, minU, maxV);
      tessellator.addVertex(faceX, y1, z2, maxU, maxV);
   }

   private void renderFaceXPos(Block block, double x, double y, double z, int texture) {
      Tessellator tessellator = Tessellator.instance;
      if(this.textureOverride >= 0) {
         texture = this.textureOverride;
      }

      int texU = (texture & 15) << 4;
      int texV = texture & 240;
      double minU = ((double)texU + block.minZ * 16.0D) / 256.0D;
      double maxU = ((double)texU + block.maxZ * 16.0D - 0.01D) / 256.0D;
      double minV = ((double)texV + block.minY * 16.0D) / 256.0D;
      double maxV = ((double)texV + block.maxY * 16.0D - 0.01D) / 256.0D;
      if(block.minZ < 0.0D || block.maxZ > 1.0D) {
         minU = (double)((float)texU / 256.0F);
         maxU = (double)(((float)texU + 15.99F) / 256.0F);
      }

      if(block.minY < 0.0D || block.maxY > 1.0D) {
         minV = (double)((float)texV / 256.0F);
         maxV = (double)(((float)texV + 15.99F) / 256.0F);
      }

      double faceX = x + block.maxX;
      double y1 = y + block.minY;
      double y2 = y + block.maxY;
      double z1 = z + block.minZ;
      double z2 = z + block.maxZ;
      tessellator.addVertex(faceX, y1, z2, minU, maxV);
      tessellator.addVertex(faceX, y1, z1, maxU, maxV);
      tessellator.addVertex(faceX, y2, z1, maxU, minV);
      tessellator.addVertex(faceX, y2, z2, minU, minV);
   }

   public final void renderInventoryBlock(Block block) {
      Tessellator tessellator = Tessellator.instance;
      int renderType = block.getRenderType();
      if(renderType == 0) {
         // The face methods draw the unit cube from 0 to 1, so it is shifted to centre on the
         // origin here and shifted back at the end.
         GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
         // Each face gets its own begin/end batch so it can carry its own normal.
         tessellator.begin();
         tessellator.setNormal(0.0F, -1.0F, 0.0F);
         this.renderFaceYNeg(block, 0.0D, 0.0D, 0.0D, block.getTextureForSide(0));
         tessellator.end();
         tessellator.begin();
         tessellator.setNormal(0.0F, 1.0F, 0.0F);
         this.renderFaceYPos(block, 0.0D, 0.0D, 0.0D, block.getTextureForSide(1));
         tessellator.end();
         tessellator.begin();
         tessellator.setNormal(0.0F, 0.0F, -1.0F);
         this.renderFaceZNeg(block, 0.0D, 0.0D, 0.0D, block.getTextureForSide(2));
         tessellator.end();
         tessellator.begin();
         tessellator.setNormal(0.0F, 0.0F, 1.0F);
         this.renderFaceZPos(block, 0.0D, 0.0D, 0.0D, block.getTextureForSide(3));
         tessellator.end();
         tessellator.begin();
         tessellator.setNormal(-1.0F, 0.0F, 0.0F);
         this.renderFaceXNeg(block, 0.0D, 0.0D, 0.0D, block.getTextureForSide(4));
         tessellator.end();
         tessellator.begin();
         tessellator.setNormal(1.0F, 0.0F, 0.0F);
         this.renderFaceXPos(block, 0.0D, 0.0D, 0.0D, block.getTextureForSide(5));
         tessellator.end();
         GL11.glTranslatef(0.5F, 0.5F, 0.5F);
      } else if(renderType == 1) {
         tessellator.begin();
         tessellator.setNormal(0.0F, -1.0F, 0.0F);
         // Meta -1 is passed because there is no world position. The -0.5 offsets centre the
         // sprite on the origin.
         this.renderCrossedSprite(block, -1, -0.5D, -0.5D, -0.5D);
         tessellator.end();
      } else if(renderType == 6) {
         tessellator.begin();
         tessellator.setNormal(0.0F, -1.0F, 0.0F);
         this.renderCropSprite(block, -1, -0.5D, -0.5D, -0.5D);
         tessellator.end();
      } else if(renderType == 2) {
         tessellator.begin();
         tessellator.setNormal(0.0F, -1.0F, 0.0F);
         this.renderTorch(block, -0.5D, -0.5D, -0.5D, 0.0D, 0.0D);
         tessellator.end();
      }

   }
}
