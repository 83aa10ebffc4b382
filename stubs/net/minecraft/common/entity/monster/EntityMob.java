// Plain stand-in for the host game's EntityMob class.
package net.minecraft.common.entity.monster;

import net.minecraft.game.entity.LivingEntity;
import net.minecraft.game.level.BlockAccess;

public class EntityMob extends LivingEntity
{
    public EntityMob(BlockAccess world)
    {
        super(world);
    }
}
