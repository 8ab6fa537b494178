package com.dornebex.mark.api_trade.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ExchangeRecordItemBean {

    private String amount;
    private String base;
    private String business_order_id; //订单id
    /**
     * ch_status, clear_status, service_type, settle_account_type and side are ints and read 0 when
     * absent, whereas status is a String.
     */
    private int ch_status;
    private int clear_status;
    private String client_price;
    private long complete_time;//订单完成时间
    private long create_time;//订单创时间
    private String cs;
    private String err_code;
    /**
     * Filled values are stored separately from price and qty; this class does not derive one from
     * the other.
     */
    private String filled_cash;
    private String filled_price;
    private String filled_qty;
    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns a new key, so a
     * fresh record needs no setId call.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int is_canceling;
    private String order_id;
    private String pair;
    private String price;
    private String price_id;
    private String qty;
    private String quote;
    private int service_type;
    private int settle_account_type;
    private int side;
    private String status;

    public String getAmount() {
        return amount;
    }

    public String getBase() {
        return base;
    }

    public String getBusiness_order_id() {
        return business_order_id;
    }

    public int getCh_status() {
        return ch_status;
    }

    public int getClear_status() {
        return clear_status;
    }

    public String getClient_price() {
        return client_price;
    }

    /**
     * Returns 0 when the completion time was never set, since the field is a primitive long.
     */
    public long getComplete_time() {
        return complete_time;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getCs() {
        return cs;
    }

    public String getErr_code() {
        return err_code;
    }

    public String getFilled_cash() {
        return filled_cash;
    }

    public String getFilled_price() {
        return filled_price;
    }

    public String getFilled_qty() {
        return filled_qty;
    }

    public int getId() {
        return id;
    }

    /**
     * True only when is_canceling is exactly 1; 0, 2 or any other value reads as false.
     */
    public boolean isCanceling() {
        return is_canceling == 1;
    }

    /**
     * Returns the raw value, so callers can see codes other than 0 and 1 that isCanceling folds
     * into false.
     */
    public int getIs_canceling() {
        return is_canceling;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPair() {
        return pair;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_id() {
        return price_id;
    }

    public String getQty() {
        return qty;
    }

    public String getQuote() {
        return quote;
    }

    public int getService_type() {
        return service_type;
    }

    public int getSettle_account_type() {
        return settle_account_type;
    }

    /**
     * Returns the raw side code; no names for its values are defined here.
     */
    public int getSide() {
        return side;
    }

    public String getStatus() {
        return status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setBusiness_order_id(String business_order_id) {
        this.business_order_id = business_order_id;
    }

    public void setCh_status(int ch_status) {
        this.ch_status = ch_status;
    }

    public void setClear_status(int clear_status) {
        this.clear_status = clear_status;
    }

    public void setClient_price(String client_price) {
        this.client_price = client_price;
    }

    public void setComplete_time(long complete_time) {
        this.complete_time = complete_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public void setErr_code(String err_code) {
        this.err_code = err_code;
    }

    public void setFilled_cash(String filled_cash) {
        this.filled_cash = filled_cash;
    }

    public void setFilled_price(String filled_price) {
        this.filled_price = filled_price;
    }

    public void setFilled_qty(String filled_qty) {
        this.filled_qty = filled_qty;
    }

    /**
     * Setting a nonzero id before insert makes Room use that key instead of generating one.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Any int is stored; only 1 makes isCanceling return true.
     */
    public void setIs_canceling(int is_canceling) {
        this.is_canceling = is_canceling;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPair(String pair) {
        this.pair = pair;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_id(String price_id) {
        this.price_id = price_id;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public void setSettle_account_type(int settle_account_type) {
        this.settle_account_type = settle_account_type;
    }

    public void setSide(int side) {
        this.side = side;
    }

    /**
     * status is free text, so any string, including null, is accepted.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
