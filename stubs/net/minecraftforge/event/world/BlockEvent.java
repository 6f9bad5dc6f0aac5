// Stands in for Forge's BlockEvent: events about blocks.
package net.minecraftforge.event.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent
{
    // posted when water is about to make a new source block at a place
    public static class CreateFluidSourceEvent extends Event
    {
        private World world;
        private BlockPos pos;

        public CreateFluidSourceEvent(World world, BlockPos pos)
        {
            this.world = world;
            this.pos = pos;
        }

        public World getWorld() { return world; }
        public BlockPos getPos() { return pos; }
    }
}
