package net.minecraft.client;

import net.minecraft.client.gui.Button;
import net.minecraft.client.gui.Screen;
import net.minecraft.client.network.ConnectThread;
import net.minecraft.client.network.NetClientHandler;

/**
 * Shows connection progress while a ConnectThread works in the background. The thread reaches this
 * screen's state through the static accessors below.
 */
public class ConnectScreen extends Screen
{
    private volatile NetClientHandler netHandler;
    private volatile boolean cancelled;

    public ConnectScreen(Minecraft minecraft, String host, int port)
    {
        cancelled = false;
        System.out.println("Connecting to " + host + ", " + port);
        // The current world is cleared before the connection thread starts.
        minecraft.changeWorld(null);
        (new ConnectThread(this, minecraft, host, port)).start();
    }

    @Override
    public void tick()
    {
        // netHandler stays null until setNetHandler is called, so until then there is nothing to
        // read.
        if(netHandler != null)
        {
            netHandler.processReadPackets();
        }
    }

    /**
     * Left empty, so key presses do nothing on this screen.
     */
    @Override
    protected void keyTyped(char eventCharacter, int eventKey)
    {
    }

    @Override
    public void init()
    {
        buttons.clear();
        buttons.add(new Button(0, width / 2 - 100, height / 4 + 120 + 12, "Cancel"));
    }

    @Override
    protected void actionPerformed(Button button)
    {
        if(button.id == 0)
        {
            // The flag is set even when netHandler is still null, so isCancelled also reports a
            // cancel made during the connecting stage.
            cancelled = true;

            if(netHandler != null)
            {
                netHandler.disconnect();
            }

            minecraft.displayScreen(new MainMenuScreen());
        }
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks)
    {
        drawBackground();

        if(netHandler == null)
        {
            drawCenteredString(fontRenderer, "Connecting...", width / 2, height / 2 - 50, 0xffffff);
            drawCenteredString(fontRenderer, "", width / 2, height / 2 - 10, 0xffffff);
        } else
        {
            drawCenteredString(fontRenderer, "Logging in...", width / 2, height / 2 - 50, 0xffffff);
            drawCenteredString(fontRenderer, netHandler.status, width / 2, height / 2 - 10, 0xffffff);
        }

        super.render(mouseX, mouseY, partialTicks);
    }

    /**
     * Returns the handler it stored.
     */
    public static NetClientHandler setNetHandler(ConnectScreen screen, NetClientHandler netHandler)
    {
        return screen.netHandler = netHandler;
    }

    public static boolean isCancelled(ConnectScreen screen)
    {
        return screen.cancelled;
    }

    public static NetClientHandler getNetHandler(ConnectScreen screen)
    {
        return screen.netHandler;
    }
}
