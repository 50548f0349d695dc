package unnamed;

/**
 * Redeclares offer, poll and peek as abstract, on Object, for subclasses.
 */
abstract class QueueBase<E> extends ProducerIndexQueue<E> {

  public QueueBase(int size) {
    super(size);
  }

  @Override
  public abstract boolean offer(Object e);

  @Override
  public abstract Object poll();

  @Override
  public abstract Object peek();
}
