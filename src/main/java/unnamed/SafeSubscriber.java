/*
 * Wraps a Completable subscriber so that the done flag lets only the first terminal event through.
 * Exceptions thrown by the downstream handlers are rethrown inside rx failure types, except fatal
 * ones, which throwIfFatal rethrows directly. onSubscribe must run first, because unsubscribe and
 * isUnsubscribed read upstream, which only onSubscribe sets.
 */
package unnamed;

import rx.exceptions.CompositeException;
import rx.exceptions.OnCompletedFailedException;
import rx.exceptions.OnErrorFailedException;

public final  class SafeSubscriber implements rx.CompletableSubscriber,rx.Subscription {

    final rx.CompletableSubscriber downstream;

    rx.Subscription upstream;

    boolean done;

    public SafeSubscriber(rx.CompletableSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public boolean isUnsubscribed() {
        return done || upstream.isUnsubscribed();
    }

    @Override
    public void onCompleted() {
        if (done) {
            return;
        }
        done = true;
        try {
            downstream.onCompleted();
        } catch (Throwable e) {
            rx.exceptions.Exceptions.throwIfFatal(e);
            throw new OnCompletedFailedException(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The global hook sees every error, including a late one that is then dropped because done
        // is already set.
        rx.plugins.RxJavaHooks.onError(e);
        if (done) {
            return;
        }
        done = true;
        try {
            downstream.onError(e);
        } catch (Throwable ex) {
            rx.exceptions.Exceptions.throwIfFatal(ex);
            throw new OnErrorFailedException(new CompositeException(e, ex));
        }
    }

    @Override
    public void onSubscribe(rx.Subscription s) {
        this.upstream = s;
        try {
            downstream.onSubscribe(this);
        } catch (Throwable ex) {
            rx.exceptions.Exceptions.throwIfFatal(ex);
            // If the downstream fails while subscribing, the upstream is cancelled first and the
            // failure is then delivered through this class's own onError.
            s.unsubscribe();
            onError(ex);
        }
    }

    @Override
    public void unsubscribe() {
        upstream.unsubscribe();
    }
}
