// Plain stand-in for the host game's timer.
package net.minecraft.client;

public class Timer
{
    public float renderPartialTicks;
}
