/*
 * Builds the request parameter map for an order query and leaves out any filter that is not set.
 * Callers fill the public fields, either directly or through the setters, and then call getParams.
 * Only order_id, pair, status, start_time and end_time can appear as keys in that map.
 */
package com.dornebex.mark.finance.model.request;

import android.text.TextUtils;

import com.dornebex.mark.base.model.BaseRequestBean;

import java.util.HashMap;
import java.util.Map;

public class QueryOrderRequestBean extends BaseRequestBean {
    public long end_time;
    public int limit;
    public int offset;
    public String order_id;
    public String pair;
    public long start_time;
    public String status;

    public long getEnd_time() {
        return this.end_time;
    }

    public int getLimit() {
        return this.limit;
    }

    public int getOffset() {
        return this.offset;
    }

    public String getOrder_id() {
        return this.order_id;
    }

    public String getPair() {
        return this.pair;
    }

    @Override
    public Map<String, Object> getParams() {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(this.order_id)) {
            hashMap.put("order_id", this.order_id);
        }
        if (!TextUtils.isEmpty(this.pair)) {
            hashMap.put("pair", this.pair);
        }
        if (!TextUtils.isEmpty(this.status)) {
            hashMap.put("status", this.status);
        }
        if (this.start_time > 0) {
            // Long.valueOf boxes the primitive, so the map holds a Long rather than a string for
            // each time value.
            hashMap.put("start_time", Long.valueOf(this.start_time));
        }
        if (this.end_time > 0) {
            hashMap.put("end_time", Long.valueOf(this.end_time));
        }
        return hashMap;
    }

    public long getStart_time() {
        return this.start_time;
    }

    public String getStatus() {
        return this.status;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPair(String pair) {
        this.pair = pair;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
