package unnamed;

/**
 * Represents a function with two arguments.
 *
 * @param <T1> the first parameter type
 * @param <T2> the second parameter type
 * @param <R> the return type
 */
public interface Func2<T1, T2, R> {

  /**
   * Applies the function to t1 and t2 and returns its result.
   */
  R call(T1 t1, T2 t2);
}
