/*
 * RxJava observable hooks that return each argument unchanged, so a subclass overrides only the
 * creation, lift, subscribe or error stage it needs.
 */
package unnamed;

import rx.Observable;
import rx.Observable.OnSubscribe;
import rx.Observable.Operator;

public abstract class ObservableHooks {
  @Deprecated
  public OnSubscribe onCreate(OnSubscribe f) {
    return f;
  }

  @Deprecated
  public Operator onLift(Operator lift) {
    return lift;
  }

  @Deprecated
  public OnSubscribe onSubscribeStart(Observable instance, OnSubscribe onSubscribe) {
    return onSubscribe;
  }

  @Deprecated
  public Throwable onSubscribeError(Throwable e) {
    return e;
  }
}
