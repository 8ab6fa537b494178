/*
 * One point of a price history: a time and the price at that time, set through the two-argument
 * constructor or through the no-argument one followed by the setters.
 */
package com.dornebex.mark.home.model;

public class HistoryPriceItemBean {
    /**
     * 历史时间
     */
    public long time;
    /**
     * 历史价格
     */
    public float price;

    public HistoryPriceItemBean(long time, float price) {
        this.time = time;
        this.price = price;
    }

    /**
     * Leaves time and price at 0 until the setters fill them.
     */
    public HistoryPriceItemBean() {
    }

    public float getPrice() {
        return price;
    }

    public long getTime() {
        return time;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
