// Stands in for Minecraft's BlockPos: a block's coordinates.
package net.minecraft.util.math;

public class BlockPos
{
    protected int x, y, z;

    public BlockPos(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof BlockPos))
            return false;
        BlockPos pos = (BlockPos)other;
        return pos.x == x && pos.y == y && pos.z == z;
    }

    @Override
    public int hashCode() { return (y * 31 + z) * 31 + x; }

    public static class MutableBlockPos extends BlockPos
    {
        public MutableBlockPos() { super(0, 0, 0); }

        public MutableBlockPos func_181079_c(int x, int y, int z)
        {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}
