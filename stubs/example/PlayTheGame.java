// Plays the game's part, as Forge does in the game: loads the mod, owns a world, posts the events, opens the config screen.
package example;

import java.io.File;

import alviria.properfinitewater.EventHandler;
import alviria.properfinitewater.ModProperFiniteWater;
import alviria.properfinitewater.options.EventHandlerForLiveConfigChange;

import net.minecraft.block.material.Material;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

// arguments: the config file, then one or more sizes of bodies of water
public class PlayTheGame
{
    public static void main(String[] args) throws Exception
    {
        new ModProperFiniteWater().preInit(new FMLPreInitializationEvent(new File(args[0])));
        PlayInANewWorld(args);

        // open the config screen through the factory that @Mod names
        String factory = ModProperFiniteWater.class.getAnnotation(Mod.class).guiFactory();
        GuiConfig screen = (GuiConfig)((IModGuiFactory)Class.forName(factory).newInstance()).createConfigGui(null);
        System.out.println(screen.titleLine2);
        for (IConfigElement element : screen.configElements)
            System.out.println("  " + element.getName() + " = " + element.get());

        // as a player: double the search range, press the screen's button; then the game posts the change
        for (IConfigElement element : screen.configElements)
            if (element.getName().equals("Block search range (in percents)"))
                element.set(2 * (Integer)element.get());
        screen.PressButton(new GuiButton());
        EventHandlerForLiveConfigChange.onConfigChanged(new ConfigChangedEvent.OnConfigChangedEvent(ModProperFiniteWater.MODID));
        System.out.println("Block search range: " + ModProperFiniteWater.Options.BlockSearchRange);
        PlayInANewWorld(args);  // the mod caches its answers per world
    }

    private static void PlayInANewWorld(String[] args)
    {
        World world = new World();
        for (int i = 1; i < args.length; ++i)
        {
            int size = Integer.parseInt(args[i]);
            BlockPos pos = BuildBodyOfWater(world, i * 1000, size);
            BlockEvent.CreateFluidSourceEvent fluidEvent = new BlockEvent.CreateFluidSourceEvent(world, pos);
            EventHandler.OnCreateFluidSource(fluidEvent);
            ItemFishedEvent fishedEvent = new ItemFishedEvent(new Entity(world, pos));
            EventHandler.OnItemFished(fishedEvent);
            System.out.println("Body of " + size + " water blocks: " + fluidEvent.getResult() + ", catch " + (fishedEvent.isCanceled() ? "cancelled" : "kept"));
        }
    }

    // fills size connected blocks with water, in 32x32 layers down from (x, 64, 0), and gives that first block
    public static BlockPos BuildBodyOfWater(World world, int x, int size)
    {
        for (int k = 0; k < size; ++k)
            world.SetBlockState(new BlockPos(x + k % 32, 64 - k / 1024, k / 32 % 32), () -> Material.field_151586_h);
        return new BlockPos(x, 64, 0);
    }
}
