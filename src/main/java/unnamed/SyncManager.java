package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.e;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.x;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.a_2;
import java.util.concurrent.Executor;

/** The default scheduler: stores each event, then schedules the upload of its context. */
public class SyncManager extends DefaultScheduler {
    private final x workScheduler;
    private final Clock eventStore;

    public SyncManager(Executor executor, e backendRegistry, x workScheduler, Clock eventStore, a_2 guard) {
        super(executor, backendRegistry, workScheduler, eventStore, guard);
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
    }

    /** The critical section of scheduling: persist the event, then schedule a first upload attempt. */
    void process(PersistedEvent event, TransportContext context) {
        eventStore.persist(context, event.getEvent());
        workScheduler.schedule(context, 1);
    }
}
