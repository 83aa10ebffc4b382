// Plain stand-in for the host game's EntitySkeleton class.
package net.minecraft.common.entity.monster;

import net.minecraft.game.level.BlockAccess;

public class EntitySkeleton extends EntityMob
{
    public EntitySkeleton(BlockAccess world)
    {
        super(world);
    }
}
