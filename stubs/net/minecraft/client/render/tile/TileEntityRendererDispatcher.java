// Plain stand-in for the host game's tile entity renderer: a sign is drawn as a plain board.
package net.minecraft.client.render.tile;

import net.minecraft.client.render.Tessellator;
import net.minecraft.common.world.tile.entity.TileEntitySign;

import org.lwjgl.opengl.GL11;

public class TileEntityRendererDispatcher
{
    public static final TileEntityRendererDispatcher instance = new TileEntityRendererDispatcher();

    /**
     * Draws neither the sign's text nor its rotation, both of which the game's renderer shows.
     */
    public void renderTileEntityAt(TileEntitySign sign, double x, double y, double z, float partialTicks)
    {
        Tessellator tessellator = Tessellator.instance;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        tessellator.begin();
        tessellator.setColorOpaque(0x9c7a4a);
        tessellator.addVertex(x, y + 0.5D, z + 0.5D);
        tessellator.addVertex(x + 1.0D, y + 0.5D, z + 0.5D);
        tessellator.addVertex(x + 1.0D, y + 1.0D, z + 0.5D);
        tessellator.addVertex(x, y + 1.0D, z + 0.5D);
        tessellator.end();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
}
