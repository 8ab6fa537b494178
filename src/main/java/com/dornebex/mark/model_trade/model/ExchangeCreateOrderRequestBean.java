/*
 * Carries the fields for an exchange order creation request on top of BaseRequestBean, each
 * exposed by a plain getter and setter with no checks. Three string fields start with preset
 * values and user_account_kind starts at 0, so a freshly built request already has values for
 * those four before any setter runs.
 */
package com.dornebex.mark.model_trade.model;

import com.dornebex.frame.BaseRequestBean;

import java.util.Map;

public class ExchangeCreateOrderRequestBean extends BaseRequestBean {
    private String pair;
    /**
     * pay_type, kind and stype keep their preset values unless their setters replace them; nothing
     * here checks or converts what is set.
     */
    private String pay_type = "0";
    private String amount;
    private String business_order_id;
    private String side;
    private String kind = "2";
    private String stype = "2";
    private String price_id;
    /**
     * The only int field here, reading 0 when never set.
     */
    private int user_account_kind;

    @Override
    public Map<String, Object> getParams() {
        return null;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getBusiness_order_id() {
        return this.business_order_id;
    }

    public String getKind() {
        return this.kind;
    }

    public String getPair() {
        return this.pair;
    }

    public String getPay_type() {
        return this.pay_type;
    }

    public String getPrice_id() {
        return this.price_id;
    }

    public String getSide() {
        return this.side;
    }

    public String getStype() {
        return this.stype;
    }

    public int getUser_account_kind() {
        return this.user_account_kind;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBusiness_order_id(String business_order_id) {
        this.business_order_id = business_order_id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setPair(String pair) {
        this.pair = pair;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setPrice_id(String price_id) {
        this.price_id = price_id;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public void setUser_account_kind(int user_account_kind) {
        this.user_account_kind = user_account_kind;
    }
}
