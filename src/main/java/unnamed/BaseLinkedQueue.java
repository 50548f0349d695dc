/*
 * Answers size and isEmpty from the consumer and producer node references inherited from
 * BaseLinkedQueueConsumer.
 */
package unnamed;

import java.util.Iterator;
import rx.internal.util.atomic.LinkedQueueNode;

/**
 * Linked queue over the producer and consumer node fields: size and emptiness read the chain
 * between the two; iteration is not supported.
 */
abstract class BaseLinkedQueue<E> extends BaseLinkedQueueConsumer<E> {

    @Override
    public final Iterator<E> iterator() {
        throw new UnsupportedOperationException();
    }

    /**
     * Counts the nodes after the consumer node up to the producer node; under concurrent offers the
     * count is a snapshot.
     */
    @Override
    public final int size() {
        LinkedQueueNode<E> node = getConsumerNodeVolatile();
        final LinkedQueueNode<E> last = getProducerNode();
        int size = 0;
        // The cap keeps the count from overflowing int: a longer chain reports Integer.MAX_VALUE.
        while (node != last && size < Integer.MAX_VALUE) {
            LinkedQueueNode<E> next;
            // Busy-waits without yielding until that link is written, then steps to it.
            while ((next = node.lvNext()) == null) {
                // a producer has swapped the tail but not linked it yet
            }
            node = next;
            size++;
        }
        return size;
    }

    @Override
    public final boolean isEmpty() {
        // Equal references mean no node follows the consumer node.
        return getConsumerNodeVolatile() == getProducerNode();
    }
}
