/*
 * Extends the runtime's DefaultScheduler. It keeps its own references to the work scheduler and
 * event store that it also hands to the superclass, so process can call them directly. process
 * first writes the event's payload into the store under its transport context, then asks the work
 * scheduler to schedule that context.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import java.util.concurrent.Executor;

/** The default scheduler: stores each event, then schedules the upload of its context. */
public class SyncManager extends DefaultScheduler {
    private final WorkScheduler workScheduler;
    private final EventStore eventStore;

    public SyncManager(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        super(executor, backendRegistry, workScheduler, eventStore, guard);
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
    }

    /** The critical section of scheduling: persist the event, then schedule a first upload attempt. */
    void process(PersistedEvent event, TransportContext context) {
        // Persisting first means that an upload started by the schedule call finds this event
        // already in the store.
        eventStore.persist(context, event.getEvent());
        workScheduler.schedule(context, 1);
    }
}
