/*
 * Keeps one ResponseFragments holder per entry in sensorTypes, each built from the system
 * SensorManager. Construction runs initSensors. collectData then gathers every holder's current
 * SensorData, and findSensor looks up a holder by type. stopAll stops every holder and empties the
 * list, so collectData returns an empty list until initSensors runs again. releaseAll releases the
 * holders but keeps them listed.
 */
package com.drabelio.android.phone.zbehavior.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.drabelio.android.phone.zbehavior.data.SensorData;

import java.util.ArrayList;
import java.util.List;

import zbehavior.internal.sensor.ResponseFragments;

/**
 * @desp 传感器收集器
 **/
public class SensorCollectors {

    /**
     * Pairs an Android Sensor type constant with a display name.
     */
    public enum SensorType {
        ACCELEROMETER(Sensor.TYPE_ACCELEROMETER, "Acceleration"),
        GYROSCOPE(Sensor.TYPE_GYROSCOPE, "Gyroscope"),
        MAGNETIC(Sensor.TYPE_MAGNETIC_FIELD, "Magnetic");

        private int mSensorType;
        private String mSensorName;

        SensorType(int sensorType, String sensorName) {
            this.mSensorName = sensorName;
            this.mSensorType = sensorType;
        }

        public String getSensorName() {
            return mSensorName;
        }

        public int getmSensorType() {
            return mSensorType;
        }
    }

    public final List<ResponseFragments> sensors = new ArrayList<>();
    /**
     * Holders are created in this array's order, so collected data comes out as accelerometer,
     * magnetic, gyroscope, which differs from the enum's declaration order.
     */
    public SensorType[] sensorTypes = new SensorType[]{
        SensorType.ACCELEROMETER,
        SensorType.MAGNETIC,
        SensorType.GYROSCOPE,
    };

    public SensorCollectors(Context context) {
        initSensors(context);
    }

    public void stopAll() {
        for(ResponseFragments sensor : sensors) {
            sensor.stop();
        }
        sensors.clear();
    }

    /**
     * Always returns a new list, never null. Holders that are null or return null data are
     * skipped, so the result can have fewer entries than sensors.
     */
    public List<SensorData> collectData() {
        List<SensorData> sensorDataList = new ArrayList<>();
        if(sensors != null) {
            for(ResponseFragments holder : sensors) {
                if(holder != null){
                    SensorData data = holder.getData();
                    if(data != null) {
                        sensorDataList.add(data);
                    }
                }
            }
        }
        return sensorDataList;
    }

    /**
     * Returns the first holder whose type matches, or null if none does, including after stopAll
     * has emptied the list.
     */
    public ResponseFragments findSensor(int sensorType) {
        for(ResponseFragments holder : sensors) {
            if(holder != null && holder.getSensorType() == sensorType) {
                return holder;
            }
        }
        return null;
    }

    public void initSensors(Context context) {
        // A null context returns before the clear, leaving any existing holders in place.
        if(context == null) {
            return;
        }

        try {
            // Clearing first means repeated calls rebuild the list instead of adding duplicate
            // holders.
            sensors.clear();

            SensorManager sensorManger = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
            for (SensorType type : sensorTypes) {
                sensors.add(new ResponseFragments(sensorManger, type));
            }

        }catch (Exception e) {
            e.toString();
        }
    }

    /**
     * The list is not cleared here, so findSensor and collectData still reach the released
     * holders.
     */
    public void releaseAll() {
        for(ResponseFragments sensor : sensors) {
            sensor.release();
        }
    }
}
