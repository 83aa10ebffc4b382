// Plain stand-in for the host game's spawner: spawns its classes into the world up to its cap.
package net.minecraft.common.world;

import java.util.Random;

import net.minecraft.common.entity.Entity;
import net.minecraft.game.level.BlockAccess;

public class ClassCache
{
    private final int cap;
    private final Class<?> base;
    private final Class<?>[] classes;
    private final Random random = new Random();

    public ClassCache(int cap, Class<?> base, Class<?>[] classes)
    {
        this.cap = cap;
        this.base = base;
        this.classes = classes;
    }

    /**
     * Spawns one of each class on top of a random column while fewer than cap are in the world.
     */
    public void update(BlockAccess world)
    {
        for(Class<?> cls : classes)
        {
            if(world.entities.stream().filter(base::isInstance).count() >= cap)
            {
                return;
            }
            int x = random.nextInt(world.width);
            int z = random.nextInt(world.length);
            int y = world.height;
            while(y > 0 && world.getBlockId(x, y - 1, z) == 0)
            {
                y--;
            }
            try
            {
                Entity entity = (Entity)cls.getConstructor(BlockAccess.class).newInstance(world);
                entity.setPosition(x + 0.5D, y, z + 0.5D);
                world.spawnEntityInWorld(entity);
            }
            catch(ReflectiveOperationException e)
            {
                throw new IllegalStateException(e);
            }
        }
    }
}
