// Plain stand-in for the host game's ScaledResolution class.
package net.minecraft.client.gui;

public class ScaledResolution
{
    private final int scaledWidth;
    private final int scaledHeight;

    /**
     * The largest whole scale that leaves at least 320 by 240 GUI units.
     */
    public ScaledResolution(int width, int height)
    {
        int scale = 1;
        while(width / (scale + 1) >= 320 && height / (scale + 1) >= 240)
        {
            scale++;
        }
        scaledWidth = width / scale;
        scaledHeight = height / scale;
    }

    public int getScaledWidth()
    {
        return scaledWidth;
    }

    public int getScaledHeight()
    {
        return scaledHeight;
    }
}
