package unnamed;

public final class ThrowingFunction implements DatabaseHelper.Function {

    public static final ThrowingFunction instance = new ThrowingFunction();

    private ThrowingFunction() {}

    @Override
    public final Object apply(Object throwable) {
        DatabaseHelper._lambda$getDb$0((Throwable) throwable);
        // Reached only if the call above returns; throwing null raises NullPointerException.
        throw null;
    }
}
