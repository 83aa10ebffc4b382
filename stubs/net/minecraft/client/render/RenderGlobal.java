// Plain stand-in for the host game's world renderer.
package net.minecraft.client.render;

public class RenderGlobal
{
    public void markBlockForUpdate(int x, int y, int z)
    {
    }
}
