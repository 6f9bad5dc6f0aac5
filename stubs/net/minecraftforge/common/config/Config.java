// Stands in for Forge's @Config: marks a class whose fields are options (this mod has none).
package net.minecraftforge.common.config;

public @interface Config
{
    enum Type { INSTANCE }
}
