// Plain stand-in for the host game's chunk provider: it runs a map generator over each new chunk.
package net.minecraft.world.level.chunk;

import net.minecraft.game.level.BlockAccess;
import net.minecraft.world.gen.map.MapGenBase;

public class ChunkProvider
{
    private final BlockAccess world;
    private final MapGenBase generator;

    public ChunkProvider(BlockAccess world, MapGenBase generator)
    {
        this.world = world;
        this.generator = generator;
    }

    /**
     * The blocks of chunk (x, z), 16 by 16 by 128, after the generator has run.
     */
    public byte[] provideChunk(int x, int z)
    {
        byte[] blocks = new byte[16 * 16 * 128];
        generator.generate(this, world, x, z, blocks);
        return blocks;
    }
}
