// Plain stand-in for the host game's main menu.
package net.minecraft.client;

import net.minecraft.client.gui.Screen;

public class MainMenuScreen extends Screen
{
    @Override
    public void render(int mouseX, int mouseY, float partialTicks)
    {
        drawBackground();
        drawCenteredString(fontRenderer, "Main menu", width / 2, height / 4, 0xffffff);
        super.render(mouseX, mouseY, partialTicks);
    }
}
