// Plain stand-in for the host game's bush renderer.
package net.minecraft.game.level.block.render;

public class BushRenderer extends BlockRenderer
{
}
