/*
 * Base for a subscription that never holds items. As a queue it is always empty and rejects offers
 * with UnsupportedOperationException. request and clear do nothing, and cancel and dispose do
 * nothing unless a subclass overrides them.
 */
package unnamed;

import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.operators.QueueSubscription;
import io.reactivex.rxjava3.operators.SimpleQueue;

public abstract class EmptyFuseableSubscription<T> implements SimpleQueue<T>, QueueSubscription<T>, QueueDisposable<T> {
    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T t1, T t2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void cancel() {}

    @Override
    public final void clear() {}

    @Override
    public void dispose() {}

    @Override
    public boolean isDisposed() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final T poll() throws Throwable {
        return null;
    }

    @Override
    public final void request(long n) {}

    @Override
    public final int requestFusion(int mode) {
        // Only asynchronous fusion is granted. A request for SYNC or ASYNC gets ASYNC, and a
        // request for SYNC alone gets NONE.
        return mode & ASYNC;
    }
}
