/*
 * Tests BlockRenderer by counting and inspecting the vertices it adds to the shared
 * Tessellator.instance, four per quad, on an 8 by 8 by 8 world with the block mostly at (3, 3, 3).
 * Indices 0 to 2 of a vertex are world x, y and z; indices 3 and 4 are texture coordinates as
 * fractions of the 256-pixel atlas. Face culling, one-call overrides, sprite and panel types with
 * their metas, fire, fluid, box shapes and inventory drawing with GL are covered.
 */
package net.minecraft.client.render;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.block.Block;
import net.minecraft.game.level.block.FluidHeight;
import net.minecraft.game.level.material.Material;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

class BlockRendererTest
{
    private final BlockAccess world = new BlockAccess(8, 8, 8, 1L);
    private final BlockRenderer renderer = new BlockRenderer(world);
    /**
     * This is the Tessellator's live list, so it shows whatever batch is current; begin() empties
     * it.
     */
    private final List<double[]> vertices = Tessellator.instance.vertices;

    /** Renders the block at (3, 3, 3) with the meta in a fresh batch and returns its vertices. */
    private List<double[]> render(Block block, int meta)
    {
        // Calling begin before each render makes the returned list hold only this block's
        // vertices.
        world.setBlock(3, 3, 3, block.id);
        world.setBlockMeta(3, 3, 3, meta);
        Tessellator.instance.begin();
        renderer.renderBlock(block, 3, 3, 3);
        return vertices;
    }

    private static boolean anyAt(List<double[]> vertices, int axis, double value)
    {
        // True if any vertex has the given axis coordinate within 1e-4 of the value.
        return vertices.stream().anyMatch(v -> Math.abs(v[axis] - value) < 1.0E-4);
    }

    @Test
    void cubesCullHiddenFacesAndTakeATextureOverride()
    {
        world.setBlock(3, 3, 3, Block.stone.id);
        Tessellator.instance.begin();
        assertTrue(renderer.renderBlock(Block.stone, 3, 3, 3));
        // With no neighbours all 6 faces are drawn, 6 × 4 = 24 vertices, and renderBlock returns
        // true because something was drawn.
        assertEquals(24, vertices.size());

        for(int side = 0; side < 6; side++)
        {
            // Side indices map to neighbour offsets: 0 is −y, 1 is +y, 2 is −z, 3 is +z, 4 is −x
            // and 5 is +x. Six stone neighbours hide every face.
            world.setBlock(3 + (side == 4 ? -1 : side == 5 ? 1 : 0), 3 + (side == 0 ? -1 : side == 1 ? 1 : 0), 3 + (side == 2 ? -1 : side == 3 ? 1 : 0), Block.stone.id);
        }
        Tessellator.instance.begin();
        assertFalse(renderer.renderBlock(Block.stone, 3, 3, 3));
        assertEquals(0, vertices.size());
        // renderAllFaces draws the hidden faces anyway, but only for this one call.
        renderer.renderAllFaces(Block.stone, 3, 3, 3);
        assertEquals(24, vertices.size());
        Tessellator.instance.begin();
        renderer.renderBlock(Block.stone, 3, 3, 3);
        assertEquals(0, vertices.size(), "the next call culls again");

        // Tile 35 is column 3, row 2 of the 16 by 16 atlas; stone's own tile 1 is column 1, row 0.
        renderer.renderWithTexture(Block.stone, 5, 5, 5, 35);
        assertTrue(vertices.stream().allMatch(v -> v[3] >= 48 / 256.0 && v[3] < 64 / 256.0 && v[4] >= 32 / 256.0 && v[4] < 48 / 256.0));
        Tessellator.instance.begin();
        // The override also lasts one call, so the next render uses stone's tile 1 again: u from
        // 16/256 to 32/256, v below 16/256.
        renderer.renderBlock(Block.stone, 5, 5, 5);
        assertTrue(vertices.stream().allMatch(v -> v[3] >= 16 / 256.0 && v[3] < 32 / 256.0 && v[4] < 16 / 256.0));
    }

