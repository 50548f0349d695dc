package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;
import rx.internal.util.unsafe.UnsafeAccess;

public final class MpscLinkedQueue<E> extends BaseLinkedQueue<E> {
    /**
     * Consumer and producer start on the same stub node. The queue is empty exactly when both
     * point to the same node and it has no successor.
     */
    public MpscLinkedQueue() {
        LinkedQueueNode<E> node = new LinkedQueueNode<E>();
        consumerNode = node;
        this.swapProducerNode(node);
    }

    // atomically replaces the producer node and returns the previous one
    protected LinkedQueueNode<E> swapProducerNode(LinkedQueueNode<E> newValue) {
        LinkedQueueNode<E> oldProducerNode;
        do {
            // Retries until no other producer has replaced the tail in between. Each producer gets
            // a distinct previous node.
            oldProducerNode = producerNode;
        } while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, AbstractProducerQueue.producerNodeOffset,
                oldProducerNode, newValue));
        return oldProducerNode;
    }

    /**
     * This implementation never returns {@code false}, it will expand to
     * accommodate new elements.
     * 
     * @see java.util.Queue#offer(Object)
     * @throws NullPointerException if the specified element is {@code null}
     */
    @Override
    public boolean offer(final E nextValue) {
        if (nextValue == null) {
            throw new NullPointerException("null elements not allowed");
        }

        final LinkedQueueNode<E> nextNode = new LinkedQueueNode<E>(nextValue);
        final LinkedQueueNode<E> prevProducerNode = swapProducerNode(nextNode);
        // The link is published after the swap. Until it lands, the consumer can see a moved
        // producerNode but a null next pointer.
        prevProducerNode.soNext(nextNode);
        return true;
    }

    @Override
    public E peek() {
        final LinkedQueueNode<E> currConsumerNode = consumerNode;
        LinkedQueueNode<E> nextNode = currConsumerNode.lvNext();
        if (nextNode != null) {
            return nextNode.lpValue();
        }
        else if (currConsumerNode != getProducerNode()) {
            do {
                nextNode = currConsumerNode.lvNext();
            } while (nextNode == null);
            return nextNode.lpValue();
        }
        else {
            return null;
        }
    }

    @Override
    public E poll() {
        final LinkedQueueNode<E> currConsumerNode = getConsumerNode();
        LinkedQueueNode<E> nextNode = currConsumerNode.lvNext();
        if (nextNode != null) {
            // we have to null out the value because we are going to hang on to the node
            final E nextValue = nextNode.getAndNullValue();
            setConsumerNode(nextNode);
            return nextValue;
        }
        else if (currConsumerNode != getProducerNode()) {
            do {
                nextNode = currConsumerNode.lvNext();
            } while (nextNode == null);

            final E nextValue = nextNode.getAndNullValue();
            consumerNode = nextNode;
            return nextValue;
        }
        else {
            return null;
        }
    }
}
