// Plain stand-in for the host game's LivingEntity class.
package net.minecraft.game.entity;

import net.minecraft.common.entity.Entity;
import net.minecraft.game.level.BlockAccess;

public class LivingEntity extends Entity
{
    public int health = 20;

    public LivingEntity(BlockAccess world)
    {
        super(world);
    }

    @Override
    public boolean attackEntityFrom(Entity attacker, int damage)
    {
        // Skips the game's hurt cooldown and death.
        health -= damage;
        return true;
    }
}
