/*
 * Describes one reinvest level with its id, order amount bounds, yearly rate, risk level and price
 * difference, all held as strings.
 */
package com.dornebex.mark.model_invest.model;

import java.io.Serializable;

public class ReinvestLevelBean implements Serializable {
    /**
     * diff_price : 20
     * id : 3
     * max_order_amount : 10000
     * min_order_amount : 100
     * risk_level : 1
     * year_rate : 0.01
     */
    private String diff_price;
    private String id;
    /**
     * Both bounds are strings such as 100 and 10000. Compared as text, 10000 sorts before 9, so
     * parse them before checking an amount against the range.
     */
    private String max_order_amount;
    private String min_order_amount;
    private String risk_level;
    /**
     * Held as text like 0.01; nothing here converts or formats it.
     */
    private String year_rate;

    public String getDiff_price() {
        return diff_price;
    }

    public void setDiff_price(String diff_price) {
        this.diff_price = diff_price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMax_order_amount() {
        return max_order_amount;
    }

    public void setMax_order_amount(String max_order_amount) {
        this.max_order_amount = max_order_amount;
    }

    public String getMin_order_amount() {
        return min_order_amount;
    }

    public void setMin_order_amount(String min_order_amount) {
        this.min_order_amount = min_order_amount;
    }

    public String getRisk_level() {
        return risk_level;
    }

    public void setRisk_level(String risk_level) {
        this.risk_level = risk_level;
    }

    public String getYear_rate() {
        return year_rate;
    }

    public void setYear_rate(String year_rate) {
        this.year_rate = year_rate;
    }
}
