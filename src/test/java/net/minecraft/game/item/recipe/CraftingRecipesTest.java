/*
 * Checks that a fresh CraftingManager holds twenty shaped recipes, each for a different result
 * item, and spot-checks the patterns and keys of some tools. A pattern is a list of rows in which
 * each key character stands for an item or block and a space for an empty slot. For example, the
 * iron pickaxe is a row of three X ingots over two # sticks in the middle column.
 */
package net.minecraft.game.item.recipe;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.game.item.Item;
import net.minecraft.game.level.block.Block;

import org.junit.jupiter.api.Test;

class CraftingRecipesTest
{
    @Test
    void twentyToolRecipes()
    {
        CraftingManager manager = new CraftingManager();
        assertEquals(20, manager.recipes.size());
        // Twenty distinct result ids among twenty recipes means no two recipes make the same item.
        assertEquals(20, manager.recipes.stream().map(r -> r.result.itemID).distinct().count());

        // toMap throws on duplicate keys, so this map relies on the distinct check above having
        // passed.
        Map<Integer, CraftingManager.ShapedRecipe> byResult = manager.recipes.stream().collect(Collectors.toMap(r -> r.result.itemID, r -> r));
        CraftingManager.ShapedRecipe pickaxe = byResult.get(Item.ironPickaxe.itemId);
        assertEquals(List.of("XXX", " # ", " # "), pickaxe.pattern);
        assertEquals(Map.of('X', Item.ironIngot, '#', Item.stick), pickaxe.key);
        assertEquals(List.of("X", "#", "#"), byResult.get(Item.goldShovel.itemId).pattern);
        assertEquals(List.of("XX", "X#", " #"), byResult.get(Item.stoneAxe.itemId).pattern);
        assertEquals(Block.cobblestone, byResult.get(Item.stoneAxe.itemId).key.get('X'));
        assertEquals(List.of("XX", " #", " #"), byResult.get(Item.woodenHoe.itemId).pattern);
        assertEquals(Block.planks, byResult.get(Item.woodenHoe.itemId).key.get('X'));
        assertEquals(Item.diamond, byResult.get(Item.diamondHoe.itemId).key.get('X'));
    }
}
