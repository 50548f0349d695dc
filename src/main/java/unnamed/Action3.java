/*
 * Callback contract that accepts three typed arguments and returns no result.
 */
package unnamed;

public interface Action3<T1, T2, T3> {
    void call(T1 t1, T2 t2, T3 t3);
}
