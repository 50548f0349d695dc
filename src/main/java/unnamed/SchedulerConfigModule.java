package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

final class SchedulerConfigModule {
    private SchedulerConfigModule() {}

    /** The default upload schedule, its times read from the given clock. */
    static SchedulerConfig config(SchedulerConfigSource clock) {
        return SchedulerConfig.getDefault(clock);
    }
}
