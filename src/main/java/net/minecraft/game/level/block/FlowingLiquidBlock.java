package net.minecraft.game.level.block;

import java.util.Random;
import net.minecraft.game.level.BlockAccess;
import net.minecraft.game.level.material.Material;

/**
 * Per-instance scratch state reused on every tick. getFlowLevel increments sourceCount, so
 * updateTick must reset it before polling the four neighbours.
 */
public final class FlowingLiquidBlock extends LiquidBlock {
    private int sourceCount = 0;
    private boolean[] spreadDirections = new boolean[4];
    private int[] spreadDistances = new int[4];

    protected FlowingLiquidBlock(int id, Material material) {
        super(id, material);
    }

    // Swaps in the block with the next id while keeping the metadata
    private void refreshBlock(BlockAccess blockAccess, int x, int y, int z) {
        int meta = blockAccess.getBlockMeta(x, y, z);
        blockAccess.setBlock(x, y, z, this.id + 1);
        blockAccess.setBlockMeta(x, y, z, meta);
        blockAccess.markBlocksDirty(x, y, z, x, y, z);
    }

    @Override
    public final void updateTick(BlockAccess blockAccess, int x, int y, int z, Random random) {
        int flowDecay;
        int newDecay;
        // Only flowing cells (decay above 0) re-derive their level. Sources and cells holding no
        // liquid (negative decay) skip straight to refreshBlock.
        if ((flowDecay = this.getFlowDecay(blockAccess, x, y, z)) > 0) {
            this.sourceCount = 0;
            int lowestLevel = -1;
            lowestLevel = this.getFlowLevel(blockAccess, x, y, z + 1, lowestLevel);
            lowestLevel = this.getFlowLevel(blockAccess, x, y, z - 1, lowestLevel);
            lowestLevel = this.getFlowLevel(blockAccess, x + 1, y, z, lowestLevel);
            lowestLevel = this.getFlowLevel(blockAccess, x - 1, y, z, lowestLevel);
            // The new level is the lowest horizontal neighbour plus one; for example, neighbours
            // at 3 and 5 give 4. Reaching 8, or having no liquid neighbour (-1), marks the cell to
            // dry out.
            if ((newDecay = lowestLevel + 1) == 8 || lowestLevel < 0) {
                newDecay = -1;
            }

            // Liquid directly above overrides the sideways result and makes this cell falling (8
            // or more). For example, decay 2 above gives 10, and 9 above stays 9.
            if (this.getFlowDecay(blockAccess, x, y + 1, z) >= 0) {
                int aboveDecay;
                if ((aboveDecay = this.getFlowDecay(blockAccess, x, y + 1, z)) >= 8) {
                    newDecay = aboveDecay;
                } else {
                    newDecay = aboveDecay + 8;
                }
            }

            // Two or more horizontal neighbours at decay 0 turn this cell into a source.
            if (this.sourceCount >= 2) {
                newDecay = 0;
            }

            // Lava never gets weaker while neither level is falling. Removal (-1) and
            // strengthening still apply.
            if (this.material == Material.lava && flowDecay < 8 && newDecay < 8 && newDecay > flowDecay) {
                newDecay = flowDecay;
            }

            if (newDecay != flowDecay) {
                flowDecay = newDecay;
                if (newDecay < 0) {
                    blockAccess.setBlockWithNotify(x, y, z, 0);
                } else {
                    blockAccess.setBlockAndMetaWithNotify(x, y, z, this.id, flowDecay);
                    // Rescheduled so the cell keeps settling over later ticks until its level
                    // stops changing.
                    blockAccess.scheduleBlockUpdate(x, y, z, this.id);
                }
            } else {
                this.refreshBlock(blockAccess, x, y, z);
            }
        } else {
            this.refreshBlock(blockAccess, x, y, z);
        }

        // Falling straight down takes priority over spreading sideways. A non-falling decay gains
        // 8 below, so 3 becomes 11.
        if (this.canFlowInto(blockAccess, x, y - 1, z)) {
            if (flowDecay >= 8) {
                blockAccess.setBlockAndMetaWithNotify(x, y - 1, z, this.id, flowDecay);
            } else {
                blockAccess.setBlockAndMetaWithNotify(x, y - 1, z, this.id, flowDecay + 8);
            }
        } else if (flowDecay >= 0 && isSolidBlock(blockAccess, x, y - 1, z)) {
            boolean[] directions = this.spreadDirections;

            for (int side = 0; side < 4; ++side) {
                // 1000 marks a side as unreachable.
                this.spreadDistances[side] = 1000;
                int sideX = x;
                int sideZ = z;
                if (side == 0) {
                    --sideX;
                }

                if (side == 1) {
                    ++sideX;
                }

                if (side == 2) {
                    sideZ = z - 1;
                }

                if (side == 3) {
                    ++sideZ;
                }

                // A side is open if it is not solid and is not already a source of this same
                // material.
                if (!isSolidBlock(blockAccess, sideX, y, sideZ) && (blockAccess.getMaterial(sideX, y, sideZ) != this.material || blockAccess.getBlockMeta(sideX, y, sideZ) != 0)) {
                    if (!isSolidBlock(blockAccess, sideX, y - 1, sideZ)) {
                        // A drop right beside this cell scores 0, which beats any path found by
                        // the search.
                        this.spreadDistances[side] = 0;
                    } else {
                        this.spreadDistances[side] = this.getSpreadDistance(blockAccess, sideX, y, sideZ, 1);
                    }
                }
            }

            int shortest = this.spreadDistances[0];

            for (int side = 1; side < 4; ++side) {
                if (this.spreadDistances[side] < shortest) {
                    shortest = this.spreadDistances[side];
                }
            }

            for (int side = 0; side < 4; ++side) {
                // Every side tied for the shortest distance is flagged. If all are 1000, all four
                // are flagged and canFlowInto decides.
                directions[side] = this.spreadDistances[side] == shortest;
            }

            // Falling liquid lands and spreads at decay 1. A level that would reach 8 does not
            // spread.
            int spreadDecay = flowDecay + 1;
            if (flowDecay >= 8) {
                spreadDecay = 1;
            }

            if (spreadDecay == 8) {
                return;
            }

            if (directions[0]) {
                if (this.canFlowInto(blockAccess, x - 1, y, z)) {
                    blockAccess.setBlockAndMetaWithNotify(x - 1, y, z, this.id, spreadDecay);
                }
            }

            if (directions[1]) {
                if (this.canFlowInto(blockAccess, x + 1, y, z)) {
                    blockAccess.setBlockAndMetaWithNotify(x + 1, y, z, this.id, spreadDecay);
                }
            }

            if (directions[2]) {
                if (this.canFlowInto(blockAccess, x, y, z - 1)) {
                    blockAccess.setBlockAndMetaWithNotify(x, y, z - 1, this.id, spreadDecay);
                }
            }

            if (directions[3]) {
                if (this.canFlowInto(blockAccess, x, y, z + 1)) {
                    blockAccess.setBlockAndMetaWithNotify(x, y, z + 1, this.id, spreadDecay);
                }
            }
        }

    }

