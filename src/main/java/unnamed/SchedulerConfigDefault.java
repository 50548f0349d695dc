package unnamed;

import com.google.android.datatransport.runtime.time.WallTimeClock;

/** The wall clock, the default time source of event timestamps and schedules. */
public class SchedulerConfigDefault extends WallTimeClock implements SchedulerConfigSource {
}
