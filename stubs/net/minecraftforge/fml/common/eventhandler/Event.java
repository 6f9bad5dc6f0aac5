// Stands in for Forge's Event: what a handler answers, by a result or by cancelling it.
package net.minecraftforge.fml.common.eventhandler;

public class Event
{
    public enum Result { ALLOW, DENY, DEFAULT }

    private Result result = Result.DEFAULT;
    private boolean canceled = false;

    public Result getResult() { return result; }
    public void setResult(Result result) { this.result = result; }
    public boolean isCanceled() { return canceled; }
    /**
     * Any event can be cancelled here; Forge throws for events not marked cancelable.
     */
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
