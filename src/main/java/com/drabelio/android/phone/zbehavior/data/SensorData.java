/*
 * Holds one sensor reading (x, y and z values, the sensor's name in behavior, an optional vector
 * and a timestamp) and flattens it for upload into a four-element JSON array.
 */
package com.drabelio.android.phone.zbehavior.data;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.drabelio.android.phone.zbehavior.sensor.SensorCollectors;

import app.page.metrics.MathUtils;

/**
 * 传感器数据实体类，收集X，Y，Z轴的传感器返回值
 */
public class SensorData extends CollectData {
    private float  x;//x轴的传感器返回值
    private float  y;//y轴的传感器返回值
    private float  z;//z轴的传感器返回值
    private float[] vector;//传感器的轴向量
    /**
     * Public as well as exposed through getters; generateSensorIndex compares it with sensor
     * names.
     */
    public  String       behavior;//传感器的行为方式
    public  Long         timestamp;//传感器数据记录的时间戳


    @Override
    public JSONArray flatData() {
        JSONArray array = new JSONArray();
        array.add(generateSensorIndex());
        array.add(MathUtils.roundTo(x, 8));
        array.add(MathUtils.roundTo(y, 8));
        array.add(MathUtils.roundTo(z, 8));
        return array;
    }

    /**
     * Compares behavior with the names from SensorCollectors.SensorType: magnetic gives 1,
     * gyroscope gives 2, and any other name, or null, gives 0. TextUtils.equals accepts null.
     */
    private int generateSensorIndex() {
        if(TextUtils.equals(SensorCollectors.SensorType.MAGNETIC.getSensorName(),behavior)){
            return 1;
        }else if(TextUtils.equals(SensorCollectors.SensorType.GYROSCOPE.getSensorName(),behavior)){
            return 2;
        }else {
            return 0;
        }
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getZ() {
        return z;
    }

    public void setZ(float z) {
        this.z = z;
    }

    public float[] getVector() {
        return vector;
    }

    public void setVector(float[] vector) {
        this.vector = vector;
    }

    public String getBehavior() {
        return behavior;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "SensorData{" +
                "x=" + x +
                ", y=" + y +
                ", z=" + z +
                ", vector=" + vector +
                ", behavior=" + getBehavior() +
                ", timestamp=" + getTimestamp() +
                '}';
    }
}
