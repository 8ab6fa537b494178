/*
 * Describes one tradable pair and is stored as a Room table row: base and quote codes, their
 * amount bounds and precisions, KYC levels and a slippage threshold. Besides accessors, it answers
 * whether a currency is the pair's base or belongs to the pair at all. It also defaults empty KYC
 * levels and scales the threshold by 10000. A selection flag is kept in memory only.
 */
package com.dornebex.mark.api_trade.model;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.decimal.DecimalUtils;

@Entity
public class TradePairItemBean {
    /**
     * With autoGenerate, Room assigns a new key when a row is inserted with id 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String base_currency;
    private String base_max_amount;
    private String base_min_amount;
    private int base_precision;
    private boolean has_volume;
    private String pair;
    private String quote_currency;
    private String quote_max_amount;
    private String quote_min_amount;
    private int quote_precision;
    private String rfq_kyc_level;
    private String limit_kyc_level;
    private String spread_alarm_threshold;//滑点保护
    private String support_limit;

    /**
     * Excluded from the table, so a row read back from Room starts unselected. Both
     * getIsSelected/setIsSelected and isSelected/setSelected read and write this same field.
     */
    @Ignore
    private boolean isSelected;
    public String getBase_currency() {
        return base_currency;
    }

    public void setBase_currency(String base_currency) {
        this.base_currency = base_currency;
    }

    public String getBase_max_amount() {
        return base_max_amount;
    }

    public void setBase_max_amount(String base_max_amount) {
        this.base_max_amount = base_max_amount;
    }

    public String getBase_min_amount() {
        return base_min_amount;
    }

    public void setBase_min_amount(String base_min_amount) {
        this.base_min_amount = base_min_amount;
    }

    public int getBase_precision() {
        return base_precision;
    }

    public void setBase_precision(int base_precision) {
        this.base_precision = base_precision;
    }

    public boolean getHas_volume() {
        return has_volume;
    }

    /**
     * Callers must pass a non-null value, because the Boolean is unboxed into the primitive field.
     */
    public void setHas_volume(Boolean has_volume) {
        this.has_volume = has_volume;
    }

    public String getPair() {
        return pair;
    }

    public void setPair(String pair) {
        this.pair = pair;
    }

    public String getQuote_currency() {
        return quote_currency;
    }

    public void setQuote_currency(String quote_currency) {
        this.quote_currency = quote_currency;
    }

    public String getQuote_max_amount() {
        return quote_max_amount;
    }

    public void setQuote_max_amount(String quote_max_amount) {
        this.quote_max_amount = quote_max_amount;
    }

    public String getQuote_min_amount() {
        return quote_min_amount;
    }

    public void setQuote_min_amount(String quote_min_amount) {
        this.quote_min_amount = quote_min_amount;
    }

    public int getQuote_precision() {
        return quote_precision;
    }

    public void setQuote_precision(int quote_precision) {
        this.quote_precision = quote_precision;
    }

    /**
     * Null or empty falls back to "3", so callers always get a non-empty level; getLimit_kyc_level
     * applies the same default.
     */
    public String getRfq_kyc_level() {
        if (TextUtils.isEmpty(rfq_kyc_level))
            return "3";
        else
            return rfq_kyc_level;
    }

    public void setRfq_kyc_level(String rfq_kyc_level) {
        this.rfq_kyc_level = rfq_kyc_level;
    }
    public String getLimit_kyc_level() {
        if (TextUtils.isEmpty(limit_kyc_level))
            return "3";
        else
            return limit_kyc_level;
    }
    public void setLimit_kyc_level(String limit_kyc_level) {
        this.limit_kyc_level = limit_kyc_level;
    }

    public String getSpread_alarm_threshold() {
        return spread_alarm_threshold;
    }

    /**
     * Returns an empty string when no threshold is set; otherwise returns the threshold times
     * 10000, computed on strings by DecimalUtils.multiplyDown. Example: "0.0025" gives a product
     * of 25.
     */
    public String getSlippageLimit() {
        if (TextUtils.isEmpty(spread_alarm_threshold)) {
            return "";
        } else {
            return DecimalUtils.multiplyDown(spread_alarm_threshold, "10000");
        }
    }

    public void setSpread_alarm_threshold(String spread_alarm_threshold) {
        this.spread_alarm_threshold = spread_alarm_threshold;
    }

    public String getSupport_limit() {
        return support_limit;
    }

    public void setSupport_limit(String support_limit) {
        this.support_limit = support_limit;
    }

    /**
     * True only when fromCurrency equals base_currency exactly. Example: with base "BTC", "BTC"
     * gives true, while "USDT" or an empty string gives false.
     */
    public boolean isBuySide(String fromCurrency) {
        if (TextUtils.isEmpty(fromCurrency))
            return false;

        return fromCurrency.equals(base_currency);
    }

    /**
     * An empty base or quote makes every call return false. Once both are set, an empty argument
     * acts as a wildcard and returns true; otherwise the argument must equal either side,
     * case-sensitively.
     */
    public boolean isContainsCurrency(String currency) {
        if (TextUtils.isEmpty(base_currency) || TextUtils.isEmpty(quote_currency))
            return false;

        if (TextUtils.isEmpty(currency))
            return true;

        if (currency.equals(base_currency))
            return true;

        return currency.equals(quote_currency);
    }


    public boolean getIsSelected() {
        return this.isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
    public int getId() {
        return this.id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
