/*
 * Abstract queue whose subclasses must supply offer, peek and poll.
 */
package unnamed;

import java.util.AbstractQueue;

abstract class EmptyQueue<E> extends AbstractQueue<E> {
  @Override public abstract boolean offer(Object e);

  @Override public abstract E peek();

  @Override public abstract E poll();
}
