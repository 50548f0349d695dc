package unnamed;

import com.google.android.datatransport.runtime.backends.e;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.x;
import com.google.android.datatransport.runtime.synchronization.a_2;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Builds a new SyncManager on every get(). Nothing is cached here.
 */
public final class SchedulerFactory implements Factory<SyncManager> {
  private final Provider<Executor> executorProvider;

  private final Provider<e> backendProvider;

  private final Provider<x> schedulerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<a_2> guardProvider;

  public SchedulerFactory(
      Provider<Executor> executorProvider, Provider<e> backendProvider, Provider<x> schedulerProvider, Provider<Clock> clockProvider, Provider<a_2> guardProvider) {
    this.executorProvider = executorProvider;
    this.backendProvider = backendProvider;
    this.schedulerProvider = schedulerProvider;
    this.clockProvider = clockProvider;
    this.guardProvider = guardProvider;
  }

  @Override
  public SyncManager get() {
    // Each call pulls a fresh value from every provider, in the order executor, backend,
    // scheduler, clock, guard.
    return newInstance(executorProvider.get(), backendProvider.get(), schedulerProvider.get(), clockProvider.get(), guardProvider.get());
  }

  public static SchedulerFactory create(
      Provider<Executor> executorProvider, Provider<e> backendProvider, Provider<x> schedulerProvider, Provider<Clock> clockProvider, Provider<a_2> guardProvider) {
    // Same as calling the constructor.
    return new SchedulerFactory(executorProvider, backendProvider, schedulerProvider, clockProvider, guardProvider);
  }

  /**
   * Builds directly from values, bypassing the providers.
   */
  public static SyncManager newInstance(Executor executor, e backend,
      x scheduler, Clock clock, a_2 guard) {
    return new SyncManager(executor, backend, scheduler, clock, guard);
  }
}
