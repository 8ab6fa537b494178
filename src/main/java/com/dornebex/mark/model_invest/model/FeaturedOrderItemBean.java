/*
 * Holds one featured-product order as plain fields, mostly strings plus three long timestamps, and
 * adds a few derived values for display. getEarnedAmount subtracts the invested amount from the
 * settled amount, but only when both exist and the two currencies match. getShowRangeYield joins
 * the formatted minimum and maximum yields into one range string, and isSnowball tests the product
 * tag. The getters for currency, settle currency and settle info turn null or empty into an empty
 * string; the other getters return fields as stored.
 */
package com.dornebex.mark.model_invest.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import app.resource.CurrencyUtil;

/**
 * Implements Serializable so a whole order can be written out as one object; every field is a
 * String or a primitive long, and both serialize without extra code.
 */
public class FeaturedOrderItemBean implements Serializable {
    private String agreement_id;
    private String amount;
    private String coupon_id;
    private String coupon_rate;
    private String coupon_year;
    /**
     * create_time, profit_time and settle_time are primitive longs, so an absent value reads back
     * as 0 rather than null and cannot be told apart from a real 0.
     */
    private long create_time;
    private String currency;
    private String days;
    private String email;
    private String max_profit;
    private String min_profit;
    private String order_id;
    private String phone;
    private String product_id;
    private String product_name;
    private String product_tag;
    private long profit_time;
    private String real_profit;
    private String real_year_profit;
    private String risk_agreement_id;
    private String settle_amount;
    private String settle_currency;
    private String settle_info;
    private long settle_time;
    private String status;
    private String type;
    private String user_id;


    public String getAgreement_id() {
        return agreement_id;
    }

    public String getAmount() {
        return amount;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getCoupon_rate() {
        return coupon_rate;
    }

    public String getCoupon_year() {
        return coupon_year;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getCurrency() {
        // Empty and null both become "", so getEarnedAmount can compare currencies with equals
        // without a null check.
        if (TextUtils.isEmpty(currency)){
            return "";
        }
        return currency;
    }

    public String getDays() {
        return days;
    }


    public String getEarnedAmount() {
        // If either side is missing, the method returns the placeholder "--" instead of a number,
        // so an empty string is never parsed.
        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(settle_amount)){
            return "--";
        }
        // Subtracting amounts in two different currencies has no meaning, so a mismatch also
        // yields "--". When both currencies are null or empty, they compare equal as "" and the
        // method goes on.
        if (!getCurrency().equals(getSettle_currency())){
            return "--";
        }
        BigDecimal inAmount = DecimalUtils.toBigDecimal(amount);
        // Example: amount "100" and settle_amount "105.5" give 105.5 - 100 = 5.5, which
        // toPlainString renders as "5.5" with no exponent notation before formatting. A settle
        // amount below the amount gives a negative difference, which is passed on unchanged.
        String profit = DecimalUtils.toBigDecimal(settle_amount).subtract(inAmount).toPlainString();
        return CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(profit), currency);
    }

    public String getEmail() {
        return email;
    }

    public String getMax_profit() {
        return max_profit;
    }

    public String getMin_profit() {
        return min_profit;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPhone() {
        return phone;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_tag() {
        return product_tag;
    }

    public long getProfit_time() {
        return profit_time;
    }

    public String getReal_profit() {
        return real_profit;
    }

    public String getReal_year_profit() {
        return real_year_profit;
    }

    public String getRisk_agreement_id() {
        return risk_agreement_id;
    }

    public String getSettle_amount() {
        return settle_amount;
    }

    public String getSettle_currency() {
        // Uses the same empty-to-"" rule as getCurrency, so the two results can be compared
        // directly in getEarnedAmount.
        if (TextUtils.isEmpty(settle_currency)){
            return "";
        }
        return settle_currency;
    }

    public String getSettle_info() {
        // Null or empty settle info comes back as "", so callers can show it without a null check.
        if (TextUtils.isEmpty(settle_info)){
            return "";
        }
        return settle_info;
    }

    public long getSettle_time() {
        return settle_time;
    }

    public String getShowRangeYield(){
        // Formats local copies of the fields, so the stored values stay raw and every call gives
        // the same result.
        String min_profit = this.min_profit;
        String max_profit = this.max_profit;
        // Only non-empty values are formatted as signed percentages; a missing bound stays null or
        // empty and is skipped below.
        if (!TextUtils.isEmpty(min_profit)){
            min_profit = TextFormat.toPercentWithSign(min_profit);
        }
        if (!TextUtils.isEmpty(max_profit)){
            max_profit = TextFormat.toPercentWithSign(max_profit);
        }
        String result = "";
        // Both bounds present give "min~max", one bound gives just that bound, and none gives "".
        // For example, min_profit "x" with max_profit empty returns toPercentWithSign("x") alone,
        // with no tilde. These checks run on the formatted strings, so a bound that formats to
        // empty is treated as missing too.
        if (!TextUtils.isEmpty(min_profit)){
            result = min_profit;
            if (!TextUtils.isEmpty(max_profit)){
                result = result + "~" + max_profit;
            }
        }else if (!TextUtils.isEmpty(max_profit)){
            result = max_profit;
        }
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isSnowball(){
        // A null or empty tag is checked first, so equals is never called on null.
        if (TextUtils.isEmpty(product_tag)){
            return false;
        }
        // Only the exact string "4" counts; a tag such as " 4" or "04" returns false.
        return product_tag.equals("4");
    }

    public void setAgreement_id(String agreement_id) {
        this.agreement_id = agreement_id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCoupon_rate(String coupon_rate) {
        this.coupon_rate = coupon_rate;
    }

    public void setCoupon_year(String coupon_year) {
        this.coupon_year = coupon_year;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMax_profit(String max_profit) {
        this.max_profit = max_profit;
    }

    public void setMin_profit(String min_profit) {
        this.min_profit = min_profit;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_tag(String product_tag) {
        this.product_tag = product_tag;
    }

    public void setProfit_time(long profit_time) {
        this.profit_time = profit_time;
    }

    public void setReal_profit(String real_profit) {
        this.real_profit = real_profit;
    }

    public void setReal_year_profit(String real_year_profit) {
        this.real_year_profit = real_year_profit;
    }

    public void setRisk_agreement_id(String risk_agreement_id) {
        this.risk_agreement_id = risk_agreement_id;
    }

    public void setSettle_amount(String settle_amount) {
        this.settle_amount = settle_amount;
    }

    public void setSettle_currency(String settle_currency) {
        this.settle_currency = settle_currency;
    }

    public void setSettle_info(String settle_info) {
        this.settle_info = settle_info;
    }

    public void setSettle_time(long settle_time) {
        this.settle_time = settle_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
