// Plain stand-in for the host game's EntityPig class.
package net.minecraft.common.entity.animal;

import net.minecraft.game.level.BlockAccess;

public class EntityPig extends EntityAnimal
{
    public EntityPig(BlockAccess world)
    {
        super(world);
    }
}
