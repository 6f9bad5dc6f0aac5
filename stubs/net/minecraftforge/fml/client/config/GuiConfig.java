// Stands in for Forge's GuiConfig: the screen that lists a mod's options; nothing is drawn.
package net.minecraftforge.fml.client.config;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;

public class GuiConfig extends GuiScreen
{
    public final List<IConfigElement> configElements;
    public String titleLine2;

    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID,
            boolean allRequireWorldRestart, boolean allRequireMcRestart, String title)
    {
        // Title, mod id and restart flags are ignored here; Forge's GuiConfig keeps them.
        this.configElements = configElements;
    }
}
