package com.dornebex.mark.model_calbetia.model;

/**
 * Holds four values for an expected redemption payback: coupon profit, profit, redeemed amount and
 * rate. Each is stored and returned as an unparsed string, with no derived logic.
 */
public class FixedRedeemExpectPaybackBean {
    private String coupon_profit;
    private String profit;
    private String redeem_amount;
    private String redeem_ror;

    public String getCoupon_profit() {
        return coupon_profit;
    }

    public String getProfit() {
        return profit;
    }

    public String getRedeem_amount() {
        return redeem_amount;
    }

    public String getRedeem_ror() {
        return redeem_ror;
    }

    public void setCoupon_profit(String coupon_profit) {
        this.coupon_profit = coupon_profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setRedeem_amount(String redeem_amount) {
        this.redeem_amount = redeem_amount;
    }

    public void setRedeem_ror(String redeem_ror) {
        this.redeem_ror = redeem_ror;
    }
}
