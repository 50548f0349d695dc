package unnamed;

public abstract class SchedulerConfigSources {
    /**
     * Each call builds a new instance, so callers never share one.
     */
    static SchedulerConfigSource createPrimary() { return new SchedulerConfigDefault(); }

    static SchedulerConfigSource createSecondary() {
        return new ElapsedRealtimeClock();
    }
}
