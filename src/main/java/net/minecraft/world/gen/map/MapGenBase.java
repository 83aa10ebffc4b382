package net.minecraft.world.gen.map;

import java.util.Random;

import net.minecraft.game.level.BlockAccess;
import net.minecraft.world.level.chunk.ChunkProvider;

public class MapGenBase
{
    protected int range;
    protected Random random;
    protected BlockAccess world;

    public MapGenBase()
    {
        range = 8;
        random = new Random();
    }

    /**
     * Visits every chunk within range of (x, z), a square (2 * range + 1) chunks wide. With range
     * 8 that is 17 x 17 = 289 calls to generateAt.
     */
    public void generate(ChunkProvider chunkProvider, BlockAccess world, int x, int z, byte[] blocks)
    {
        int r = range;
        this.world = world;
        random.setSeed(world.getSeed());
        long seedA = random.nextLong();
        long seedB = random.nextLong();

        // Reseed per chunk so each chunk in range gets the same features regardless of generation order
        for(int cx = x - r; cx <= x + r; cx++)
        {
            for(int cz = z - r; cz <= z + r; cz++)
            {
                random.setSeed(cx * seedA ^ cz * seedB ^ world.getSeed());
                generateAt(world, cx, cz, x, z, blocks);
            }
        }
    }

    /**
     * Subclasses override this. When it runs, random is already seeded for chunk (cx, cz).
     */
    protected void generateAt(BlockAccess world, int cx, int cz, int x, int z, byte[] blocks)
    {
    }
}
