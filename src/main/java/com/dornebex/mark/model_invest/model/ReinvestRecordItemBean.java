/*
 * Describes one reinvest record: its amounts and earnings as strings, its start and close dates as
 * longs, and its status fields. It is Serializable, so it can be put in a Bundle. It serves both
 * as a list element in ReinvestRecordListBean and as the info of ReinvestRecordDetailBean.
 */
package com.dornebex.mark.model_invest.model;

import java.io.Serializable;

public class ReinvestRecordItemBean implements Serializable {

    /**
     * total_earning : 0.02
     * settle_amount : 5
     * close_date : 1526193000
     * order_count : 1/1
     * origin_amount : 5
     * id : 2
     * settle_currency : USDT
     * currency : USDT
     * current_amount : 5.02
     * start_date : 1526193000
     * num : REI000002
     * status: Ongoing
     */

    private String total_earning;
    private String settle_amount;
    /**
     * A long like start_date; in the sample both hold 1526193000.
     */
    private long close_date;
    /**
     * Text such as 1/1, not a number; parsing the whole value as an integer would fail, so split
     * it on the slash to get its two parts.
     */
    private String order_count;
    private String origin_amount;
    private String current_striking_price;
    private String id;
    private String settle_currency;
    private String currency;
    /**
     * Stored as received. In the sample, 5.02 equals origin_amount 5 plus total_earning 0.02, but
     * nothing here computes or keeps that sum.
     */
    private String current_amount;
    private long start_date;
    /**
     * A code such as REI000002, distinct from id, which is 2 in the same sample; do not use one in
     * place of the other.
     */
    private String num;
    private String status;
    /**
     * Separate from status; both are plain strings, and nothing here relates them.
     */
    private String open_status;

    public String getOpen_status() {
        return open_status;
    }

    public void setOpen_status(String open_status) {
        this.open_status = open_status;
    }

    /**
     * An ordinary field even though it is declared after the open_status accessors; it is 0 on a
     * new instance until set.
     */
    private long current_order_time;

    public String getTotal_earning() {
        return total_earning;
    }

    public void setTotal_earning(String total_earning) {
        this.total_earning = total_earning;
    }

    public String getSettle_amount() {
        return settle_amount;
    }

    public void setSettle_amount(String settle_amount) {
        this.settle_amount = settle_amount;
    }

    public long getClose_date() {
        return close_date;
    }

    public void setClose_date(long close_date) {
        this.close_date = close_date;
    }

    public String getOrder_count() {
        return order_count;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public String getOrigin_amount() {
        return origin_amount;
    }

    public void setOrigin_amount(String origin_amount) {
        this.origin_amount = origin_amount;
    }

    public String getCurrent_striking_price() {
        return current_striking_price;
    }

    public void setCurrent_striking_price(String current_striking_price) {
        this.current_striking_price = current_striking_price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSettle_currency() {
        return settle_currency;
    }

    public void setSettle_currency(String settle_currency) {
        this.settle_currency = settle_currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrent_amount() {
        return current_amount;
    }

    public void setCurrent_amount(String current_amount) {
        this.current_amount = current_amount;
    }

    public long getStart_date() {
        return start_date;
    }

    public void setStart_date(long start_date) {
        this.start_date = start_date;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCurrent_order_time() {
        return current_order_time;
    }

    public void setCurrent_order_time(long current_order_time) {
        this.current_order_time = current_order_time;
    }
}
