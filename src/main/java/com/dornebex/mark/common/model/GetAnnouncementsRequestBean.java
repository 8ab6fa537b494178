package com.dornebex.mark.common.model;

import android.text.TextUtils;

import com.dornebex.frame.BaseRequestBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Query of the announcements (the home's banner messages): their status and order, in the user's
 * language.
 */
public class GetAnnouncementsRequestBean extends BaseRequestBean {
    private String status;
    private String order_by;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(status)) {
            map.put("status", status);
        }
        if (!TextUtils.isEmpty(order_by)) {
            map.put("order_by", order_by);
        }
        map.put("lang", getLang());
        return map;
    }
}
