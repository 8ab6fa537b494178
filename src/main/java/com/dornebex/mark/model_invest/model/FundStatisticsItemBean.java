/*
 * Holds one fund position as strings and derives its state mainly from two of them, amount and
 * un_confirmed_amount. isClearance, isToBeConfirmed and isPartialPending each test a different
 * zero/non-zero pair, while isHasUnconfirmedAmount and isHasUnconfirmedRedeemShares each test a
 * single field, all through DecimalUtils.isZero. isFixedIncomeFund reads fund_type, and
 * getCum_purchase supplies "0" for a missing value; the other getters return fields as stored.
 */
package com.dornebex.mark.model_invest.model;

import android.text.TextUtils;

import app.decimal.DecimalUtils;

public class FundStatisticsItemBean {
    private String amount;
    private String can_redeem_shares;//可赎回份额
    private String confirm_profit_time; //确认收益日期
    private String cost;
    private String cost_amount; //总成本（投资金额）
    private String cum_purchase; //累计买入
    private String cumulative_income; //累计收益
    private String cumulative_income_rate; //累计收益率
    private String currency;
    private String earning_change;
    private String equity;
    private String fund_type; //基金类型
    private String is_new_fund;
    private String jump_url;
    private String latest_confirm_time; //最新确认时间
    private String name;
    private String product_id;
    private String product_type;
    private String profits;
    private String shares;
    private String total_earnings;
    private String un_confirmed_amount; //未确认申购金额
    private String un_confirmed_redeem_shares; //未确认赎回份额
    private String un_confirmed_shares; //未确认申购份额
    private String usd_valuation; //USD价值
    private String user_id;

    /**
     * 是否清仓
     */
    public boolean isClearance(){
        // The three state checks split on amount and un_confirmed_amount: both zero is clearance,
        // a zero amount with a pending amount is to-be-confirmed, and both non-zero is partial
        // pending. A non-zero amount with zero pending matches none of them, so callers need a
        // fourth branch for a plain holding. Example: amount "0" with un_confirmed_amount "50"
        // makes only isToBeConfirmed and isHasUnconfirmedAmount true.
        return DecimalUtils.isZero(amount) && DecimalUtils.isZero(un_confirmed_amount);
    }

    /**
     * 待认购
     */
    public boolean isToBeConfirmed(){
        return DecimalUtils.isZero(amount) && !DecimalUtils.isZero(un_confirmed_amount);
    }
    /**
     * 部分待认购
     */
    public boolean isPartialPending(){
        // Example: amount "20" with un_confirmed_amount "5" returns true here, while isClearance
        // and isToBeConfirmed both return false.
        return !DecimalUtils.isZero(amount) && !DecimalUtils.isZero(un_confirmed_amount);
    }

    /**
     * 是否有未确认金额
     */
    public boolean isHasUnconfirmedAmount(){
        // True whenever un_confirmed_amount is non-zero, so it holds in both the to-be-confirmed
        // and the partial-pending states.
        return !DecimalUtils.isZero(un_confirmed_amount);
    }

    /**
     * 是否固收基金
     */
    public boolean isFixedIncomeFund(){
        // A null or empty fund_type is not a fixed income fund; the check comes first so that
        // equals is never called on null.
        if (TextUtils.isEmpty(fund_type)){
            return false;
        }
        // Only the exact string "1" counts as fixed income.
        return fund_type.equals("1");
    }

    public String getAmount() {
        return amount;
    }

    public String getCan_redeem_shares() {
        return can_redeem_shares;
    }

    public String getConfirm_profit_time() {
        return confirm_profit_time;
    }

    public String getCost() {
        return cost;
    }

    public String getCost_amount() {
        return cost_amount;
    }

    public String getCum_purchase() {
        // Null or empty becomes "0", so callers get a numeric string to parse or show instead of
        // null.
        if (TextUtils.isEmpty(cum_purchase)){
            return "0";
        }
        return cum_purchase;
    }

    public String getCumulative_income() {
        return cumulative_income;
    }

    public String getCumulative_income_rate() {
        return cumulative_income_rate;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEarning_change() {
        return earning_change;
    }

    public String getEquity() {
        return equity;
    }

    public String getFund_type() {
        return fund_type;
    }

    public String getIs_new_fund() {
        return is_new_fund;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getLatest_confirm_time() {
        return latest_confirm_time;
    }

    public String getName() {
        return name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getProfits() {
        return profits;
    }

    public String getShares() {
        return shares;
    }

    public String getTotal_earnings() {
        return total_earnings;
    }

    public String getUn_confirmed_amount() {
        return un_confirmed_amount;
    }

    public String getUn_confirmed_redeem_shares() {
        return un_confirmed_redeem_shares;
    }

    public String getUn_confirmed_shares() {
        return un_confirmed_shares;
    }

    public String getUsd_valuation() {
        return usd_valuation;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isHasUnconfirmedRedeemShares(){
        // Applies the same non-zero test as isHasUnconfirmedAmount, but to
        // un_confirmed_redeem_shares.
        return !DecimalUtils.isZero(un_confirmed_redeem_shares);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCan_redeem_shares(String can_redeem_shares) {
        this.can_redeem_shares = can_redeem_shares;
    }

    public void setConfirm_profit_time(String confirm_profit_time) {
        this.confirm_profit_time = confirm_profit_time;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCost_amount(String cost_amount) {
        this.cost_amount = cost_amount;
    }

    public void setCum_purchase(String cum_purchase) {
        this.cum_purchase = cum_purchase;
    }

    public void setCumulative_income(String cumulative_income) {
        this.cumulative_income = cumulative_income;
    }

    public void setCumulative_income_rate(String cumulative_income_rate) {
        this.cumulative_income_rate = cumulative_income_rate;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEarning_change(String earning_change) {
        this.earning_change = earning_change;
    }

    public void setEquity(String equity) {
        this.equity = equity;
    }

    public void setFund_type(String fund_type) {
        this.fund_type = fund_type;
    }

    public void setIs_new_fund(String is_new_fund) {
        this.is_new_fund = is_new_fund;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setLatest_confirm_time(String latest_confirm_time) {
        this.latest_confirm_time = latest_confirm_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setProfits(String profits) {
        this.profits = profits;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public void setTotal_earnings(String total_earnings) {
        this.total_earnings = total_earnings;
    }

    public void setUn_confirmed_amount(String un_confirmed_amount) {
        this.un_confirmed_amount = un_confirmed_amount;
    }

    public void setUn_confirmed_redeem_shares(String un_confirmed_redeem_shares) {
        this.un_confirmed_redeem_shares = un_confirmed_redeem_shares;
    }

    public void setUn_confirmed_shares(String un_confirmed_shares) {
        this.un_confirmed_shares = un_confirmed_shares;
    }

    public void setUsd_valuation(String usd_valuation) {
        this.usd_valuation = usd_valuation;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
