package com.dornebex.mark.model_ws.model;

/**
 * A subscribe or unsubscribe request to the exchange socket: the method, the event (channel) with
 * its plan id or symbols, and the user's id and token. toString gives the JSON that is sent.
 */
public class MarkSubscribeBean extends WSBaseBean {
    private String method;
    private String event;
    private long timestamp;
    private int uid;
    private String token;
    private String planId;
    private DataBean data;

    public String getMethod() { return method; }

    public void setMethod(String method) { this.method = method; }

    public String getEvent() { return event; }

    public void setEvent(String event) { this.event = event; }

    public long getTimestamp() { return timestamp; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    public int getUid() { return uid; }

    public void setUid(int uid) { this.uid = uid; }

    public String getToken() { return token; }

    public void setToken(String token) { this.token = token; }

    public String getPlanId() { return planId; }

    public void setPlanId(String planId) { this.planId = planId; }

    public DataBean getData() { return data; }

    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        public String symbols;
    }
}
