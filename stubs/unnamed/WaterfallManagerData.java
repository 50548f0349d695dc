// A plain stand-in for the ironSource SDK, written for this project.
package unnamed;

/** The settings a waterfall is managed by. */
public class WaterfallManagerData {
    public enum AdUnit { REWARDED_VIDEO, INTERSTITIAL, BANNER }

    private final AdUnit adUnit;
    private final boolean bidderSensitive;
    private final int maxSmashes;
    private final int maxLoading;

    public WaterfallManagerData(AdUnit adUnit, boolean bidderSensitive, int maxSmashes, int maxLoading) {
        this.adUnit = adUnit;
        this.bidderSensitive = bidderSensitive;
        this.maxSmashes = maxSmashes;
        this.maxLoading = maxLoading;
    }

    public AdUnit b() {
        return adUnit;
    }

    /** Whether the picker stops at the first loaded instance. */
    public boolean c() {
        return bidderSensitive;
    }

    /** How many instances to keep loaded or loading. */
    public int i() {
        return maxSmashes;
    }

    /** How many loads may run at once. */
    public int m() {
        return maxLoading;
    }
}
