// Plain stand-in for the host game's Material class.
package net.minecraft.game.level.material;

public class Material
{
    public static final Material air = new Material(false, false, false);
    public static final Material rock = new Material(true, false, false);
    public static final Material ground = new Material(true, false, false);
    public static final Material wood = new Material(true, false, true);
    public static final Material plants = new Material(false, false, true);
    public static final Material decoration = new Material(false, false, false);
    public static final Material fire = new Material(false, false, false);
    public static final Material water = new Material(false, true, false);
    public static final Material lava = new Material(false, true, false);

    private final boolean solid;
    private final boolean liquid;
    private final boolean flammable;

    private Material(boolean solid, boolean liquid, boolean flammable)
    {
        this.solid = solid;
        this.liquid = liquid;
        this.flammable = flammable;
    }

    public boolean isSolid()
    {
        return solid;
    }

    public boolean isLiquid()
    {
        return liquid;
    }

    public boolean isFlammable()
    {
        return flammable;
    }
}
