package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/** The event store a {@link SyncManager} persists events to, under the name its factory gives it. */
public interface Clock extends EventStore {
}
