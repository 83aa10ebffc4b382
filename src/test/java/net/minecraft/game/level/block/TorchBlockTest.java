/*
 * Checks that torches are removed and dropped as items when their supporting block goes, but only
 * on a local world. Also checks each torch's bounds by meta, that a torch has no collision box,
 * and that ray traces hit those bounds. One floor from TestHost is shared by all steps of a test,
 * so entity counts add up across them.
 */
package net.minecraft.game.level.block;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.TestHost;
import net.minecraft.common.entity.item.EntityItem;
import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.physics.Vector3;

import org.junit.jupiter.api.Test;

class TorchBlockTest
{
    private final BlockAccess world = TestHost.stoneFloor(8);

    @Test
    void removedWhenItsSupportGoes()
    {
        // Stone at (6, 1, 5) is the +x support that the meta 2 torch placed next needs.
        world.setBlock(6, 1, 5, Block.stone.id);
        world.setBlockAndMetaWithNotify(5, 1, 5, Block.torch.id, 2);
        world.setBlockAndMetaWithNotify(2, 1, 2, Block.torch.id, 0);
        world.setBlockWithNotify(4, 1, 4, Block.dirt.id);
        assertEquals(Block.torch.id, world.getBlockId(5, 1, 5), "a neighbour change with support leaves it");

        // Removing that stone with notify must pop the torch beside it.
        world.setBlockWithNotify(6, 1, 5, 0);
        assertEquals(0, world.getBlockId(5, 1, 5), "meta 2 needs the block at +x");
        world.setBlockWithNotify(2, 0, 2, 0);
        assertEquals(0, world.getBlockId(2, 1, 2), "every torch needs the floor");
        // One dropped torch item for each of the two removed torches.
        assertEquals(2, world.entities.stream().filter(e -> ((EntityItem)e).item.itemID == Block.torch.id).count(), "each drops itself");

        world.isRemote = true;
        // This torch gets no meta, so it rests on the floor, and removing the floor still leaves
        // it on a remote world.
        world.setBlockWithNotify(3, 1, 3, Block.torch.id);
        world.setBlockWithNotify(3, 0, 3, 0);
        assertEquals(Block.torch.id, world.getBlockId(3, 1, 3), "a remote world removes nothing");
        assertEquals(2, world.entities.size());
    }

    @Test
    void boundsByMetaAndNoCollision()
    {
        for(int meta = 0; meta < 10; meta++)
        {
            world.setBlockMeta(1, 1, 1, meta);
            Block.torch.updateBounds(world, 1, 1, 1);
            // Metas 2 to 5 get a top of 0.625 and every other meta, including 6 to 9, gets 0.125.
            assertEquals(meta >= 2 && meta <= 5 ? 0.625D : 0.125D, Block.torch.maxY, 1.0E-6, "meta " + meta);
        }
        assertNull(Block.torch.getCollisionBox(world, 1, 1, 1));

        // A ray straight down meets the top of the meta's bounds; one beside the cell misses.
        world.setBlockMeta(1, 1, 1, 2);
        // The torch cell starts at y 1, so meta 2's top is hit at 1 + 0.625 = 1.625 and meta 0's
        // at 1 + 0.125 = 1.125.
        assertEquals(1.625D, Block.torch.rayTrace(world, 1, 1, 1, new Vector3(1.5D, 3.0D, 1.5D), new Vector3(1.5D, 1.0D, 1.5D)).hitVec.y, 1.0E-6);
        world.setBlockMeta(1, 1, 1, 0);
        assertEquals(1.125D, Block.torch.rayTrace(world, 1, 1, 1, new Vector3(1.5D, 3.0D, 1.5D), new Vector3(1.5D, 1.0D, 1.5D)).hitVec.y, 1.0E-6);
        // x 2.5 lies in cell x 2, beside the torch's cell at x 1, so the ray misses.
        assertNull(Block.torch.rayTrace(world, 1, 1, 1, new Vector3(2.5D, 3.0D, 1.5D), new Vector3(2.5D, 1.0D, 1.5D)));
    }
}
