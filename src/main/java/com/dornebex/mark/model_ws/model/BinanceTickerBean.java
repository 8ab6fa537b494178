/*
 * Holds one entry from the Binance ticker push, with symbol, price and daily change percent all as
 * strings, and derives display text and a trend color from the change percent.
 */
package com.dornebex.mark.model_ws.model;

import android.text.TextUtils;

import com.dornebex.mark.model_ws.util.SwapUtilWS;

import app.decimal.AmountFormat;
import app.decimal.TextFormat;

public class BinanceTickerBean {

    private String dayPriceChangePercent;
    private String price;
    private String symbol;

    public String getDayPriceChangePercent() {
        return dayPriceChangePercent;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns empty for a null or empty percent; otherwise formats to two decimal places with
     * grouping, adds the percent sign, and puts a plus in front unless the result already starts
     * with a minus.
     */
    public String getShowChangePercent() {
        if(TextUtils.isEmpty(dayPriceChangePercent)){
            return "";
        }
        String value = TextFormat.toPercentWithSign(AmountFormat.formatDigitsGrouping(dayPriceChangePercent, 2, 2, false));
        if(value.startsWith("-")){
            return value;
        }
        return "+" + value;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * 涨跌颜色
     */
    public int getTrendColor(){
        // The color choice is delegated to SwapUtilWS using the raw percent string.
        return SwapUtilWS.INSTANCE.getTrendColor(dayPriceChangePercent);
    }

    public void setDayPriceChangePercent(String dayPriceChangePercent) {
        this.dayPriceChangePercent = dayPriceChangePercent;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

}
