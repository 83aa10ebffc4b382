package net.minecraft.client;

import nbt.tag.core.CompoundTag;
import nbt.tag.core.Tag;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.render.Tessellator;

import org.lwjgl.opengl.GL11;

import util.ProgressListener;

/**
 * Draws loading progress straight to the display. Every update throws MinecraftError once
 * minecraft.running is false.
 */
public class ProgressScreen implements ProgressListener
{
    private String subtitle;

    private Minecraft minecraft;
    private String title;
    private long lastUpdate;
    private boolean cancelled;

    public ProgressScreen(Minecraft minecraft)
    {
        subtitle = "";
        title = "";
        lastUpdate = System.currentTimeMillis();
        cancelled = false;
        this.minecraft = minecraft;
    }

    public final void setTitle(String title)
    {
        cancelled = false;

        if (!minecraft.running) {
            throw new MinecraftError();
        }

        this.title = title;

        ScaledResolution res = new ScaledResolution(minecraft.displayWidth, minecraft.displayHeight);
        int width = res.getScaledWidth();
        int height = res.getScaledHeight();

        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // Orthographic projection in scaled GUI units, origin top-left with y pointing down. Near
        // 100 and far 300, with the -200 translate, put z = 0 inside the depth range.
        GL11.glOrtho(0.0D, width, height, 0.0D, 100.0D, 300.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -200F);
    }

    @Override
    public void cancel(String msg)
    {
        setTitle(title);
        cancelled = true;
    }

    @Override
    public final void setSubtitle(String subtitle)
    {
        if (!minecraft.running) {
            throw new MinecraftError();
        }

        // Zeroing lastUpdate first means the 20 ms throttle cannot skip drawing the new subtitle.
        // Zeroing it again afterwards lets the next setProgress draw as well.
        lastUpdate = 0L;
        this.subtitle = subtitle;
        // -1 draws the text and background without a bar.
        setProgress(-1);
        lastUpdate = 0L;
    }

    @Override
    public final void setProgress(int progress)
    {
        if (!minecraft.running) {
            throw new MinecraftError();
        }

        if (cancelled) {
            return;
        }

        long curTime = System.currentTimeMillis();

        // Redraw at most every 20 ms
        if (curTime - lastUpdate < 20L) {
            return;
        }

        lastUpdate = curTime;

        ScaledResolution res = new ScaledResolution(minecraft.displayWidth, minecraft.displayHeight);
        int width = res.getScaledWidth();
        int height = res.getScaledHeight();

        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, width, height, 0.0D, 100.0D, 300.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -200F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);

        Tessellator tessellator = Tessellator.instance;

        int textureId = minecraft.renderEngine.getTexture("/dirt.png");

        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);

        // The dirt texture repeats every 32 scaled pixels. A 320-wide screen shows it 10 times
        // across.
        float tileSize = 32F;
        tessellator.begin();
        tessellator.setColorOpaque(0x404040);
        tessellator.addVertex(0.0D, height, 0.0D, 0.0D, height / tileSize);
        tessellator.addVertex(width, height, 0.0D, width / tileSize, height / tileSize);
        tessellator.addVertex(width, 0.0D, 0.0D, width / tileSize, 0.0D);
        tessellator.addVertex(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        tessellator.end();

        // The track is 100 pixels wide, and progress is the green length in pixels, so 0 to 100
        // fills it from empty to full.
        if (progress >= 0) {
            int barX = width / 2 - 50;
            int barY = height / 2 + 16;
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            tessellator.begin();
            tessellator.setColorOpaque(0x808080);
            tessellator.addVertex(barX, barY, 0.0D);
            tessellator.addVertex(barX, barY + 2, 0.0D);
            tessellator.addVertex(barX + 100, barY + 2, 0.0D);
            tessellator.addVertex(barX + 100, barY, 0.0D);
            tessellator.setColorOpaque(0x80ff80);
            tessellator.addVertex(barX, barY, 0.0D);
            tessellator.addVertex(barX, barY + 2, 0.0D);
            tessellator.addVertex(barX + progress, barY + 2, 0.0D);
            tessellator.addVertex(barX + progress, barY, 0.0D);
            tessellator.end();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        }

        minecraft.fontRenderer.drawStringWithShadow(title, (width - minecraft.fontRenderer.getStringWidth(title)) / 2, height / 2 - 4 - 16, 0xffffff);
        minecraft.fontRenderer.drawStringWithShadow(subtitle, (width - minecraft.fontRenderer.getStringWidth(subtitle)) / 2, height / 2 - 4 + 8, 0xffffff);

        // Presents the frame here, so each call is shown straight away.
        org.lwjgl.opengl.Display.update();

        try {
            Thread.yield();
        } catch (Exception e) {
        }
    }

    public ProgressScreen() {
    }

    /**
     * Reads a gzip-compressed NBT stream whose root must be a compound tag. The finally block
     * closes the wrapper and with it the caller's stream, on success or failure.
     */
    public static CompoundTag readCompressed(InputStream inputstream)
        throws IOException
    {
        DataInputStream datainputstream = new DataInputStream(new GZIPInputStream(inputstream));

        try
        {
            Tag tag = Tag.readNamedTag(datainputstream);
            if (!(tag instanceof CompoundTag))
            {
                throw new IOException("Root tag must be a named compound tag");
            }
            else
            {
                return (CompoundTag)tag;
            }
        }
        finally
        {
            datainputstream.close();
        }
    }

    /**
     * Closing in finally writes the gzip trailer and also closes the caller's stream. Without the
     * close, the output would be incomplete.
     */
    public static void writeCompressed(CompoundTag nbttagcompound, OutputStream outputstream)
        throws IOException
    {
        DataOutputStream dataoutputstream = new DataOutputStream(new GZIPOutputStream(outputstream));

        try
        {
            Tag.writeNamedTag(nbttagcompound, dataoutputstream);
        }
        finally
        {
            dataoutputstream.close();
        }
    }
}
