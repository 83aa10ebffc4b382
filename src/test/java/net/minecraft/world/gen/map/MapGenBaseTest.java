/*
 * Checks that a MapGenBase, driven through ChunkProvider.provideChunk, visits every chunk within 8
 * of the requested one. Each visit draws from a random seeded by the chunk's coordinates and the
 * world seed. A chunk therefore gets the same number whichever centre triggers it, and a different
 * world seed gives it a different one. The anonymous generator records only the first long drawn
 * for each visited chunk.
 */
package net.minecraft.world.gen.map;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.game.level.BlockAccess;
import net.minecraft.world.level.chunk.ChunkProvider;

import org.junit.jupiter.api.Test;

class MapGenBaseTest
{
    /** Each visited chunk and the first random number it was given. */
    private final Map<String, Long> visits = new HashMap<String, Long>();

    private final MapGenBase generator = new MapGenBase()
    {
        @Override
        protected void generateAt(BlockAccess world, int cx, int cz, int x, int z, byte[] blocks)
        {
            // put returns null only for a key not yet in the map, so a chunk visited twice in one
            // call fails here.
            assertNull(visits.put(cx + "," + cz, random.nextLong()), "each chunk once");
        }
    };

    @Test
    void everyChunkInRangeGetsTheSameSeedWhateverTheCentre()
    {
        ChunkProvider provider = new ChunkProvider(new BlockAccess(1, 1, 1, 1234L), generator);
        provider.provideChunk(0, 0);
        // 17 by 17 chunks, from -8 to 8 on each axis, makes 289.
        assertEquals(289, visits.size());
        assertTrue(visits.containsKey("-8,-8") && visits.containsKey("8,8") && visits.containsKey("-8,8"));
        Map<String, Long> first = new HashMap<String, Long>(visits);
        assertNotEquals(first.get("0,0"), first.get("1,1"), "seeded per chunk");

        visits.clear();
        // Around (3, -2) the range is x -5 to 11 and z -10 to 6, so (1, 1) and (-5, -8) fall in
        // both runs and must get the same numbers.
        provider.provideChunk(3, -2);
        assertEquals(289, visits.size());
        assertEquals(first.get("1,1"), visits.get("1,1"));
        assertEquals(first.get("-5,-8"), visits.get("-5,-8"));

        visits.clear();
        new ChunkProvider(new BlockAccess(1, 1, 1, 99L), generator).provideChunk(0, 0);
        assertNotEquals(first.get("1,1"), visits.get("1,1"), "another world seed");
    }
}
