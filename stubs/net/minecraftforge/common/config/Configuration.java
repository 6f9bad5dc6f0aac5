// Stands in for Forge's Configuration: options kept in a plain text file, each as a "category.key=value" line under its comment.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
    public static final String CATEGORY_GENERAL = "general";

    private File file;
    private Map<String, String> stored = new HashMap();
    private Map<String, ConfigCategory> categories = new LinkedHashMap();

    /**
     * This constructor only keeps the file; Forge's also loads it at once.
     */
    public Configuration(File file) { this.file = file; }

    public File getConfigFile() { return file; }

    public ConfigCategory getCategory(String category) { return categories.computeIfAbsent(category, name -> new ConfigCategory()); }

    public void load()
    {
        if (!file.exists())
            return;
        try
        {
            for (String line : Files.readAllLines(file.toPath()))
            {
                int equals = line.indexOf('=');
                if (!line.startsWith("#") && equals > 0)
                    stored.put(line.substring(0, equals), line.substring(equals + 1));
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    // a stored value that is not a whole number within [minValue, maxValue] gives the default
    public Property get(String category, String key, int defaultValue, String comment, int minValue, int maxValue)
    {
        int value = defaultValue;
        try
        {
            int storedValue = Integer.parseInt(stored.get(category + "." + key));
            if (storedValue >= minValue && storedValue <= maxValue)
                value = storedValue;
        }
        catch (NumberFormatException e)
        {
        }
        Property property = new Property(key, value, comment);
        getCategory(category).put(key, property);
        return property;
    }

    /**
     * Each option is written as a flat "category.key=value" line under its comment, unlike Forge,
     * which writes each category as a braced block with typed keys such as I:.
     */
    public void save()
    {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (PrintWriter writer = new PrintWriter(file, "UTF-8"))
        {
            for (Map.Entry<String, ConfigCategory> category : categories.entrySet())
                for (Property property : category.getValue().values())
                    writer.println("# " + property.comment + "\n" + category.getKey() + "." + property.getName() + "=" + property.get());
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
