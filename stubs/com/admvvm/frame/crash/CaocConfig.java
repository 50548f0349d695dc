// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import com.admvvm.frame.utils.FrameConfig;

/**
 * Crash restart: an uncaught exception on the main thread starts restartActivity in a new task and ends the
 * process. A second crash within minTimeBetweenCrashesMs goes to the previous handler instead, so a crash at
 * start cannot loop. This replacement has no error page: the error page's options are accepted and not used.
 */
public class CaocConfig {
    public static final int BACKGROUND_MODE_SILENT = 0;

    public static class Builder {
        private boolean enabled = true;
        private int minTimeBetweenCrashesMs = 3000;
        private Class<? extends Activity> restartActivity;

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int mode) {
            return this;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean show) {
            return this;
        }

        public Builder showRestartButton(boolean show) {
            return this;
        }

        public Builder trackActivities(boolean track) {
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int ms) {
            minTimeBetweenCrashesMs = ms;
            return this;
        }

        public Builder errorDrawable(int resId) {
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> activity) {
            restartActivity = activity;
            return this;
        }

        public void apply() {
            if (!enabled || restartActivity == null) return;
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Class<? extends Activity> restart = restartActivity;
            int minTime = minTimeBetweenCrashesMs;
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                Context context = FrameConfig.getContext();
                SharedPreferences sp = context.getSharedPreferences("frame_crash", Context.MODE_PRIVATE);
                long now = System.currentTimeMillis();
                if (thread != Looper.getMainLooper().getThread() || now - sp.getLong("last", 0) < minTime) {
                    if (previous != null) previous.uncaughtException(thread, e);
                    return;
                }
                sp.edit().putLong("last", now).commit();
                Log.e("CaocConfig", "crash, restarting " + restart.getName(), e);
                context.startActivity(new Intent(context, restart)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                Process.killProcess(Process.myPid());
                System.exit(10);
            });
        }
    }
}
