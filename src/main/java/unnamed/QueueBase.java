package unnamed;

/**
 * Redeclares offer, poll and peek as abstract, on E, for subclasses.
 */
abstract class QueueBase<E> extends ProducerIndexQueue<E> {

  public QueueBase(int size) {
    super(size);
  }

  @Override
  public abstract boolean offer(E e);

  @Override
  public abstract E poll();

  @Override
  public abstract E peek();
}
