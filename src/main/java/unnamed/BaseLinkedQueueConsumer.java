/*
 * Holds the consumer-side node of a linked queue and gives plain and volatile reads of it plus a
 * plain write; the volatile read goes through Unsafe at a field offset looked up once for the
 * class.
 */
package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;
import rx.internal.util.unsafe.UnsafeAccess;

abstract class BaseLinkedQueueConsumer<E> extends AbstractProducerQueue<E>
{

    /**
     * The lookup is by field name, so it must keep matching the field "consumerNode" below.
     */
    protected final static long    CONSUMER_NODE_OFFSET = UnsafeAccess.addressOf(BaseLinkedQueueConsumer.class, "consumerNode");

    protected LinkedQueueNode<E> consumerNode;

    protected final LinkedQueueNode<E> getConsumerNode()
    {
        return consumerNode;
    }

    protected final LinkedQueueNode<E> getConsumerNodeVolatile()
    {
        return (LinkedQueueNode<E>) UnsafeAccess.UNSAFE.getObjectVolatile(this, CONSUMER_NODE_OFFSET);
    }

    protected final void setConsumerNode(LinkedQueueNode<E> node)
    {
        consumerNode = node;
    }
}
