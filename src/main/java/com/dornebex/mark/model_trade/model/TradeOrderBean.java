/*
 * Plain data holder for one trade order, used as the data payload of CreateOrderResultBean. Each
 * of its twelve fields has a getter and a setter, and no method checks or converts values.
 * Identifiers, prices, quantities and filled figures are strings, create_time is a long, and
 * status, comp_status and cs are ints.
 */
package com.dornebex.mark.model_trade.model;

public class TradeOrderBean {

    private String order_id;
    /**
     * Shares its name with the field set on ExchangeCreateOrderRequestBean; order_id is kept
     * separately.
     */
    private String business_order_id;
    /**
     * Prices and quantities stay as text, so this class does no rounding.
     */
    private String price;
    private String qty;
    private String amount;
    private long create_time;
    private String filled_qty;
    private String filled_cash;
    private String filled_price;
    /**
     * Raw int codes that this class neither names nor validates; an unset value reads 0.
     */
    private int status;
    private int comp_status;
    private int cs;

    public String getAmount() {
        return this.amount;
    }

    public String getBusiness_order_id() {
        return this.business_order_id;
    }

    public int getComp_status() {
        return this.comp_status;
    }

    public long getCreate_time() {
        return this.create_time;
    }

    public int getCs() {
        return this.cs;
    }

    public String getFilled_cash() {
        return this.filled_cash;
    }

    public String getFilled_price() {
        return this.filled_price;
    }

    public String getFilled_qty() {
        return this.filled_qty;
    }

    public String getOrder_id() {
        return this.order_id;
    }

    public String getPrice() {
        return this.price;
    }

    public String getQty() {
        return this.qty;
    }

    public int getStatus() {
        return this.status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBusiness_order_id(String business_order_id) {
        this.business_order_id = business_order_id;
    }

    public void setComp_status(int comp_status) {
        this.comp_status = comp_status;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setCs(int cs) {
        this.cs = cs;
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

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
