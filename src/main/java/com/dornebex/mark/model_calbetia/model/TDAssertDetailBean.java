/*
 * Holds one asset detail record as mutable properties, plus a nested type that pairs an English
 * and a Chinese name and is used for two of the record's parties. Almost every value, including
 * amounts, rates, days and times, is kept as text, so the class does no parsing, checking or
 * conversion. Each getter returns exactly what the matching setter last stored. Both the outer and
 * the nested type implement Serializable, so the whole object graph can pass through Java
 * serialization.
 */
package com.dornebex.mark.model_calbetia.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class's structure; adding,
 * removing or retyping a member changes that value, and bytes written with the earlier shape will
 * then fail to deserialize.
 */
public class TDAssertDetailBean implements Serializable {

    /**
     * Must stay Serializable because the outer class has two fields of this type, and serializing
     * an outer instance whose fields point to a non-serializable object throws
     * NotSerializableException. Being static, it can be created without an outer instance.
     */
    public static class TDProductUserInfoBean implements Serializable{
        /**
         * Both name fields start as null and stay so until set; nothing here requires either one
         * to be filled.
         */
        private String en_name    ;
        private String zh_name;

        public String getEn_name() {
            return en_name;
        }

        public String getZh_name() {
            return zh_name;
        }

        public void setEn_name(String en_name) {
            this.en_name = en_name;
        }

        public void setZh_name(String zh_name) {
            this.zh_name = zh_name;
        }
    }

    /**
     * Numeric-looking values such as interest, principal, rates and amounts are held as String, so
     * any arithmetic or comparison is left to the caller, which must cope with null, empty or
     * non-numeric text; for example, as strings "10" sorts before "9".
     */
    private String asset_currency;
    private String asset_detail_id;
    private String asset_id;
    private String asset_interest;
    private String asset_name;
    private String asset_payback;
    private String asset_pen_itrst;
    private String asset_principal;
    private String asset_status;
    private String asset_type;
    private String can_pre_repay;
    private String close_out_line;
    /**
     * Times are stored as text in whatever form the setter receives; no format is parsed or
     * enforced, so ordering them needs explicit parsing by the caller.
     */
    private String confirmed_time;
    /**
     * The only primitive field: an unset value reads as 0 rather than null, so a record that never
     * received it cannot be told apart from one holding zero, unlike the String pledge_line field.
     */
    private long current_pledge_line;
    private String current_settle_time;
    /**
     * Separate from the en_name inside each nested name object; setting one does not touch the
     * others.
     */
    private String en_name;
    private String encash_time;
    private String encashed_amount;
    private String fund_end_time;
    private String fund_start_time;
    private String input_time;
    private String loan_user_id;
    /**
     * Null until set; the getter hands out this same object, so editing it through the getter also
     * changes this record.
     */
    private TDProductUserInfoBean loan_user_info;
    private String max_overdue_days;
    /**
     * Independent of loan_user_info, but if the same instance is set in both fields, an edit made
     * through one shows in the other.
     */
    private TDProductUserInfoBean origin_user_info;
    private String original_id;
    private String original_user_id;
    private String overdue_interest_rate;
    private String pledge_amount;
    private String pledge_currency;
    private String pledge_line;
    private String pool_id;
    private String price;
    private String protocol;
    private String repay_mode;
    private String share;
    private String share_division;
    private String source_from;
    private String tenor;

    public String getAsset_currency() {
        return asset_currency;
    }

