/*
 * Holds one financial product entry: strings for price, profits, rules and currencies plus integer
 * codes, and it is Serializable so it can go into a Bundle or Intent extra. Its ordering puts
 * higher recommend_rank first, and getRule and getProfitRule pick the cn or en text by
 * AppUtils.getLanguageType. getFinish_time returns the stored time shifted by a fixed offset,
 * while getRealFinishTime returns it unchanged.
 */
package com.dornebex.mark.finance.model;

import app.base.support.util.AppUtils;

import java.io.Serializable;

public class FinanceItemBean implements Serializable, Comparable<FinanceItemBean> {

    public String id;
    public String name;
    public String instrument;
    /**
     * striking_price and year_profits are kept as strings and turned into display text by
     * AmountFormatter in the adapters.
     */
    public String striking_price;
    public String year_profits;
    public String real_profits;
    public String min_qty;
    public int recommend_rank;
    public String description;
    public String rule_cn;
    public String rule_en;
    public String profit_rule_cn;
    public String profit_rule_en;
    public String category_num;
    public int status;
    public int kyc_limit;
    public int side;
    public int cp_type;
    public String base_currency;
    public String quote_currency;
    /**
     * Stored raw; read it with getRealFinishTime, since getFinish_time adds an offset.
     */
    public long finish_time;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInstrument() {
        return instrument;
    }

    public String getStriking_price() {
        return striking_price;
    }

    public String getYear_profits() {
        return year_profits;
    }

    public String getMin_qty() {
        return min_qty;
    }

    public int getRecommend_rank() {
        return recommend_rank;
    }

    public String getDescription() {
        return description;
    }

    public String getRule_cn() {
        return rule_cn;
    }

    public String getRule_en() {
        return rule_en;
    }

    public String getProfit_rule_cn() {
        return profit_rule_cn;
    }

    public String getProfit_rule_en() {
        return profit_rule_en;
    }

    public String getCategory_num() {
        return category_num;
    }

    public int getStatus() {
        return status;
    }

    public int getKyc_limit() {
        return kyc_limit;
    }

    public int getSide() {
        return side;
    }

    public int getCp_type() {
        return cp_type;
    }

    public String getBase_currency() {
        return base_currency;
    }

    public String getQuote_currency() {
        return quote_currency;
    }

    /**
     * Adds 1,800,000 (1000 × 60 × 30, computed in int without overflow) to the stored value; e.g.
     * a stored 1,000,000 returns 2,800,000. The list adapters display this shifted value.
     */
    public long getFinish_time() {
        return finish_time + (1000 * 60 * 30);
    }

    /**
     * The only getter that returns finish_time unchanged.
     */
    public long getRealFinishTime() {
        return finish_time;
    }

    public void setFinish_time(long finish_time) {
        this.finish_time = finish_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public void setStriking_price(String striking_price) {
        this.striking_price = striking_price;
    }

    public void setYear_profits(String year_profits) {
        this.year_profits = year_profits;
    }

    public void setMin_qty(String min_qty) {
        this.min_qty = min_qty;
    }

    public void setRecommend_rank(int recommend_rank) {
        this.recommend_rank = recommend_rank;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRule_cn(String rule_cn) {
        this.rule_cn = rule_cn;
    }

    public void setRule_en(String rule_en) {
        this.rule_en = rule_en;
    }

    public void setProfit_rule_cn(String profit_rule_cn) {
        this.profit_rule_cn = profit_rule_cn;
    }

    public void setProfit_rule_en(String profit_rule_en) {
        this.profit_rule_en = profit_rule_en;
    }

    public void setCategory_num(String category_num) {
        this.category_num = category_num;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setKyc_limit(int kyc_limit) {
        this.kyc_limit = kyc_limit;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public void setCp_type(int cp_type) {
        this.cp_type = cp_type;
    }

    public void setBase_currency(String base_currency) {
        this.base_currency = base_currency;
    }

    public void setQuote_currency(String quote_currency) {
        this.quote_currency = quote_currency;
    }

    public String getReal_profits() {
        return real_profits;
    }

    public void setReal_profits(String real_profits) {
        this.real_profits = real_profits;
    }

    /**
     * Reversed subtraction gives descending order: with this rank 2 and o rank 5 the result is 3,
     * so this sorts after o and higher-ranked items come first; equal ranks give 0.
     */
    @Override
    public int compareTo(FinanceItemBean o) {
        return o.getRecommend_rank() - getRecommend_rank();
    }

    /**
     * A language type of 1 selects rule_cn; any other value selects rule_en, with no fallback if
     * the chosen text is null.
     */
    public String getRule() {
        if (AppUtils.getLanguageType() == 1) {
            return rule_cn;
        } else {
            return rule_en;
        }
    }

    /**
     * Same choice as getRule, applied to the profit-rule texts.
     */
    public String getProfitRule() {
        if (AppUtils.getLanguageType() == 1) {
            return profit_rule_cn;
        } else {
            return profit_rule_en;
        }
    }
}
