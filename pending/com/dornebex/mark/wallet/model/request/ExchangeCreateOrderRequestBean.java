/*
 * Request bean for an exchange order: the caller sets amount, a business order id, pair, price_id
 * and side, while pay_type, kind and stype start with fixed string defaults. getParams returns
 * null, so the values are held only in the public fields and accessors.
 */
package com.dornebex.mark.wallet.model.request;

import com.dornebex.frame.BaseRequestBean;

import java.util.Map;

public class ExchangeCreateOrderRequestBean extends BaseRequestBean {
    public String amount;
    public String business_order_id;
    /*
    交易对ID
     */
    public String pair;
    /*
    价格ID
     */
    public String price_id;
    /*
    交易方向 ：buy买，sell卖
     */
    public String side;
    /**
     * pay_type starts as "0" and kind and stype as "2"; they are sent unchanged unless the
     * matching setter is called, so a caller needing other values must override them explicitly.
     */
    public String pay_type = "0";
    //交易类型
    public String kind = "2";
    public String stype = "2";

    public String getAmount() {
        return amount;
    }

    public String getBusiness_order_id() {
        return business_order_id;
    }

    public String getKind() {
        return kind;
    }

    public String getPair() {
        return pair;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPrice_id() {
        return price_id;
    }

    public String getSide() {
        return side;
    }

    public String getStype() {
        return stype;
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

    /**
     * Returns null rather than a map of the eight fields.
     */
    @Override
    public Map<String, Object> getParams() {
        return null;
    }
}
