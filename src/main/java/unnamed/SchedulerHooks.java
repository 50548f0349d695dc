package unnamed;

/**
 * Hook for replacing the main thread scheduler and the actions that get scheduled.
 */
public class SchedulerHooks {

    /**
     * A single shared instance whose hooks change nothing: actions pass through unchanged and the
     * default scheduler stays.
     */
    private static final SchedulerHooks INSTANCE = new SchedulerHooks();

    public static SchedulerHooks getDefaultInstance() {
        return INSTANCE;
    }

    /**
     * Returns the action to schedule in place of the given one; by default the action itself.
     */
    public Callback onSchedule(Callback action) {
        return action;
    }

    /**
     * Returns a scheduler to use instead of the main thread scheduler, or null to keep the default.
     */
    public rx.Scheduler getMainThreadScheduler() {
        return null;
    }

}
