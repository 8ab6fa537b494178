/*
 * Tracks the latest ambient light reading from the device's light sensor. The caller calls
 * register to start updates and unregister to stop them. While registered, the system delivers
 * events to onSensorChanged, and getLightValue returns the last stored value. Both methods are
 * synchronized because sensor callbacks write the reading while other threads read it.
 */
package com.jallelor.sdk.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class CaptureOverlay implements SensorEventListener {
    private final Sensor lightSensor;
    private final SensorManager sensorManager;
    /**
     * -1 means no reading has arrived yet; it stays until the first event after register.
     */
    private float lightValue = -1;

    public CaptureOverlay(Context context) throws SensorUnavailableException {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        if (sensorManager == null) throw new SensorUnavailableException();
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
    }

    public void unregister() {
        sensorManager.unregisterListener(this, lightSensor);
    }

    public void register() {
        sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public synchronized float getLightValue() {
        return lightValue;
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        // For a light sensor, the first value is the illuminance in lux.
        lightValue = event.values[0];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
