/*
 * Serializable record of one finance order, with a full-argument constructor, a no-argument
 * constructor and a getter and setter per field. Most getters return the stored value.
 * getFinish_time, getSettle_time and getSettle_currency instead derive their results, so a value
 * read back can differ from the one that was set.
 */
package com.dornebex.mark.finance.model.request;

import android.text.TextUtils;

import java.io.Serializable;

public class OrderItemBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps instances serialised before a field change readable by the
     * changed class, as long as the field changes stay compatible.
     */
    public static final long serialVersionUID = 1L;
    public String base_currency;
    public int comp_status;
    public long create_time;
    public String cs;
    public String filled_amount;
    public String filled_price;
    public String filled_qty;
    public long finish_time;
    public String name;
    public String order_id;
    public int pid;
    public String price;
    public String qty;
    public String quote_currency;
    public String real_profit;
    public String settle_amount;
    public String settle_currency;
    public String settle_price;
    public long settle_time;
    public int side;
    public String status;
    public String symbol;
    public long update_time;
    public String year_profit;

    /**
     * The parameter order differs from the field declaration order, so positional callers must
     * follow this signature. For example, side comes after filled_amount here, and settle_time
     * comes last.
     */
    public OrderItemBean(String order_id, long create_time, String status, String cs, String filled_price, String filled_qty, String filled_amount, int side, String name, String qty, String price, int comp_status, int pid, long finish_time, long update_time, String real_profit, String year_profit, String symbol, String base_currency, String quote_currency, String settle_currency, String settle_price, String settle_amount, long settle_time) {
        this.order_id = order_id;
        this.create_time = create_time;
        this.status = status;
        this.cs = cs;
        this.filled_price = filled_price;
        this.filled_qty = filled_qty;
        this.filled_amount = filled_amount;
        this.side = side;
        this.name = name;
        this.qty = qty;
        this.price = price;
        this.comp_status = comp_status;
        this.pid = pid;
        this.finish_time = finish_time;
        this.update_time = update_time;
        this.real_profit = real_profit;
        this.year_profit = year_profit;
        this.symbol = symbol;
        this.base_currency = base_currency;
        this.quote_currency = quote_currency;
        this.settle_currency = settle_currency;
        this.settle_price = settle_price;
        this.settle_amount = settle_amount;
        this.settle_time = settle_time;
    }

    public String getBase_currency() {
        return this.base_currency;
    }

    public int getComp_status() {
        return this.comp_status;
    }

    public long getCreate_time() {
        return this.create_time;
    }

    public String getCs() {
        return this.cs;
    }

    public String getFilled_amount() {
        return this.filled_amount;
    }

    public String getFilled_price() {
        return this.filled_price;
    }

    public String getFilled_qty() {
        return this.filled_qty;
    }

    /**
     * Adds 1,800,000 to the stored value. After setFinish_time(1000) this returns 1801000, so a
     * value read here and passed back to the setter would grow each round trip.
     */
    public long getFinish_time() {
        return this.finish_time + 1800000;
    }

    public String getName() {
        return this.name;
    }

    public String getOrder_id() {
        return this.order_id;
    }

    public int getPid() {
        return this.pid;
    }

    public String getPrice() {
        return this.price;
    }

    public String getQty() {
        return this.qty;
    }

    public String getQuote_currency() {
        return this.quote_currency;
    }

    public String getReal_profit() {
        return this.real_profit;
    }

    public String getSettle_amount() {
        return this.settle_amount;
    }

    public String getSettle_currency() {
        // Returns "" when settle_amount is null or empty, even if a settle_currency is stored, so
        // the currency appears only alongside an amount.
        return TextUtils.isEmpty(this.settle_amount) ? "" : this.settle_currency;
    }

    public String getSettle_price() {
        return this.settle_price;
    }

    /**
     * A settle_time of 0 falls back to getFinish_time, which includes the added offset. With
     * settle_time 0 and finish_time 1000, the result is 1801000. Any non-zero value is returned
     * unchanged.
     */
    public long getSettle_time() {
        long settleTime = this.settle_time;
        return settleTime == 0 ? getFinish_time() : settleTime;
    }

    public int getSide() {
        return this.side;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public long getUpdate_time() {
        return this.update_time;
    }

    public String getYear_profit() {
        return this.year_profit;
    }

    public void setBase_currency(String base_currency) {
        this.base_currency = base_currency;
    }

    public void setComp_status(int comp_status) {
        this.comp_status = comp_status;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public void setFilled_amount(String filled_amount) {
        this.filled_amount = filled_amount;
    }

    public void setFilled_price(String filled_price) {
        this.filled_price = filled_price;
    }

    public void setFilled_qty(String filled_qty) {
        this.filled_qty = filled_qty;
    }

    /**
     * Stores the raw value. Only the getter adds the offset.
     */
    public void setFinish_time(long finish_time) {
        this.finish_time = finish_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setQuote_currency(String quote_currency) {
        this.quote_currency = quote_currency;
    }

    public void setReal_profit(String real_profit) {
        this.real_profit = real_profit;
    }

    public void setSettle_amount(String settle_amount) {
        this.settle_amount = settle_amount;
    }

    public void setSettle_currency(String settle_currency) {
        this.settle_currency = settle_currency;
    }

    public void setSettle_price(String settle_price) {
        this.settle_price = settle_price;
    }

    public void setSettle_time(long settle_time) {
        this.settle_time = settle_time;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setYear_profit(String year_profit) {
        this.year_profit = year_profit;
    }

    /**
     * The no-argument constructor leaves every reference field null and every numeric field 0.
     * With those defaults, getSettle_currency returns "" and getSettle_time returns 1800000.
     */
    public OrderItemBean() {
    }
}
