// Plain stand-in for the host game's fire block.
package net.minecraft.game.level.block;

import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.material.Material;

public class FireBlock extends PlantBlock
{
    protected FireBlock(int id, int textureIndex)
    {
        super(id, Material.fire);
        this.textureIndex = textureIndex;
        renderType = 3;
    }

    public boolean isFlammable(BlockAccess world, int x, int y, int z)
    {
        return world.getMaterial(x, y, z).isFlammable();
    }
}
