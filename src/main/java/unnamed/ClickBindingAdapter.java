/*
 * Each call installs a listener with its own last-run time. That listener runs the command unless
 * the command is null or the click is throttled.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Binds a view's clicks to a view model's command.
 */
public class ClickBindingAdapter {
    private static final long THROTTLE_MS = 1000;

    /**
     * With isThrottleFirst, a click within a second of the last one that ran is dropped.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            // Starting at −1000 lets the first click through, because uptimeMillis is never
            // negative.
            private long last = -THROTTLE_MS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (clickCommand == null || (isThrottleFirst && now - last < THROTTLE_MS)) {
                    return;
                }
                // Only clicks that run update last: after a run at 0 and a dropped click at 900, a
                // click at 1100 runs.
                last = now;
                clickCommand.execute();
            }
        });
    }
}
