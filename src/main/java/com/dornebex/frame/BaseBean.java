package com.dornebex.frame;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Envelope of a backend answer without a typed data field; beans that carry their own fields
 * extend it. BaseCallback reads code, message, msg and httpCode.
 */
public class BaseBean implements Serializable {
    public transient PageBean paging; // transient: the list beans declare their own paging, which Gson reads
    public int httpCode = 200;
    public String message;
    public boolean success;
    public int code;
    public String msg;

    public Boolean isSuccess() {
        return code == 0;
    }

    public String getShowMsg() {
        if (!TextUtils.isEmpty(message)) {
            return message;
        } else if (!TextUtils.isEmpty(msg)) {
            return msg;
        }
        return "";
    }
}
