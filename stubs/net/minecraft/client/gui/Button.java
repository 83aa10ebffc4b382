// Plain stand-in for the host game's Button class.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Button extends Gui
{
    public final int id;
    public final int x;
    public final int y;
    public final int width = 200;
    public final int height = 20;
    public final String text;
    public boolean enabled = true;

    public Button(int id, int x, int y, String text)
    {
        this.id = id;
        this.x = x;
        this.y = y;
        this.text = text;
    }

    public void drawButton(Minecraft minecraft, int mouseX, int mouseY)
    {
        // A flat rectangle in this stub, where the game's button draws a texture.
        drawRect(x, y, x + width, y + height, enabled ? 0xff606060 : 0xff303030);
        drawCenteredString(minecraft.fontRenderer, text, x + width / 2, y + (height - 8) / 2, enabled ? 0xffffff : 0xa0a0a0);
    }

    public boolean mousePressed(int mouseX, int mouseY)
    {
        return enabled && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
