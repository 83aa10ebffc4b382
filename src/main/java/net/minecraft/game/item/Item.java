package net.minecraft.game.item;

import java.util.Random;

import net.minecraft.common.entity.Entity;
import net.minecraft.game.entity.LivingEntity;
import net.minecraft.common.entity.player.EntityPlayer;
import net.minecraft.game.items.ItemFood;
import net.minecraft.game.items.ItemHoe;
import net.minecraft.game.items.ItemPainting;
import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.block.Block;

/**
 * Base class for every item. Each instance registers itself in itemsList under its itemId when
 * constructed.
 */
public class Item {
	protected static Random random = new Random();

	/**
	 * Indexed by itemId (constructor id + 256), so constructor ids must lie in -256..767. This is
	 * declared before the item fields because static fields initialise in text order, and each
	 * item constructor writes into this array.
	 */
	public static Item[] itemsList = new Item[1024];

	public static Item ironShovel = new ItemShovel(0, 2).setIconCoord(2, 5);
	public static Item ironPickaxe = new ItemPickaxe(1, 2).setIconCoord(2, 6);
	public static Item ironAxe = new ItemAxe(2, 2).setIconCoord(2, 7);
	public static Item flintAndSteel = new ItemFlintAndSteel(3).setIconCoord(5, 0);
	public static Item apple = new ItemFood(4, 4).setIconCoord(10, 0);
	public static Item bow = new ItemBow(5).setIconCoord(5, 1);
	public static Item arrow = (new Item(6)).setIconCoord(5, 2);
	public static Item coal = (new Item(7)).setIconCoord(7, 0);
	public static Item diamond = (new Item(8)).setIconCoord(7, 3);
	public static Item ironIngot = (new Item(9)).setIconCoord(7, 1);
	public static Item goldIngot = (new Item(10)).setIconCoord(7, 2);
	public static Item ironSword = new ItemSword(11, 2).setIconCoord(2, 4);
	public static Item woodenSword = new ItemSword(12, 0).setIconCoord(0, 4);
	public static Item woodenShovel = new ItemShovel(13, 0).setIconCoord(0, 5);
	public static Item woodenPickaxe = new ItemPickaxe(14, 0).setIconCoord(0, 6);
	public static Item woodenAxe = new ItemAxe(15, 0).setIconCoord(0, 7);
	public static Item stoneSword = new ItemSword(16, 1).setIconCoord(1, 4);
	public static Item stoneShovel = new ItemShovel(17, 1).setIconCoord(1, 5);
	public static Item stonePickaxe = new ItemPickaxe(18, 1).setIconCoord(1, 6);
	public static Item stoneAxe = new ItemAxe(19, 1).setIconCoord(1, 7);
	public static Item diamondSword = new ItemSword(20, 3).setIconCoord(3, 4);
	public static Item diamondShovel = new ItemShovel(21, 3).setIconCoord(3, 5);
	public static Item diamondPickaxe = new ItemPickaxe(22, 3).setIconCoord(3, 6);
	public static Item diamondAxe = new ItemAxe(23, 3).setIconCoord(3, 7);
	public static Item stick = (new Item(24)).setIconCoord(5, 3);
	public static Item bowl = (new Item(25)).setIconCoord(7, 4);
	public static Item mushroomStew = new ItemSoup(26, 10).setIconCoord(8, 4);
	public static Item goldSword = new ItemSword(27, 0).setIconCoord(4, 4);
	public static Item goldShovel = new ItemShovel(28, 0).setIconCoord(4, 5);
	public static Item goldPickaxe = new ItemPickaxe(29, 0).setIconCoord(4, 6);
	public static Item goldAxe = new ItemAxe(30, 0).setIconCoord(4, 7);
	public static Item string = (new Item(31)).setIconCoord(8, 0);
	public static Item feather = (new Item(32)).setIconCoord(8, 1);
	public static Item gunpowder = (new Item(33)).setIconCoord(8, 2);
	public static Item woodenHoe = (new ItemHoe(34, 0)).setIconCoord(0, 8);
	public static Item stoneHoe = (new ItemHoe(35, 1)).setIconCoord(1, 8);
	public static Item ironHoe = (new ItemHoe(36, 2)).setIconCoord(2, 8);
	public static Item diamondHoe = (new ItemHoe(37, 3)).setIconCoord(3, 8);
	public static Item goldHoe = (new ItemHoe(38, 4)).setIconCoord(4, 8);
	/**
	 * Reading Block.crops here requires the Block class to be initialised, and the crops entry
	 * must exist.
	 */
	public static Item seeds = (new ItemSeeds(39, Block.crops.id)).setIconCoord(9, 0);
	public static Item wheat = (new Item(40)).setIconCoord(9, 1);
	public static Item bread = (new ItemFood(41, 5)).setIconCoord(9, 2);
	public static Item leatherHelmet = new ItemArmor(42, 0, 0, 0).setIconCoord(0, 0);
	public static Item leatherChestplate = new ItemArmor(43, 0, 0, 1).setIconCoord(0, 1);
	public static Item leatherLeggings = new ItemArmor(44, 0, 0, 2).setIconCoord(0, 2);
	public static Item leatherBoots = new ItemArmor(45, 0, 0, 3).setIconCoord(0, 3);
	public static Item chainHelmet = new ItemArmor(46, 1, 1, 0).setIconCoord(1, 0);
	public static Item chainChestplate = new ItemArmor(47, 1, 1, 1).setIconCoord(1, 1);
	public static Item chainLeggings = new ItemArmor(48, 1, 1, 2).setIconCoord(1, 2);
	public static Item chainBoots = new ItemArmor(49, 1, 1, 3).setIconCoord(1, 3);
	public static Item ironHelmet = new ItemArmor(50, 2, 2, 0).setIconCoord(2, 0);
	public static Item ironChestplate = new ItemArmor(51, 2, 2, 1).setIconCoord(2, 1);
	public static Item ironLeggings = new ItemArmor(52, 2, 2, 2).setIconCoord(2, 2);
	public static Item ironBoots = new ItemArmor(53, 2, 2, 3).setIconCoord(2, 3);
	public static Item diamondHelmet = new ItemArmor(54, 3, 3, 0).setIconCoord(3, 0);
	public static Item diamondChestplate = new ItemArmor(55, 3, 3, 1).setIconCoord(3, 1);
	public static Item diamondLeggings = new ItemArmor(56, 3, 3, 2).setIconCoord(3, 2);
	public static Item diamondBoots = new ItemArmor(57, 3, 3, 3).setIconCoord(3, 3);
	public static Item goldHelmet = new ItemArmor(58, 1, 4, 0).setIconCoord(4, 0);
	public static Item goldChestplate = new ItemArmor(59, 1, 4, 1).setIconCoord(4, 1);
	public static Item goldLeggings = new ItemArmor(60, 1, 4, 2).setIconCoord(4, 2);
	public static Item goldBoots = new ItemArmor(61, 1, 4, 3).setIconCoord(4, 3);
	public static Item flint = (new Item(62)).setIconCoord(6, 0);
	public static Item porkchop = (new ItemFood(63, 3)).setIconCoord(7, 5);
	public static Item cookedPorkchop = (new ItemFood(64, 8)).setIconCoord(8, 5);
	public static Item painting = new ItemPainting(65).setIconCoord(10, 1);
	public static Item goldenApple = (new ItemFood(66, 42)).setIconCoord(11, 0);
	public static Item sign = new ItemSign(67).setIconCoord(10, 2);
	public static Item woodenDoor = new ItemDoor(68).setIconCoord(11, 2);
	public static Item bucket = new ItemBucket(69, 0).setIconCoord(10, 4);
	public static Item waterBucket = new ItemBucket(70, Block.waterMoving.id).setIconCoord(11, 4);
	public static Item lavaBucket = new ItemBucket(71, Block.lavaMoving.id).setIconCoord(12, 4);
	public static Item minecart = (new ItemSpawnEgg(72, 0)).setIconCoord(7, 8);
	/**
	 * Always the constructor id plus 256. For example, ironShovel (id 0) has itemId 256.
	 */
	public final int itemId;

