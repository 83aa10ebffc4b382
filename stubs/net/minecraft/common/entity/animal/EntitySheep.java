// Plain stand-in for the host game's EntitySheep class.
package net.minecraft.common.entity.animal;

import net.minecraft.game.level.BlockAccess;

public class EntitySheep extends EntityAnimal
{
    public EntitySheep(BlockAccess world)
    {
        super(world);
    }
}
