package net.minecraft.game.item.recipe;

import net.minecraft.game.item.Item;
import net.minecraft.game.item.ItemStack;
import net.minecraft.game.level.block.Block;

public final class CraftingRecipes {
    private String[][] pattern;
    /**
     * Row 0 holds materials and each later row holds tools. Column i is one tier across all rows,
     * so columns must stay aligned.
     */
    private Object[][] ingredients;

    public CraftingRecipes() {
        this.pattern = new String[][]{{"XXX", " # ", " # "}, {"X", "#", "#"}, {"XX", "X#", " #"}, {"XX", " #", " #"}};
        this.ingredients = new Object[][]{{Block.planks, Block.cobblestone, Item.ironIngot, Item.diamond, Item.goldIngot}, {Item.woodenPickaxe, Item.stonePickaxe, Item.ironPickaxe, Item.diamondPickaxe, Item.goldPickaxe}, {Item.woodenShovel, Item.stoneShovel, Item.ironShovel, Item.diamondShovel, Item.goldShovel}, {Item.woodenAxe, Item.stoneAxe, Item.ironAxe, Item.diamondAxe, Item.goldAxe}, {Item.woodenHoe, Item.stoneHoe, Item.ironHoe, Item.diamondHoe, Item.goldHoe}};
    }

    public void addRecipes(CraftingManager craftingManager) {
        for (int i = 0; i < this.ingredients[0].length; ++i) {
        	Object material = this.ingredients[0][i];
            // pattern[j] builds the tool in ingredients row j + 1, so pattern needs exactly
            // ingredients.length - 1 entries. Five materials times four tools gives 20 recipes.
            // For example, i = 2 and j = 0 pairs the iron ingot with the pickaxe shape to make
            // ironPickaxe.
            for (int j = 0; j < this.ingredients.length - 1; ++j) {
                Item item = (Item) this.ingredients[j + 1][i];
                // '#' is always a stick and 'X' is the material for column i.
                craftingManager.addRecipe(new ItemStack(item), new Object[]{this.pattern[j], '#', Item.stick, 'X', material});
            }
        }
    }
}
