// Stands in for Forge's ConfigChangedEvent: posted when a player is done with a mod's config screen.
package net.minecraftforge.fml.client.event;

public class ConfigChangedEvent
{
    public static class OnConfigChangedEvent
    {
        private String modID;

        public OnConfigChangedEvent(String modID) { this.modID = modID; }

        public String getModID() { return modID; }
    }
}
