/*
 * Empty package-private base that adds nothing to AbstractQueue.
 */
package unnamed;

import java.util.AbstractQueue;

abstract class BaseQueue<E> extends AbstractQueue<E> {
}
