/*
 * Holds one asset's investment figures as strings, with getters and setters, and derives a holding
 * flag and two long timestamps from them. isHasActive asks DecimalUtils whether holding_qty is
 * zero. getLastSettleTime and getNextTime parse the stored timestamp strings as long, mapping null
 * or empty text to 0.
 */
package com.dornebex.mark.api_invest.model;

import android.text.TextUtils;

import app.decimal.DecimalUtils;

public class InvestStatisticsBean {
    private String category_num;
    private String amount;
    private String share;
    private String usd;
    private String holding_qty;
    private String base_currency;
    private boolean purchased;
    private String last_settle_at;
    private String next_time;

    // 持有资产标示
    public boolean isHasActive() {
        // True exactly when DecimalUtils.isZero reports holding_qty as not zero, so the numeric
        // value is compared, not the text.
        return !DecimalUtils.isZero(holding_qty);
    }

    public String getCategory_num() {
        return category_num;
    }

    public void setCategory_num(String category_num) {
        this.category_num = category_num;
    }

    public String getAmount() {
        // amount and share both return "" for null or empty text, so they can go straight into a
        // view.
        if (TextUtils.isEmpty(amount)){
            return "";
        }
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getShare() {
        if (TextUtils.isEmpty(share)){
            return "";
        }
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getUsd() {
        return usd;
    }

    public void setUsd(String usd) {
        this.usd = usd;
    }

    public String getHolding_qty() {
        return holding_qty;
    }

    public void setHolding_qty(String holding_qty) {
        this.holding_qty = holding_qty;
    }

    public String getBase_currency() {
        return base_currency;
    }

    public void setBase_currency(String base_currency) {
        this.base_currency = base_currency;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public String getLast_settle_at() {
        return last_settle_at;
    }

    public void setLast_settle_at(String last_settle_at) {
        this.last_settle_at = last_settle_at;
    }

    public String getNext_time() {
        return next_time;
    }

    public void setNext_time(String next_time) {
        this.next_time = next_time;
    }

    public long getLastSettleTime() {
        if (TextUtils.isEmpty(last_settle_at)){
            // 0 stands for no settle time. Non-numeric text such as "abc" makes Long.parseLong
            // throw NumberFormatException, which is not caught here.
            return 0l;
        }

        return Long.parseLong(last_settle_at);
    }

    public long getNextTime() {
        // Same parsing as getLastSettleTime: "1700" gives 1700L, and null or "" gives 0.
        if (TextUtils.isEmpty(next_time)){
            return 0l;
        }

        return Long.parseLong(next_time);
    }
}
