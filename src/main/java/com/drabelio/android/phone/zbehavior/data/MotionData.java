/*
 * Holds one recorded touch event: its masked action, its event time, and per-pointer lists of x,y
 * pairs, sizes and pressures. The lists are filled by index, so entry i of each list belongs to
 * the same pointer. They start empty and are filled through the references the getters return, as
 * recordMotion does.
 */
package com.drabelio.android.phone.zbehavior.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 触屏轨迹数据实体类，收集手势事件信息
 */
public class MotionData extends CollectData {
    private int           action;    //motionEvent上的动作
    private List<List<Float>> coordinate = new ArrayList<>(); //dispatchTouchEvent上的x，y坐标信息
    private List<Float>       pressure   = new ArrayList<>();//每次事件压力; 请注意，这并不等同于事件的力或整体大小（尽管它是该方面的可能线索）。
    private List<Float>       size       = new ArrayList<>();//事件的尺寸; 这表示接触设备的表面覆盖范围，并且即使报告的增加也可能与报告的压力相对应。
    /**
     * Boxed, so it stays null until set; recordMotion passes a long that autoboxes.
     */
    private Long              eventTime; //事件接收到的时间戳

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public List<List<Float>> getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(List<List<Float>> coordinate) {
        this.coordinate = coordinate;
    }

    public List<Float> getSize() {
        return size;
    }

    public void setSize(List<Float> size) {
        this.size = size;
    }

    public List<Float> getPressure() {
        return pressure;
    }

    public void setPressure(List<Float> pressure) {
        this.pressure = pressure;
    }

    public Long getEventTime() {
        return eventTime;
    }

    public void setEventTime(Long eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public String toString() {
        return "MotionData{" +
                "action=" + action +
                ", coordinate=" + coordinate +
                ", pressure=" + pressure +
                ", size=" + size +
                ", eventTime"+eventTime+
                '}';
    }
}
