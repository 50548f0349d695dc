package unnamed;

import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;

/**
 * Abstract bounded queue.
 */
abstract class AbstractBoundedQueue<T> extends ConcurrentCircularArrayQueue<Object> {

  /**
   * maxSize is passed unchanged to the ConcurrentCircularArrayQueue constructor.
   */
  public AbstractBoundedQueue(final int maxSize) {
    super(maxSize);
  }

  @Override
  public abstract boolean offer(final Object value);

  @Override
  public abstract Object poll();

  @Override
  public abstract Object peek();
}
