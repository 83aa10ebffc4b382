// Plain stand-in for the host game's Tessellator: it keeps the vertices of a batch and draws them with GL.
package net.minecraft.client.render;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class Tessellator
{
    public static final Tessellator instance = new Tessellator();

    /** The vertices added since begin: x, y, z, u, v, then the colour as packed RGBA. */
    public final List<double[]> vertices = new ArrayList<double[]>();
    private int color = -1;
    private float[] normal;

    public void begin()
    {
        vertices.clear();
        normal = null;
    }

    /**
     * Draws the batch as quads; the vertices stay readable until the next begin.
     */
    public void end()
    {
        GL11.glBegin(GL11.GL_QUADS);
        for(double[] v : vertices)
        {
            int c = (int)v[5];
            GL11.glColor4ub((byte)(c >>> 24), (byte)(c >> 16), (byte)(c >> 8), (byte)c);
            if(normal != null)
            {
                GL11.glNormal3f(normal[0], normal[1], normal[2]);
            }
            GL11.glTexCoord2d(v[3], v[4]);
            GL11.glVertex3d(v[0], v[1], v[2]);
        }
        GL11.glEnd();
    }

    public void setColor(float r, float g, float b)
    {
        setColorRGBA((int)(r * 255.0F), (int)(g * 255.0F), (int)(b * 255.0F), 255);
    }

    public void setColorRGBA(int r, int g, int b, int a)
    {
        color = Math.min(Math.max(r, 0), 255) << 24 | Math.min(Math.max(g, 0), 255) << 16 | Math.min(Math.max(b, 0), 255) << 8 | Math.min(Math.max(a, 0), 255);
    }

    public void setColorOpaque(int rgb)
    {
        setColorRGBA(rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255, 255);
    }

    public void setNormal(float x, float y, float z)
    {
        normal = new float[] {x, y, z};
    }

    public void addVertex(double x, double y, double z, double u, double v)
    {
        vertices.add(new double[] {x, y, z, u, v, color});
    }

    public void addVertex(double x, double y, double z)
    {
        addVertex(x, y, z, 0.0D, 0.0D);
    }
}
