// Stands in for Minecraft's GuiScreen: a screen; nothing is drawn.
package net.minecraft.client.gui;

public class GuiScreen
{
    // in the game, a click on a button reaches func_146284_a
    public void PressButton(GuiButton button)
    {
        func_146284_a(button);
    }

    protected void func_146284_a(GuiButton button)
    {
    }
}
