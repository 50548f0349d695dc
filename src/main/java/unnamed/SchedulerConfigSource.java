package unnamed;

/** A clock (milliseconds) that scheduling reads its times from. */
public interface SchedulerConfigSource extends com.google.android.datatransport.runtime.time.Clock {
}
