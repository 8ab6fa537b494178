/*
 * Holds one ticker snapshot as strings plus a long time, exposed through plain getters and
 * setters; two getters shape values for display. getPrice_change24h turns a missing change into an
 * empty string, and getShowPair rewrites a dash-separated pair into slash form.
 */
package com.dornebex.mark.api_trade.model;

import android.text.TextUtils;

public class BitTickerItemBean {

    private String best_ask;
    private String best_ask_qty;
    private String best_bid;
    private String best_bid_qty;
    private String high24h;
    private String last_price;
    private String last_qty;
    private String low24h;
    private String open24h;
    private String pair;
    private String price_change24h;
    private String quote_volume24h;
    /**
     * The only non-String field; prices, quantities and volumes all stay as text.
     */
    private long time;
    private String volume24h;

    public String getBest_ask() {
        return best_ask;
    }

    public String getBest_ask_qty() {
        return best_ask_qty;
    }

    public String getBest_bid() {
        return best_bid;
    }

    public String getBest_bid_qty() {
        return best_bid_qty;
    }

    public String getHigh24h() {
        return high24h;
    }

    public String getLast_price() {
        return last_price;
    }

    public String getLast_qty() {
        return last_qty;
    }

    public String getLow24h() {
        return low24h;
    }

    public String getOpen24h() {
        return open24h;
    }

    /**
     * Returns the raw value, including null; getShowPair is the variant that reformats it.
     */
    public String getPair() {
        return pair;
    }

    /**
     * Null and empty both come back as "", so callers can concatenate or compare the result
     * without a null check.
     */
    public String getPrice_change24h() {
        if (TextUtils.isEmpty(price_change24h)) {
            return "";
        }
        return price_change24h;
    }

    public String getQuote_volume24h() {
        return quote_volume24h;
    }

    /**
     * Splits on "-" and joins with "/" only when exactly two parts result: "BTC-USDT" becomes
     * "BTC/USDT", while "A-B-C" (three parts) and "BTCUSDT" (no dash) come back unchanged, and
     * null or empty gives "".
     */
    public String getShowPair() {
        if (TextUtils.isEmpty(pair)) {
            return "";
        }
        if (pair.contains("-")) {
            // String.split drops trailing empty strings, so "BTC-" yields one part and is returned
            // as is, whereas "-BTC" yields two parts and shows as "/BTC".
            String[] strings = pair.split("-");
            if (strings.length == 2) return strings[0] + "/" + strings[1];
            else return pair;
        }
        return pair;
    }

    public long getTime() {
        return time;
    }

    public String getVolume24h() {
        return volume24h;
    }

    public void setBest_ask(String best_ask) {
        this.best_ask = best_ask;
    }

    public void setBest_ask_qty(String best_ask_qty) {
        this.best_ask_qty = best_ask_qty;
    }

    public void setBest_bid(String best_bid) {
        this.best_bid = best_bid;
    }

    public void setBest_bid_qty(String best_bid_qty) {
        this.best_bid_qty = best_bid_qty;
    }

    public void setHigh24h(String high24h) {
        this.high24h = high24h;
    }

    public void setLast_price(String last_price) {
        this.last_price = last_price;
    }

    public void setLast_qty(String last_qty) {
        this.last_qty = last_qty;
    }

    public void setLow24h(String low24h) {
        this.low24h = low24h;
    }

    public void setOpen24h(String open24h) {
        this.open24h = open24h;
    }

    public void setPair(String pair) {
        this.pair = pair;
    }

    public void setPrice_change24h(String price_change24h) {
        this.price_change24h = price_change24h;
    }

    public void setQuote_volume24h(String quote_volume24h) {
        this.quote_volume24h = quote_volume24h;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVolume24h(String volume24h) {
        this.volume24h = volume24h;
    }
}
