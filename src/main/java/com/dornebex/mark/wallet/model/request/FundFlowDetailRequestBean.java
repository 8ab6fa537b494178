/*
 * Request bean for a filtered fund flow detail query with eight optional string filters, of which
 * getParams puts only the non-empty ones into a new map. Every field, limit and offset included,
 * is a string, so paging values are passed as text and not checked here.
 */
package com.dornebex.mark.wallet.model.request;

import android.text.TextUtils;

import com.dornebex.frame.BaseRequestBean;

import java.util.HashMap;
import java.util.Map;

public class FundFlowDetailRequestBean extends BaseRequestBean {
    public String type;
    public String serial_number;
    public String tx_hash;
    public String limit;
    public String offset;
    public String start_time;
    public String end_time;
    public String currency;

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
     * Each field is tested with TextUtils.isEmpty, which treats null and "" alike, so unset
     * filters are left out instead of sent as empty; a string of only spaces is not empty and is
     * sent. Example: with only type "1" and limit "20" set, the map holds exactly type and limit;
     * with nothing set it is empty. No lang entry is added, unlike the price and verification code
     * beans.
     */
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(serial_number)) {
            map.put("serial_number", serial_number);
        }
        if (!TextUtils.isEmpty(tx_hash)) {
            map.put("tx_hash", tx_hash);
        }
        if (!TextUtils.isEmpty(limit)) {
            map.put("limit", limit);
        }
        if (!TextUtils.isEmpty(offset)) {
            map.put("offset", offset);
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
        return map;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTx_hash() {
        return tx_hash;
    }

    public String getType() {
        return type;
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

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTx_hash(String tx_hash) {
        this.tx_hash = tx_hash;
    }

    public void setType(String type) {
        this.type = type;
    }
}
