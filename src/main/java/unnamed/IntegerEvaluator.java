/*
 * Linear interpolation between two ints, with the result cast (truncated toward zero).
 */
package unnamed;

/** Integer interpolation: the value a fraction of the way from start to end. */
final class IntegerEvaluator {
    private IntegerEvaluator() {}

    static int evaluate(float fraction, int startValue, int endValue) {
        // For example, fraction 0.25 from 10 to 20 gives 12.5, which is cast to 12.
        return (int) (startValue + fraction * (endValue - startValue));
    }
}
