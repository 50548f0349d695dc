/*
 * Base for circular array queues that adds a volatile producer index written through Unsafe.
 * offer, peek and poll are left to subclasses.
 */
package unnamed;

import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;

import rx.internal.util.unsafe.UnsafeAccess;

abstract class ProducerIndexQueue<E> extends ConcurrentCircularArrayQueue<E> {
    private volatile long producerIndex;

    /**
     * Field offset of producerIndex, resolved once for the Unsafe store in
     * setProducerIndexOrdered.
     */
    protected static final long PRODUCER_INDEX_OFFSET = UnsafeAccess.addressOf(ProducerIndexQueue.class, "producerIndex");


    @Override
    public abstract boolean offer(E e);

    @Override
    public abstract E peek();

    @Override
    public abstract E poll();

    public ProducerIndexQueue(int capacity) {
        super(capacity);
    }

    protected final void setProducerIndexOrdered(long newIndex) {
        // An ordered store publishes the new index without a full volatile write; lvProducerIndex
        // reads it with a volatile load.
        UnsafeAccess.UNSAFE.putOrderedLong(this, ProducerIndexQueue.PRODUCER_INDEX_OFFSET, newIndex);
    }


    protected final long lvProducerIndex() {
        return this.producerIndex;
    }
}
