// Plain stand-in for the host game's Screen class.
package net.minecraft.client.gui;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class Screen extends Gui
{
    protected Minecraft minecraft;
    protected FontRenderer fontRenderer;
    public int width;
    public int height;
    protected final List<Button> buttons = new ArrayList<Button>();

    public void setWorldAndResolution(Minecraft minecraft, int width, int height)
    {
        this.minecraft = minecraft;
        fontRenderer = minecraft.fontRenderer;
        this.width = width;
        this.height = height;
        init();
    }

    public void init()
    {
    }

    public void tick()
    {
    }

    public void onClose()
    {
    }

    public void render(int mouseX, int mouseY, float partialTicks)
    {
        for(Button button : buttons)
        {
            button.drawButton(minecraft, mouseX, mouseY);
        }
    }

    /**
     * Escape (key 1) closes the screen.
     */
    protected void keyTyped(char eventCharacter, int eventKey)
    {
        if(eventKey == 1)
        {
            minecraft.displayScreen(null);
        }
    }

    protected void mouseClicked(int mouseX, int mouseY, int button)
    {
        for(Button b : buttons)
        {
            // A matching left click plays no click sound here, unlike the game's screen, which
            // plays one before actionPerformed.
            if(button == 0 && b.mousePressed(mouseX, mouseY))
            {
                actionPerformed(b);
                return;
            }
        }
    }

    protected void actionPerformed(Button button)
    {
    }

    public void drawBackground()
    {
        // A flat colour fill, where the game's screen draws a textured background.
        drawRect(0, 0, width, height, 0xff202030);
    }

    public void selectNextField()
    {
    }

    /**
     * The text on the system clipboard, or null when there is none.
     */
    public static String getClipboardString()
    {
        try
        {
            return (String)Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
        }
        catch(Exception e)
        {
            return null;
        }
    }
}
