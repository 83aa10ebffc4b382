// Plain stand-in for the host game's client class.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.controller.PlayerController;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.Screen;
import net.minecraft.client.network.NetClientHandler;
import net.minecraft.client.render.EffectRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.RenderGlobal;
import net.minecraft.common.entity.player.EntityPlayer;
import net.minecraft.game.level.BlockAccess;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

public class Minecraft
{
    public final Options options;
    public BlockAccess theWorld;
    public EntityPlayer thePlayer;
    public PlayerController playerController;
    public final RenderGlobal renderGlobal = new RenderGlobal();
    public final EffectRenderer effectRenderer = new EffectRenderer();
    public final RenderEngine renderEngine = new RenderEngine();
    public final FontRenderer fontRenderer = new FontRenderer();
    public final Timer timer = new Timer();
    public NetClientHandler netClientHandler;
    public final int displayWidth;
    public final int displayHeight;
    public volatile boolean running = true;
    public volatile Screen currentScreen;

    /**
     * Reads the options saved in the game folder.
     */
    public Minecraft(File gameDir, int displayWidth, int displayHeight)
    {
        gameDir.mkdirs();
        options = new Options(new File(gameDir, "options.txt"));
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
    }

    /**
     * Opens the window once, when it is wanted.
     */
    public void start(boolean window) throws LWJGLException
    {
        if(window && !Display.isCreated())
        {
            Display.setDisplayMode(new DisplayMode(displayWidth, displayHeight));
            Display.create();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        }
    }

    /**
     * Closes the current screen, then sizes the new one and calls its init; null leaves none.
     */
    public void displayScreen(Screen screen)
    {
        if(currentScreen != null)
        {
            currentScreen.onClose();
        }
        // With null and no world loaded, the game client opens its main menu; this stub just
        // leaves no screen.
        currentScreen = screen;
        if(screen != null)
        {
            ScaledResolution res = new ScaledResolution(displayWidth, displayHeight);
            screen.setWorldAndResolution(this, res.getScaledWidth(), res.getScaledHeight());
        }
    }

    public void changeWorld(BlockAccess world)
    {
        theWorld = world;
    }

    public NetClientHandler getNetHandler()
    {
        return netClientHandler;
    }

    /**
     * runTick here only ticks the open screen, while the game client's tick also advances the
     * world and player.
     */
    public void runTick()
    {
        Screen screen = currentScreen;
        if(screen != null)
        {
            screen.tick();
        }
    }

    /**
     * Draws the current screen in scaled GUI units and shows the frame.
     */
    public void render()
    {
        // Only the screen is drawn in this stub, with no world view behind it.
        ScaledResolution res = new ScaledResolution(displayWidth, displayHeight);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, res.getScaledWidth(), res.getScaledHeight(), 0.0D, 1000.0D, 3000.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
        Screen screen = currentScreen;
        if(screen != null)
        {
            screen.render(0, 0, 0.0F);
        }
        Display.update();
    }
}
