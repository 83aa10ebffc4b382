// Plain stand-in for the host game's world class: an in-memory box of block ids and metas.
package net.minecraft.game.level;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.common.entity.Entity;
import net.minecraft.game.level.block.Block;
import net.minecraft.game.level.material.Material;
import net.minecraft.game.physics.CollisionBox;

public class BlockAccess
{
    public final int width;
    public final int height;
    public final int length;
    private final byte[] blocks;
    private final byte[] metas;
    private final long seed;
    private final Random random;
    private Set<List<Integer>> scheduledUpdates = new LinkedHashSet<List<Integer>>();
    public final List<Entity> entities = new ArrayList<Entity>();
    public boolean isRemote;
    public int gameMode;

    public BlockAccess(int width, int height, int length, long seed)
    {
        this.width = width;
        this.height = height;
        this.length = length;
        this.seed = seed;
        random = new Random(seed);
        blocks = new byte[width * height * length];
        metas = new byte[width * height * length];
    }

    private int index(int x, int y, int z)
    {
        if(x < 0 || y < 0 || z < 0 || x >= width || y >= height || z >= length)
        {
            return -1;
        }
        return (y * length + z) * width + x;
    }

    public int getBlockId(int x, int y, int z)
    {
        int i = index(x, y, z);
        return i < 0 ? 0 : blocks[i] & 255;
    }

    public int getBlockMeta(int x, int y, int z)
    {
        int i = index(x, y, z);
        return i < 0 ? 0 : metas[i];
    }

    /**
     * Sets the block with meta 0 and tells nobody. Returns whether anything changed.
     */
    public boolean setBlock(int x, int y, int z, int id)
    {
        return setBlockAndMeta(x, y, z, id, 0);
    }

    private boolean setBlockAndMeta(int x, int y, int z, int id, int meta)
    {
        int i = index(x, y, z);
        if(i < 0 || (blocks[i] & 255) == id && metas[i] == meta)
        {
            return false;
        }
        blocks[i] = (byte)id;
        metas[i] = (byte)meta;
        return true;
    }

    public void setBlockMeta(int x, int y, int z, int meta)
    {
        int i = index(x, y, z);
        if(i >= 0)
        {
            metas[i] = (byte)meta;
        }
    }

    public boolean setBlockWithNotify(int x, int y, int z, int id)
    {
        return setBlockAndMetaWithNotify(x, y, z, id, 0);
    }

    /**
     * Sets the block, then calls the new block's onBlockAdded and the six neighbours'
     * onNeighborBlockChange.
     */
    public boolean setBlockAndMetaWithNotify(int x, int y, int z, int id, int meta)
    {
        if(!setBlockAndMeta(x, y, z, id, meta))
        {
            return false;
        }
        if(Block.blocksList[id] != null)
        {
            Block.blocksList[id].onBlockAdded(this, x, y, z);
        }
        notifyNeighbor(x - 1, y, z, id);
        notifyNeighbor(x + 1, y, z, id);
        notifyNeighbor(x, y - 1, z, id);
        notifyNeighbor(x, y + 1, z, id);
        notifyNeighbor(x, y, z - 1, id);
        notifyNeighbor(x, y, z + 1, id);
        return true;
    }

    private void notifyNeighbor(int x, int y, int z, int changedId)
    {
        Block block = Block.blocksList[getBlockId(x, y, z)];
        if(block != null)
        {
            block.onNeighborBlockChange(this, x, y, z, changedId);
        }
    }

    /**
     * The update runs at the next tick() if the block there is still the same.
     */
    public void scheduleBlockUpdate(int x, int y, int z, int id)
    {
        scheduledUpdates.add(List.of(x, y, z, id));
    }

    public void tick()
    {
        Set<List<Integer>> due = scheduledUpdates;
        scheduledUpdates = new LinkedHashSet<List<Integer>>();
        for(List<Integer> u : due)
        {
            int id = u.get(3);
            if(getBlockId(u.get(0), u.get(1), u.get(2)) == id && Block.blocksList[id] != null)
            {
                Block.blocksList[id].updateTick(this, u.get(0), u.get(1), u.get(2), random);
            }
        }
    }

    public Material getMaterial(int x, int y, int z)
    {
        Block block = Block.blocksList[getBlockId(x, y, z)];
        return block == null ? Material.air : block.material;
    }

    public boolean isSolidAt(int x, int y, int z)
    {
        Block block = Block.blocksList[getBlockId(x, y, z)];
        return block != null && block.isOpaqueCube();
    }

    /**
     * 15 under open sky, 3 less for each opaque block above.
     */
    public int getLightLevel(int x, int y, int z)
    {
        // Worked out from the opaque blocks above each time, unlike the game's world, which reads
        // stored light levels that are spread from light sources.
        int light = 15;
        for(int above = y + 1; above < height; above++)
        {
            if(isSolidAt(x, above, z))
            {
                light -= 3;
            }
        }
        return Math.max(light, 0);
    }

    /**
     * Empty body, so nothing is told to redraw; in the game's world this marks the region for the
     * renderers to rebuild.
     */
    public void markBlocksDirty(int x1, int y1, int z1, int x2, int y2, int z2)
    {
    }

    /**
     * True when no entity stands inside the box.
     */
    public boolean isAreaClear(CollisionBox box)
    {
        // Tests only each entity's position point, unlike the game's world, which checks whether
        // any entity's bounding box overlaps the box.
        for(Entity entity : entities)
        {
            if(box.contains(entity.posX, entity.posY, entity.posZ))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Only prints a line; the game's world plays the named sound at this position with the given
     * volume and pitch.
     */
    public void playSoundEffect(float x, float y, float z, String name, float volume, float pitch)
    {
        System.out.println("Sound " + name + " at " + x + ", " + y + ", " + z);
    }

    public boolean spawnEntityInWorld(Entity entity)
    {
        return entities.add(entity);
    }

    public long getSeed()
    {
        return seed;
    }
}
