/*
 * Drives the mod as the game would and checks its answers. Each test starts from a fresh static
 * OptionSet and a config path in its own temporary folder. PreInit writes the file only when given
 * text, runs preInit and returns what is then on disk. FluidSource and CatchCancelled hand events
 * straight to EventHandler's static methods and read back the result or the cancel flag. The
 * config tests open the screen through StupidIngameConfigFactory after PreInit, edit its elements,
 * then press its button or post a changed event; the last test works on StupidSmartCache alone.
 */
package alviria.properfinitewater;

import static org.junit.Assert.*;
import static net.minecraftforge.fml.common.eventhandler.Event.Result.ALLOW;
import static net.minecraftforge.fml.common.eventhandler.Event.Result.DENY;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.file.Files;

import alviria.properfinitewater.options.EventHandlerForLiveConfigChange;
import alviria.properfinitewater.options.OptionSet;
import alviria.properfinitewater.options.StupidIngameConfigFactory;
import example.PlayTheGame;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.block.material.Material;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ProperFiniteWaterTest
{
    /**
     * Each test gets a fresh empty root, so PreInit(null) finds no config file and the mod falls
     * back to its defaults.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private World world = new World();
    private File file;

    @Before
    public void ResetOptions()
    {
        // Options is static, so without this a search range or cache size set by one test would
        // leak into the next.
        ModProperFiniteWater.Options = new OptionSet();
        file = new File(folder.getRoot(), "config/properfinitewater.cfg");
    }

    /**
     * The first test expects the returned text to hold both options and their comments even when
     * no file existed, so preInit must write the file.
     */
    private String PreInit(String fileText) throws IOException
    {
        if (fileText != null)
        {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), fileText.getBytes());
        }
        new ModProperFiniteWater().preInit(new FMLPreInitializationEvent(file));
        return FileText();
    }

    private String FileText() throws IOException { return new String(Files.readAllBytes(file.toPath())); }

    /**
     * Stub events start as DEFAULT, so DEFAULT here means the handler set no result.
     */
    private static Event.Result FluidSource(World world, BlockPos pos)
    {
        BlockEvent.CreateFluidSourceEvent event = new BlockEvent.CreateFluidSourceEvent(world, pos);
        EventHandler.OnCreateFluidSource(event);
        return event.getResult();
    }

    /**
     * Fishing is answered by cancelling the event, not by a result.
     */
    private static boolean CatchCancelled(Entity hook)
    {
        ItemFishedEvent event = new ItemFishedEvent(hook);
        EventHandler.OnItemFished(event);
        return event.isCanceled();
    }

    @Test
    public void PreInitReadsTheConfigFile() throws IOException
    {
        String text = PreInit(null);
        assertEquals(100, ModProperFiniteWater.Options.BlockSearchRange);
        assertEquals(1234, ModProperFiniteWater.Options.CacheSize);
        assertTrue(text.contains("# When this mod searches") && text.contains("Block search range (in percents)=100"));
        assertTrue(text.contains("# This mod caches") && text.contains("Cache size=1234"));

        // Keys carry the "general." prefix that Configuration reads back; 0 being kept shows it
        // lies within the cache size's allowed range.
        PreInit("general.Block search range (in percents)=50\ngeneral.Cache size=0\n");
        assertEquals(50, ModProperFiniteWater.Options.BlockSearchRange);
        assertEquals(0, ModProperFiniteWater.Options.CacheSize);
    }

    @Test
    public void InfiniteWaterAndFishingOnlyInASeriousBodyOfWater()
    {
        // The two bodies sit 1000 blocks apart on x, so they never touch; 1501 blocks fill a full
        // 32x32 layer (1024) plus 477 blocks of the layer below.
        BlockPos lake = PlayTheGame.BuildBodyOfWater(world, 0, 1501);
        BlockPos pond = PlayTheGame.BuildBodyOfWater(world, 1000, 10);
        assertEquals(ALLOW, FluidSource(world, lake));
        assertEquals(DENY, FluidSource(world, pond));
        assertFalse(CatchCancelled(new Entity(world, lake)));
        assertTrue(CatchCancelled(new Entity(world, pond)));
    }

    @Test
    public void TheConfigScreenShowsAndSavesTheOptions() throws IOException
    {
        PreInit(null);
        GuiConfig screen = (GuiConfig)new StupidIngameConfigFactory().createConfigGui(null);
        assertEquals("Editing " + file.getAbsolutePath(), screen.titleLine2);
        assertEquals("Block search range (in percents)", screen.configElements.get(0).getName());
        assertEquals(100, screen.configElements.get(0).get());
        assertEquals("Cache size", screen.configElements.get(1).getName());
        assertEquals(1234, screen.configElements.get(1).get());

        // set only changes the element; the file changes only once the button is pressed.
        screen.configElements.get(0).set(300);
        screen.PressButton(new GuiButton());
        assertTrue(FileText().contains("Block search range (in percents)=300"));
    }

    @Test
    public void ConfigChangesReachTheModLive() throws IOException
    {
        PreInit(null);
        GuiConfig screen = (GuiConfig)new StupidIngameConfigFactory().createConfigGui(null);
        screen.configElements.get(1).set(5000);
        // An event for another mod id must leave Options as loaded.
        EventHandlerForLiveConfigChange.onConfigChanged(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        assertEquals(1234, ModProperFiniteWater.Options.CacheSize);

        EventHandlerForLiveConfigChange.onConfigChanged(new ConfigChangedEvent.OnConfigChangedEvent(ModProperFiniteWater.MODID));
        assertEquals(5000, ModProperFiniteWater.Options.CacheSize);
        assertTrue(FileText().contains("Cache size=5000"));
    }

    @Test
    public void TheSearchRules()
    {
        BlockPos lake = PlayTheGame.BuildBodyOfWater(world, 0, 2000);
        // Unset places in the stub World read as DRY, and the top layer is at y=64.
        assertEquals(DENY, FluidSource(world, new BlockPos(0, 65, 0)));  // dry, just above the lake
        // A null world or a null hook must give an answer, not an exception.
        assertEquals(DENY, FluidSource(null, lake));
        assertFalse(CatchCancelled(null));

        ModProperFiniteWater.Options.BlockSearchRange = 10;
        assertEquals(ALLOW, FluidSource(world, PlayTheGame.BuildBodyOfWater(world, 5000, 200)));
    }

    // a lake gives ALLOW at its first block, then is drained to a pond of 10; the answers there and at its neighbour
    private Event.Result[] AnswersAfterDraining()
    {
        BlockPos pos = PlayTheGame.BuildBodyOfWater(world, 0, 2000);
        assertEquals(ALLOW, FluidSource(world, pos));
        // Uses the same k-to-position mapping as BuildBodyOfWater, so only k 0 to 9, (0..9, 64,
        // 0), stay water; for example k=1030 drains (6, 63, 0).
        for (int k = 10; k < 2000; ++k)
            world.SetBlockState(new BlockPos(k % 32, 64 - k / 1024, k / 32 % 32), () -> Material.DRY);
        // The neighbour (1, 64, 0) is k=1, still water, and was never asked before.
        return new Event.Result[] { FluidSource(world, pos), FluidSource(world, new BlockPos(1, 64, 0)) };
    }

    @Test
    public void SearchesMeetCachedAnswers()
    {
        // Both still get ALLOW after draining, so the neighbour's answer comes from what was
        // cached for the lake.
        assertArrayEquals(new Event.Result[] { ALLOW, ALLOW }, AnswersAfterDraining());
        WeakReference<World> unloaded = new WeakReference(world);
        // A new world, with CacheSize 0, makes both answers come from a fresh search of the
        // drained pond.
        world = new World();
        ModProperFiniteWater.Options.CacheSize = 0;
        assertArrayEquals(new Event.Result[] { DENY, DENY }, AnswersAfterDraining());
        // System.gc is only a request, so it is repeated up to ten times.
        for (int i = 0; i < 10 && unloaded.get() != null; ++i)
            System.gc();
        assertNull(unloaded.get());  // the cache keeps no world alive
    }

    @Test
    public void TheCacheDropsEntriesNeverHitFirst()
    {
        // Eight slots: two entries hit ten times each, then seven new ones (i = 2 to 8) make nine,
        // one too many, and the first never-hit entry is the one expected to go.
        ModProperFiniteWater.Options.CacheSize = 8;
        StupidSmartCache cache = new StupidSmartCache();
        BlockPos often = new BlockPos(0, 0, 0);
        BlockPos other = new BlockPos(1, 0, 0);
        cache.put(often, true);
        cache.put(other, false);
        for (int i = 0; i < 10; ++i)
        {
            cache.get(often);
            cache.get(other);
        }
        for (int i = 2; i < 9; ++i)
            cache.put(new BlockPos(i, 0, 0), true);
        assertNull(cache.get(new BlockPos(2, 0, 0)));
        assertTrue(cache.get(often));
    }
}
