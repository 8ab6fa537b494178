/*
 * Serializable record for one product item, made mostly of plain fields with getters and setters.
 * Several getters reshape values: type, diff_day, category_num and risk come back as "" instead of
 * null, and getDiff_day_str falls back to getDiff_day. getReal_profits passes the raw string
 * through AmountFormat. finish_time is stored raw but read two ways: getFinish_time shifts it
 * forward and getRealFinishTime does not. The flags is_support_ut and is_support_uc are read
 * through isSupportUsdt and isSupportUsdc.
 */
package com.dornebex.mark.api_common.model;

import android.text.TextUtils;

import java.io.Serializable;

import app.decimal.AmountFormat;

public class ProductItemBean implements Serializable {

    /**
     * Besides getType, isSupportFreeTrial reads this field to test for "-1".
     */
    private String type;
    private int cp_type;
    private String diff_day_str;
    private String diff_day; //持有天数
    /**
     * Read shifted through getFinish_time and unshifted through getRealFinishTime; setFinish_time
     * stores the raw value.
     */
    private long finish_time;
    private int side;
    private int status;
    private int kyc_limit;
    private String id; //产品ID
    private String description_str;
    private String description;
    private String year_profits;
    private String striking_price;
    private String min_amount;
    private String real_profits;
    private int recommend_rank;
    private String name;
    private String quote_currency;
    private String instrument;
    private String rule_cn;

    private String min_qty;
    private String step;
    private String rule_en;
    private String rule;
    private boolean is_popular;
    private String profit_rule_cn;
    private String profit_rule_en;
    private String base_currency;
    private String risk;
    private String category_num;
    private long reinvest_time;
    private boolean can_reinvest;
    private boolean uspec;
    private boolean support_exp;
    private boolean is_support_ut;
    private boolean is_support_uc;

    public String getBase_currency() {
        return base_currency;
    }

    // 在原始结束时间上加 30 分钟
    public long getFinish_time() {
        // 5 * 60 * 1000 * 6 is 1,800,000, which is 30 minutes when finish_time holds milliseconds;
        // for example, 1,000,000 returns 2,800,000. The product fits in an int and is widened to
        // long by the addition.
        return finish_time + 5 * 60 * 1000 * 6;
    }

    public String getCategory_num() {
        // Null or empty becomes "" so callers always get a non-null string.
        if (TextUtils.isEmpty(category_num)) return "";
        return category_num;
    }

    public int getCp_type() {
        return cp_type;
    }

    public String getMin_qty() {
        return min_qty;
    }

    public String getStep() {
        return step;
    }

    public String getRule_en() {
        return rule_en;
    }

    public boolean isIs_popular() {
        return is_popular;
    }

    public String getProfit_rule_cn() {
        return profit_rule_cn;
    }

    public String getProfit_rule_en() {
        return profit_rule_en;
    }

    public String getType() {
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        return type;
    }

    public String getDiff_day_str() {
        // When diff_day_str is null or empty this returns getDiff_day, which is "" if diff_day is
        // also empty. The result is therefore never null: with diff_day_str unset and diff_day
        // "7", it returns "7".
        if (TextUtils.isEmpty(diff_day_str)) return getDiff_day();
        return diff_day_str;
    }

    public String getDiff_day() {
        if (TextUtils.isEmpty(diff_day)) {
            return "";
        }
        return diff_day;
    }

    public int getSide() {
        return side;
    }

    public int getStatus() {
        return status;
    }

    public int getKyc_limit() {
        return kyc_limit;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getYear_profits() {
        return year_profits;
    }

    public String getStriking_price() {
        return striking_price;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public int getRecommend_rank() {
        return recommend_rank;
    }

    public String getName() {
        return name;
    }

    public String getQuote_currency() {
        return quote_currency;
    }

    public String getInstrument() {
        return instrument;
    }

    public String getRule_cn() {
        return rule_cn;
    }

    public String getRule() {
        return rule;
    }

    public long getReinvest_time() {
        return reinvest_time;
    }

    public boolean isCan_reinvest() {
        return can_reinvest;
    }

    public boolean isSupport_exp() {
        return support_exp;
    }

    public boolean isUspec() {
        return uspec;
    }

    public boolean isSupportFreeTrial() {
        // True only when type is exactly "-1"; null, empty or any other text gives false.
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        return type.equals("-1");
    }

    public String getReal_profits() {
        // Returns the text made by AmountFormat.formatOrZero from the raw string and 8, not the
        // stored field; setReal_profits stores the raw string.
        return AmountFormat.formatOrZero(real_profits, 8);
    }

    public String getDescription_str() {
        return description_str;
    }

    public String getRisk() {
        if (TextUtils.isEmpty(risk)) {
            return "";
        }
        return risk;
    }

    public long getRealFinishTime() {
        // Returns the stored value without the 30-minute shift. Use this when writing the value
        // back, since setFinish_time(getFinish_time()) would add the shift a second time.
        return finish_time;
    }

    public boolean isSupportUsdc() {
        // Reads is_support_uc, which is set through setIs_support_uc.
        return is_support_uc;
    }

    public boolean isSupportUsdt() {
        // Reads is_support_ut, which is set through setIs_support_ut.
        return is_support_ut;
    }

    public String getTag() {
        // Same value as getDescription_str, so it may be null.
        return getDescription_str();
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDiff_day(String diff_day) {
        this.diff_day = diff_day;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setKyc_limit(int kyc_limit) {
        this.kyc_limit = kyc_limit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setYear_profits(String year_profits) {
        this.year_profits = year_profits;
    }

    public void setStriking_price(String striking_price) {
        this.striking_price = striking_price;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public void setRecommend_rank(int recommend_rank) {
        this.recommend_rank = recommend_rank;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuote_currency(String quote_currency) {
        this.quote_currency = quote_currency;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public void setCp_type(int cp_type) {
        this.cp_type = cp_type;
    }

    public void setRule_cn(String rule_cn) {
        this.rule_cn = rule_cn;
    }

    public void setRule_en(String rule_en) {
        this.rule_en = rule_en;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setMin_qty(String min_qty) {
        this.min_qty = min_qty;
    }

    public void setIs_popular(boolean is_popular) {
        this.is_popular = is_popular;
    }

    public void setProfit_rule_cn(String profit_rule_cn) {
        this.profit_rule_cn = profit_rule_cn;
    }

    public void setProfit_rule_en(String profit_rule_en) {
        this.profit_rule_en = profit_rule_en;
    }

    public void setBase_currency(String base_currency) {
        this.base_currency = base_currency;
    }

    public void setFinish_time(long finish_time) {
        this.finish_time = finish_time;
    }

    public void setCategory_num(String category_num) {
        this.category_num = category_num;
    }

    public void setReinvest_time(long reinvest_time) {
        this.reinvest_time = reinvest_time;
    }

    public void setCan_reinvest(boolean can_reinvest) {
        this.can_reinvest = can_reinvest;
    }

    public void setUspec(boolean uspec) {
        this.uspec = uspec;
    }

    public void setSupport_exp(boolean support_exp) {
        this.support_exp = support_exp;
    }

    public void setReal_profits(String real_profits) {
        this.real_profits = real_profits;
    }

    public void setDescription_str(String description_str) {
        this.description_str = description_str;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }

    public void setDiff_day_str(String diff_day_str) {
        this.diff_day_str = diff_day_str;
    }

    public void setIs_support_uc(boolean is_support_uc) {
        this.is_support_uc = is_support_uc;
    }

    public void setIs_support_ut(boolean is_support_ut) {
        this.is_support_ut = is_support_ut;
    }
}
