// Plain stand-in for the host game's font renderer: each visible character is drawn as a block.
package net.minecraft.client.gui;

public class FontRenderer
{
    public int getStringWidth(String text)
    {
        return text.length() * 6;
    }

    public void drawStringWithShadow(String text, int x, int y, int color)
    {
        for(int i = 0; i < text.length(); i++)
        {
            if(text.charAt(i) != ' ')
            {
                Gui.drawRect(x + i * 6, y, x + i * 6 + 5, y + 7, 0xff000000 | color);
            }
        }
    }
}
