package net.minecraft.game.level.block;

import java.util.Random;
import net.minecraft.game.item.Item;
import net.minecraft.game.level.material.Material;

public final class OreDropBlock extends Block {
   public OreDropBlock(int id, int textureIndex) {
      super(id, textureIndex, Material.rock);
   }

   @Override
   public final int idDropped(int meta, Random random) {
      // Coal and diamond ore drop their items. Every other block of this class drops itself.
      return this.id == coalOre.id ? Item.coal.itemId : (this.id == diamondOre.id ? Item.diamond.itemId : this.id);
   }

   @Override
   public final int quantityDropped(Random random) {
      return 1;
   }
}