    /**
     * Depth-first search for the nearest drop, returning the step count or 1000. Cells can be
     * revisited, and only the flowLevel < 4 bound stops recursion: at most 1+4+16+64 = 85 calls
     * per side.
     */
    private int getSpreadDistance(BlockAccess blockAccess, int x, int y, int z, int flowLevel) {
        int distance;
        int shortest = 1000;

        for (int side = 0; side < 4; ++side) {
            int sideX = x;
            int sideZ = z;
            if (side == 0) {
                sideX = x - 1;
            }

            if (side == 1) {
                sideX = x + 1;
            }

            if (side == 2) {
                sideZ = z - 1;
            }

            if (side == 3) {
                sideZ = z + 1;
            }

            if (!isSolidBlock(blockAccess, sideX, y, sideZ) && (blockAccess.getMaterial(sideX, y, sideZ) != this.material || blockAccess.getBlockMeta(sideX, y, sideZ) != 0)) {
                if (!isSolidBlock(blockAccess, sideX, y - 1, sideZ)) {
                    return flowLevel;
                }

                if (flowLevel < 4 && (distance = this.getSpreadDistance(blockAccess, sideX, y, sideZ, flowLevel + 1)) < shortest) {
                    shortest = distance;
                }
            }
        }

        return shortest;
    }

    private static boolean isSolidBlock(BlockAccess blockAccess, int x, int y, int z) {
        int blockId;
        // Id 0 counts as empty and is checked before blocksList[] is indexed.
        return (blockId = blockAccess.getBlockId(x, y, z)) != 0 && blocksList[blockId].material.isSolid();
    }

    /**
     * Folds one neighbour into the running minimum, counting falling liquid (8 or more) as 0 and a
     * negative running value as "none yet". Counts sources as a side effect.
     */
    private int getFlowLevel(BlockAccess blockAccess, int x, int y, int z, int flowLevel) {
        int decay;
        if ((decay = this.getFlowDecay(blockAccess, x, y, z)) < 0) {
            return flowLevel;
        } else {
            if (decay == 0) {
                ++this.sourceCount;
            }

            if (decay >= 8) {
                decay = 0;
            }

            // For example, running -1 and decay 5 give 5; running 3 and decay 5 give 3.
            return flowLevel >= 0 && decay >= flowLevel ? flowLevel : decay;
        }
    }

    private static boolean canFlowInto(BlockAccess blockAccess, int x, int y, int z) {
        Material targetMaterial;
        // Liquid replaces only air or decoration blocks, and torches use Material.decoration.
        return (targetMaterial = blockAccess.getMaterial(x, y, z)) == Material.air || targetMaterial == Material.decoration;
    }

    @Override
    public final void onBlockAdded(BlockAccess blockAccess, int x, int y, int z) {
        // Placement schedules the first tick; without it the liquid never starts flowing.
        blockAccess.scheduleBlockUpdate(x, y, z, this.id);
    }
}
