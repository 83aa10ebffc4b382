// Plain stand-in for the host game's Block class and block registry.
package net.minecraft.game.level.block;

import java.util.Random;

import net.minecraft.common.entity.item.EntityItem;
import net.minecraft.common.entity.player.EntityPlayer;
import net.minecraft.game.item.Item;
import net.minecraft.game.item.ItemPlaceBlock;
import net.minecraft.game.item.ItemStack;
import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.block.render.BlockRenderer;
import net.minecraft.game.level.material.Material;
import net.minecraft.game.physics.CollisionBox;
import net.minecraft.game.physics.HitResult;
import net.minecraft.game.physics.Vector3;

public class Block
{
    public static final Block[] blocksList = new Block[256];
    public static final int[] lightValue = new int[256];
    public static final boolean[] solidBlocks = new boolean[256];
    protected static final Random random = new Random();

    public static final Block stone = new Block(1, 1, Material.rock).setHardness(1.5F);
    public static final Block dirt = new Block(3, 2, Material.ground).setHardness(0.5F).setStepSound(StepSound.ground);
    public static final Block cobblestone = new Block(4, 16, Material.rock).setHardness(2.0F);
    public static final Block planks = new Block(5, 4, Material.wood).setHardness(2.0F).setStepSound(StepSound.wood);
    public static final Block waterMoving = new FlowingLiquidBlock(8, Material.water);
    public static final Block waterStill = new StillLiquidBlock(9, Material.water);
    public static final Block lavaMoving = new FlowingLiquidBlock(10, Material.lava).setLightValue(15);
    public static final Block lavaStill = new StillLiquidBlock(11, Material.lava).setLightValue(15);
    public static final Block ironOre = new OreDropBlock(15, 33).setHardness(3.0F);
    public static final Block coalOre = new OreDropBlock(16, 34).setHardness(3.0F);
    public static final Block log = new DirectionalBlock(17, 20).setHardness(2.0F).setStepSound(StepSound.wood);
    public static final Block deadBush = new BushBlock(32, 55).setStepSound(StepSound.grass);
    public static final Block plantYellow = new FlowerBlock(37, 13);
    public static final Block mushroomBrown = new MushroomBlock(39, 29).setLightValue(1);
    public static final Block candle = new PlantBlock(50, Material.decoration).setRenderType(2).setLightValue(14);
    public static final FireBlock fire = new FireBlock(51, 31);
    public static final Block diamondOre = new OreDropBlock(56, 50).setHardness(3.0F);
    public static final Block crops = new PlantBlock(59, Material.plants).setRenderType(6);
    public static final Block ladder = new PlantBlock(65, Material.decoration).setRenderType(8);
    public static final TorchBlock torch = new TorchBlock(66, 128, false);
    public static final Block glassBox = new FluidBlock(81, 70);
    public static final Block vine = new PlantBlock(106, Material.plants).setRenderType(5);

    static
    {
        for(Block block : blocksList)
        {
            if(block != null)
            {
                solidBlocks[block.id] = block.isOpaqueCube();
                block.itemForm = new ItemPlaceBlock(block.id - 256);
            }
        }
    }

    public final int id;
    public int textureIndex;
    public final Material material;
    public StepSound stepSound = StepSound.stone;
    public Item itemForm;
    public double minX;
    public double minY;
    public double minZ;
    public double maxX = 1.0D;
    public double maxY = 1.0D;
    public double maxZ = 1.0D;
    protected float hardness;
    protected int renderType;

    protected Block(int id, Material material)
    {
        this.id = id;
        this.material = material;
        blocksList[id] = this;
    }

    protected Block(int id, int textureIndex, Material material)
    {
        this(id, material);
        this.textureIndex = textureIndex;
    }

    protected Block setHardness(float hardness)
    {
        this.hardness = hardness;
        return this;
    }

    protected Block setStepSound(StepSound stepSound)
    {
        this.stepSound = stepSound;
        return this;
    }

    protected Block setLightValue(int light)
    {
        lightValue[id] = light;
        return this;
    }

    protected Block setRenderType(int renderType)
    {
        this.renderType = renderType;
        return this;
    }

