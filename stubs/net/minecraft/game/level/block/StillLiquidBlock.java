// Plain stand-in for the host game's still liquid, the flowing form's id + 1.
package net.minecraft.game.level.block;

import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.material.Material;

public class StillLiquidBlock extends LiquidBlock
{
    protected StillLiquidBlock(int id, Material material)
    {
        super(id, material);
    }

    /**
     * Turns back into the flowing form with the same meta, so the liquid settles again.
     */
    @Override
    public void onNeighborBlockChange(BlockAccess world, int x, int y, int z, int neighborId)
    {
        int meta = world.getBlockMeta(x, y, z);
        world.setBlock(x, y, z, id - 1);
        world.setBlockMeta(x, y, z, meta);
        world.scheduleBlockUpdate(x, y, z, id - 1);
    }
}
