// Stands in for Forge's Property: one option of a Configuration, edited as it is on the config screen.
package net.minecraftforge.common.config;

import net.minecraftforge.fml.client.config.IConfigElement;

/**
 * Forge's Property is not itself an IConfigElement; there a ConfigElement wraps it.
 */
public class Property implements IConfigElement
{
    private String name;
    private int value;
    final String comment;

    Property(String name, int value, String comment)
    {
        this.name = name;
        this.value = value;
        this.comment = comment;
    }

    public int getInt() { return value; }

    @Override
    public String getName() { return name; }

    @Override
    public Object get() { return value; }

    @Override
    public void set(Object value) { this.value = Integer.parseInt(value.toString()); }
}
