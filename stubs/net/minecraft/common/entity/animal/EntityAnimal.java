// Plain stand-in for the host game's EntityAnimal class.
package net.minecraft.common.entity.animal;

import net.minecraft.game.entity.LivingEntity;
import net.minecraft.game.level.BlockAccess;

public class EntityAnimal extends LivingEntity
{
    public EntityAnimal(BlockAccess world)
    {
        super(world);
    }
}
