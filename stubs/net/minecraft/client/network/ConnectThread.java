// Plain stand-in for the host game's connecting thread.
package net.minecraft.client.network;

import java.io.IOException;

import net.minecraft.client.ConnectScreen;
import net.minecraft.client.MainMenuScreen;
import net.minecraft.client.Minecraft;

public class ConnectThread extends Thread
{
    private final ConnectScreen screen;
    private final Minecraft minecraft;
    private final String host;
    private final int port;

    public ConnectThread(ConnectScreen screen, Minecraft minecraft, String host, int port)
    {
        this.screen = screen;
        this.minecraft = minecraft;
        this.host = host;
        this.port = port;
    }

    @Override
    public void run()
    {
        try
        {
            NetClientHandler handler = new NetClientHandler(host, port);
            // A cancel made while connecting closes the new connection at once.
            if(ConnectScreen.isCancelled(screen))
            {
                handler.disconnect();
                return;
            }
            ConnectScreen.setNetHandler(screen, handler);
        }
        catch(IOException e)
        {
            if(ConnectScreen.isCancelled(screen))
            {
                return;
            }
            System.out.println("Failed to connect to " + host + ", " + port + ": " + e);
            // The client shows the screen right after building it; a quick refusal waits for that,
            // so the connect screen does not cover the main menu.
            for(int i = 0; i < 100 && minecraft.currentScreen != screen; i++)
            {
                try
                {
                    Thread.sleep(10);
                }
                catch(InterruptedException interrupted)
                {
                    break;
                }
            }
            minecraft.displayScreen(new MainMenuScreen());
        }
    }
}
