/*
 * Tracks whether the device screen is on and passes each change to listeners keyed by View. The
 * first call to isScreenOn or registerView reads the current state from PowerManager and registers
 * one shared receiver for screen-on and screen-off broadcasts on the application context.
 * Broadcasts then update the cached screenOn flag and notify every listener in viewListeners.
 */
package com.ralrero.iab.vast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.WeakHashMap;

public class ScreenStateMonitor {

    public interface ScreenStateListener {
        void onScreenStateChanged(boolean isScreenOn);
    }

    /**
     * The map holds only weak references to its View keys, so an entry can drop out once its View
     * is otherwise unreachable.
     */
    @VisibleForTesting
    static final WeakHashMap<View, ScreenStateListener> viewListeners = new WeakHashMap<>();
    private static final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            synchronized (ScreenStateMonitor.class) {
                // Any action other than ACTION_SCREEN_ON, which with this filter means
                // ACTION_SCREEN_OFF, sets the state to false.
                screenOn = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
            }
            synchronized (viewListeners) {
                for (ScreenStateListener listener : viewListeners.values()) {
                    listener.onScreenStateChanged(screenOn);
                }
            }
        }
    };
    private static final IntentFilter screenFilter;
    private static boolean screenOn;

    static {
        screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
    }

    private static boolean receiverRegistered;

    private static void registerScreenReceiver(@NonNull Context context) {
        synchronized (ScreenStateMonitor.class) {
            // The flag and the first PowerManager reading are set together under the class lock,
            // so the receiver is registered only once.
            if (!receiverRegistered) {
                final PowerManager powerManager =
                        (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                screenOn = powerManager.isScreenOn();
                context.getApplicationContext().registerReceiver(screenReceiver, screenFilter);
                receiverRegistered = true;
            }
        }
    }

    public static boolean isScreenOn(Context context) {
        registerScreenReceiver(context);
        return screenOn;
    }

    public static void unregisterView(@NonNull View view) {
        // registerView registers the receiver before it adds a view, so while the flag is false
        // the map cannot hold this view.
        if (!receiverRegistered) return;
        synchronized (viewListeners) {
            viewListeners.remove(view);
        }
    }

    public static void registerView(@NonNull View view, @NonNull ScreenStateListener listener) {
        ScreenStateMonitor.registerScreenReceiver(view.getContext());
        synchronized (viewListeners) {
            viewListeners.put(view, listener);
        }
    }
}
