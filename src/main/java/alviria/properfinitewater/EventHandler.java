/*
 * Decides whether water may be treated as infinite at a spot, for new fluid sources and for
 * fishing catches alike. Both handlers use one check: it rejects a null world or a block whose
 * material is not Material.field_151586_h, and otherwise asks PathFindingHelper whether a large
 * enough connected body surrounds the position.
 */
package alviria.properfinitewater;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class EventHandler
{
    @SubscribeEvent
    public static void OnCreateFluidSource(BlockEvent.CreateFluidSourceEvent event)
    {
        // The result is always set explicitly, so the check replaces the default decision in both
        // directions.
        if (IsPartOfASeriousBodyOfWater(event.getPos(), event.getWorld()))
        {
            event.setResult(Event.Result.ALLOW);
        }
        else
        {
            event.setResult(Event.Result.DENY);
        }
    }

    private static boolean IsPartOfASeriousBodyOfWater(BlockPos startPos, World world)
    {
        if (! ValidateDimensionAndLiquidType(startPos, world))
        {
            return false;
        }
        return PathFindingHelper.IsPartOfASeriousBodyOfWater(world, startPos);
    }

    private static boolean ValidateDimensionAndLiquidType(BlockPos startPos, World world)
    {
        // The null test comes first so a missing world is never dereferenced.
        return (world != null && world.func_180495_p(startPos).func_185904_a() == Material.field_151586_h);
    }

    @SubscribeEvent
    public static void OnItemFished(ItemFishedEvent event)
    {
        Entity hook = event.getHookEntity();
        // A null hook lets the catch through; otherwise the catch is cancelled when the hook's
        // position and world fail the same check.
        if (hook != null && (!IsPartOfASeriousBodyOfWater(hook.func_180425_c(), hook.func_130014_f_())))
        {
            event.setCanceled(true);
            System.out.println("EventHandler.OnItemFished() cancel!!");
            System.out.println("DIRT BLOCK >> "+ModProperFiniteWater.Options.BlockSearchRange);
        }
        else
        {
            System.out.println("EventHandler.OnItemFished() ok.");
        }
    }
}
