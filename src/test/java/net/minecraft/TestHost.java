package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.block.Block;

public final class TestHost
{
    /**
     * What the action prints: the stand-in prints sounds and connection failures.
     */
    public static String printed(Runnable action)
    {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try
        {
            action.run();
        }
        finally
        {
            System.setOut(out);
        }
        return bytes.toString();
    }

    /**
     * A world of size by 8 by size cells with a stone floor at y 0.
     */
    public static BlockAccess stoneFloor(int size)
    {
        BlockAccess world = new BlockAccess(size, 8, size, 42L);
        for(int x = 0; x < size; x++)
        {
            for(int z = 0; z < size; z++)
            {
                world.setBlock(x, 0, z, Block.stone.id);
            }
        }
        return world;
    }
}
