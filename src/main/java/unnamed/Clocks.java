/*
 * Supplies fresh Clock instances from static methods. The class is abstract, so it cannot be
 * instantiated directly.
 */
package unnamed;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

public abstract class Clocks {
    /**
     * Each call builds a new instance, so callers never share one.
     */
    static Clock createPrimary() { return new WallTimeClock(); }

    static Clock createSecondary() {
        return new ElapsedRealtimeClock();
    }
}
