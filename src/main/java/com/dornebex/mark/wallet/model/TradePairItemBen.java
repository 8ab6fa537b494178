/*
 * Describes one trading pair inside TradePairBean's list: its base and quote currencies, amount
 * limits on both sides kept as strings, three int precision fields and an int trade_type. Every
 * getter and setter reads or writes only the field of the same name, with no checks or
 * conversions, so no validation of limits or precisions happens in this class.
 */
package com.dornebex.mark.wallet.model;

public class TradePairItemBen {

    /**
     * amount_precision, price_precision and qty_precision are primitive ints, so each reads 0 when
     * never set rather than null.
     */
    public int amount_precision;
    /**
     * base_big_deal and quote_big_deal are kept as strings, the same as the minimum and maximum
     * amount limits.
     */
    public String base_big_deal;
    public String base_currency;
    /**
     * max_amount and min_amount are strings, so comparing an amount against them needs parsing to
     * a number first; a plain string comparison would order "10" before "9".
     */
    public String max_amount;
    public String min_amount;
    public String pair;
    public int price_precision;
    public int qty_precision;
    public String quote_big_deal;
    public String quote_currency;
    /**
     * quote_min_amount and quote_max_amount are the matching bounds on the quote side, also held
     * as strings.
     */
    public String quote_max_amount;
    public String quote_min_amount;
    /**
     * Stored as a bare int with no constants in this class naming its values; reads 0 when never
     * set.
     */
    public int trade_type;

    public int getAmount_precision() {
        return amount_precision;
    }

    public String getBase_big_deal() {
        return base_big_deal;
    }

    public String getBase_currency() {
        return base_currency;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public String getPair() {
        return pair;
    }

    public int getPrice_precision() {
        return price_precision;
    }

    public int getQty_precision() {
        return qty_precision;
    }

    public String getQuote_big_deal() {
        return quote_big_deal;
    }

    public String getQuote_currency() {
        return quote_currency;
    }

    public String getQuote_max_amount() {
        return quote_max_amount;
    }

    public String getQuote_min_amount() {
        return quote_min_amount;
    }

    public int getTrade_type() {
        return trade_type;
    }

    public void setAmount_precision(int amount_precision) {
        this.amount_precision = amount_precision;
    }

    public void setBase_big_deal(String base_big_deal) {
        this.base_big_deal = base_big_deal;
    }

    public void setBase_currency(String base_currency) {
        this.base_currency = base_currency;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public void setPair(String pair) {
        this.pair = pair;
    }

    public void setPrice_precision(int price_precision) {
        this.price_precision = price_precision;
    }

    public void setQty_precision(int qty_precision) {
        this.qty_precision = qty_precision;
    }

    public void setQuote_big_deal(String quote_big_deal) {
        this.quote_big_deal = quote_big_deal;
    }

    public void setQuote_currency(String quote_currency) {
        this.quote_currency = quote_currency;
    }

    public void setQuote_max_amount(String quote_max_amount) {
        this.quote_max_amount = quote_max_amount;
    }

    public void setQuote_min_amount(String quote_min_amount) {
        this.quote_min_amount = quote_min_amount;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }
}