    public void setBlockBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
    {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public CollisionBox getCollisionBox(BlockAccess world, int x, int y, int z)
    {
        return new CollisionBox(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
    }

    /**
     * Where the segment from start to end first meets the bounds at x, y, z, or null if it misses.
     */
    public HitResult rayTrace(BlockAccess world, int x, int y, int z, Vector3 start, Vector3 end)
    {
        double[] from = {start.x - x, start.y - y, start.z - z};
        double[] along = {end.x - start.x, end.y - start.y, end.z - start.z};
        double[] min = {minX, minY, minZ};
        double[] max = {maxX, maxY, maxZ};
        double enter = 0.0D;
        double leave = 1.0D;
        for(int axis = 0; axis < 3; axis++)
        {
            if(along[axis] == 0.0D)
            {
                if(from[axis] < min[axis] || from[axis] > max[axis])
                {
                    return null;
                }
                continue;
            }
            double a = (min[axis] - from[axis]) / along[axis];
            double b = (max[axis] - from[axis]) / along[axis];
            enter = Math.max(enter, Math.min(a, b));
            leave = Math.min(leave, Math.max(a, b));
        }
        return enter > leave ? null : new HitResult(new Vector3(start.x + along[0] * enter, start.y + along[1] * enter, start.z + along[2] * enter));
    }

    /**
     * Only plain cubes (render type 0) fill their cell and hide their neighbours' faces.
     */
    public boolean isOpaqueCube()
    {
        return renderType == 0;
    }

    public boolean renderAsNormalBlock()
    {
        return isOpaqueCube();
    }

    public int getRenderType()
    {
        return renderType;
    }

    public void updateBounds(BlockAccess world, int x, int y, int z)
    {
    }

    public int getTextureForSide(int side)
    {
        return textureIndex;
    }

    public int getTextureForSideAndMeta(int side, int meta)
    {
        return getTextureForSide(side);
    }

    public int getTextureAt(BlockAccess world, int x, int y, int z, int side)
    {
        return getTextureForSideAndMeta(side, world.getBlockMeta(x, y, z));
    }

    public float getBrightness(BlockAccess world, int x, int y, int z)
    {
        // A straight linear scale, unlike the game, which maps light levels through a brightness
        // table.
        return world.getLightLevel(x, y, z) / 15.0F;
    }

    /**
     * x, y, z is the neighbour that the side faces; an opaque neighbour hides it.
     */
    public boolean shouldRenderSide(BlockAccess world, int x, int y, int z, int side)
    {
        return !world.isSolidAt(x, y, z);
    }

    public boolean canPlaceBlockAt(BlockAccess world, int x, int y, int z)
    {
        return true;
    }

    public int idDropped(int meta, Random random)
    {
        return id;
    }

    public int quantityDropped(Random random)
    {
        return 1;
    }

    /**
     * Per call of digging: 1 breaks at once, a player who cannot harvest the block digs slower.
     */
    public float getPlayerRelativeBlockHardness(EntityPlayer player)
    {
        if(hardness <= 0.0F)
        {
            return 1.0F;
        }
        return 1.0F / hardness / (player.canHarvestBlock(this) ? 30.0F : 100.0F);
    }

    public void onBlockAdded(BlockAccess world, int x, int y, int z)
    {
    }

    public void onNeighborBlockChange(BlockAccess world, int x, int y, int z, int neighborId)
    {
    }

    public void updateTick(BlockAccess world, int x, int y, int z, Random random)
    {
    }

    public void onBlockPlaced(BlockAccess world, int x, int y, int z, int side)
    {
    }

    public boolean onBlockActivated(BlockAccess world, int x, int y, int z, EntityPlayer player)
    {
        return false;
    }

    public void onBlockClicked(BlockAccess world, int x, int y, int z, EntityPlayer player)
    {
    }

    /**
     * Called on every removal by a player; drops nothing.
     */
    public void harvestBlock(BlockAccess world, int x, int y, int z, int meta)
    {
    }

    /**
     * Drops the block's items into the world: called when a player who can harvest the block broke
     * it, and when a block loses its support.
     */
    public void onBlockHarvested(BlockAccess world, int x, int y, int z, int meta)
    {
        int count = quantityDropped(random);
        int dropId = idDropped(meta, random);
        if(count > 0 && dropId > 0)
        {
            world.spawnEntityInWorld(new EntityItem(world, x + 0.5F, y + 0.5F, z + 0.5F, new ItemStack(dropId, count)));
        }
    }

    protected BlockRenderer createRenderer()
    {
        return new BlockRenderer();
    }
}
