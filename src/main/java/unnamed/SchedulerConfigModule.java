/*
 * Supplies the data transport runtime's default SchedulerConfig, its times read from the given
 * clock; the private constructor blocks instances.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

final class SchedulerConfigModule {
    private SchedulerConfigModule() {}

    /** The default upload schedule, its times read from the given clock. */
    static SchedulerConfig config(Clock clock) {
        return SchedulerConfig.getDefault(clock);
    }
}
