/*
 * Contract for cancelling work; cancel may throw any exception.
 */
package unnamed;

public interface Cancelable   {

        void cancel() throws Exception;

}
