/*
 * Holds one eagerly created SingletonBase instance, returned by getInstance; the private
 * constructor blocks other instances.
 */
package unnamed;

final class DefaultSingleton extends SingletonBase {
    private static final DefaultSingleton INSTANCE = new DefaultSingleton();

    private DefaultSingleton() {}

    public static SingletonBase getInstance() {
        return INSTANCE;
    }
}
