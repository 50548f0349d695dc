/*
 * Runs a function repeatedly up to a bounded number of attempts, letting a strategy rewrite the
 * input between tries or stop early, and returns the last result.
 */
package unnamed;

import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.retries.RetryStrategy;

public final class RetryUtil
{
    private RetryUtil() {}

    public static <TInput, TResult, TException extends Throwable> TResult retry(
        final int maxAttempts,
        TInput input,
        final Function<TInput, TResult, TException> function,
        final RetryStrategy<TInput, TResult> predicate
    ) throws TException {
        // A limit below 1 still makes exactly one attempt, and the strategy is never consulted.
        if (maxAttempts < 1) return function.apply(input);

        int retries = maxAttempts;
        while (true) {
            final TResult result = function.apply(input);
            // the strategy returns the input for the next attempt, or null to stop
            input = predicate.shouldRetry(input, result);
            // With maxAttempts 3, the counter drops to 2, 1 and then 0, so the third result is
            // returned at the latest.
            if (input == null || --retries < 1) return result;
        }
    }
}
