/*
 * Holds one entry of a fixed-term order list, mostly as strings, with the same kind of display
 * helpers as the detail record. Amount formatting goes through DecimalFormatUtil, AmountFormat and
 * CurrencyUtil. Flags count as true only when they equal "1". isCanToDetail decides from
 * order_status whether the entry may lead to a detail view. Unlike the detail record, the start
 * time is kept as a string, and there is no redemption list or profit arithmetic.
 */
package com.dornebex.mark.model_calbetia.model;

import android.text.TextUtils;

import java.util.List;

import app.fixedorder.util.DecimalFormatUtil;
import app.fixedorder.util.FixedOrderMapper;
import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.resource.CurrencyUtil;

public class FixedOrderItemBean {
    private String amount;
    private String batch_no;
    private String book_time;
    private String can_redeem;
    private String can_renew_product_count;
    private FixedUsedCouponBean coupon;
    private List<FixedI18n> i18n;
    private String currency;
    private FixedDuration duration;
    private String end_closed_time;
    private String end_settled_time;
    private String estimate_settle_amount;
    private String id;
    private String is_auto_renew;
    private boolean is_for_new_user;
    private String is_renew;
    private String order_status;
    private String payback;
    private String product_id;
    /**
     * A string here, passed through unchanged, whereas the detail record stores this time as a
     * long.
     */
    private String start_closed_time;
    private String redeem_principal;
    private String redeem_ror;
    private String redeeming_amount;
    private String renew_type;
    private String ror;

    /**
     * Public field with no accessor; nothing in this class sets or reads it.
     */
    public boolean isFreeTrial;

    public String getAmount() {
        return amount;
    }

    public String getBatch_no() {
        return batch_no;
    }

    public String getBook_time() {
        return book_time;
    }

    public String getCan_redeem() {
        return can_redeem;
    }

    public String getCan_renew_product_count() {
        return can_renew_product_count;
    }

    public FixedUsedCouponBean getCoupon() {
        return coupon;
    }

    public String getCurrency() {
        return currency;
    }

    public FixedDuration getDuration() {
        return duration;
    }

    public String getEnd_closed_time() {
        return end_closed_time;
    }

    public String getEnd_settled_time() {
        return end_settled_time;
    }

    public String getEstimate_settle_amount() {
        return estimate_settle_amount;
    }

    /**
     * Returns "" when estimate_settle_amount is empty. Otherwise the order kind that
     * FixedOrderMapper derives from currency selects the formatting, and currency is not itself
     * checked first.
     */
    public String getExpectedSettlement() {
        if (TextUtils.isEmpty(estimate_settle_amount)) {
            return "";
        }
        final String wireValue = estimate_settle_amount;
        final String displayValue = DecimalFormatUtil.formatAmount(
                wireValue,
                FixedOrderMapper.getOrderKind(currency)
        );
        final String formattedAmount = AmountFormat.formatEightDigits(displayValue);
        return CurrencyUtil.joinCurrencyLabel(formattedAmount, currency);
    }

    public List<FixedI18n> getI18n() {
        return i18n;
    }

    public String getId() {
        return id;
    }

    public String getIs_auto_renew()
    {
        return is_auto_renew;
    }

    public String getIs_renew() {
        return is_renew;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPayback() {
        return payback;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getRedeem_principal() {
        return redeem_principal;
    }

    public String getRedeem_ror() {
        return redeem_ror;
    }

    public String getRedeeming_amount() {
        return redeeming_amount;
    }

    public String getRenew_type() {
        return renew_type;
    }

    public String getRor() {
        return ror;
    }

    /**
     * Returns "" only when currency is empty. payback is formatted with 8 digits without its own
     * emptiness check, then labelled with the currency.
     */
    public String getSettlementAmount() {
        if (TextUtils.isEmpty(currency)) {
            return "";
        }
        final String wireValue = payback;
        final String displayValue = DecimalFormatUtil.formatAmount(wireValue, 8);
        final String formattedAmount = AmountFormat.formatEight(displayValue);
        return CurrencyUtil.joinCurrencyLabel(formattedAmount, currency);
    }

    /**
     * Empty when there is no coupon or its yearly rate counts as zero. Otherwise it returns the
     * rate as a 2-digit percentage inside "(+" and ")".
     */
    public String getShowCouponYield() {
        if (coupon == null || DecimalUtils.isZero(coupon.getYear_rate())) {
            return "";
        }
        return "(+" + DecimalFormatUtil.formatRatePercent(coupon.getYear_rate(), 2) + ")";
    }

    public String getStart_closed_time() {
        return start_closed_time;
    }

    /**
     * Only the exact string "1" counts as true; null and "" are false.
     */
    public boolean isAutoRenew() {
        if (TextUtils.isEmpty(is_auto_renew)) {
            return false;
        }

        return is_auto_renew.equals("1");
    }

    public boolean isCanRedeem() {
        if (TextUtils.isEmpty(can_redeem)) {
            return false;
        }

        return can_redeem.equals("1");
    }

    /**
     * Decided by renew_type, not is_renew.
     */
    public boolean isCanRenew() {
        if (TextUtils.isEmpty(renew_type)) {
            return false;
        }

        return renew_type.equals("1");
    }

    /**
     * Blocks the detail view for a missing status and for status codes "2", "12" and "13". Every
     * other non-empty status, including unknown codes, returns true.
     */
    public boolean isCanToDetail() {
        if (TextUtils.isEmpty(order_status)) {
            return false;
        }
        return !order_status.equals("2") && !order_status.equals("12") && !order_status.equals("13");
    }

    public boolean isIs_for_new_user() {
        return is_for_new_user;
    }

    public boolean isRenew() {
        if (TextUtils.isEmpty(is_renew)) {
            return false;
        }

        return is_renew.equals("1");
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public void setBook_time(String book_time) {
        this.book_time = book_time;
    }

    public void setCan_redeem(String can_redeem) {
        this.can_redeem = can_redeem;
    }

    public void setCan_renew_product_count(String can_renew_product_count) {
        this.can_renew_product_count = can_renew_product_count;
    }

    public void setCoupon(FixedUsedCouponBean coupon) {
        this.coupon = coupon;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDuration(FixedDuration duration) {
        this.duration = duration;
    }

    public void setEnd_closed_time(String end_closed_time) {
        this.end_closed_time = end_closed_time;
    }

    public void setEnd_settled_time(String end_settled_time) {
        this.end_settled_time = end_settled_time;
    }

    public void setEstimate_settle_amount(String estimate_settle_amount) {
        this.estimate_settle_amount = estimate_settle_amount;
    }

    public void setI18n(List<FixedI18n> i18n) {
        this.i18n = i18n;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_auto_renew(String is_auto_renew) {
        this.is_auto_renew = is_auto_renew;
    }

    public void setIs_for_new_user(boolean is_for_new_user) {
        this.is_for_new_user = is_for_new_user;
    }

    public void setIs_renew(String is_renew) {
        this.is_renew = is_renew;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPayback(String payback) {
        this.payback = payback;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setRedeem_principal(String redeem_principal) {
        this.redeem_principal = redeem_principal;
    }

    public void setRedeem_ror(String redeem_ror) {
        this.redeem_ror = redeem_ror;
    }

    public void setRedeeming_amount(String redeeming_amount) {
        this.redeeming_amount = redeeming_amount;
    }

    public void setRenew_type(String renew_type) {
        this.renew_type = renew_type;
    }

    public void setRor(String ror) {
        this.ror = ror;
    }

    public void setStart_closed_time(String start_closed_time) {
        this.start_closed_time = start_closed_time;
    }
}
