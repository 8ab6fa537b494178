/*
 * Holds the reinvestment details attached to an order, and is Serializable so it can travel inside
 * a serialized OrderItemBean. OrderItemBean keeps it in reinvest_info, which Room stores through
 * ReinvestInfoConverter instead of as separate columns. OrderItemBean.isReinvestOrder reads only
 * reinvest_id from it and ignores the reinvest_order flag. The other values are plain strings and
 * a long time value, with no checks or derived results of their own.
 */
package com.dornebex.mark.api_invest.model;

import java.io.Serializable;

public class OrderReinvestInfoBean implements Serializable {
    private String config_id;
    private String current_amount;
    private String current_order;
    private String current_striking_price;
    private String diff_price;
    private String origin_amount;
    /**
     * A non-empty reinvest_id is what makes OrderItemBean.isReinvestOrder return true.
     */
    private String reinvest_id;
    private String reinvest_open_status;
    /**
     * Stored and exposed through isReinvest_order, but OrderItemBean's reinvest check does not use
     * it.
     */
    private boolean reinvest_order;
    private String reinvest_status;
    private long reinvest_time;

    public String getConfig_id() {
        return config_id;
    }

    public String getCurrent_amount() {
        return current_amount;
    }

    public String getCurrent_order() {
        return current_order;
    }

    public String getCurrent_striking_price() {
        return current_striking_price;
    }

    public String getDiff_price() {
        return diff_price;
    }

    public String getOrigin_amount() {
        return origin_amount;
    }

    public String getReinvest_id() {
        return reinvest_id;
    }

    public String getReinvest_open_status() {
        return reinvest_open_status;
    }

    public String getReinvest_status() {
        return reinvest_status;
    }

    public long getReinvest_time() {
        return reinvest_time;
    }

    public boolean isReinvest_order() {
        return reinvest_order;
    }

    public void setConfig_id(String config_id) {
        this.config_id = config_id;
    }

    public void setCurrent_amount(String current_amount) {
        this.current_amount = current_amount;
    }

    public void setCurrent_order(String current_order) {
        this.current_order = current_order;
    }

    public void setCurrent_striking_price(String current_striking_price) {
        this.current_striking_price = current_striking_price;
    }

    public void setDiff_price(String diff_price) {
        this.diff_price = diff_price;
    }

    public void setOrigin_amount(String origin_amount) {
        this.origin_amount = origin_amount;
    }

    public void setReinvest_id(String reinvest_id) {
        this.reinvest_id = reinvest_id;
    }

    public void setReinvest_open_status(String reinvest_open_status) {
        this.reinvest_open_status = reinvest_open_status;
    }

    public void setReinvest_order(boolean reinvest_order) {
        this.reinvest_order = reinvest_order;
    }

    public void setReinvest_status(String reinvest_status) {
        this.reinvest_status = reinvest_status;
    }

    public void setReinvest_time(long reinvest_time) {
        this.reinvest_time = reinvest_time;
    }
}
