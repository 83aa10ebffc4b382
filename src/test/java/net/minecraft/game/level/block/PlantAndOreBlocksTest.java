/*
 * Checks that the brown mushroom can only be placed under shade and on solid ground, which blocks
 * and items some ores and a dead bush drop, and which texture indices the log gives, all on a
 * stone floor from TestHost.
 */
package net.minecraft.game.level.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import net.minecraft.TestHost;
import net.minecraft.game.item.Item;
import net.minecraft.game.level.BlockAccess;

import org.junit.jupiter.api.Test;

class PlantAndOreBlocksTest
{
    private final BlockAccess world = TestHost.stoneFloor(8);
    private final Random random = new Random();

    @Test
    void mushroomNeedsShadeAndASolidBlockBelow()
    {
        assertFalse(Block.mushroomBrown.canPlaceBlockAt(world, 2, 1, 2), "open sky is too bright");
        // Stone at y 5 above the cell shades (2, 1, 2) from the sky.
        world.setBlock(2, 5, 2, Block.stone.id);
        assertTrue(Block.mushroomBrown.canPlaceBlockAt(world, 2, 1, 2));
        // Water replaces the stone floor under the cell, leaving shade but no solid block below.
        world.setBlock(2, 0, 2, Block.waterStill.id);
        assertFalse(Block.mushroomBrown.canPlaceBlockAt(world, 2, 1, 2), "water is no support");
    }

    @Test
    void dropsAndTextures()
    {
        assertEquals(Item.coal.itemId, Block.coalOre.idDropped(0, random));
        assertEquals(Item.diamond.itemId, Block.diamondOre.idDropped(0, random));
        // Iron ore drops its own block id, unlike coal and diamond ore, which drop items.
        assertEquals(Block.ironOre.id, Block.ironOre.idDropped(0, random));
        assertEquals(1, Block.coalOre.quantityDropped(random));

        // onBlockHarvested spawns drops as entities in the world, so the entity count shows what
        // was dropped.
        Block.deadBush.onBlockHarvested(world, 1, 1, 1, 0);
        assertTrue(world.entities.isEmpty(), "a bush drops nothing");
        Block.ironOre.onBlockHarvested(world, 1, 1, 1, 0);
        assertEquals(1, world.entities.size());

        // Side 1 gives 4 and side 0 gives 36, while the world-aware lookup for side 3 gives 20.
        assertEquals(4, Block.log.getTextureForSide(1));
        assertEquals(36, Block.log.getTextureForSide(0));
        assertEquals(20, Block.log.getTextureAt(world, 0, 0, 0, 3));
    }
}
