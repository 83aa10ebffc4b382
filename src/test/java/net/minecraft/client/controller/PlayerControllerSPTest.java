/*
 * Tests PlayerControllerSP on a 16 by 16 stone-floored world that is rebuilt before each test. It
 * covers breaking by a click or by repeated damage, drops only for a player able to harvest, the
 * wait after a break and its reset, and crack progress between ticks. It also covers item use on
 * blocks and in the hand, and mob spawning driven by onStopDigging. callsToBreak counts damage
 * calls until a block turns to air, capped at 1000 so a block that never breaks cannot hang a
 * test.
 */
package net.minecraft.client.controller;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import net.minecraft.TestHost;
import net.minecraft.client.Minecraft;
import net.minecraft.common.entity.animal.EntityAnimal;
import net.minecraft.common.entity.item.EntityItem;
import net.minecraft.common.entity.monster.EntityMob;
import net.minecraft.common.entity.player.EntityPlayer;
import net.minecraft.game.item.Item;
import net.minecraft.game.item.ItemStack;
import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.block.Block;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlayerControllerSPTest
{
    /** An item whose right click hands back a new stack one smaller. */
    private static final Item SPLITTING = new Item(700)
    {
        @Override
        public ItemStack onItemRightClick(ItemStack stack, BlockAccess world, EntityPlayer player)
        {
            // Handing back a different stack from the one given is what useItemRightClick counts
            // as a change.
            return new ItemStack(itemId, stack.stackSize - 1);
        }
    };
    /** An item that is used up whole by a right click. */
    private static final Item CONSUMED = new Item(701)
    {
        @Override
        public ItemStack onItemRightClick(ItemStack stack, BlockAccess world, EntityPlayer player)
        {
            // Handing back null means the whole stack was used, so the controller clears the slot.
            return null;
        }
    };

    @TempDir
    File gameDir;
    private Minecraft minecraft;
    private BlockAccess world;
    private PlayerController controller;
    private EntityPlayer player;

    @BeforeEach
    void startLocalGame()
    {
        minecraft = new Minecraft(gameDir, 854, 480);
        world = TestHost.stoneFloor(16);
        minecraft.changeWorld(world);
        controller = minecraft.playerController = new PlayerControllerSP(minecraft);
        player = minecraft.thePlayer = controller.createPlayer(world);
    }

    private int callsToBreak(int x, int z, Block block)
    {
        // The block sits at y 1, on top of the floor.
        world.setBlock(x, 1, z, block.id);
        int calls = 0;
        while(world.getBlockId(x, 1, z) != 0 && calls < 1000)
        {
            controller.onPlayerDamageBlock(x, 1, z, 1);
            calls++;
        }
        return calls;
    }

    private long drops(Item item)
    {
        // Counts the world's EntityItem entities whose stack has the given item id.
        return world.entities.stream().filter(e -> e instanceof EntityItem && ((EntityItem)e).item.itemID == item.itemId).count();
    }

    @Test
    void clickBreaksSoftBlocksAndDiggingBreaksOre()
    {
        world.setBlock(3, 1, 3, Block.plantYellow.id);
        // The yellow flower breaks on the single click, and its break sound, "stone.break", is
        // printed.
        String printed = TestHost.printed(() -> controller.clickBlock(3, 1, 3));
        assertEquals(0, world.getBlockId(3, 1, 3));
        assertTrue(printed.contains("stone.break"), printed);

        // The iron pickaxe goes in slot 0. With it, ore only starts breaking on the click and
        // needs damage calls, but yields exactly one coal.
        player.inventory.mainInventory[0] = new ItemStack(Item.ironPickaxe);
        world.setBlock(5, 1, 5, Block.coalOre.id);
        controller.clickBlock(5, 1, 5);
        assertEquals(Block.coalOre.id, world.getBlockId(5, 1, 5), "a hard block only starts");
        assertTrue(callsToBreak(5, 5, Block.coalOre) < 1000);
        assertEquals(1, drops(Item.coal));
    }

    @Test
    void onlyAPlayerWhoCanHarvestGetsTheDrop()
    {
        // With empty hands the ore still breaks in under 1000 calls, but no coal drops and the
        // world holds no entity at all.
        assertTrue(callsToBreak(5, 5, Block.coalOre) < 1000);
        assertEquals(0, drops(Item.coal));
        assertEquals(0, world.entities.size());
    }

    @Test
    void breakDelayAndReset()
    {
        int fresh = callsToBreak(2, 2, Block.dirt);
        // If a fresh dirt break takes N calls, the break straight after takes N + 5 because of the
        // wait; after resetBlockRemoving it takes N again.
        assertEquals(fresh + 5, callsToBreak(4, 4, Block.dirt), "5 calls wait after a break");
        controller.resetBlockRemoving();
        assertEquals(fresh, callsToBreak(6, 6, Block.dirt), "reset clears the wait");

        // Damage between ticks goes to the cracks: last tick's damage towards the current one. The
        // frame's partial tick is left alone.
        minecraft.timer.renderPartialTicks = 0.25F;
        // The call on air adds nothing. The two calls on dirt bring it to 1/15 and then 2/15;
        // onStopDigging between them keeps the damage. A partial tick of 0.5 gives 1/15 + (2/15 −
        // 1/15) × 0.5 = 1.5/15.
        controller.resetBlockRemoving();
        controller.onPlayerDamageBlock(8, 1, 8, 1);
        world.setBlock(8, 1, 8, Block.dirt.id);
        controller.onPlayerDamageBlock(8, 1, 8, 1);
        controller.onStopDigging();
        controller.onPlayerDamageBlock(8, 1, 8, 1);
        controller.setPartialTicks(0.5F);
        assertEquals(1.5F / 15.0F, minecraft.renderGlobal.digProgress, 1.0E-6F);
        controller.resetBlockRemoving();
        controller.setPartialTicks(0.5F);
        // After a reset the progress is 0 whatever the partial tick.
        assertEquals(0.0F, minecraft.renderGlobal.digProgress);
        assertEquals(0.25F, minecraft.timer.renderPartialTicks);
    }

    @Test
    void usingItemsOnBlocksAndInHand()
    {
        ItemStack stone = player.inventory.mainInventory[0] = new ItemStack(Block.stone.itemForm);
        stone.stackSize = 3;
        // Using stone on (7, 0, 7) with face 1 places it in the cell above, (7, 1, 7), and the
        // stack goes from 3 to 2.
        assertTrue(controller.useItemOnBlock(player, world, stone, 7, 0, 7, 1));
        assertEquals(Block.stone.id, world.getBlockId(7, 1, 7));
        assertEquals(2, stone.stackSize);
        // Stone's right click hands back the same stack, so useItemRightClick returns false.
        assertFalse(controller.useItemRightClick(player, world, stone), "the same stack back changes nothing");

        player.inventory.mainInventory[0] = new ItemStack(SPLITTING.itemId, 2);
        // SPLITTING takes the stack from 2 to 1 and then to 0, and the empty stack leaves the slot
        // null.
        assertTrue(controller.useItemRightClick(player, world, player.inventory.mainInventory[0]));
        assertEquals(1, player.inventory.mainInventory[0].stackSize);
        assertTrue(controller.useItemRightClick(player, world, player.inventory.mainInventory[0]));
        assertNull(player.inventory.mainInventory[0], "a used up stack is cleared");

        player.inventory.mainInventory[0] = new ItemStack(CONSUMED.itemId, 1);
        assertTrue(controller.useItemRightClick(player, world, player.inventory.mainInventory[0]));
        assertNull(player.inventory.mainInventory[0], "no stack back empties the slot");
    }

    @Test
    void spawnersRunOnlyOnALocalWorld()
    {
        // Forty onStopDigging calls on the local world end with exactly 100 mobs and 50 animals.
        for(int i = 0; i < 40; i++)
        {
            controller.onStopDigging();
        }
        assertEquals(100, world.entities.stream().filter(e -> e instanceof EntityMob).count());
        assertEquals(50, world.entities.stream().filter(e -> e instanceof EntityAnimal).count());

        BlockAccess remote = TestHost.stoneFloor(16);
        remote.isRemote = true;
        // After changeWorld to a remote world, one call spawns nothing in it.
        minecraft.changeWorld(remote);
        controller.onStopDigging();
        assertTrue(remote.entities.isEmpty());
    }
}
