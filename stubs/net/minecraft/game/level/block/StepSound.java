// Plain stand-in for the host game's StepSound class.
package net.minecraft.game.level.block;

public class StepSound
{
    public static final StepSound stone = new StepSound("stone", 1.0F, 1.0F);
    public static final StepSound wood = new StepSound("wood", 1.0F, 1.0F);
    public static final StepSound ground = new StepSound("ground", 0.5F, 1.0F);
    public static final StepSound grass = new StepSound("grass", 0.5F, 1.2F);

    public final String name;
    public final float volume;
    public final float pitch;

    public StepSound(String name, float volume, float pitch)
    {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    public String getBreakSound()
    {
        return name + ".break";
    }

    public String getStepSound()
    {
        return name + ".step";
    }

    public String getSoundName()
    {
        return name + ".place";
    }
}
