/*
 * Serializable model of a fund activity record. It holds yields and redemption rates as strings,
 * status and kind as ints, and as longs the activity window, the next window, yield confirmation,
 * redemption confirmation and payout dates. Apart from plain accessors, its only logic is
 * isFundraisingYield0, which decides whether the estimated annual yield is zero and ignores any
 * percent signs.
 */
package com.dornebex.mark.api_invest.model;

import android.text.TextUtils;

import java.io.Serializable;

import app.decimal.DecimalUtils;

public class FundActivityBean implements Serializable {

    private String id;

    /**
     * kind and status are plain ints that this class never validates; if they are never set they
     * stay 0.
     */
    private int kind;
    private int status;

    private String buy_desc;

    private String year_yield; // 预期年化收益

    /**
     * Estimated yield text, possibly with "%". isFundraisingYield0 reads only this field, not
     * year_yield.
     */
    private String es_year_yield;

    private String redeem_cancel; // 赎回 撤单费率
    private String redeem_rate; // 赎回 费率
    private String redeem_each; // 每次赎回比例
    private String redeem_total; // 总赎回比例

    private String amount;

    /**
     * Bounds of the current window. next_start_at and next_end_at hold a further window, and
     * nothing in this class ties the two windows together or compares either with the clock.
     */
    private long start_time;
    private long end_time;

    private long confirm_eq_time; // 确定收益分红日
    private long redeem_confirm_time; // 赎回 业绩计算日
    private long profit_rev_time; // 收益到账日

    private long next_start_at;
    private long next_end_at;

    public String getAmount() {
        return amount;
    }

    public String getBuy_desc() {
        return buy_desc;
    }

    public long getConfirm_eq_time() {
        return confirm_eq_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getEs_year_yield() {
        return es_year_yield;
    }

    public String getId() {
        return id;
    }

    public int getKind() {
        return kind;
    }

    public long getNext_end_at() {
        return next_end_at;
    }

    public long getNext_start_at() {
        return next_start_at;
    }

    public long getProfit_rev_time() {
        return profit_rev_time;
    }

    public String getRedeem_cancel() {
        return redeem_cancel;
    }

    public long getRedeem_confirm_time() {
        return redeem_confirm_time;
    }

    public String getRedeem_each() {
        return redeem_each;
    }

    public String getRedeem_rate() {
        return redeem_rate;
    }

    public String getRedeem_total() {
        return redeem_total;
    }

    public long getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public String getYear_yield() {
        return year_yield;
    }

    /**
     * An absent or empty es_year_yield counts as zero and returns true. Otherwise every "%" is
     * removed before DecimalUtils.isZero judges the number, so "0.00%" becomes "0.00" and gives
     * true, while "3.5%" becomes "3.5" and gives false.
     */
    public boolean isFundraisingYield0(){
        if (TextUtils.isEmpty(es_year_yield)){
            return true;
        }
        String target = es_year_yield;
        if (target.contains("%")){
            target = target.replace("%","");
        }
        return DecimalUtils.isZero(target);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBuy_desc(String buy_desc) {
        this.buy_desc = buy_desc;
    }

    public void setConfirm_eq_time(long confirm_eq_time) {
        this.confirm_eq_time = confirm_eq_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setEs_year_yield(String es_year_yield) {
        this.es_year_yield = es_year_yield;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setNext_end_at(long next_end_at) {
        this.next_end_at = next_end_at;
    }

    public void setNext_start_at(long next_start_at) {
        this.next_start_at = next_start_at;
    }

    public void setProfit_rev_time(long profit_rev_time) {
        this.profit_rev_time = profit_rev_time;
    }

    public void setRedeem_cancel(String redeem_cancel) {
        this.redeem_cancel = redeem_cancel;
    }

    public void setRedeem_confirm_time(long redeem_confirm_time) {
        this.redeem_confirm_time = redeem_confirm_time;
    }

    public void setRedeem_each(String redeem_each) {
        this.redeem_each = redeem_each;
    }

    public void setRedeem_rate(String redeem_rate) {
        this.redeem_rate = redeem_rate;
    }

    public void setRedeem_total(String redeem_total) {
        this.redeem_total = redeem_total;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setYear_yield(String year_yield) {
        this.year_yield = year_yield;
    }
}
