// Plain stand-in for the host game's player abilities.
package net.minecraft.common.entity.player;

public class PlayerCapabilities
{
    public boolean allowFlying;
    public boolean isFlying;
    public boolean invulnerable;
    public boolean instabuild;
}
