/*
 * Holds a coupon's amount requirement for each currency as decimal strings and checks a payment
 * against them. One instance serves as the minimum set, and a second instance passed in serves as
 * the maximum set. checkCouponAvailableByPayCurrency compares the entered amount with both and
 * stores the shortfall in leftAmount and the excess in overAmount, which isAmountToLarge then
 * reads. So isAmountToLarge only reflects the latest check call on the same instance. The value
 * "999999999" in a currency field is treated as that currency not being usable.
 */
package com.dornebex.mark.api_coupons.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.decimal.DecimalUtils;

/**
 * 优惠券本位币使用要求
 */

public class CouponConditionBean implements Serializable {
    /** btc金额要求 */
    private String btc="";
    /** usdc金额要求 */
    private String usdc="";
    /** usdt金额要求 */
    private String usdt="";
    /** eth金额要求 */
    private String eth="";
    /** bch金额要求 */
    private String bch="";
    /** sol金额要求 */
    private String sol="";

    /**
     * Minimum minus paid amount from the last check; a positive value means more must be paid. It
     * stays null until a check reaches the empty-amount branch or a comparison.
     */
    private String leftAmount;
    /**
     * Paid amount minus maximum from the last check; it is reset to "0" at the start of every
     * check.
     */
    private String overAmount;

    public String getBch() {
        return bch;
    }

    public String getBtc() {
        return btc;
    }

    public String getEth() {
        return eth;
    }

    public String getUsdt() {
        return usdt;
    }

    public String getLeftAmount() {
        return leftAmount;
    }

    public String getUsdc() {
        return usdc;
    }

    public String getSol() {
        return sol;
    }

    public String getOverAmount() {
        return overAmount;
    }

    /**
     * Only the six listed codes, in upper case, can return true. An empty field is not the
     * sentinel, so it counts as supported here, unlike in getSupportCurrencyList.
     */
    public boolean isSupportCurrency(String currency) {
        if (TextUtils.isEmpty(currency)) {
            return false;
        }
        switch (currency) {
            case "BTC":
                return !btc.equals("999999999");
            case "USDC":
                return !usdc.equals("999999999");
            case "USDT":
                return !usdt.equals("999999999");
            case "ETH":
                return !eth.equals("999999999");
            case "BCH":
                return !bch.equals("999999999");
            case "SOL":
                return !sol.equals("999999999");
            default:
                return false;
        }
    }

    /**
     * Builds the list in the fixed order BTC, USDC, USDT, ETH, BCH, SOL, skipping empty fields and
     * the "999999999" sentinel; it returns an empty list when none qualify.
     */
    public List<String> getSupportCurrencyList(){
        List<String> list= new ArrayList<>();
        if (!TextUtils.isEmpty(btc) && !btc.equals("999999999")) {
            list.add("BTC");
        }
        if (!TextUtils.isEmpty(usdc)&& !usdc.equals("999999999")) {
            list.add("USDC");
        }
        if (!TextUtils.isEmpty(usdt)&& !usdt.equals("999999999")) {
            list.add("USDT");
        }
        if (!TextUtils.isEmpty(eth)&& !eth.equals("999999999")) {
            list.add("ETH");
        }
        if (!TextUtils.isEmpty(bch)&& !bch.equals("999999999")) {
            list.add("BCH");
        }
        if (!TextUtils.isEmpty(sol)&& !sol.equals("999999999")) {
            list.add("SOL");
        }
        return list;
    }

    /**
     * Returns true when the pay currency is empty or unknown, or when this bean sets no minimum
     * for it. Example: minimum 10, maximum 12 and pay 15 give overAmount 3, leftAmount -5 and
     * false, since 15 exceeds 12.
     */
    public boolean checkCouponAvailableByPayCurrency(String payAmount, String payCurrency, CouponConditionBean maxConditionsBean){
        // Reset first so that an excess from an earlier call cannot make isAmountToLarge true;
        // leftAmount gets no reset, so the early true returns keep its previous value.
        overAmount="0";
        if(TextUtils.isEmpty(payCurrency)){
            return true;
        }
        String min="";
        String max="";
        switch (payCurrency) {
            case "BTC":
                min=btc;
                if(maxConditionsBean!=null)max=maxConditionsBean.btc;
                break;
            case "USDC":
                min=usdc;
                if(maxConditionsBean!=null)max=maxConditionsBean.usdc;
                break;
            case "USDT":
                min=usdt;
                if(maxConditionsBean!=null)max=maxConditionsBean.usdt;
                break;
            case "ETH":
                min=eth;
                if(maxConditionsBean!=null)max=maxConditionsBean.eth;
                break;
            case "BCH":
                min=bch;
                if(maxConditionsBean!=null)max=maxConditionsBean.bch;
                break;
            case "SOL":
                min=sol;
                if(maxConditionsBean!=null)max=maxConditionsBean.sol;
                break;
            default:
                break;
        }
        // A currency with no minimum set has no restriction.
        if(TextUtils.isEmpty(min)){
            return true;
        }
        if(TextUtils.isEmpty(payAmount)){
            // With no amount entered, the whole minimum is still missing.
            leftAmount=min;
            return false;
        }
        BigDecimal minBD=DecimalUtils.toBigDecimal(min);
        BigDecimal payBD=DecimalUtils.toBigDecimal(payAmount);
        BigDecimal maxBD=DecimalUtils.toBigDecimal(max);
        // The maximum counts only when a max bean was given and DecimalUtils reports its amount as
        // non-zero; otherwise overAmount stays "0".
        if(maxConditionsBean!=null&&!DecimalUtils.isZero(max)){
            overAmount=payBD.subtract(maxBD).toPlainString();
        }
        leftAmount=minBD.subtract(payBD).toPlainString();
        if(maxConditionsBean!=null&&!DecimalUtils.isZero(max)){
            // Both bounds are inclusive, so paying exactly the minimum or exactly the maximum
            // passes.
            return payBD.compareTo(minBD) >= 0 &&payBD.compareTo(maxBD)<=0;
        }
        // Without a usable maximum only the minimum applies; for example, minimum 10 and pay 10
        // return true with leftAmount 0.
        return minBD.compareTo(payBD) <= 0;
    }

    /**
     * True only when the minimum is met (leftAmount at most zero) and overAmount is positive; call
     * it after checkCouponAvailableByPayCurrency, because it reads that call's results.
     */
    public boolean isAmountToLarge(){
        if(DecimalUtils.compare(leftAmount,"0")>0)return false;
        return DecimalUtils.compare(overAmount,"0")>0;
    }

    public void setBch(String bch) {
        this.bch = bch;
    }

    public void setBtc(String btc) {
        this.btc = btc;
    }

    public void setEth(String eth) {
        this.eth = eth;
    }

    public void setSol(String sol) {
        this.sol = sol;
    }

    public void setUsdc(String usdc) {
        this.usdc = usdc;
    }

    public void setUsdt(String usdt) {
        this.usdt = usdt;
    }
}
