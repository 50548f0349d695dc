package unnamed;

/**
 * A function that takes a variable number of arguments.
 *
 * @param <R> the return type
 */
public interface VarargsCallable<R> {
    /**
     * Implementations receive all arguments as one Object array, possibly empty.
     */
    R call(Object... parameters);
}
