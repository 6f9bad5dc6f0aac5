package alviria.properfinitewater.options;

// plain public fields instead of a getter/setter for every value
public class OptionSet
{
    /**
     * Percent scaling of the 1500 block lake threshold.
     */
    public int BlockSearchRange = 100;
    /**
     * 0 disables caching.
     */
    public int CacheSize = 1234;
}
