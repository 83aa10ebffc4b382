// Plain stand-in for the host game's FluidHeight class.
package net.minecraft.game.level.block;

public class FluidHeight
{
    /**
     * The part of the cell above the surface: a source (meta 0) is nearly full, meta 7 nearly
     * empty, and falling liquid (8 or more) is treated as a source.
     */
    public static float getEmptyFraction(int meta)
    {
        return ((meta >= 8 ? 0 : meta) + 1) / 9.0F;
    }
}
