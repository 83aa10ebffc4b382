/*
 * Runs water and lava on a stone-floored world from TestHost. Checks how far and how fast water
 * spreads, that it heads for and falls into a hole, and that it settles into still water and dries
 * up once its source is removed. It also checks how a single scheduled update sets a liquid cell's
 * meta from its neighbours. In these tests a higher meta means weaker flow: each step from the
 * source adds one, up to 7.
 */
package net.minecraft.game.level.block;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.TestHost;
import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.material.Material;

import org.junit.jupiter.api.Test;

class FlowingLiquidBlockTest
{
    private final BlockAccess world = TestHost.stoneFloor(24);

    /**
     * Each world.tick is expected to move the water's front by one cell.
     */
    private void ticks(int n)
    {
        for(int i = 0; i < n; i++)
        {
            world.tick();
        }
    }

    /** Sets liquid cells on a new floor without telling anyone, then updates only (5, 1, 5) once. */
    private static int updatedMeta(Block liquid, int meta, int[][] neighbours)
    {
        // A new floor for each call, so cells set by earlier calls cannot affect the result.
        BlockAccess world = TestHost.stoneFloor(12);
        for(int[] n : neighbours)
        {
            // Each neighbour is {x, meta} on row y 1, z 5; for example, {6, 4} puts a meta 4 cell
            // just east of (5, 1, 5).
            world.setBlock(n[0], 1, 5, liquid.id);
            world.setBlockMeta(n[0], 1, 5, n[1]);
        }
        world.setBlock(5, 1, 5, liquid.id);
        world.setBlockMeta(5, 1, 5, meta);
        world.scheduleBlockUpdate(5, 1, 5, liquid.id);
        world.tick();
        return world.getBlockMeta(5, 1, 5);
    }

    @Test
    void waterSpreadsOneStepEachTickThenSettlesAndDriesUp()
    {
        world.setBlockWithNotify(12, 1, 12, Block.waterMoving.id);
        // On tick t the front is at x 12 + t with meta t, and the next cell along is still air.
        for(int tick = 1; tick <= 7; tick++)
        {
            world.tick();
            assertEquals(Material.water, world.getMaterial(12 + tick, 1, 12));
            assertEquals(tick, world.getBlockMeta(12 + tick, 1, 12));
            assertEquals(Material.air, world.getMaterial(12 + tick + 1, 1, 12));
        }
        ticks(10);
        // Ten more ticks leave the front at x 19, which is 12 + 7, the last meta allowed.
        assertEquals(7, world.getBlockMeta(19, 1, 12));
        assertEquals(Material.air, world.getMaterial(20, 1, 12), "no further than meta 7");
        assertEquals(Block.waterStill.id, world.getBlockId(12, 1, 12), "a settled cell is still");
        assertEquals(Block.waterStill.id, world.getBlockId(15, 1, 12));

        world.setBlockWithNotify(12, 1, 12, 0);
        // Forty ticks must be enough for the whole 24 by 24 layer at y 1 to empty.
        ticks(40);
        for(int x = 0; x < 24; x++)
        {
            for(int z = 0; z < 24; z++)
            {
                assertEquals(Material.air, world.getMaterial(x, 1, z), x + ", " + z);
            }
        }
    }

    @Test
    void waterFallsIntoAHole()
    {
        // The hole is two cells from the source along z; after four ticks the water must have
        // fallen into it with meta 8 or more.
        world.setBlock(12, 0, 14, 0);
        world.setBlockWithNotify(12, 1, 12, Block.waterMoving.id);
        ticks(4);
        assertEquals(Material.water, world.getMaterial(12, 0, 14));
        assertTrue(world.getBlockMeta(12, 0, 14) >= 8);
        // (12, 1, 10) is the same distance from the source in the other direction, so water
        // reaching it would mean the flow did not favour the hole.
        assertEquals(Material.air, world.getMaterial(12, 1, 10), "it heads for the hole only");
    }

    @Test
    void levelRules()
    {
        // The meta 4 neighbour plus one gives 5, which replaces the cell's own 2.
        assertEquals(5, updatedMeta(Block.waterMoving, 2, new int[][] {{6, 4}}), "water weakens to its lowest neighbour + 1");
        assertEquals(2, updatedMeta(Block.lavaMoving, 2, new int[][] {{6, 4}}), "lava does not");
        // Two meta 0 cells on either side turn a meta 3 cell into a source.
        assertEquals(0, updatedMeta(Block.waterMoving, 3, new int[][] {{4, 0}, {6, 0}}), "between two sources");
    }
}
