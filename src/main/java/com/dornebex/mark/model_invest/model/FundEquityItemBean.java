/*
 * Holds one fund equity record: string values for equity, previous equity, last month rate, net
 * value before fees, id, product and status, plus two long timestamps. Every getter returns the
 * stored field as is, with no formatting, defaults or parsing.
 */
package com.dornebex.mark.model_invest.model;

public class FundEquityItemBean {
    /**
     * end_time and time are primitive longs, so an unset value reads as 0 rather than null; the
     * string fields read as null instead.
     */
    private long end_time;
    private String equity;
    private String id;
    private String last_equity;
    private String last_month_rate;
    private String nav_before_fees;
    private String product_id;
    private String status;
    private long time;

    public long getEnd_time() {
        return end_time;
    }

    public String getEquity() {
        return equity;
    }

    public String getId() {
        return id;
    }

    public String getLast_equity() {
        return last_equity;
    }

    public String getLast_month_rate() {
        return last_month_rate;
    }

    public String getNav_before_fees() {
        return nav_before_fees;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setEquity(String equity) {
        this.equity = equity;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast_equity(String last_equity) {
        this.last_equity = last_equity;
    }

    public void setLast_month_rate(String last_month_rate) {
        this.last_month_rate = last_month_rate;
    }

    public void setNav_before_fees(String nav_before_fees) {
        this.nav_before_fees = nav_before_fees;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
