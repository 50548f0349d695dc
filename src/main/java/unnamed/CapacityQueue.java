package unnamed;

import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;

/**
 * Redeclares offer, poll and peek abstract, and passes size straight to ConcurrentCircularArrayQueue.
 */
abstract class CapacityQueue<E> extends ConcurrentCircularArrayQueue<E> {

    public CapacityQueue(int size) {
        super(size);
    }

    @Override
    public abstract boolean offer(E e);

    @Override
    public abstract E poll();

    @Override
    public abstract E peek();
}
