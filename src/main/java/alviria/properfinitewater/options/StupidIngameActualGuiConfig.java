/*
 * Builds the in-game editing screen from the general category of the Configuration stored by
 * ConfigReader, and saves that configuration after each button press.
 */
package alviria.properfinitewater.options;

import alviria.properfinitewater.ModProperFiniteWater;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.config.GuiConfig;

public class StupidIngameActualGuiConfig extends GuiConfig
{
    public StupidIngameActualGuiConfig(GuiScreen parentScreen)
    {
        // The two false flags mark the entries as needing neither a world restart nor a game
        // restart.
        super(parentScreen,
                new ConfigElement(StupidIngameConfigFactory.Config.getCategory(Configuration.CATEGORY_GENERAL)).getChildElements(),
                ModProperFiniteWater.MODID,
                false,
                false,
                "You usually don't need to change anything here...");
        titleLine2 = "Editing " + StupidIngameConfigFactory.Config.getConfigFile().getAbsolutePath();
    }

    @Override
    protected void func_146284_a(GuiButton button)
    {
        // The inherited handling runs first, so the pressed button's effect is applied before the
        // save writes to disk.
        super.func_146284_a(button);
        StupidIngameConfigFactory.Config.save();
    }

}
