/*
 * Declares the mod for Minecraft 1.12.2 and, during pre-initialisation, fills a shared option set
 * from its suggested config file.
 */
package alviria.properfinitewater;

import alviria.properfinitewater.options.ConfigReader;
import alviria.properfinitewater.options.OptionSet;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(
        modid= ModProperFiniteWater.MODID,
        version= ModProperFiniteWater.VERSION,
        useMetadata = true,
        acceptedMinecraftVersions = "[1.12.2]",
		guiFactory = "alviria.properfinitewater.options.StupidIngameConfigFactory"
)
public class ModProperFiniteWater
{
    public static final String MODID = "properfinitewater";
    public static final String VERSION = "1.0";

    /**
     * One shared instance: config reloads overwrite its fields rather than replace it, so the
     * search and cache see new values.
     */
    public static OptionSet Options = new OptionSet();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        ConfigReader.ReadConfigFile(event.getSuggestedConfigurationFile(), Options);
    }
}
