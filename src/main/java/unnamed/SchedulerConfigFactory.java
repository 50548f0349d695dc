/*
 * Dagger factory that builds a SchedulerConfig from a provided Clock. It calls
 * SchedulerConfigModule.config and rejects a null result. The static config and create methods let
 * callers use the same logic without an instance.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import javax.inject.Provider;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

public final class SchedulerConfigFactory implements Factory<SchedulerConfig> {
    private final Provider<Clock> provider;

    public SchedulerConfigFactory(Provider<Clock> provider) { this.provider = provider;
    }

    @Override
    public SchedulerConfig get() {
        // The provider is asked for a Clock on each get, and that clock goes straight to config.
        return config(provider.get());
    }

    public static SchedulerConfig config(Clock clock) {
        // If the module method returns null, checkNotNull throws with this message instead of
        // passing null on.
        return Preconditions.checkNotNull(SchedulerConfigModule.config(clock), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SchedulerConfigFactory create(Provider<Clock> provider) {
        return new SchedulerConfigFactory(provider);
    }
}
