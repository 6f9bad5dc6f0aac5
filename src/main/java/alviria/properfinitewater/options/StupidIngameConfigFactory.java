/*
 * Lets Forge open this mod's config screen. It reports that a screen exists, builds a fresh one on
 * each request and holds the Configuration that ConfigReader sets.
 */
package alviria.properfinitewater.options;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.IModGuiFactory;

public class StupidIngameConfigFactory implements IModGuiFactory
{
    public static Configuration Config = null;

    @Override
    public void initialize(Minecraft minecraftInstance)
    {

    }

    @Override
    public boolean hasConfigGui() { return true; }

    @Override
    public GuiScreen createConfigGui(GuiScreen parentScreen)
    {
        return new StupidIngameActualGuiConfig(parentScreen);
    }

    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories()
    {
        // No runtime option categories are offered.
        return null;
    }

}
