// Plain stand-in for the host game's FlowerBlock class.
package net.minecraft.game.level.block;

import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.material.Material;

public class FlowerBlock extends PlantBlock
{
    protected FlowerBlock(int id, int textureIndex)
    {
        super(id, Material.plants);
        this.textureIndex = textureIndex;
    }

    protected boolean isSupportingBlock(int id)
    {
        return id == dirt.id;
    }

    @Override
    public boolean canPlaceBlockAt(BlockAccess world, int x, int y, int z)
    {
        return isSupportingBlock(world.getBlockId(x, y - 1, z));
    }
}
