/*
 * Tests whether a position belongs to a large connected body of one material. It does this with a
 * breadth-first flood fill over face-adjacent blocks, which stops once the count passes a
 * threshold scaled by the block search range option. Each world has its own helper, and each
 * helper caches earlier answers. The two work lists are fields reused by every search, so each
 * exit clears them.
 */
package alviria.properfinitewater;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class PathFindingHelper
{
    // one helper (with its own cache) per world, held weakly so an unloaded world can be freed
    public static boolean IsPartOfASeriousBodyOfWater(IBlockAccess access, BlockPos position)
    {
        PathFindingHelper helper = helpers.get(access);
        if (helper == null)
        {
            helper = new PathFindingHelper();
            helper.world = new WeakReference(access);
            helpers.put(access, helper);
        }
        return helper.IsPartOfASeriousBodyOfWaterInternal(position);
    }

    private static Map<IBlockAccess, PathFindingHelper> helpers = new WeakHashMap();


    private WeakReference<IBlockAccess> world = null;
    private StupidSmartCache locationCache = new StupidSmartCache();


    private boolean IsPartOfASeriousBodyOfWaterInternal(BlockPos position)
    {
        Boolean cached = locationCache.get(position);
        if (cached != null)
        {
            return cached;
        }
        boolean result = IsPartOfASeriousBodyOfWaterTreeSearch(position);
        locationCache.put(position, result);
        return result;
    }

    private final int defaultNumberOfWaterBlocksToConsiderSomethingALake = 1500;
    private LinkedList<BlockPos> markedToExpand = new LinkedList();
    private LinkedList<BlockPos> markedAndDone = new LinkedList();

    private boolean IsPartOfASeriousBodyOfWaterTreeSearch(BlockPos position)
    {
        int iterationCounter = 0;
        markedToExpand.add(position);
        // Scales 1500 by the option read as a percentage: 100 gives 1500, 50 gives 750, and the
        // range 1 to 10000 gives 15 up to 150000.
        int numberOfWaterBlocksToConsiderSomethingALake = (int)(ModProperFiniteWater.Options.BlockSearchRange/100.0 * defaultNumberOfWaterBlocksToConsiderSomethingALake);
        while (true)
        {
            ++iterationCounter;
            if (markedToExpand.isEmpty())
            {
                // The region is fully explored, and it counts as large only if its visited blocks
                // strictly exceed the threshold.
                boolean result = markedAndDone.size() > numberOfWaterBlocksToConsiderSomethingALake;
                // Clearing is needed because both lists outlive the call, and stale entries would
                // look already visited to the next search.
                markedAndDone.clear();
                markedToExpand.clear();
                return result;
            }
            // Queued blocks count too, so the answer is true as soon as enough are known to exist,
            // without visiting them all.
            if (markedToExpand.size() + markedAndDone.size() > numberOfWaterBlocksToConsiderSomethingALake)
            {
                markedAndDone.clear();
                markedToExpand.clear();
                return true;
            }
            
            // CheckBlock adds at the front and this takes from the back, so blocks leave in the
            // order they were found, which is breadth-first.
            BlockPos current = markedToExpand.removeLast();
            markedAndDone.addFirst(current);
            // now and then check whether a block reached by the search already has a cached answer
            if (iterationCounter % 5 == 0 || (iterationCounter > 1 && iterationCounter < 6))
            {
                // This runs on iterations 2 to 5 and on every fifth after that. Iteration 1 is the
                // start position, which the caller has just missed in the cache. A hit on any
                // connected block settles the answer for the whole body.
                Boolean cached = locationCache.get(current);
                if (cached != null)
                {
                    markedAndDone.clear();
                    markedToExpand.clear();
                    return cached;
                }
            }
            CheckBlock(current.func_177958_n()-1, current.func_177956_o(), current.func_177952_p());
            CheckBlock(current.func_177958_n()+1, current.func_177956_o(), current.func_177952_p());
            CheckBlock(current.func_177958_n(), current.func_177956_o(), current.func_177952_p()+1);
            CheckBlock(current.func_177958_n(), current.func_177956_o(), current.func_177952_p()-1);
            CheckBlock(current.func_177958_n(), current.func_177956_o()-1, current.func_177952_p());
            CheckBlock(current.func_177958_n(), current.func_177956_o()+1, current.func_177952_p());
        }
    }



    private void CheckBlock(int x, int y, int z)
    {
        if (ListsContain(x, y, z))
        {
            return;
        }
        // Reuses temp for the lookup, then stores a new position, since temp changes on the next
        // call.
        temp.func_181079_c(x, y, z);
        if (world.get().func_180495_p(temp).func_185904_a() == Material.field_151586_h)
        {
            markedToExpand.addFirst(new BlockPos(x, y, z));
        }
    }

    private boolean ListsContain(int x, int y, int z)
    {
        for (BlockPos toCheck : markedAndDone)
        {
            if (toCheck.func_177958_n() == x && toCheck.func_177956_o() == y && toCheck.func_177952_p() == z)
                return true;
        }
        for (BlockPos toCheck : markedToExpand)
        {
            if (toCheck.func_177958_n() == x && toCheck.func_177956_o() == y && toCheck.func_177952_p() == z)
                return true;
        }
        return false;
    }

    private BlockPos.MutableBlockPos temp = new BlockPos.MutableBlockPos();

}
