/*
 * Holds the producer-side node of a linked queue; the getter reads the field with a volatile load
 * through its Unsafe offset, while the setter is a plain field write.
 */
package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;
import rx.internal.util.unsafe.UnsafeAccess;

abstract class AbstractProducerQueue<E> extends BaseQueue<E> {
    protected static final long producerNodeOffset = UnsafeAccess.addressOf(AbstractProducerQueue.class, "producerNode");
    protected LinkedQueueNode<E> producerNode;

    protected final LinkedQueueNode<E> getProducerNode() {
        return (LinkedQueueNode<E>) UnsafeAccess.UNSAFE.getObjectVolatile(this, producerNodeOffset);
    }

    protected final void setProducerNode(LinkedQueueNode<E> newValue) {
        producerNode = newValue;
    }
}
