// Plain stand-in for the host game's HitResult class.
package net.minecraft.game.physics;

public class HitResult
{
    /** Where the ray met the block. */
    public final Vector3 hitVec;

    public HitResult(Vector3 hitVec)
    {
        this.hitVec = hitVec;
    }
}
