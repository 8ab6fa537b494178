/*
 * Holds one investment category's statistics, including per-coin amount strings and an optional
 * last ProductItemBean. From these it derives an ever-invested check, a last settle time and an
 * integer holding count. isEverInvested and getLastSettleTime both check last first and then fall
 * back to the last_settle_at string. isEverInvested also looks at holding_qty, which getHoldingNum
 * parses as an int.
 */
package com.dornebex.mark.api_invest.model;

import android.text.TextUtils;

import com.dornebex.mark.api_common.model.ProductItemBean;

import app.decimal.DecimalUtils;

public class InvestStatisticsItemBean {

    private String classify;
    private String share;
    private String last_settle_at;
    private String usd;
    private boolean purchased;
    /**
     * Stored as long here, while InvestStatisticsBean keeps its next_time as a string and parses
     * it.
     */
    private long next_time;
    private String holding_qty;
    private String base_currency; // 币种
    private String BTC;
    private String SOL;
    private String BCH;
    private String USDC;
    private String ETH;

    private ProductItemBean last;
    private String productType;

    public boolean isEverInvested(){

        // True if last is set, or last_settle_at is non-empty, or holding_qty is non-empty and not
        // exactly "0". The holding test compares text, so "0.00" counts as a holding while "0"
        // does not.
        return last != null || (!TextUtils.isEmpty(last_settle_at) || (!TextUtils.isEmpty(holding_qty) && !holding_qty.equals("0")));
    }

    public String getHolding_qty() {
        return holding_qty;
    }

    public void setHolding_qty(String holding_qty) {
        this.holding_qty = holding_qty;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public long getLastSettleTime() {
        // The try catches any exception from getRealFinishTime or from parsing, so an unparsable
        // last_settle_at such as "n/a" yields 0 instead of throwing.
        try {
            // last takes priority: when it is present, last_settle_at is ignored even if it holds
            // a different time.
            if (last != null) {
                return last.getRealFinishTime();
            }

            if (!TextUtils.isEmpty(last_settle_at)) {
                return Long.parseLong(last_settle_at);
            }

            return 0L;
        } catch (Exception ex) {
            return 0L;
        }
    }

    public String getLast_settle_at() {
        return last_settle_at;
    }

    public void setLast_settle_at(String last_settle_at) {
        this.last_settle_at = last_settle_at;
    }

    public String getUsd() {
        return usd;
    }

    public void setUsd(String usd) {
        this.usd = usd;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public long getNext_time() {
        return next_time;
    }

    public void setNext_time(long next_time) {
        this.next_time = next_time;
    }

    public int getHoldingNum() {
        // Zero per DecimalUtils gives 0. Any other value goes to Integer.parseInt, which accepts
        // only whole-number text, so "2" gives 2 while "2.5" throws NumberFormatException.
        if (DecimalUtils.isZero(holding_qty)) {
            return 0;
        }

        return Integer.parseInt(holding_qty);
    }

    public ProductItemBean getLast() {
        return last;
    }

    public void setLast(ProductItemBean last) {
        this.last = last;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getBase_currency() {
        return base_currency;
    }

    public void setBase_currency(String base_currency) {
        this.base_currency = base_currency;
    }

    public String getBTC() {
        // Only BTC gets a default: null or empty returns "0.0", while the SOL, BCH, USDC and ETH
        // getters return the raw field, which may be null.
        if (TextUtils.isEmpty(BTC)) {
            return "0.0";
        }
        return BTC;
    }

    public void setBTC(String BTC) {
        this.BTC = BTC;
    }

    public String getSOL() {
        return SOL;
    }

    public void setSOL(String SOL) {
        this.SOL = SOL;
    }

    public String getBCH() {
        return BCH;
    }

    public void setBCH(String BCH) {
        this.BCH = BCH;
    }

    public String getUSDC() {
        return USDC;
    }

    public void setUSDC(String USDC) {
        this.USDC = USDC;
    }

    public String getETH() {
        return ETH;
    }

    public void setETH(String ETH) {
        this.ETH = ETH;
    }
}
