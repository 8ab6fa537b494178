package zbehavior.internal.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.drabelio.android.phone.zbehavior.data.SensorData;
import com.drabelio.android.phone.zbehavior.sensor.SensorCollectors;

/**
 * Listens to one of the device's sensors during a behaviour check and keeps its latest reading.
 * A device without the sensor gives no readings.
 */
public class ResponseFragments implements SensorEventListener {
    private final SensorManager sensorManager;
    private final SensorCollectors.SensorType type;
    private SensorData data;

    public ResponseFragments(SensorManager sensorManager, SensorCollectors.SensorType type) {
        this.sensorManager = sensorManager;
        this.type = type;
        Sensor sensor = sensorManager.getDefaultSensor(type.getmSensorType());
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public int getSensorType() {
        return type.getmSensorType();
    }

    /** The latest reading, or null before the first. */
    public synchronized SensorData getData() {
        return data;
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    public synchronized void release() {
        stop();
        data = null;
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        SensorData reading = new SensorData();
        reading.setX(event.values[0]);
        reading.setY(event.values.length > 1 ? event.values[1] : 0);
        reading.setZ(event.values.length > 2 ? event.values[2] : 0);
        reading.behavior = type.getSensorName();
        reading.timestamp = System.currentTimeMillis();
        data = reading;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
