/*
 * Turns accelerometer readings into shake events: on a shake it vibrates for 100 ms and calls the
 * registered OnShakeListener. The constructor registers the listener at once through start, and
 * stop unregisters it. Readings are taken at most every 70 ms, and after a shake further shakes
 * are ignored for 3000 ms. setOnShakeListener must be called before a shake is detected, since
 * onShake is called on the field directly.
 */
package com.elritec.app.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

public class ShakeListener implements SensorEventListener {
    private static final int SPEED_THRESHOLD = 3000;
    private static final int UPDATE_INTERVAL_TIME = 70;
    private Context context;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private OnShakeListener shakeListener;
    private long lastUpdateTime = 0;
    private float lastX;
    private float lastY;
    private float lastZ;
    private long lastShakeTime = 0;

    public ShakeListener(Context context) {
        this.context = context;
        start();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        long timeInterval = (currentTime - lastUpdateTime);
        // Readings that arrive too soon are dropped without updating lastX/Y/Z, so the next delta
        // spans the whole interval. On the first reading lastUpdateTime is 0, so the interval is
        // the full clock value and the speed comes out near zero.
        if (timeInterval < UPDATE_INTERVAL_TIME) {
            return;
        }
        lastUpdateTime = currentTime;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;

        // The last values are stored even during the cooldown below, so the first check after the
        // cooldown compares consecutive samples.
        lastX = x;
        lastY = y;
        lastZ = z;

        // This is a cooldown: within 3000 ms of the last detected shake, no new shake is reported.
        if(currentTime - lastShakeTime < 3000){
            return;
        }

        // Movement is scaled by the time elapsed: a change of magnitude 21 over 70 ms gives
        // 21/70*10000 = 3000, which just meets the threshold, while a change of 2.1 gives 300.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000;
        if (speed >= SPEED_THRESHOLD) {
            lastShakeTime =currentTime;
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(100);
            shakeListener.onShake();
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 摇动监听器
     */
    public interface OnShakeListener{
        void onShake();
    }

    /**
     * 设置摇动后的回调
     */
    public void setOnShakeListener(OnShakeListener onShakeListener){
        this.shakeListener = onShakeListener;
    }

    public void start() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if(sensorManager != null){
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if(accelerometer != null){
            // SENSOR_DELAY_GAME requests a fairly fast update rate; the 70 ms gate above throttles
            // it.
            sensorManager.registerListener(this,accelerometer,SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }
}
