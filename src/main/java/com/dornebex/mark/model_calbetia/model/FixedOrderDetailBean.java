/*
 * Holds one fixed-term order's detail record, mostly as strings, and turns those strings into
 * display text. The plain getters and setters store and return each field unchanged. The derived
 * getters parse amounts through DecimalUtils, format them with DecimalFormatUtil and AmountFormat,
 * and append a currency label through CurrencyUtil; each returns "" or "-" when the fields it
 * needs are empty. Flag fields hold "1" for true, and the is… methods read them that way.
 * getShowLastRedeemTime reorders the stored redeem_orders list in place, so any caller holding
 * that list sees the new order.
 */
package com.dornebex.mark.model_calbetia.model;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import app.fixedorder.util.DecimalFormatUtil;
import app.fixedorder.util.FixedOrderMapper;
import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.resource.CurrencyUtil;
import app.resource.TimeUtils;

public class FixedOrderDetailBean {
    private List<FixedAgreement> agreements;
    private String amount;
    private String batch_no;
    private String book_time;
    private String can_redeem;
    private String can_renew_product_count;
    /**
     * Has no getter here; only getShowCouponYield reads it.
     */
    private FixedUsedCouponBean coupon;
    private List<FixedI18n> i18n;
    private String currency;
    private FixedDuration duration;
    private String end_closed_time;
    private String end_settled_time;
    private String estimate_profit;
    private String estimate_settle_amount;
    private String id;
    private String is_auto_renew;
    private String is_renew;
    private String order_status;
    private String payback;
    private long payback_time;
    private String product_id;
    private long raised_time;
    private String redeem_principal;
    private long redeem_to_account_time;
    private String redeem_ror;
    private String renew_type;
    private String redeeming_amount;
    private List<FixedRemark> remarks;
    private FixedRenewOrder renew_order;
    /**
     * getShowLastRedeemTime sorts this list in place, so its order depends on whether that method
     * has run.
     */
    private List<FixedRedeemOrder> redeem_orders;
    /**
     * Stored as a long, unlike the string end times; getEffectiveTime returns it as decimal text,
     * and an unset value gives "0".
     */
    private long start_closed_time;
    private String ror;
    private boolean is_for_new_user;

    /**
     * Principal still working is the order amount minus what was already redeemed minus what is
     * being redeemed. If the three parsed values are 10, 3 and 2, the result is "5"; if they are
     * 10, 6 and 5, the result is -1 and "-" is returned.
     */
    public String getActivePrincipal() {
        if (TextUtils.isEmpty(amount)) {
            // Only amount is checked here; the other two strings are passed to scaleDownEight as
            // they are.
            return "-";
        }
        final BigDecimal amountDecimal = DecimalUtils.scaleDownEight(amount);
        final BigDecimal redeemedPrincipal = DecimalUtils.scaleDownEight(redeem_principal);
        final BigDecimal redeemingPrincipal = DecimalUtils.scaleDownEight(redeeming_amount);
        final BigDecimal activePrincipal = amountDecimal.subtract(redeemedPrincipal).subtract(redeemingPrincipal);
        // Only a negative result turns into "-"; zero comes back as a number string. toPlainString
        // keeps the value out of exponent notation.
        return activePrincipal.compareTo(BigDecimal.ZERO) < 0 ? "-" : activePrincipal.toPlainString();
    }

    /**
     * Realised interest is payback minus amount; it can be negative when payback is smaller.
     * Returns "" unless payback, amount and currency are all non-empty.
     */
    public String getActualInterest() {
        if (TextUtils.isEmpty(payback) || TextUtils.isEmpty(amount) || TextUtils.isEmpty(currency)) {
            return "";
        }
        final BigDecimal amountDecimal = DecimalUtils.scaleDownEight(amount);
        final BigDecimal paybackDecimal = DecimalUtils.scaleDownEight(payback);
        final String interest = paybackDecimal.subtract(amountDecimal).toPlainString();
        // The difference is grouped and formatted by AmountFormat, then CurrencyUtil adds the
        // currency label.
        return CurrencyUtil.joinCurrencyLabel(AmountFormat.formatDigitsGrouping(interest, 8, 2, false), currency);
    }

