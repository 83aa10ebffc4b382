// Plain stand-in for the host game's HitResult class.
package net.minecraft.game.physics;

public class HitResult
{
}
