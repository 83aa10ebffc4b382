// The start: does the host's part for one connection attempt from the multiplayer menu.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.network.NetClientHandler;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

public class ConnectExample
{
    public static void main(String[] args) throws Exception
    {
        String address = args.length > 0 ? args[0] : "127.0.0.1:25565";
        Minecraft minecraft = new Minecraft(new File("run"), 854, 480);
        minecraft.start(true);
        minecraft.displayScreen(new MainMenuScreen());
        MultiplayerScreen menu = new MultiplayerScreen(minecraft.currentScreen);
        minecraft.displayScreen(menu);
        System.out.println("Multiplayer menu open, saved address: '" + minecraft.options.lastServer + "'");
        // The field shows the saved address; backspace clears it before typing the new one.
        for(int i = 0; i < minecraft.options.lastServer.length(); i++)
        {
            menu.keyTyped('\b', Keyboard.KEY_BACK);
        }
        for(char c : address.toCharArray())
        {
            menu.keyTyped(c, 0);
            minecraft.render();
        }
        menu.keyTyped('\r', Keyboard.KEY_RETURN);
        // 20 ticks a second for at most 10 seconds, until connected or back on the main menu.
        for(int tick = 0; tick < 200; tick++)
        {
            minecraft.runTick();
            minecraft.render();
            if(minecraft.currentScreen instanceof MainMenuScreen)
            {
                System.out.println("Back on the main menu");
                break;
            }
            NetClientHandler handler = minecraft.currentScreen instanceof ConnectScreen ? ConnectScreen.getNetHandler((ConnectScreen)minecraft.currentScreen) : null;
            if(handler != null)
            {
                System.out.println("Logging in: " + handler.status);
                handler.disconnect();
                break;
            }
            Thread.sleep(50);
        }
        System.out.println("Address saved as '" + minecraft.options.lastServer + "'");
        Display.destroy();
    }
}
