// Stands in for Minecraft's Entity: a thing at a place in a world.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity
{
    private World world;
    private BlockPos pos;

    public Entity(World world, BlockPos pos)
    {
        this.world = world;
        this.pos = pos;
    }

    public BlockPos func_180425_c() { return pos; }
    public World func_130014_f_() { return world; }
}
