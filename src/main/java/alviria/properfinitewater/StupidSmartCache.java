package alviria.properfinitewater;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.math.BlockPos;

/**
 * Maps each position to a signed hit counter. The sign holds the answer, and the size starts at 1
 * and grows with hits.
 */
public class StupidSmartCache
{
    private LinkedHashMap<BlockPos, Integer> locationCache = new LinkedHashMap(2144);
    private BlockPos lastPositionQueried = null;

    // note: if this returns true, it means that it can produce infinite water nearby. It does not mean position is in the water.
    public Boolean get(BlockPos pos)
    {
        // A CacheSize of 0 makes both get and put do nothing.
        if (ModProperFiniteWater.Options.CacheSize == 0)
            return null;  // this way we pretend things are not cached

        Integer result = locationCache.get(pos);
        if (result == null)
            return null;

        // count hits, but not the same position twice in a row
        if (pos.equals(this.lastPositionQueried)==false && result <= 1000000000 && result >= -1000000000)
        {
            // The counter moves away from zero, so the sign is kept: 3 becomes 4 and -3 becomes
            // -4.
            int newValue = (result > 0 ? result+1 :  result-1);
            locationCache.put(pos, newValue);
            lastPositionQueried = pos;
        }

        return (result > 0);
    }

    public void put(BlockPos pos, boolean value)
    {
        int cacheSize = ModProperFiniteWater.Options.CacheSize;
        if (cacheSize == 0)
            return;  // this way we pretend things are not cached

        // when the cache is over size, drop the least used entries first
        locationCache.put(pos, value ? 1 : -1);
        if (locationCache.size() > cacheSize)
        {
            // Pass k drops counters of size 2k-1 or 2k, so pass 1 removes 1 or 2 hits and pass 2
            // removes 3 or 4. It stops at three quarters of cacheSize, which is 925 for 1234, or
            // after 199 passes.
            for (int k = 1; locationCache.size() > cacheSize * 3/4 && k < 200; ++k)
            {
                Iterator<Map.Entry<BlockPos, Integer>>  iterator = locationCache.entrySet().iterator();
                // Only the older entries are inspected, which spares roughly the newest quarter
                // (308 for 1234).
                for (int i = 0; i < locationCache.size()-cacheSize/4; ++i)
                {
                    int storedValue = iterator.next().getValue();
                    if (storedValue == 2*k || storedValue == 2*k-1 || storedValue == -2*k || storedValue == -2*k+1)
                    {
                        iterator.remove();
                    }
                }
            }
            // if that fails, just remove first few items. Iteration order is insertion order.
            if (locationCache.size() > cacheSize)
            {
                Iterator<Map.Entry<BlockPos, Integer>>  iterator = locationCache.entrySet().iterator();
                for (int i = 0; i < cacheSize / 4 && iterator.hasNext(); ++i)
                {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }
}
