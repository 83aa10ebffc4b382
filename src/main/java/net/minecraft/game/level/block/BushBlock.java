package net.minecraft.game.level.block;

import java.util.Random;
import net.minecraft.game.level.block.render.BlockRenderer;
import net.minecraft.game.level.block.render.BushRenderer;
import net.minecraft.game.level.material.Material;

/**
 * Built with Material.rock. Breaking it yields nothing, because both the dropped id and the
 * quantity are 0.
 */
public class BushBlock extends PlantBlock {
   protected BushBlock(int id, int textureIndex) {
      super(id, Material.rock);
      this.textureIndex = textureIndex;
   }

   @Override
   protected BlockRenderer createRenderer() {
      return new BushRenderer();
   }
   
    @Override
    public int idDropped(int meta, Random random)
    {
        return 0;
    }
 
    /**
     * How many the item drops
     */
    @Override
    public int quantityDropped(Random random)
    {
        return 0;
    }
   
   @Override
   public boolean isOpaqueCube()
   {
      return false;
   }
}
