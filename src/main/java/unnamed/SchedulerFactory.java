/*
 * Dagger-style factory that builds a SyncManager from five providers: executor, backend registry,
 * work scheduler, event store and synchronization guard. get pulls one value from each provider
 * and passes them to newInstance, which calls the constructor. create only wraps the providers, so
 * no dependency is resolved until get runs. This factory keeps no built instance, so each get
 * constructs a new SyncManager.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class SchedulerFactory implements Factory<SyncManager> {
  /**
   * Providers are kept instead of resolved values, so each get may receive new dependencies if a
   * provider supplies them.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<BackendRegistry> backendProvider;

  private final Provider<WorkScheduler> schedulerProvider;

  private final Provider<EventStore> eventStoreProvider;

  private final Provider<SynchronizationGuard> guardProvider;

  public SchedulerFactory(
      Provider<Executor> executorProvider, Provider<BackendRegistry> backendProvider, Provider<WorkScheduler> schedulerProvider, Provider<EventStore> eventStoreProvider, Provider<SynchronizationGuard> guardProvider) {
    this.executorProvider = executorProvider;
    this.backendProvider = backendProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.guardProvider = guardProvider;
  }

  @Override
  public SyncManager get() {
    // Each call pulls a fresh value from every provider, in the order executor, backend,
    // scheduler, event store, guard.
    return newInstance(executorProvider.get(), backendProvider.get(), schedulerProvider.get(), eventStoreProvider.get(), guardProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers without calling any
   * of them.
   */
  public static SchedulerFactory create(
      Provider<Executor> executorProvider, Provider<BackendRegistry> backendProvider, Provider<WorkScheduler> schedulerProvider, Provider<EventStore> eventStoreProvider, Provider<SynchronizationGuard> guardProvider) {
    return new SchedulerFactory(executorProvider, backendProvider, schedulerProvider, eventStoreProvider, guardProvider);
  }

  /**
   * Builds directly from already resolved dependencies, bypassing the providers; the argument
   * order matches the SyncManager constructor.
   */
  public static SyncManager newInstance(Executor executor, BackendRegistry backend,
      WorkScheduler scheduler, EventStore eventStore, SynchronizationGuard guard) {
    return new SyncManager(executor, backend, scheduler, eventStore, guard);
  }
}
