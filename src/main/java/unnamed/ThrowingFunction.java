/*
 * Singleton function that rethrows its argument as an open-timeout failure and never returns.
 */
package unnamed;

public final class ThrowingFunction implements DatabaseHelper.Function {

    public static final ThrowingFunction instance = new ThrowingFunction();

    private ThrowingFunction() {}

    @Override
    public final Object apply(Object throwable) {
        DatabaseHelper.throwOpenTimeout((Throwable) throwable);
        // Satisfies the return requirement; reaching it raises NullPointerException.
        throw null;
    }
}
