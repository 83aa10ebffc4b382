// Plain stand-in for the host game's world renderer.
package net.minecraft.client.render;

public class RenderGlobal
{
    /** How far the block being dug is broken in this frame; its cracks are drawn from it. */
    public float digProgress;

    public void markBlockForUpdate(int x, int y, int z)
    {
    }
}
