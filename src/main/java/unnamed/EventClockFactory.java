/*
 * Dagger-style Factory for a Clock: get and the static eventClock both return
 * Clocks.createPrimary(), failing with the given message if that is null. create returns one
 * shared factory held in a nested holder class, which is initialized on first use.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.time.Clock;

public final class EventClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return eventClock();
  }

  public static EventClockFactory create() {
    return Holder.INSTANCE;
  }

  public static Clock eventClock() {
    return Preconditions.checkNotNull(
        Clocks.createPrimary(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class Holder {
    private static final EventClockFactory INSTANCE = new EventClockFactory();
  }
}
