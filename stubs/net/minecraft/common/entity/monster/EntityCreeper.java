// Plain stand-in for the host game's EntityCreeper class.
package net.minecraft.common.entity.monster;

import net.minecraft.game.level.BlockAccess;

public class EntityCreeper extends EntityMob
{
    public EntityCreeper(BlockAccess world)
    {
        super(world);
    }
}
