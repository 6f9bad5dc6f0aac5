// Stands in for Minecraft's client: the game itself, not rebuilt here.
package net.minecraft.client;

public class Minecraft
{
}
