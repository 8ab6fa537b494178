/*
 * Holds optional order-query filters and turns the ones that are set into a parameter map through
 * getParams. Strings count as set when non-empty, and times count as set when above zero.
 * base_currency, limit and offset have accessors, but getParams does not put them.
 */
package com.dornebex.mark.model_invest.model;

import android.text.TextUtils;

import com.dornebex.frame.BaseRequestBean;

import java.util.HashMap;
import java.util.Map;

public class QueryOrderRequestBean extends BaseRequestBean {

    private String order_id; // 可选 订单号
    private String status; // 可选 本次交易的状态,Pending/Confirm/Settled/Cancel/Fail,不填查全部
    private String pair; // 可选 交易对
    private String base_currency; // 可选 查询单个币种的订单信息 注意，期货不能用此过滤,因为单一币种下有多个产品
    private String classify; // 可选 是否显示现货杠杆相关信息 0:不显示，其余均为显示
    /**
     * Zero, the value of an unset long field, stands for no start time, and the same holds for
     * end_time.
     */
    private long start_time; // 可选 查询起始时间
    private long end_time; // 可选 查询结束时间
    private int limit; // 可选 单页结果条数
    private int offset; // 可选 上一页最后一条结果的索引，可在 paging 中得到

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setPair(String pair) {
        this.pair = pair;
    }

    public String getPair() {
        return pair;
    }

    public void setBase_currency(String base_currency) {
        this.base_currency = base_currency;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getBase_currency() {
        return base_currency;
    }

    public String getClassify() {
        return classify;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    @Override
    public Map<String, Object> getParams() {
        // A new map is built on each call, so earlier calls leave nothing behind; keys appear only
        // for filters that pass their checks.
        Map<String, Object> params = new HashMap<>();
        // isEmpty is true for null and for an empty string, so a status of "" sends no status key,
        // the same as an unset status.
        if(!TextUtils.isEmpty(order_id)){
            params.put("order_id", order_id);
        }
        if(!TextUtils.isEmpty(pair)){
            params.put("pair", pair);
        }
        if(!TextUtils.isEmpty(status)){
            params.put("status", status);
        }
        if(!TextUtils.isEmpty(classify)){
            params.put("classify", classify);
        }
        // Only positive times are sent, boxed as Long: 0 and negative values are dropped, while
        // 1568941771 goes in as is. Each bound is checked on its own, so either can be sent
        // without the other.
        if(start_time > 0){
            params.put("start_time", start_time);
        }
        if(end_time > 0){
            params.put("end_time", end_time);
        }
        return params;
    }
}
