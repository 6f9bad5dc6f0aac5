// Stands in for Forge's ConfigManager: syncs @Config classes, and this mod has none, so it does nothing.
package net.minecraftforge.common.config;

public class ConfigManager
{
    public static void sync(String modID, Config.Type type)
    {
    }
}
