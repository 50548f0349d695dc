package unnamed;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements SchedulerConfigSource {

    @Override
    public long getTime() {
        // Milliseconds since boot, including deep sleep, and unaffected by wall-clock changes.
        return SystemClock.elapsedRealtime();
    }
}
