package unnamed;

import rx.c;
import rx.c.j0;
import rx.c.k0;

/**
 * Each default passes its argument through unchanged, so overriding only the needed hook is
 * enough.
 */
public abstract class ObservableHooks {
  @Deprecated
  public j0 onCreate(j0 f) {
    return f;
  }

  @Deprecated
  public k0 onLift(k0 lift) {
    return lift;
  }

  @Deprecated
  public j0 onSubscribeStart(c instance, j0 onSubscribe) {
    return onSubscribe;
  }

  @Deprecated
  public Throwable onSubscribeError(Throwable e) {
    return e;
  }
}
