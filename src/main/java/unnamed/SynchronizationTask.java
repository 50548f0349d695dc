/*
 * Wraps one persisted event and its transport context as a SynchronizationGuard critical section.
 * When the guard runs execute, it passes both to owner.process and returns null, so the processing
 * happens inside whatever section the guard provides.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class SynchronizationTask implements SynchronizationGuard.CriticalSection {

    public final SyncManager owner;
    public final PersistedEvent event;
    public final TransportContext context;

    public SynchronizationTask(SyncManager owner, PersistedEvent event, TransportContext context) {
        this.owner = owner;
        this.event = event;
        this.context = context;
    }

    @Override
    public final Object execute() {
        owner.process(event, context);
        return null;
    }
}
