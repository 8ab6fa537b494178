/*
 * Request bean for a fund flow record query with seven optional string filters, among them tx_type
 * and offset and limit for paging; getParams includes only the filters that are non-empty.
 */
package com.dornebex.mark.wallet.model.request;

import android.text.TextUtils;

import com.dornebex.frame.BaseRequestBean;

import java.util.HashMap;
import java.util.Map;

public class FundFlowRecordRequestBean extends BaseRequestBean {
    public String tx_hash;
    public String start_time;
    public String end_time;
    public String currency;
    public String tx_type;
    public String offset;
    public String limit;

    public String getCurrency() {
        return currency;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getLimit() {
        return limit;
    }

    public String getOffset() {
        return offset;
    }

    /**
     * Builds a new HashMap on each call and adds a filter only when TextUtils.isEmpty reports it
     * neither null nor "". Example: start_time "100", end_time "" and offset "0" give start_time
     * and offset, since "0" is a non-empty string. The order of the puts is not kept, as HashMap
     * has no ordering, and no lang entry is added. Unlike the detail bean there is no type or
     * serial_number key; tx_type is used instead.
     */
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(tx_hash)) {
            map.put("tx_hash", tx_hash);
        }
        if (!TextUtils.isEmpty(start_time)) {
            map.put("start_time", start_time);
        }
        if (!TextUtils.isEmpty(end_time)) {
            map.put("end_time", end_time);
        }
        if (!TextUtils.isEmpty(currency)) {
            map.put("currency", currency);
        }
        if (!TextUtils.isEmpty(tx_type)) {
            map.put("tx_type", tx_type);
        }
        if (!TextUtils.isEmpty(offset)) {
            map.put("offset", offset);
        }
        if (!TextUtils.isEmpty(limit)) {
            map.put("limit", limit);
        }
        return map;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTx_hash() {
        return tx_hash;
    }

    public String getTx_type() {
        return tx_type;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTx_hash(String tx_hash) {
        this.tx_hash = tx_hash;
    }

    public void setTx_type(String tx_type) {
        this.tx_type = tx_type;
    }
}
