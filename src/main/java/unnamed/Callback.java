package unnamed;

/**
 * Generic callback.
 */
public interface Callback {

    /**
     * Takes no arguments and returns nothing, so any result travels through side effects.
     */
    void call();
}
