/*
 * Base for bounded circular-array queues that adds a volatile producer index with plain get and
 * set accessors, leaving offer, poll and peek to subclasses.
 */
package unnamed;

import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;

abstract class AbstractRingQueue<E> extends ConcurrentCircularArrayQueue<E> {
    /**
     * Volatile, so a value written by setProducerIndex on one thread is seen by getProducerIndex
     * on another.
     */
    private volatile long producerIndex;

    public AbstractRingQueue(int length) {
        super(length);
    }

    protected final long getProducerIndex() {
        return producerIndex;
    }

    protected final void setProducerIndex(long newValue) {
        producerIndex = newValue;
    }

    @Override
    public abstract boolean offer(E e);

    @Override
    public abstract E poll();

    @Override
    public abstract E peek();
}
