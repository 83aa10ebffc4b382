// Plain stand-in for the host game's FluidBlock class: a box drawn with its bounds' light.
package net.minecraft.game.level.block;

import net.minecraft.game.level.material.Material;

public class FluidBlock extends Block
{
    protected FluidBlock(int id, int textureIndex)
    {
        super(id, textureIndex, Material.rock);
        renderType = 7;
        setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.9375F, 0.9375F);
    }
}