    public List<FixedAgreement> getAgreements() {
        return agreements;
    }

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

    public String getCurrency() {
        return currency;
    }

    public FixedDuration getDuration() {
        return duration;
    }

    public String getEffectiveTime() {
        return Long.toString(start_closed_time);
    }

    public String getEnd_closed_time() {
        return end_closed_time;
    }

    public String getEnd_settled_time() {
        return end_settled_time;
    }

    public String getEstimate_profit() {
        return estimate_profit;
    }

    public String getEstimate_settle_amount() {
        return estimate_settle_amount;
    }

    /**
     * Checks only estimate_settle_amount; currency is not checked before it is used to pick the
     * order kind and the label.
     */
    public String getExpectedSettlement() {
        if (TextUtils.isEmpty(estimate_settle_amount)) {
            return "";
        }
        final String wireValue = estimate_settle_amount;
        // The formatting applied depends on the order kind that FixedOrderMapper derives from the
        // currency, not on a fixed digit count.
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

    public String getIs_auto_renew() {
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

    public long getPayback_time() {
        return payback_time;
    }

    public String getProduct_id() {
        return product_id;
    }

    public long getRaised_time() {
        return raised_time;
    }

    public List<FixedRedeemOrder> getRedeem_orders() {
        return redeem_orders;
    }

    public String getRedeem_principal() {
        return redeem_principal;
    }

    public String getRedeem_ror() {
        return redeem_ror;
    }

    public long getRedeem_to_account_time() {
        return redeem_to_account_time;
    }

    /**
     * Returns "" when redeeming_amount is empty. Otherwise it formats the amount with 8 digits,
     * then trims or pads it to the display precision.
     */
    public String getRedeemingAmount() {
        if (TextUtils.isEmpty(redeeming_amount)) {
            return "";
        }
        // USD stablecoins show 2 fraction digits and every other currency shows 8.
        final int fractionDigits = CurrencyUtil.isUsdStablecoin(currency) ? 2 : 8;
        final String displayValue = DecimalFormatUtil.formatAmount(redeeming_amount, 8);
        return CurrencyUtil.joinCurrencyLabel(
                AmountFormat.formatExactDigits(displayValue, fractionDigits),
                currency
        );
    }

    public String getRedeeming_amount() {
        return redeeming_amount;
    }

    public List<FixedRemark> getRemarks() {
        return remarks;
    }

    /**
     * Returns "" when there is no renew order. Otherwise it returns the next order id unchanged,
     * which can itself be empty.
     */
    public String getRenewOrderId() {
        if (renew_order == null) {
            return "";
        }
        return renew_order.getNext_order_id();
    }

    public FixedRenewOrder getRenew_order() {
        return renew_order;
    }

    public String getRenew_type() {
        return renew_type;
    }

    public String getRor() {
        return ror;
    }

    /**
     * Checks only currency; payback goes to formatAmount without an emptiness check.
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
     * Returns "" when there is no coupon or its yearly rate counts as zero. Otherwise it returns
     * the rate as a 2-digit percentage wrapped in "(+" and ")".
     */
    public String getShowCouponYield() {
        if (coupon == null || DecimalUtils.isZero(coupon.getYear_rate())) {
            return "";
        }
        return "(+" + DecimalFormatUtil.formatRatePercent(coupon.getYear_rate(), 2) + ")";
    }

    /**
     * Expected profit with the same precision rule as getRedeemingAmount: 2 digits for USD
     * stablecoins, 8 otherwise. Needs both currency and estimate_profit to be non-empty.
     */
    public String getShowExpectedInterest() {
        if (TextUtils.isEmpty(currency) || TextUtils.isEmpty(estimate_profit)) {
            return "";
        }
        final int fractionDigits = CurrencyUtil.isUsdStablecoin(currency) ? 2 : 8;
        // Parsed through scaleDownEight and written as plain text before the digit count is
        // applied.
        final String profit = DecimalUtils.scaleDownEight(estimate_profit).toPlainString();
        return CurrencyUtil.joinCurrencyLabel(
                AmountFormat.formatExactDigits(profit, fractionDigits),
                currency
        );
    }

    /**
     * Sorts so the latest successful redemption is at index 0, then formats its confirm time to
     * minutes. Returns "" when the list is null or empty, or when no redemption succeeded.
     */
    public String getShowLastRedeemTime() {
        if (redeem_orders == null || redeem_orders.isEmpty()) {
            return "";
        }
        // Newest successful redemption first; unsuccessful ones sort as "-1"
        Collections.sort(redeem_orders, (left, right) -> {
            // Mapping failed redemptions to "-1" makes them compare as a single value, which keeps
            // them behind real confirm times.
            final String leftTimeValue = left.isRedeemSuccess() ? left.getConfirm_time() : "-1";
            final String rightTimeValue = right.isRedeemSuccess() ? right.getConfirm_time() : "-1";
            final String leftTime = leftTimeValue;
            final String rightTime = rightTimeValue;
            // Arguments are passed right-then-left, which reverses DecimalUtils.compare's own
            // order and gives descending times.
            return DecimalUtils.compare(rightTime, leftTime);
        });
        // The first element is checked again, because a list with only failed redemptions still
        // has one at index 0.
        final String lastRedeemTime = redeem_orders.get(0).isRedeemSuccess() ? redeem_orders.get(0).getConfirm_time() : "-1";
        // The null check covers a successful redemption whose confirm time is missing.
        if (lastRedeemTime == null || lastRedeemTime.equals("-1")) {
            return "";
        }
        // The confirm time is parsed as seconds.
        return TimeUtils.formatMinuteFromSecondsString(lastRedeemTime);
    }

    public long getStart_closed_time() {
        return start_closed_time;
    }

    /**
     * Returns the closed-period day count as text, or "" when duration is missing.
     */
    public String getTenor() {
        if (duration == null) {
            return "";
        }
        return Integer.toString(duration.getClose_day());
    }

    /**
     * Only the exact string "1" is true; null, "" and any other value are false.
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
     * Reads renew_type, not is_renew; isRenew reads is_renew.
     */
    public boolean isCanRenew() {
        if (TextUtils.isEmpty(renew_type)) {
            return false;
        }
        return renew_type.equals("1");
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

    /**
     * True only when a renew order exists and it names a non-empty next order id.
     */
    public boolean isRenewed() {
        if (renew_order == null) {
            return false;
        }
        return !TextUtils.isEmpty(renew_order.getNext_order_id());
    }

    public void setAgreements(List<FixedAgreement> agreements) {
        this.agreements = agreements;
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

    public void setEstimate_profit(String estimate_profit) {
        this.estimate_profit = estimate_profit;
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

    public void setPayback_time(long payback_time) {
        this.payback_time = payback_time;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setRaised_time(long raised_time) {
        this.raised_time = raised_time;
    }

    public void setRedeem_orders(List<FixedRedeemOrder> redeem_orders) {
        this.redeem_orders = redeem_orders;
    }

    public void setRedeem_principal(String redeem_principal) {
        this.redeem_principal = redeem_principal;
    }

    public void setRedeem_ror(String redeem_ror) {
        this.redeem_ror = redeem_ror;
    }

    public void setRedeem_to_account_time(long redeem_to_account_time) {
        this.redeem_to_account_time = redeem_to_account_time;
    }

    public void setRedeeming_amount(String redeeming_amount) {
        this.redeeming_amount = redeeming_amount;
    }

    public void setRemarks(List<FixedRemark> remarks) {
        this.remarks = remarks;
    }

    public void setRenew_order(FixedRenewOrder renew_order) {
        this.renew_order = renew_order;
    }

    public void setRenew_type(String renew_type) {
        this.renew_type = renew_type;
    }

    public void setRor(String ror) {
        this.ror = ror;
    }

    public void setStart_closed_time(long start_closed_time) {
        this.start_closed_time = start_closed_time;
    }

}
