/*
 * Collects the fields of a purchase request and turns them into a parameter map through getParams.
 * Only pid, qty and amount are always put in that map, plus reinvest_config_id when it is
 * non-empty; the other fields are reachable only through their getters.
 */
package com.dornebex.mark.model_invest.model;

import android.text.TextUtils;

import com.dornebex.frame.BaseRequestBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Filename:     PurchaseRequestBean.java
 */
public class PurchaseRequestBean extends BaseRequestBean {
    private String pay_currency;// 支付币种
    private String pid;// 产品 ID
    private String qty;// 认购数量 ; 现货,期货,话语期权为认购份额的数量，如 1.0，小数最多8位
    private String amount;// 认购金额。杠杆(现货)产品(L2)的认购金额, 8 位小数
    private String price_id;// 现货杠杆,期货是确定价格bid_px ,ask_px; FCN没有这个字段
    private String exp_id;// 该产品的唯一 ID。话语期权中有此字段

    /**
     * The setter keeps the caller's array itself and the getter returns that same array, so a
     * change made on either side is seen by both.
     */
    private String[] coupon_records;// 此次订单所使用的优惠券 ID 列表

    private String reinvest_config_id;//再投档位ID

    public String getReinvest_config_id() {
        return reinvest_config_id;
    }

    public void setReinvest_config_id(String reinvest_config_id) {
        this.reinvest_config_id = reinvest_config_id;
    }

    public String getPay_currency() {
        return pay_currency;
    }

    public void setPay_currency(String pay_currency) {
        this.pay_currency = pay_currency;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPrice_id() {
        return price_id;
    }

    public void setPrice_id(String price_id) {
        this.price_id = price_id;
    }

    public String getExp_id() {
        return exp_id;
    }

    public void setExp_id(String exp_id) {
        this.exp_id = exp_id;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String[] getCoupon_records() {
        return coupon_records;
    }

    public void setCoupon_records(String[] coupon_records) {
        this.coupon_records = coupon_records;
    }

    @Override
    public Map<String, Object> getParams() {
        // Each call builds a fresh HashMap; pid, qty and amount are put even when null, which
        // leaves a key with a null value.
        Map<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        params.put("qty", qty);
        params.put("amount", amount);
        // TextUtils.isEmpty is true for both null and an empty string, so either leaves the key
        // out, while a value of 3 gives reinvest_config_id=3.
        if(!TextUtils.isEmpty(reinvest_config_id)){
            params.put("reinvest_config_id", reinvest_config_id);
        }
        return params;
    }
}
