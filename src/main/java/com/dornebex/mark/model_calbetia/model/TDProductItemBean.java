/*
 * Holds one product record as plain String fields plus two lists of TDI18nItemBean, with a getter
 * and setter for each and no parsing of numbers or dates. Most getters return the stored value
 * unchanged, which may be null. getId, getRenew_type, getType and getTenor replace a null or empty
 * value with a default when read, without changing the field. isRenewType reduces renew_type to a
 * boolean, and getName picks a display name from the i18n list using the language from LangUtil.
 * None of the fields is transient, so all of them belong to the Serializable form.
 */
package com.dornebex.mark.model_calbetia.model;

import android.text.TextUtils;

import com.dornebex.frame.util.LangUtil;

import java.io.Serializable;
import java.util.List;

public class TDProductItemBean implements Serializable {

    /**
     * Stored as given; getId masks null and "" alike as "", so callers cannot tell an absent id
     * from an empty one.
     */
    private String id;
    /**
     * Timestamps are kept as raw strings; no format is checked or converted anywhere in this
     * class.
     */
    private String created_on;
    private String modified_on;
    private String published_at;
    private String unpublished_at;
    private String deleted_at;
    private String sort_weight;
    private String status;
    /**
     * Read two ways: getRenew_type returns it with "" substituted for null or empty, and
     * isRenewType tests it against "0".
     */
    private String renew_type;
    /**
     * When null or empty, getType reports "1" instead, while the field itself keeps the empty
     * value.
     */
    private String type;
    private String user_type;
    private String invest_currency;
    /**
     * Rates, amounts and shares are all Strings, so any arithmetic needs the caller to parse them,
     * and null or non-numeric values pass through unchecked.
     */
    private String lending_rate;
    private String invest_rate;
    private String lending_currency;
    private String sold_share;
    private String repurchase_at;
    private String maximum_of_days;
    private String maximum_of_purchase_amount;
    private String minimum_of_purchase_amount;
    private String maximum_saleable_share;
    private String transferee_fee_rate;
    private String resell_end_time;
    private String resell_minimum_of_days;
    private String resell_minimum_of_share;
    private String enable_resell;
    private String resell_type;
    private String auto_sync_resell_minimum_of_share;
    private String resell_transfer_fee_rate;
    private String resell_transferee_fee_rate;
    private String transfer_type;
    private String assets_max_overdue_days;
    private String assets_settle_date;
    private String assets_value_date;
    private String resell_ror_lower_limit;
    private String resell_settlement_delayed_days;
    private String assets_pledge_currency;
    private String maximum_days_of_post;
    private String resell_ror_upper_limit;
    private String jump_url;
    private String actual_maximum_saleable_amount;
    private String actual_maximum_saleable_amount_usd;
    private String actual_maximum_saleable_share;
    private String fee_rate;
    private String frozen_share;
    /**
     * getTenor turns null into "" on read; the stored value is left as is.
     */
    private String tenor;
    private String ror;
    private String pricing_type;
    private String currency;
    /**
     * Searched by getName, which compares each entry's language with the request language and with
     * "en".
     */
    private List<TDI18nItemBean> i18n;
    /**
     * Same element type as i18n, but only stored and returned here; getName never reads it.
     */
    private List<TDI18nItemBean> tags;

    public String getId() {
        // TextUtils.isEmpty is true for both null and "", so both come back as "" and callers need
        // no null check.
        if(TextUtils.isEmpty(id)){
            return "";
        }
        return id;
    }

    public String getCreated_on() {
        return created_on;
    }

    public String getModified_on() {
        return modified_on;
    }

    public String getPublished_at() {
        return published_at;
    }

