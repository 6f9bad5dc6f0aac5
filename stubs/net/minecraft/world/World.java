// Stands in for Minecraft's World: keeps the blocks placed in it; every other place is dry.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess
{
    private static final IBlockState dry = () -> Material.DRY;
    private Map<BlockPos, IBlockState> blocks = new HashMap();

    public void SetBlockState(BlockPos pos, IBlockState state)
    {
        blocks.put(pos, state);
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos)
    {
        return blocks.getOrDefault(pos, dry);
    }
}
