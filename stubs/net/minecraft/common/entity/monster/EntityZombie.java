// Plain stand-in for the host game's EntityZombie class.
package net.minecraft.common.entity.monster;

import net.minecraft.game.level.BlockAccess;

public class EntityZombie extends EntityMob
{
    public EntityZombie(BlockAccess world)
    {
        super(world);
    }
}
