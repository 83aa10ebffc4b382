// Plain stand-in for the host game's texture engine: PNGs from the class path become GL textures.
package net.minecraft.client.render;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class RenderEngine
{
    private final Map<String, Integer> textures = new HashMap<String, Integer>();

    public int getTexture(String name)
    {
        Integer loaded = textures.get(name);
        if(loaded != null)
        {
            return loaded;
        }
        BufferedImage image;
        try(InputStream in = RenderEngine.class.getResourceAsStream(name))
        {
            image = ImageIO.read(in);
        }
        catch(IOException | IllegalArgumentException e)
        {
            throw new IllegalStateException("Cannot load texture " + name, e);
        }
        int w = image.getWidth();
        int h = image.getHeight();
        ByteBuffer pixels = BufferUtils.createByteBuffer(w * h * 4);
        for(int i = 0; i < w * h; i++)
        {
            int argb = image.getRGB(i % w, i / w);
            pixels.put((byte)(argb >> 16)).put((byte)(argb >> 8)).put((byte)argb).put((byte)(argb >>> 24));
        }
        pixels.flip();
        int id = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        textures.put(name, id);
        return id;
    }
}
