/*
 * Room table row recording one request error: its URL, the time it occurred, the HTTP status and a
 * separate code, all passed to the constructor.
 */
package com.dornebex.mark.api_common.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class LocalErrorLogBean implements Serializable {

    /**
     * Left at 0 by the constructor; with autoGenerate, Room treats 0 as unset on insert and lets
     * SQLite assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String requestUrl;

    /**
     * Stored as a long; its unit is whatever the caller passes to the constructor.
     */
    private long occurTime;

    private String httpCode;

    private String code;

    public LocalErrorLogBean(String requestUrl, long occurTime, String httpCode, String code) {
        this.requestUrl = requestUrl;
        this.occurTime = occurTime;
        this.httpCode = httpCode;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getHttpCode() {
        return httpCode;
    }

    public int getId() {
        return id;
    }

    public long getOccurTime() {
        return occurTime;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOccurTime(long occurTime) {
        this.occurTime = occurTime;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }
}
