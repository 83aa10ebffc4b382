// Plain stand-in for the host game's list of creative blocks.
package net.minecraft.client;

import java.util.List;

import net.minecraft.game.level.block.Block;

public class CreativeItems
{
    public static final List<Block> items = List.of(Block.stone, Block.dirt, Block.cobblestone, Block.planks, Block.log, Block.ironOre, Block.coalOre, Block.diamondOre, Block.plantYellow, Block.mushroomBrown);
}
