// Plain stand-in for the host game's LiquidBlock class.
package net.minecraft.game.level.block;

import java.util.Random;

import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.material.Material;
import net.minecraft.game.physics.CollisionBox;

public class LiquidBlock extends Block
{
    protected LiquidBlock(int id, Material material)
    {
        super(id, material == Material.lava ? 237 : 205, material);
        renderType = 4;
        hardness = 100.0F;
    }

    /**
     * The cell's meta where it holds this liquid (flowing or still), else -1.
     */
    protected int getFlowDecay(BlockAccess world, int x, int y, int z)
    {
        return world.getMaterial(x, y, z) == material ? world.getBlockMeta(x, y, z) : -1;
    }

    @Override
    public boolean shouldRenderSide(BlockAccess world, int x, int y, int z, int side)
    {
        return world.getMaterial(x, y, z) != material && super.shouldRenderSide(world, x, y, z, side);
    }

    @Override
    public CollisionBox getCollisionBox(BlockAccess world, int x, int y, int z)
    {
        return null;
    }

    @Override
    public int quantityDropped(Random random)
    {
        return 0;
    }
}
