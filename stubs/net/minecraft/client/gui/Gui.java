// Plain stand-in for the host game's Gui class.
package net.minecraft.client.gui;

import net.minecraft.client.render.Tessellator;

import org.lwjgl.opengl.GL11;

public class Gui
{
    /**
     * Fills the rectangle with an ARGB colour.
     */
    protected static void drawRect(int x1, int y1, int x2, int y2, int color)
    {
        Tessellator tessellator = Tessellator.instance;
        // Unlike the game's drawRect, this turns no blending on, so alpha shows only if blending
        // is already enabled.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        tessellator.begin();
        tessellator.setColorRGBA(color >> 16 & 255, color >> 8 & 255, color & 255, color >>> 24);
        tessellator.addVertex(x1, y2, 0.0D);
        tessellator.addVertex(x2, y2, 0.0D);
        tessellator.addVertex(x2, y1, 0.0D);
        tessellator.addVertex(x1, y1, 0.0D);
        tessellator.end();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public void drawString(FontRenderer fontRenderer, String text, int x, int y, int color)
    {
        fontRenderer.drawStringWithShadow(text, x, y, color);
    }

    public void drawCenteredString(FontRenderer fontRenderer, String text, int x, int y, int color)
    {
        fontRenderer.drawStringWithShadow(text, x - fontRenderer.getStringWidth(text) / 2, y, color);
    }
}
