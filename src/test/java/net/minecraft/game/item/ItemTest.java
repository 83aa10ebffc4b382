/*
 * Checks the item registry and what happens when item stacks are used on a small stone-floored
 * world from TestHost. Covers blocks placed from their item form, including the cases where
 * nothing is placed, and the minecart item. Each test instance builds its own floor through the
 * field initializer, so blocks and entities set by one test do not carry over into the next.
 */
package net.minecraft.game.item;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.TestHost;
import net.minecraft.common.entity.item.EntityItem;
import net.minecraft.game.entity.Minecart;
import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.block.Block;

import org.junit.jupiter.api.Test;

class ItemTest
{
    private final BlockAccess world = TestHost.stoneFloor(8);

    /**
     * Sets stackSize after construction, so a test can start from any count it needs.
     */
    private static ItemStack stack(Item item, int size)
    {
        ItemStack stack = new ItemStack(item);
        stack.stackSize = size;
        return stack;
    }

    @Test
    void everyItemStandsAtItsIdPlus256() throws Exception
    {
        // The first item, ironShovel, sits at slot 256, and the loop below checks that every
        // item's itemId is its own slot.
        assertSame(Item.ironShovel, Item.itemsList[256]);
        Set<Integer> icons = new HashSet<Integer>();
        // getFields returns public fields only, so each public Item field is checked for its slot
        // and for an icon index no other item shares; HashSet.add returns false on a repeated
        // index.
        for(Field field : Item.class.getFields())
        {
            if(field.getType() == Item.class)
            {
                Item item = (Item)field.get(null);
                assertSame(item, Item.itemsList[item.itemId], field.getName());
                assertTrue(icons.add(item.getIconIndex()), field.getName() + " has an icon of its own");
            }
        }
        // Building an item on id 7 should print the conflict; the next line puts coal back into
        // its slot so the shared static registry is as before for other tests.
        assertEquals("CONFLICT @ 7", TestHost.printed(() -> new Item(7) {}).trim());
        Item.itemsList[Item.coal.itemId] = Item.coal;
    }

    @Test
    void blockItemPlacesOnTheClickedSide()
    {
        ItemStack dirt = stack(Block.dirt.itemForm, 10);
        // Expected cell per side around the clicked block (3, 3, 3): side 0 is y - 1, 1 is y + 1,
        // 2 is z - 1, 3 is z + 1, 4 is x - 1, 5 is x + 1.
        int[][] cells = {{3, 2, 3}, {3, 4, 3}, {3, 3, 2}, {3, 3, 4}, {2, 3, 3}, {4, 3, 3}};
        for(int side = 0; side < 6; side++)
        {
            // The lambda needs an effectively final copy of the loop variable.
            int s = side;
            String printed = TestHost.printed(() -> assertTrue(dirt.onItemUse(null, world, 3, 3, 3, s)));
            assertEquals(Block.dirt.id, world.getBlockId(cells[side][0], cells[side][1], cells[side][2]), "side " + side);
            assertTrue(printed.contains("ground.place"));
        }
        // Ten dirt minus six placements leaves 4.
        assertEquals(4, dirt.stackSize);

        // Water, flowing lava and fire in (5, 1, 5) must be replaced when the top of the floor
        // cell below is clicked; three more placements take the stack from 4 to 1.
        for(Block replaced : new Block[] {Block.waterStill, Block.lavaMoving, Block.fire})
        {
            world.setBlock(5, 1, 5, replaced.id);
            dirt.onItemUse(null, world, 5, 0, 5, 1);
            assertEquals(Block.dirt.id, world.getBlockId(5, 1, 5));
            world.setBlock(5, 1, 5, 0);
        }
        assertEquals(1, dirt.stackSize);

        world.gameMode = 1;
        dirt.onItemUse(null, world, 6, 0, 6, 1);
        assertEquals(1, dirt.stackSize, "game mode 1 keeps the stack");
        dirt.stackSize = 0;
        assertFalse(dirt.onItemUse(null, world, 1, 0, 1, 1));
    }

    @Test
    void blockItemRefusesTakenAndUnfitCells()
    {
        ItemStack dirt = stack(Block.dirt.itemForm, 5);
        world.setBlock(1, 1, 1, Block.stone.id);
        // Clicking the top of (1, 0, 1) aims at (1, 1, 1), which holds stone, so the stone stays
        // and, as checked at the end, no dirt is used.
        assertTrue(dirt.onItemUse(null, world, 1, 0, 1, 1), "true even when nothing is placed");
        assertEquals(Block.stone.id, world.getBlockId(1, 1, 1));

        // The item entity stands in the middle of cell (2, 1, 2), which blocks placing dirt there.
        world.spawnEntityInWorld(new EntityItem(world, 2.5F, 1.5F, 2.5F, null));
        dirt.onItemUse(null, world, 2, 0, 2, 1);
        assertEquals(0, world.getBlockId(2, 1, 2), "an entity stands there");

        // The mushroom uses a stack of its own; on the open floor, sky light keeps it from being
        // placed.
        stack(Block.mushroomBrown.itemForm, 1).onItemUse(null, world, 3, 0, 3, 1);
        assertEquals(0, world.getBlockId(3, 1, 3), "too bright for a mushroom");
        assertEquals(5, dirt.stackSize);
    }

    @Test
    void minecartGoesOnTorchesOnly()
    {
        world.setBlock(2, 1, 2, Block.torch.id);
        ItemStack cart = stack(Item.minecart, 1);
        // Clicking the floor beside the torch fails; clicking the torch cell itself succeeds and
        // uses the cart.
        assertFalse(cart.onItemUse(null, world, 2, 0, 2, 1));
        assertTrue(cart.onItemUse(null, world, 2, 1, 2, 1));
        assertEquals(0, cart.stackSize);
        Minecart minecart = (Minecart)world.entities.get(0);
        // The minecart is centred on the torch cell: 2 + 0.5 and 1 + 0.5.
        assertEquals(2.5D, minecart.posX);
        assertEquals(1.5D, minecart.posY);
        assertEquals(((ItemSpawnEgg)Item.minecart).entityType, minecart.minecartType);

        // On a remote world the stack is still used up, but no second minecart joins the one
        // already spawned.
        world.isRemote = true;
        cart.stackSize = 1;
        assertTrue(cart.onItemUse(null, world, 2, 1, 2, 1));
        assertEquals(0, cart.stackSize);
        assertEquals(1, world.entities.size(), "only a local world spawns");
    }
}