    public String getAsset_detail_id() {
        return asset_detail_id;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public String getAsset_interest() {
        return asset_interest;
    }

    public String getAsset_name() {
        return asset_name;
    }

    public String getAsset_payback() {
        return asset_payback;
    }

    public String getAsset_pen_itrst() {
        return asset_pen_itrst;
    }

    public String getAsset_principal() {
        return asset_principal;
    }

    public String getAsset_status() {
        return asset_status;
    }

    public String getAsset_type() {
        return asset_type;
    }

    public String getCan_pre_repay() {
        return can_pre_repay;
    }

    public String getClose_out_line() {
        return close_out_line;
    }

    public String getConfirmed_time() {
        return confirmed_time;
    }

    /**
     * Callers need no null check here, unlike getPledge_line, which may return null.
     */
    public long getCurrent_pledge_line() {
        return current_pledge_line;
    }

    public String getCurrent_settle_time() {
        return current_settle_time;
    }

    public String getEn_name() {
        return en_name;
    }

    public String getEncash_time() {
        return encash_time;
    }

    public String getEncashed_amount() {
        return encashed_amount;
    }

    public String getFund_end_time() {
        return fund_end_time;
    }

    public String getFund_start_time() {
        return fund_start_time;
    }

    public String getInput_time() {
        return input_time;
    }

    public String getLoan_user_id() {
        return loan_user_id;
    }

    public TDProductUserInfoBean getLoan_user_info() {
        return loan_user_info;
    }

    public String getMax_overdue_days() {
        return max_overdue_days;
    }

    public TDProductUserInfoBean getOrigin_user_info() {
        return origin_user_info;
    }

    public String getOriginal_id() {
        return original_id;
    }

    public String getOriginal_user_id() {
        return original_user_id;
    }

    public String getOverdue_interest_rate() {
        return overdue_interest_rate;
    }

    public String getPledge_amount() {
        return pledge_amount;
    }

    public String getPledge_currency() {
        return pledge_currency;
    }

    public String getPledge_line() {
        return pledge_line;
    }

    public String getPool_id() {
        return pool_id;
    }

    public String getPrice() {
        return price;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getRepay_mode() {
        return repay_mode;
    }

    public String getShare() {
        return share;
    }

    public String getShare_division() {
        return share_division;
    }

    public String getSource_from() {
        return source_from;
    }

    public String getTenor() {
        return tenor;
    }

    /**
     * Setters store the argument as given, including null and empty text, with no trimming or
     * validation, so a value read back is exactly the value written.
     */
    public void setAsset_currency(String asset_currency) {
        this.asset_currency = asset_currency;
    }

    public void setAsset_detail_id(String asset_detail_id) {
        this.asset_detail_id = asset_detail_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public void setAsset_interest(String asset_interest) {
        this.asset_interest = asset_interest;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
    }

    public void setAsset_payback(String asset_payback) {
        this.asset_payback = asset_payback;
    }

    public void setAsset_pen_itrst(String asset_pen_itrst) {
        this.asset_pen_itrst = asset_pen_itrst;
    }

    public void setAsset_principal(String asset_principal) {
        this.asset_principal = asset_principal;
    }

    public void setAsset_status(String asset_status) {
        this.asset_status = asset_status;
    }

    public void setAsset_type(String asset_type) {
        this.asset_type = asset_type;
    }

    public void setCan_pre_repay(String can_pre_repay) {
        this.can_pre_repay = can_pre_repay;
    }

    public void setClose_out_line(String close_out_line) {
        this.close_out_line = close_out_line;
    }

    public void setConfirmed_time(String confirmed_time) {
        this.confirmed_time = confirmed_time;
    }

    /**
     * Takes a long, so text has to be parsed by the caller before it is set, and values outside
     * the long range cannot be held.
     */
    public void setCurrent_pledge_line(long current_pledge_line) {
        this.current_pledge_line = current_pledge_line;
    }

    public void setCurrent_settle_time(String current_settle_time) {
        this.current_settle_time = current_settle_time;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public void setEncash_time(String encash_time) {
        this.encash_time = encash_time;
    }

    public void setEncashed_amount(String encashed_amount) {
        this.encashed_amount = encashed_amount;
    }

    public void setFund_end_time(String fund_end_time) {
        this.fund_end_time = fund_end_time;
    }

    public void setFund_start_time(String fund_start_time) {
        this.fund_start_time = fund_start_time;
    }

    public void setInput_time(String input_time) {
        this.input_time = input_time;
    }

    public void setLoan_user_id(String loan_user_id) {
        this.loan_user_id = loan_user_id;
    }

    /**
     * Stores the passed reference rather than a copy, so later changes the caller makes to that
     * object remain visible through this record.
     */
    public void setLoan_user_info(TDProductUserInfoBean loan_user_info) {
        this.loan_user_info = loan_user_info;
    }

    public void setMax_overdue_days(String max_overdue_days) {
        this.max_overdue_days = max_overdue_days;
    }

    public void setOrigin_user_info(TDProductUserInfoBean origin_user_info) {
        this.origin_user_info = origin_user_info;
    }

    public void setOriginal_id(String original_id) {
        this.original_id = original_id;
    }

    public void setOriginal_user_id(String original_user_id) {
        this.original_user_id = original_user_id;
    }

    public void setOverdue_interest_rate(String overdue_interest_rate) {
        this.overdue_interest_rate = overdue_interest_rate;
    }

    public void setPledge_amount(String pledge_amount) {
        this.pledge_amount = pledge_amount;
    }

    public void setPledge_currency(String pledge_currency) {
        this.pledge_currency = pledge_currency;
    }

    public void setPledge_line(String pledge_line) {
        this.pledge_line = pledge_line;
    }

    public void setPool_id(String pool_id) {
        this.pool_id = pool_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setRepay_mode(String repay_mode) {
        this.repay_mode = repay_mode;
    }

    /**
     * share and share_division are independent fields; setting one neither derives nor updates the
     * other.
     */
    public void setShare(String share) {
        this.share = share;
    }

    public void setShare_division(String share_division) {
        this.share_division = share_division;
    }

    public void setSource_from(String source_from) {
        this.source_from = source_from;
    }

    public void setTenor(String tenor) {
        this.tenor = tenor;
    }
}
