// Stands in for Minecraft's IBlockState: the block at a place.
package net.minecraft.block.state;

import net.minecraft.block.material.Material;

public interface IBlockState
{
    Material func_185904_a();
}
