// Plain stand-in for the host game's Vector3 class.
package net.minecraft.game.physics;

public class Vector3
{
}
