package unnamed;

public final class ThrowingFunction implements DatabaseProvider.Function {

    public static final ThrowingFunction instance = new ThrowingFunction();

    private ThrowingFunction() {}

    @Override
    public final Object apply(Object throwable) {
        DatabaseProvider._lambda$getDb$0((Throwable) throwable);
        // Reached only if the call above returns; throwing null raises NullPointerException.
        throw null;
    }
}