    @Test
    void spritesAndPanels()
    {
        // Vertex counts give the quads per render type: 16 is 4 quads, 32 is 8 and 20 is 5.
        assertEquals(16, render(Block.plantYellow, 0).size(), "crossed sprite: 4 quads");
        assertEquals(32, render(Block.crops, 0).size(), "crops: 8 quads");
        assertEquals(20, render(Block.candle, 0).size(), "torch: 5 quads");
        // Upright at meta 0, the candle has a vertex at x 3.4375 (3 + 7/16) and its base at y 3.0.
        assertTrue(anyAt(render(Block.candle, 0), 0, 3.4375D) && anyAt(vertices, 1, 3.0D));
        // Meta 1 shifts x by 0.1 + 0.4, to 2.9375, and raises the base to y 3.2.
        assertTrue(anyAt(render(Block.candle, 1), 0, 3.4375D - 0.1D - 0.4D) && anyAt(vertices, 1, 3.2D), "meta 1 leans towards -x");
        assertTrue(anyAt(render(Block.candle, 4), 2, 3.5625D + 0.1D + 0.4D), "meta 4 leans towards +z");

        // The vine draws one quad only next to a solid neighbour. With stone at x 2 the quad sits
        // at x 3.05, 0.05 off the shared face.
        assertEquals(0, render(Block.vine, 0).size(), "no solid neighbour, no panel");
        world.setBlock(2, 3, 3, Block.stone.id);
        assertEquals(4, render(Block.vine, 0).size());
        assertTrue(anyAt(vertices, 0, 3.05D));

        // Ladder meta 5 lies flat at x 3.05 and meta 2 at z 3.95; meta 0 draws nothing.
        assertEquals(4, render(Block.ladder, 5).size());
        assertTrue(vertices.stream().allMatch(v -> Math.abs(v[0] - 3.05D) < 1.0E-4));
        assertEquals(4, render(Block.ladder, 2).size());
        assertTrue(vertices.stream().allMatch(v -> Math.abs(v[2] - 3.95D) < 1.0E-4));
        assertEquals(0, render(Block.ladder, 0).size());

        // Block.torch draws 2 quads lying at y 3.0625, 1/16 above the cell floor; at meta 2 one
        // edge rises to 4.0625.
        assertEquals(8, render(Block.torch, 0).size());
        assertTrue(vertices.stream().allMatch(v -> v[1] == 3.0625D), "flat");
        assertTrue(anyAt(render(Block.torch, 2), 1, 4.0625D) && anyAt(vertices, 1, 3.0625D), "one edge raised");

        Block unknown = new Block(200, Material.rock)
        {
            @Override
            public int getRenderType()
            {
                return 99;
            }
        };
        // Render type 99 matches no shape, so nothing is drawn and false is returned.
        assertFalse(renderer.renderBlock(unknown, 3, 3, 3));
    }

    @Test
    void fireFluidAndBox()
    {
        // With nothing flammable near and a solid floor, the fire draws its eight crossing panels.
        world.setBlock(3, 2, 3, Block.stone.id);
        // 32 vertices are the 8 crossing quads.
        assertEquals(32, render(Block.fire, 0).size());
        // Without a floor it draws only towards flammable neighbours.
        world.setBlock(3, 2, 3, 0);
        world.setBlock(2, 3, 3, Block.planks.id);
        // Planks at x 2 give 2 quads between x 3.0 and 3.2 on that side, and none reaching x 4.
        assertEquals(8, render(Block.fire, 0).size());
        assertTrue(anyAt(vertices, 0, 3.0D) && anyAt(vertices, 0, 3.2D) && !anyAt(vertices, 0, 4.0D));
        world.setBlock(2, 3, 3, 0);

        world.setBlock(3, 2, 3, Block.stone.id);
        // At meta 3 the water's top is 4.0 minus FluidHeight.getEmptyFraction(3), and no vertex
        // reaches the full height of 4.0.
        assertTrue(anyAt(render(Block.waterMoving, 3), 1, 4.0D - FluidHeight.getEmptyFraction(3)), "top lowered to the level");
        assertFalse(anyAt(vertices, 1, 4.0D));
        // Twenty vertices are 5 faces: the bottom face is skipped against the stone.
        assertEquals(20, render(Block.waterMoving, 3).size(), "no bottom against the stone");

        assertEquals(24, render(Block.glassBox, 0).size());
        // glassBox draws 6 faces, and its highest vertex is its maxY above the cell's y of 3.
        assertEquals(Block.glassBox.maxY + 3.0D, vertices.stream().mapToDouble(v -> v[1]).max().getAsDouble(), 1.0E-9);
    }

    @Test
    void inventoryBlockDrawsSixBatches() throws Exception
    {
        // Starting a Minecraft supplies the GL context that renderInventoryBlock draws with.
        new Minecraft(Files.createTempDirectory("client").toFile(), 854, 480).start(true);
        new BlockRenderer().renderInventoryBlock(Block.stone);
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
        assertEquals(4, vertices.size(), "the last batch holds the sixth face");
        // Vertices are in block-local units here, so the +x face lies at x 1.0.
        assertTrue(vertices.stream().allMatch(v -> v[0] == 1.0D));
    }
}