    public String getUnpublished_at() {
        return unpublished_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public String getSort_weight() {
        return sort_weight;
    }

    public String getStatus() {
        return status;
    }

    public String getRenew_type() {
        if(TextUtils.isEmpty(renew_type)){
            return "";
        }
        return renew_type;
    }

    public boolean isRenewType(){
        // Null or empty counts as not matching, which also keeps the equals call below from
        // running on null.
        if(TextUtils.isEmpty(renew_type)){
            return false;
        }
        // Exact, case-sensitive comparison: "0" gives true, while "00", " 0" or "1" give false.
        return renew_type.equals("0");
    }

    public String getType() {
        // Default for a missing type: setType("") or setType(null) followed by getType() yields
        // "1".
        if(TextUtils.isEmpty(type)){
            return "1";
        }
        return type;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getInvest_currency() {
        return invest_currency;
    }

    public String getLending_rate() {
        return lending_rate;
    }

    public String getInvest_rate() {
        return invest_rate;
    }

    public String getLending_currency() {
        return lending_currency;
    }

    public String getSold_share() {
        return sold_share;
    }

    public String getRepurchase_at() {
        return repurchase_at;
    }

    public String getMaximum_of_days() {
        return maximum_of_days;
    }

    public String getMaximum_of_purchase_amount() {
        return maximum_of_purchase_amount;
    }

    public String getMinimum_of_purchase_amount() {
        return minimum_of_purchase_amount;
    }

    public String getMaximum_saleable_share() {
        return maximum_saleable_share;
    }

    public String getTransferee_fee_rate() {
        return transferee_fee_rate;
    }

    public String getResell_end_time() {
        return resell_end_time;
    }

    public String getResell_minimum_of_days() {
        return resell_minimum_of_days;
    }

    public String getResell_minimum_of_share() {
        return resell_minimum_of_share;
    }

    public String getEnable_resell() {
        return enable_resell;
    }

    public String getResell_type() {
        return resell_type;
    }

    public String getAuto_sync_resell_minimum_of_share() {
        return auto_sync_resell_minimum_of_share;
    }

    public String getResell_transfer_fee_rate() {
        return resell_transfer_fee_rate;
    }

    public String getResell_transferee_fee_rate() {
        return resell_transferee_fee_rate;
    }

    public String getTransfer_type() {
        return transfer_type;
    }

    public String getAssets_max_overdue_days() {
        return assets_max_overdue_days;
    }

    public String getAssets_settle_date() {
        return assets_settle_date;
    }

    public String getAssets_value_date() {
        return assets_value_date;
    }

    public String getResell_ror_lower_limit() {
        return resell_ror_lower_limit;
    }

    public String getResell_settlement_delayed_days() {
        return resell_settlement_delayed_days;
    }

    public String getAssets_pledge_currency() {
        return assets_pledge_currency;
    }

    public String getMaximum_days_of_post() {
        return maximum_days_of_post;
    }

    public String getResell_ror_upper_limit() {
        return resell_ror_upper_limit;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getActual_maximum_saleable_amount() {
        return actual_maximum_saleable_amount;
    }

    public String getActual_maximum_saleable_amount_usd() {
        return actual_maximum_saleable_amount_usd;
    }

    public String getActual_maximum_saleable_share() {
        return actual_maximum_saleable_share;
    }

    public String getFee_rate() {
        return fee_rate;
    }

    public String getFrozen_share() {
        return frozen_share;
    }

    public String getTenor() {
        // Same null-or-empty rule as getId, giving "" rather than null.
        if(TextUtils.isEmpty(tenor)){
            return "";
        }
        return tenor;
    }

    public String getRor() {
        return ror;
    }

    public String getPricing_type() {
        return pricing_type;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Returns the stored list itself, possibly null, so changes made through it are seen by later
     * getName calls.
     */
    public List<TDI18nItemBean> getI18n() {
        return i18n;
    }

    /**
     * Name in the request language, falling back to the English entry.
     */
    public String getName() {
        // A null or empty list short-circuits to "" before the request language is fetched.
        if (i18n == null || i18n.size() == 0)
            return "";
        String lang = LangUtil.getRequestHeaderLang();
        String name = "";
        // Single pass: the first entry whose language equals the request language wins at once,
        // and each "en" entry met before that overwrites name, so the last such one is the
        // fallback. Example: request "de" with entries [en "Loan", fr "Prêt"] gives "Loan", and
        // request "fr" gives "Prêt".
        for (TDI18nItemBean item : i18n) {
            // Comparisons here are case-sensitive, so a language of "EN" matches neither the
            // request language "en" nor the fallback.
            if (lang.equals(item.getLanguage())) {
                return item.getName();
            } else if (item.getLanguage().equals("en")) {
                name = item.getName();
            }
        }
        // Reached only when no entry matched the request language; name is still "" if no entry
        // had language "en".
        return name;
    }

    /**
     * Returned as stored, possibly null; no language selection is applied to tags.
     */
    public List<TDI18nItemBean> getTags() {
        return tags;
    }

    /**
     * Setters are plain assignments with no validation; the defaults applied by getId, getType,
     * getRenew_type and getTenor happen on read, so null is accepted here.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public void setModified_on(String modified_on) {
        this.modified_on = modified_on;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    public void setUnpublished_at(String unpublished_at) {
        this.unpublished_at = unpublished_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setSort_weight(String sort_weight) {
        this.sort_weight = sort_weight;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Storing "0" makes isRenewType true; any other value, null included, makes it false.
     */
    public void setRenew_type(String renew_type) {
        this.renew_type = renew_type;
    }

    /**
     * Storing null or "" makes getType report "1" from then on.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setInvest_currency(String invest_currency) {
        this.invest_currency = invest_currency;
    }

    public void setLending_rate(String lending_rate) {
        this.lending_rate = lending_rate;
    }

    public void setInvest_rate(String invest_rate) {
        this.invest_rate = invest_rate;
    }

    public void setLending_currency(String lending_currency) {
        this.lending_currency = lending_currency;
    }

    public void setSold_share(String sold_share) {
        this.sold_share = sold_share;
    }

    public void setRepurchase_at(String repurchase_at) {
        this.repurchase_at = repurchase_at;
    }

    public void setMaximum_of_days(String maximum_of_days) {
        this.maximum_of_days = maximum_of_days;
    }

    public void setMaximum_of_purchase_amount(String maximum_of_purchase_amount) {
        this.maximum_of_purchase_amount = maximum_of_purchase_amount;
    }

    public void setMinimum_of_purchase_amount(String minimum_of_purchase_amount) {
        this.minimum_of_purchase_amount = minimum_of_purchase_amount;
    }

    public void setMaximum_saleable_share(String maximum_saleable_share) {
        this.maximum_saleable_share = maximum_saleable_share;
    }

    public void setTransferee_fee_rate(String transferee_fee_rate) {
        this.transferee_fee_rate = transferee_fee_rate;
    }

    public void setResell_end_time(String resell_end_time) {
        this.resell_end_time = resell_end_time;
    }

    public void setResell_minimum_of_days(String resell_minimum_of_days) {
        this.resell_minimum_of_days = resell_minimum_of_days;
    }

    public void setResell_minimum_of_share(String resell_minimum_of_share) {
        this.resell_minimum_of_share = resell_minimum_of_share;
    }

    public void setEnable_resell(String enable_resell) {
        this.enable_resell = enable_resell;
    }

    public void setResell_type(String resell_type) {
        this.resell_type = resell_type;
    }

    public void setAuto_sync_resell_minimum_of_share(String auto_sync_resell_minimum_of_share) {
        this.auto_sync_resell_minimum_of_share = auto_sync_resell_minimum_of_share;
    }

    public void setResell_transfer_fee_rate(String resell_transfer_fee_rate) {
        this.resell_transfer_fee_rate = resell_transfer_fee_rate;
    }

    public void setResell_transferee_fee_rate(String resell_transferee_fee_rate) {
        this.resell_transferee_fee_rate = resell_transferee_fee_rate;
    }

    public void setTransfer_type(String transfer_type) {
        this.transfer_type = transfer_type;
    }

    public void setAssets_max_overdue_days(String assets_max_overdue_days) {
        this.assets_max_overdue_days = assets_max_overdue_days;
    }

    public void setAssets_settle_date(String assets_settle_date) {
        this.assets_settle_date = assets_settle_date;
    }

    public void setAssets_value_date(String assets_value_date) {
        this.assets_value_date = assets_value_date;
    }

    public void setResell_ror_lower_limit(String resell_ror_lower_limit) {
        this.resell_ror_lower_limit = resell_ror_lower_limit;
    }

    public void setResell_settlement_delayed_days(String resell_settlement_delayed_days) {
        this.resell_settlement_delayed_days = resell_settlement_delayed_days;
    }

    public void setAssets_pledge_currency(String assets_pledge_currency) {
        this.assets_pledge_currency = assets_pledge_currency;
    }

    public void setMaximum_days_of_post(String maximum_days_of_post) {
        this.maximum_days_of_post = maximum_days_of_post;
    }

    public void setResell_ror_upper_limit(String resell_ror_upper_limit) {
        this.resell_ror_upper_limit = resell_ror_upper_limit;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setActual_maximum_saleable_amount(String actual_maximum_saleable_amount) {
        this.actual_maximum_saleable_amount = actual_maximum_saleable_amount;
    }

    public void setActual_maximum_saleable_amount_usd(String actual_maximum_saleable_amount_usd) {
        this.actual_maximum_saleable_amount_usd = actual_maximum_saleable_amount_usd;
    }

    public void setActual_maximum_saleable_share(String actual_maximum_saleable_share) {
        this.actual_maximum_saleable_share = actual_maximum_saleable_share;
    }

    public void setFee_rate(String fee_rate) {
        this.fee_rate = fee_rate;
    }

    public void setFrozen_share(String frozen_share) {
        this.frozen_share = frozen_share;
    }

    public void setTenor(String tenor) {
        this.tenor = tenor;
    }

    public void setRor(String ror) {
        this.ror = ror;
    }

    public void setPricing_type(String pricing_type) {
        this.pricing_type = pricing_type;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Replaces the list getName searches; null or an empty list makes getName return "".
     */
    public void setI18n(List<TDI18nItemBean> i18n) {
        this.i18n = i18n;
    }

    /**
     * Independent of i18n; setting tags has no effect on getName.
     */
    public void setTags(List<TDI18nItemBean> tags) {
        this.tags = tags;
    }
}
