/*
 * Holds one order's ids, prices, profits, quantities, times and integer status codes with plain
 * getters and setters, and is Serializable. Only getFinish_time derives a value: it shifts the
 * stored finish_time by a fixed offset.
 */
package com.dornebex.mark.finance.model;

import java.io.Serializable;

public class OrderBean implements Serializable {

    public int pid;
    public String order_id;
    /**
     * Prices, profits, quantities and the create and complete times are kept as strings, with no
     * parsing here.
     */
    public String price;
    public String real_profit;
    public String year_profit;
    public String qty;
    public String filled_qty;
    public String filled_price;
    public String filled_amount;
    public String create_time;
    public String complete_time;
    public int side;
    public int status;
    public int comp_status;

    /**
     * A boxed Long, so it can be null, unlike the int fields, which default to 0; the unshifted
     * value is readable only from this public field.
     */
    public Long finish_time;

    public int getPid() {
        return pid;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPrice() {
        return price;
    }

    public String getReal_profit() {
        return real_profit;
    }

    public String getYear_profit() {
        return year_profit;
    }

    public String getQty() {
        return qty;
    }

    public String getFilled_qty() {
        return filled_qty;
    }

    public String getFilled_price() {
        return filled_price;
    }

    public String getFilled_amount() {
        return filled_amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public int getSide() {
        return side;
    }

    public int getStatus() {
        return status;
    }

    public int getComp_status() {
        return comp_status;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReal_profit(String real_profit) {
        this.real_profit = real_profit;
    }

    public void setYear_profit(String year_profit) {
        this.year_profit = year_profit;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setFilled_qty(String filled_qty) {
        this.filled_qty = filled_qty;
    }

    public void setFilled_price(String filled_price) {
        this.filled_price = filled_price;
    }

    public void setFilled_amount(String filled_amount) {
        this.filled_amount = filled_amount;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setComplete_time(String complete_time) {
        this.complete_time = complete_time;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setComp_status(int comp_status) {
        this.comp_status = comp_status;
    }

    /**
     * Adds 1,800,000, the same offset as FinanceItemBean.getFinish_time; e.g. 5,000,000 becomes
     * 6,800,000. The sum unboxes finish_time, so a null value throws NullPointerException instead
     * of returning null.
     */
    public Long getFinish_time() {
        return finish_time + (1000 * 60 * 30);
    }

    /**
     * Stores the value as given, null included; the offset is applied only when reading.
     */
    public void setFinish_time(Long finish_time) {
        this.finish_time = finish_time;
    }
}
