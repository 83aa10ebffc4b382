// Plain stand-in for the host game's effects; sound is a device, so it is only printed.
package net.minecraft.client.render;

public class EffectRenderer
{
    public void playSound(String name, float x, float y, float z, float volume, float pitch)
    {
        System.out.println("Sound " + name + " at " + x + ", " + y + ", " + z);
    }
}
