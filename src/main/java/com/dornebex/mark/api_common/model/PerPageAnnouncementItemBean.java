/*
 * Room table row holding one announcement, built through the no-arg constructor and setters. The
 * String id is the primary key and is not generated, so each caller must supply it. ctime, mtime
 * and jumpType read as 0 until they are set.
 */
package com.dornebex.mark.api_common.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class PerPageAnnouncementItemBean implements Serializable {

    private String type;

    private String position;

    /**
     * The creation and modification times are plain longs with no unit enforced; an unset one
     * reads as 0.
     */
    private long ctime;

    /**
     * Room maps this to a NOT NULL key column, so inserting a row whose id is null fails, and a
     * second row with an existing id collides on the key.
     */
    @NonNull
    @PrimaryKey
    private String id;

    private String content;

    private String describe;

    private String status;

    private long mtime;

    private String exchange;

    private String jumpUrl;

    /**
     * This is an int, so an unset jump type reads as 0 rather than null, unlike jumpUrl.
     */
    private int jumpType;

    public PerPageAnnouncementItemBean() {
    }

    public String getContent() {
        return content;
    }

    public long getCtime() {
        return ctime;
    }

    public String getDescribe() {
        return describe;
    }

    public String getExchange() {
        return exchange;
    }

    public String getId() {
        return id;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public long getMtime() {
        return mtime;
    }

    public String getPosition() {
        return position;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMtime(long mtime) {
        this.mtime = mtime;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
