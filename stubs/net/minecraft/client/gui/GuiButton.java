// Stands in for Minecraft's GuiButton: a button on a screen; nothing is drawn.
package net.minecraft.client.gui;

public class GuiButton
{
}
