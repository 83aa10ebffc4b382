// Plain stand-in for the host game's CraftingManager class: it keeps the shaped recipes, tools first.
package net.minecraft.game.item.recipe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.game.item.ItemStack;

public class CraftingManager
{
    public final List<ShapedRecipe> recipes = new ArrayList<ShapedRecipe>();

    public CraftingManager()
    {
        new CraftingRecipes().addRecipes(this);
    }

    /**
     * The recipe is the pattern rows (a String[] or single strings), then pairs of a key character
     * and the item or block it stands for.
     */
    public void addRecipe(ItemStack result, Object[] recipe)
    {
        List<String> pattern = new ArrayList<String>();
        Map<Character, Object> key = new HashMap<Character, Object>();
        for(int i = 0; i < recipe.length; i++)
        {
            if(recipe[i] instanceof String[])
            {
                pattern.addAll(List.of((String[])recipe[i]));
            } else
            if(recipe[i] instanceof String)
            {
                pattern.add((String)recipe[i]);
            } else
            {
                key.put((Character)recipe[i], recipe[++i]);
            }
        }
        recipes.add(new ShapedRecipe(pattern, key, result));
    }

    public static final class ShapedRecipe
    {
        public final List<String> pattern;
        public final Map<Character, Object> key;
        public final ItemStack result;

        ShapedRecipe(List<String> pattern, Map<Character, Object> key, ItemStack result)
        {
            this.pattern = pattern;
            this.key = key;
            this.result = result;
        }
    }
}
