/*
 * Pairs an integer event kind with an optional string payload, giving connection events and
 * received data one carrier; the kind is a plain int with no check against WSEventType.
 */
package com.dornebex.mark.model_ws.model;

public class WSEventBean extends WSBaseBean{

    private int eventType;
    private String dataStr;

    public WSEventBean(int eventType, String dataStr) {
        this.eventType = eventType;
        this.dataStr = dataStr;
    }

    public String getDataStr() {
        return dataStr;
    }

    public int getEventType() {
        return eventType;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
