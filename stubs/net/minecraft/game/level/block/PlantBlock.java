// Plain stand-in for the host game's PlantBlock class.
package net.minecraft.game.level.block;

import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.material.Material;
import net.minecraft.game.physics.CollisionBox;

public class PlantBlock extends Block
{
    protected PlantBlock(int id, Material material)
    {
        super(id, material);
        renderType = 1;
    }

    @Override
    public CollisionBox getCollisionBox(BlockAccess world, int x, int y, int z)
    {
        return null;
    }
}
