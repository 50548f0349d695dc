/*
 * Adds a consumer index to a queue base and leaves offer, poll and peek to subclasses. Consumers
 * read the index with a volatile load and advance it with a compare-and-swap at the field offset
 * found once at class load.
 */
package unnamed;

import rx.internal.util.unsafe.UnsafeAccess;

abstract class ConsumerIndexedQueue<E> extends QueueBase<E> {
    // memory offset of consumerIndex, used for CAS updates
    protected static final long CONSUMER_INDEX_OFFSET = UnsafeAccess.addressOf(ConsumerIndexedQueue.class,
            "consumerIndex");

    public ConsumerIndexedQueue( int capacity) {
        super(capacity);
    }

    @Override
    public abstract boolean offer( E e);

    @Override
    public abstract E poll();

    @Override
    public abstract E peek();

    /**
     * Read through lvConsumerIndex and changed only through casConsumerIndex.
     */
    private volatile long consumerIndex;

    final protected boolean casConsumerIndex( long expect,  long newValue) {
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, CONSUMER_INDEX_OFFSET, expect, newValue);
    }

    final protected long lvConsumerIndex() {
        return consumerIndex;
    }
}
