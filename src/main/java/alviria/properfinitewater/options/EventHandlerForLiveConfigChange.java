/*
 * Reacts to Forge's config-changed event for this mod only. It saves the shared Configuration and
 * reads it back, so edited values reach the options used by the water search and cache.
 */
package alviria.properfinitewater.options;

import alviria.properfinitewater.ModProperFiniteWater;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = ModProperFiniteWater.MODID)
public class EventHandlerForLiveConfigChange
{
    @SubscribeEvent
    public static void onConfigChanged(final ConfigChangedEvent.OnConfigChangedEvent event)
    {
        if (event.getModID().equals(ModProperFiniteWater.MODID))
        {
            ConfigManager.sync(ModProperFiniteWater.MODID, Config.Type.INSTANCE);
            // the screen's edits are still only in memory: save them, then hand them on to the mod's options
            StupidIngameConfigFactory.Config.save();
            // This writes into the same OptionSet instance, so new values apply at the next check,
            // while answers already cached are kept.
            ConfigReader.ReadConfigFile(StupidIngameConfigFactory.Config.getConfigFile(), ModProperFiniteWater.Options);
        }
    }
}
