/*
 * Loads the mod's two settings from a Forge configuration file into an OptionSet. Each entry is
 * created with its default, comment and allowed range when absent, then the file is saved and the
 * Configuration is handed to the in-game screen. It runs at startup and again after every live
 * edit.
 */
package alviria.properfinitewater.options;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

public final class ConfigReader
{
    public static void ReadConfigFile(File configurationFile, OptionSet options)
    {
        Configuration config = new Configuration(configurationFile);
        config.load();
        Property property = null;
        String comment = null;

        comment = "When this mod searches nearby blocks to see how much water there is around, this controls how many blocks do we require. " +
                "Default is 100 (100%) meaning author's recommendation (small lake). " +
                "Increase to 10x to require a river or an ocean. " +
                "Decrease below 0.1x to allow small puddles to give infinite water (although mod author fails to see the point).";
        // The key text doubles as the label shown in the config screen, and the value 100 keeps
        // the 1500-block threshold.
        property = config.get(Configuration.CATEGORY_GENERAL, "Block search range (in percents)", 100,
                comment, 1, 10000);
        options.BlockSearchRange = property.getInt();

        comment = "This mod caches previous searches for water, so that if you have a pump that pulls water from the same point, " +
                "the mod will not look at surrounding blocks every time; it will remember that the location is a part of the river/lake/ocean. " +
                "This value is the cache size in blocks. " +
                "There is really no correct cache size, especially because terrain generation of new chunks sometimes " +
                "triggers water creation. Default value is conservative and 10x would likely be better. " +
                "Set to 0 to disable (for whatever occult reason you have).";
        // Zero is within the allowed range and makes the cache skip every read and write.
        property = config.get(Configuration.CATEGORY_GENERAL, "Cache size", 1234,
                comment, 0, 123000000);
        options.CacheSize = property.getInt();

        config.save();

        // The screen and the live-change handler read this static field, which stays null until
        // this line runs.
        StupidIngameConfigFactory.Config = config;
    }
}
