/*
 * Holds one exchange order record: identifiers, pair with its base and quote, requested and filled
 * quantities and prices as strings, create and complete times as longs, and int codes for
 * service_type, side and ch_status next to a string status. It can be built empty and filled by
 * setters, or built in one call with all twenty-one values; each accessor reads or writes one
 * public field with no checks.
 */
package com.dornebex.mark.wallet.model;

public class ExchangeRecordItemBean {
    /**
     * order_id and business_order_id are separate identifiers, and the full constructor takes them
     * in the opposite order to their declaration here.
     */
    public String order_id;
    public String business_order_id;
    public int service_type;
    public String pair;
    /**
     * Quantities, prices and cash amounts are strings, so they keep their decimal text and must be
     * parsed before any arithmetic.
     */
    public String qty;
    public String client_price;
    public String filled_price;
    public String price;
    public String filled_qty;
    public String filled_cash;
    /**
     * Primitive longs, so an unset time reads as 0 rather than null.
     */
    public long create_time;
    public long complete_time;
    public int side;
    /**
     * status is text while ch_status is an int, so each needs a different kind of comparison.
     */
    public String status;
    public String cs;
    public String err_code;
    public String amount;
    public String price_id;
    /**
     * base and quote are stored apart from pair; nothing here keeps them consistent with it.
     */
    public String base;
    public String quote;
    public int ch_status;


    /**
     * Leaves every string null and every number 0 until setters run.
     */
    public ExchangeRecordItemBean() {
    }

    /**
     * Argument order differs from field order: new ExchangeRecordItemBean("B1", "O1", ...) sets
     * business_order_id to "B1" and order_id to "O1", so swapping the first two arguments swaps
     * the ids with no error.
     */
    public ExchangeRecordItemBean(String business_order_id, String order_id, int service_type,
                                  String pair, String qty, String client_price,
                                  String filled_price, String price, String filled_qty,
                                  String filled_cash, long create_time, long complete_time,
                                  int side, String status, String cs,
                                  String err_code, String amount, String price_id,
                                  String base, String quote, int ch_status) {
        this.business_order_id = business_order_id;
        this.order_id = order_id;
        this.service_type = service_type;
        this.pair = pair;
        this.qty = qty;
        this.client_price = client_price;
        this.filled_price = filled_price;
        this.price = price;
        this.filled_qty = filled_qty;
        this.filled_cash = filled_cash;
        this.create_time = create_time;
        this.complete_time = complete_time;
        this.side = side;
        this.status = status;
        this.cs = cs;
        this.err_code = err_code;
        this.amount = amount;
        this.price_id = price_id;
        this.base = base;
        this.quote = quote;
        this.ch_status = ch_status;
    }

    public String getBusiness_order_id() {
        return business_order_id;
    }

    public void setBusiness_order_id(String business_order_id) {
        this.business_order_id = business_order_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getService_type() {
        return service_type;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public String getPair() {
        return pair;
    }

    public void setPair(String pair) {
        this.pair = pair;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getClient_price() {
        return client_price;
    }

    public void setClient_price(String client_price) {
        this.client_price = client_price;
    }

    public String getFilled_price() {
        return filled_price;
    }

    public void setFilled_price(String filled_price) {
        this.filled_price = filled_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFilled_qty() {
        return filled_qty;
    }

    public void setFilled_qty(String filled_qty) {
        this.filled_qty = filled_qty;
    }

    public String getFilled_cash() {
        return filled_cash;
    }

    public void setFilled_cash(String filled_cash) {
        this.filled_cash = filled_cash;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(long complete_time) {
        this.complete_time = complete_time;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCs() {
        return cs;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public String getErr_code() {
        return err_code;
    }

    public void setErr_code(String err_code) {
        this.err_code = err_code;
    }

    public String getAmount() {
        return amount;
    }

    public String getPrice_id() {
        return price_id;
    }

    public String getBase() {
        return base;
    }

    public String getQuote() {
        return quote;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPrice_id(String price_id) {
        this.price_id = price_id;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    /**
     * Returns the raw int; no mapping to a meaning happens here.
     */
    public int getCh_status() {
        return ch_status;
    }

    public void setCh_status(int ch_status) {
        this.ch_status = ch_status;
    }
}
