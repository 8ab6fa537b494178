/*
 * Room entity for one pair with base and quote symbols, step sizes, grid counts and bounds.
 * Several getters turn null into "" and build pair strings from the two symbols: one
 * dash-separated with USDC mapped to USD, one concatenated, and one slash-separated for display.
 * The precision getters derive decimal counts from the step strings rather than storing them.
 */
package com.dornebex.mark.api_trade.model;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.decimal.NumberFormatter;

@Entity
public class GridPairBean {
    private String base_symbol;
    private String bottom;
    private String fee_rate;
    private String home_order;
    /**
     * Same autoGenerate rule: 0 means unset and Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int max_grid;
    private int min_grid;
    private String price_step;
    private String qty_min;
    private String qty_step;
    private String quote_qty_min;
    private String quote_qty_step;
    private String quote_symbol;
    private int status;
    private String symbol;
    private String top;


    public String getBaseCurrency() {
        if (TextUtils.isEmpty(base_symbol)) {
            return "";
        }
        return base_symbol;
    }

    /**
     * Derived from qty_step via NumberFormatter.countDecimals on each call, so it follows any
     * change to the step string.
     */
    public int getBasePrecision() {
        return NumberFormatter.countDecimals(qty_step);
    }

    public String getBase_symbol() {
        return base_symbol;
    }

    /**
     * USDC on either side becomes USD, with base checked first: USDC/BTC gives "USD-BTC", ETH/USDC
     * gives "ETH-USD", ETH/BTC gives "ETH-BTC", and USDC/USDC gives "USD-USDC"; an empty side
     * gives "". The dash form is the one BitTickerItemBean.getShowPair splits.
     */
    public String getBitSubscribePair() {
        if (TextUtils.isEmpty(getQuoteCurrency()) || TextUtils.isEmpty(getBaseCurrency())) {
            return "";
        }
        if (getBaseCurrency().equals("USDC")) {
            return "USD" + "-" + getQuoteCurrency();
        }
        if (getQuoteCurrency().equals("USDC")) {
            return getBaseCurrency() + "-" + "USD";
        }
        return getBaseCurrency() + "-" + getQuoteCurrency();
    }

    public String getBottom() {
        return bottom;
    }

    public String getFee_rate() {
        return fee_rate;
    }

    public String getHome_order() {
        return home_order;
    }

    public int getId() {
        return id;
    }

    /**
     * Plain concatenation without a separator or USDC mapping: ETH and USDC give "ETHUSDC".
     */
    public String getIndexSubscribePair() {
        if (TextUtils.isEmpty(getQuoteCurrency()) || TextUtils.isEmpty(getBaseCurrency())) {
            return "";
        }
        return getBaseCurrency() + getQuoteCurrency();
    }

    public int getMax_grid() {
        return max_grid;
    }

    public int getMin_grid() {
        return min_grid;
    }

    public String getPrice_step() {
        return price_step;
    }

    public String getQty_min() {
        return qty_min;
    }

    public String getQty_step() {
        return qty_step;
    }

    public String getQuoteCurrency() {
        if (TextUtils.isEmpty(quote_symbol)) {
            return "";
        }
        return quote_symbol;
    }

    /**
     * Uses price_step, not quote_qty_step, as the source of the quote decimal count.
     */
    public int getQuotePrecision() {
        return NumberFormatter.countDecimals(price_step);
    }

    public String getQuote_qty_min() {
        return quote_qty_min;
    }

    public String getQuote_qty_step() {
        return quote_qty_step;
    }

    public String getQuote_symbol() {
        return quote_symbol;
    }

    /**
     * Unlike the subscribe getters this has no empty check, so missing symbols give "BTC/" or just
     * "/".
     */
    public String getShowPair() {
        return getBaseCurrency() + "/" + getQuoteCurrency();
    }

    public int getStatus() {
        return status;
    }


    public String getSymbol() {
        if (TextUtils.isEmpty(symbol)) {
            return "";
        }
        return symbol;
    }

    public String getTop() {
        return top;
    }

    /**
     * Compares the other bean's normalized symbol with this bean's raw field: a null argument
     * gives false, and a null symbol on this bean never matches because "" is not equal to null.
     */
    public boolean isTheSameAs(GridPairBean bean) {
        if (bean == null) {
            return false;
        }
        return bean.getSymbol().equals(symbol);
    }

    public void setBase_symbol(String base_symbol) {
        this.base_symbol = base_symbol;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    public void setFee_rate(String fee_rate) {
        this.fee_rate = fee_rate;
    }

    public void setHome_order(String home_order) {
        this.home_order = home_order;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMax_grid(int max_grid) {
        this.max_grid = max_grid;
    }

    public void setMin_grid(int min_grid) {
        this.min_grid = min_grid;
    }

    public void setPrice_step(String price_step) {
        this.price_step = price_step;
    }

    public void setQty_min(String qty_min) {
        this.qty_min = qty_min;
    }

    public void setQty_step(String qty_step) {
        this.qty_step = qty_step;
    }

    public void setQuote_qty_min(String quote_qty_min) {
        this.quote_qty_min = quote_qty_min;
    }

    public void setQuote_qty_step(String quote_qty_step) {
        this.quote_qty_step = quote_qty_step;
    }

    public void setQuote_symbol(String quote_symbol) {
        this.quote_symbol = quote_symbol;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTop(String top) {
        this.top = top;
    }

}
