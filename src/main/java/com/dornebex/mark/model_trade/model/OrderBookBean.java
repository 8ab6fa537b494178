/*
 * Holds one row's buy and sell price and amount as strings, plus buy and sell totals, and turns an
 * amount or total into a pixel width relative to a shared maximum. Prices and amounts start as "-"
 * and totals as "". Setting an amount resets its total to the same value, after which the update
 * methods add further values onto that total.
 */
package com.dornebex.mark.model_trade.model;

import android.text.TextUtils;

import app.decimal.DecimalUtils;

public class OrderBookBean {
    /**
     * 买入价格
     */
    private String buyPrice = "-";
    /**
     * 卖出价格
     */
    private String sellPrice = "-";
    /**
     * 买入数量
     */
    private String buyAmount = "-";
    /**
     * 卖出数量
     */
    private String sellAmount = "-";
    /**
     * 卖出总量
     */
    private String sellTotal = "";
    /**
     * 买入总量
     */
    private String buyTotal = "";

    /**
     * Divides currAmount by currMaxAmount at two decimals with DecimalUtils.divideDown, multiplies
     * by maxWidth and truncates. Amount "3", max "10", width 200 gives "0.30" and 60. A product
     * that truncates to 0, such as amount "0", returns 5 instead. An empty ratio returns 0.
     */
    private int getWidthh(String currMaxAmount,int maxWidth,String currAmount){
        String width = DecimalUtils.divideDown(currAmount,currMaxAmount,2);
        if (TextUtils.isEmpty(width)) return 0;
        int widthInt =(int)(Double.valueOf(width)*maxWidth);
        return (widthInt==0?5:widthInt);
    }

    public int getBuyWidthSingle(String currMaxAmount, int maxWidth) {
        return getWidthh(currMaxAmount,maxWidth,buyAmount);
    }

    public int getSellWidthSingle(String currMaxAmount, int maxWidth) {
        return getWidthh(currMaxAmount,maxWidth,sellAmount);
    }

    public int getBuyWidth(String currMaxAmount,int maxWidth) {
        return getWidthh(currMaxAmount,maxWidth,buyTotal);
    }

    public int getSellWidth(String currMaxAmount,int maxWidth) {
        return getWidthh(currMaxAmount,maxWidth,sellTotal);
    }

    public String getBuyAmount() {
        return buyAmount;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public String getBuyTotal() {
        return buyTotal;
    }

    public String getSellAmount() {
        return sellAmount;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getSellTotal() {
        return sellTotal;
    }

    /**
     * Also overwrites buyTotal, so call it before updateBuyAmount; a later call discards any
     * values added since.
     */
    public void setBuyAmount(String buyAmount) {
        this.buyAmount = buyAmount;
        this.buyTotal = buyAmount;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setBuyTotal(String buyTotal) {
        this.buyTotal = buyTotal;
    }

    public void setSellAmount(String sellAmount) {
        this.sellAmount = sellAmount;
        this.sellTotal = sellAmount;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSellTotal(String sellTotal) {
        this.sellTotal = sellTotal;
    }

    /**
     * Does nothing while buyTotal is "" or "-", so the initial empty total only grows after
     * setBuyAmount gives it a value.
     */
    public void updateBuyAmount(String value) {
        if (TextUtils.isEmpty(buyTotal) || buyTotal.equals("-")) {
            return;
        }
        this.buyTotal = DecimalUtils.addFormatted(buyTotal, value);
    }

    public void updateSellAmount(String value) {
        if (TextUtils.isEmpty(sellTotal) || sellTotal.equals("-")) {
            return;
        }
        this.sellTotal = DecimalUtils.addFormatted(sellTotal, value);
    }
}
