/*
 * Tests ProgressScreen's drawing, its failure once the game has stopped, and its static gzip
 * helpers for tags. The drawing test starts a real display, then reads pixels back from the back
 * buffer after setProgress. The tag tests round-trip a nested CompoundTag through writeCompressed
 * and readCompressed, and feed in a gzip file whose root tag is not a compound.
 */
package net.minecraft.client;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.zip.GZIPOutputStream;

import nbt.tag.core.CompoundTag;
import nbt.tag.core.IntTag;
import nbt.tag.core.Tag;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

class ProgressScreenTest
{
    @TempDir
    File gameDir;

    /** The colour at a point in GUI units (scale 2 at 854 by 480), read back after the frame. */
    private static int pixel(int x, int y)
    {
        ByteBuffer rgb = BufferUtils.createByteBuffer(4);
        GL11.glReadBuffer(GL11.GL_BACK);
        // GUI units are doubled to window pixels and y is flipped because OpenGL rows count from
        // the bottom, so GUI (10, 10) reads window pixel (20, 459). The three bytes are masked
        // with 255 to undo Java's signed bytes, then packed as 0xRRGGBB.
        GL11.glReadPixels(x * 2, 480 - 1 - y * 2, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, rgb);
        return (rgb.get(0) & 255) << 16 | (rgb.get(1) & 255) << 8 | rgb.get(2) & 255;
    }

    @Test
    void drawsBackgroundAndHalfBar() throws Exception
    {
        Minecraft minecraft = new Minecraft(gameDir, 854, 480);
        minecraft.start(true);
        ProgressScreen screen = new ProgressScreen(minecraft);
        screen.setTitle("Loading level");
        screen.setSubtitle("Building terrain");
        screen.setProgress(50);
        // The scaled screen is 427 by 240: the bar runs from x 163 to 263 at y 136.
        assertEquals(0x80ff80, pixel(163 + 25, 136));
        assertEquals(0x808080, pixel(163 + 75, 136));
        assertEquals(0x404040, pixel(10, 10), "the blank dirt texture, darkened");
        assertEquals(0xffffff, pixel(166, 126), "the subtitle");
    }

    @Test
    void everyUpdateFailsOnceTheGameStops()
    {
        Minecraft minecraft = new Minecraft(gameDir, 854, 480);
        // With running false, each of the three setters must throw MinecraftError.
        minecraft.running = false;
        ProgressScreen screen = new ProgressScreen(minecraft);
        assertThrows(MinecraftError.class, () -> screen.setTitle("Loading level"));
        assertThrows(MinecraftError.class, () -> screen.setSubtitle("Building terrain"));
        assertThrows(MinecraftError.class, () -> screen.setProgress(50));
    }

    @Test
    void compressedTagsRoundTripAndCloseTheStream() throws IOException
    {
        CompoundTag level = new CompoundTag();
        level.setString("LevelName", "World");
        level.setInteger("Time", 1200);
        CompoundTag spawn = new CompoundTag();
        spawn.setInteger("X", -5);
        level.setTag("Spawn", spawn);

        // closed records whether writeCompressed closes the stream it is given, while the
        // FilterOutputStream passes the bytes on to the buffer.
        boolean[] closed = {false};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ProgressScreen.writeCompressed(level, new FilterOutputStream(bytes)
        {
            @Override
            public void close() throws IOException
            {
                closed[0] = true;
                super.close();
            }
        });
        assertTrue(closed[0]);
        byte[] data = bytes.toByteArray();
        // 0x1f 0x8b are the gzip magic bytes.
        assertEquals(0x1f, data[0] & 255, "gzip");
        assertEquals(0x8b, data[1] & 255, "gzip");

        CompoundTag read = ProgressScreen.readCompressed(new ByteArrayInputStream(data));
        // Equality covers the whole tree. The lookups then check a string and a negative int
        // inside the nested compound.
        assertEquals(level, read);
        assertEquals("World", read.getString("LevelName"));
        assertEquals(-5, read.getCompoundTag("Spawn").getInteger("X"));
    }

    @Test
    void rootThatIsNotACompoundIsRefused() throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A named IntTag is written straight into gzip, without writeCompressed, to give a root
        // that is not a compound.
        try(DataOutputStream out = new DataOutputStream(new GZIPOutputStream(bytes)))
        {
            Tag.writeNamedTag(new IntTag(3), out);
        }
        // readCompressed must reject it as an IOException with exactly this message.
        IOException e = assertThrows(IOException.class, () -> ProgressScreen.readCompressed(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals("Root tag must be a named compound tag", e.getMessage());
    }
}
