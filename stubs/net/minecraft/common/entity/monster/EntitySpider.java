// Plain stand-in for the host game's EntitySpider class.
package net.minecraft.common.entity.monster;

import net.minecraft.game.level.BlockAccess;

public class EntitySpider extends EntityMob
{
    public EntitySpider(BlockAccess world)
    {
        super(world);
    }
}
