package net.minecraft.game.level.block;

import net.minecraft.game.level.material.Material;

public final class DirectionalBlock extends Block {
    public DirectionalBlock(int id, int textureIndex) {
        super(id, Material.wood);
        this.textureIndex = textureIndex;
    }

    @Override
    public final int getTextureForSide(int side) {
        // The top face uses textureIndex - 16 and the bottom +16. For example, base 20 gives 4 on
        // top and 36 below.
        return side == 1 ? this.textureIndex - 16 : (side == 0 ? this.textureIndex + 16 : this.textureIndex);
    }
}
