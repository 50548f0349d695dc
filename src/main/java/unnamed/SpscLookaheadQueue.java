/*
 * Base for single-producer single-consumer circular array queues; it leaves offer, poll and peek
 * to subclasses and fixes a look-ahead step once.
 */
package unnamed;

import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;

abstract class SpscLookaheadQueue<E> extends ConcurrentCircularArrayQueue<E> {

    private static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    protected final int lookAheadStep;

    public SpscLookaheadQueue(int capacity) {
        super(capacity);
        // A quarter of the requested capacity, capped by the system property (default 4096);
        // capacity 64 gives 16.
        lookAheadStep = Math.min(capacity / 4, MAX_LOOKAHEAD_STEP);
    }

    @Override
    public abstract boolean offer(E e);

    @Override
    public abstract E poll();

    @Override
    public abstract E peek();
}
