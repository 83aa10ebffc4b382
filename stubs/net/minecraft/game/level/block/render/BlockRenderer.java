// Plain stand-in for the host game's per-block renderer.
package net.minecraft.game.level.block.render;

public class BlockRenderer
{
}
