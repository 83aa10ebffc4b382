// Plain stand-in for the host game's error thrown once the game stops running.
package net.minecraft.client;

public class MinecraftError extends RuntimeException
{
}
