// Stands in for Forge's ItemFishedEvent: posted when a player catches something.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ItemFishedEvent extends Event
{
    private Entity hook;

    public ItemFishedEvent(Entity hook) { this.hook = hook; }

    public Entity getHookEntity() { return hook; }
}