	/**
	 * The Maximum number of items that is present in one
	 * inventory slot.
	 */
	protected int maxStackSize = 64;
	protected int maxUseDuration = 32;
	protected int maxDamage;

	protected Item(int id) {
		// Item ids are stored offset by 256
		this.itemId = id + 256;
		// A duplicate id only prints a message. The later item then overwrites the earlier slot,
		// so the first item becomes unreachable through itemsList.
		if (itemsList[id + 256] != null) {
			System.out.println("CONFLICT @ " + id);
		}

		itemsList[id + 256] = this;
	}

	public final Item setMaxDamage(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	/**
	 * Sets the icon index from a column and row of the item texture map.
	 */
	public Item setIconCoord(int column, int row) {
		// The texture map is 16 icons wide, so the index is column + row * 16. For example, column
		// 2, row 5 gives 82. Returns this so the call can be chained after construction.
		this.maxDamage = column + row * 16;
		return this;
	}

	/**
	 * Gets the active Texturemap
	 */
	public final int getIconIndex() {
		// Returns the same field that setIconCoord and setMaxDamage write, so whichever of them
		// ran last decides the icon.
		return this.maxDamage;
	}

	/**
	 * Called when a Block is right-clicked with this Item
	 */
	public boolean onItemUse(ItemStack stack, EntityPlayer player, BlockAccess world, int x, int y, int z, int side) {
		// Returning false means the click was not handled by this item.
		return false;
	}

	public float getDamageVsEntity(Block block) {
		return 1.0F;
	}

	public ItemStack onItemRightClick(ItemStack stack, BlockAccess world, EntityPlayer player) {
		return stack;
	}

	/**
	 * Gets the maximum stack size of the Item.
	 */
	public final int getItemStackLimit() {
		return this.maxStackSize;
	}

	public boolean canHarvestBlock(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	public int getStrength(Entity entity) {
		return 1;
	}

	public final int getMaxUseDuration() {
		return this.maxUseDuration;
	}

	public void onCreated(ItemStack stack) {
	}

	public void onUsingTick(ItemStack stack) {
	}

	/**
	 * Called on the held stack after its holder breaks a block.
	 */
	public void onBlockDestroyed(ItemStack stack) {
	}

	public int getRenderPasses() {
		return 1;
	}

	public boolean isFull3D() {
		return false;
	}
	
	public boolean isRepairableBy(Block block) {
		return false;
	}
}
