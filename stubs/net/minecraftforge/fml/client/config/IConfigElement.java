// Stands in for Forge's IConfigElement: one option as the config screen shows and edits it.
package net.minecraftforge.fml.client.config;

public interface IConfigElement
{
    String getName();
    Object get();
    void set(Object value);
}
