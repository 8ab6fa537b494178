/*
 * Carries one fixed-term product's detail, mostly as string fields with plain getters and setters,
 * and it is Serializable so it can be passed whole. A few getters derive values instead of
 * returning a field. getName and getConfigDesc pick localized text from the i18n list by the
 * request language. getMaturityTime chooses between an adjusted repurchase_at and
 * assets_settle_date according to type. getQuotaLeft multiplies the saleable amount by the invest
 * rate. Derived getters return an empty string, not null, when their inputs are empty or fail to
 * parse, so callers can show the result directly.
 */
package com.dornebex.mark.model_calbetia.model;

import android.text.TextUtils;

import com.dornebex.frame.util.LangUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import app.decimal.DecimalUtils;

/**
 * 定期产品详情
 */

public class TDProductDetailBean implements Serializable {


    /**
     * Read by getQuotaLeft as the left-hand factor; an empty or null value makes that getter
     * return an empty string.
     */
    private String actual_maximum_saleable_amount;
    private String actual_maximum_saleable_amount_usd;
    private String actual_maximum_saleable_share;
    private TDAssertDetailBean asset_detail;
    private String created_on;
    private String currency;
    private String deleted_at;
    private String enable_resell;
    private String fee_rate;
    private String from;
    private String id;
    private String invest_currency;
    /**
     * The second factor of getQuotaLeft; it must be non-empty together with
     * actual_maximum_saleable_amount for any product to be computed.
     */
    private String invest_rate;
    private String lending_currency;
    private String lending_rate;
    private String maximum_days_of_post;
    private String maximum_duration_of_value_delayed;
    private String maximum_of_days;
    private String maximum_of_purchase_amount;
    private String maximum_order_count_of_per_customer;
    private String maximum_saleable_share;
    private String minimum_of_purchase_amount;
    private String modified_on;
    private String price;
    private String pricing_type;
    /**
     * Parsed as a long only by getMaturityTime, and only when type is "3"; any non-numeric or null
     * value there leads to an empty maturity time.
     */
    private String repurchase_at;
    private String resell_end_time;
    private String resell_minimum_of_days;
    private String resell_minimum_of_share;
    private String resell_ror_lower_limit;
    private String resell_ror_upper_limit;
    private String resell_type;
    private String ror;
    private String sold_share;
    private String status;
    private String tenor;
    private String transfer_type;
    /**
     * Selects the maturity source in getMaturityTime: "3" uses repurchase_at, any other non-empty
     * value uses assets_settle_date.
     */
    private String type;
    private String user_type;
    private String users;
    private String unpublished_at;
    private String resell_transfer_fee_rate;
    private String resell_transferee_fee_rate;
    /**
     * Compared against "0" by isRenewType; getRenew_type exposes it with null mapped to "".
     */
    private String renew_type;
    /**
     * Localized entries searched by getName and getConfigDesc; a null or empty list makes both
     * return "".
     */
    private List<TDI18nItemBean> i18n;

    private String assets_max_overdue_days;
    /**
     * Returned as-is by getMaturityTime for every non-empty type other than "3", so it may come
     * back null.
     */
    private String assets_settle_date;
    private String assets_value_date;//起息日
    private String assets_remaining_amount ;//待还金额
    private String assets_pledge_currency ;//质押币种
    private String assets_remaining_share ;//未还份数

    private List<TDAgreementBean> agreements;


    private String actual_maximum_of_payback;
    private String auto_sync_resell_minimum_of_share;

    private String next_value_date ;// 下期付息日
    private String published_at ;//发售时间
    private String sort_weight ;//排序权重
    private String current_creditor_en ;//当前债权方 英
    private String current_creditor_zh ;//当前债权方 中
    private String introduction_en ;//简介 英
    private String introduction_zh ;//简介 中
    private String frozen_share ;//已冻结定期理财单子份数
    private String resell_settlement_delayed_days;
    /**
     * Holds the same item type as i18n, but no getter in this class searches it by language.
     */
    private List<TDI18nItemBean> tags;


    public String getActual_maximum_of_payback() {
        return actual_maximum_of_payback;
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

    public List<TDAgreementBean> getAgreements() {
        return agreements;
    }

    public TDAssertDetailBean getAsset_detail() {
        return asset_detail;
    }

    public String getAssets_max_overdue_days() {
        return assets_max_overdue_days;
    }

    public String getAssets_pledge_currency() {
        return assets_pledge_currency;
    }

    public String getAssets_remaining_amount() {
        return assets_remaining_amount;
    }

    public String getAssets_remaining_share() {
        return assets_remaining_share;
    }

    public String getAssets_settle_date() {
        return assets_settle_date;
    }

    public String getAssets_value_date() {
        return assets_value_date;
    }

    public String getAuto_sync_resell_minimum_of_share() {
        return auto_sync_resell_minimum_of_share;
    }

    /**
     * Returns the introduction of the i18n entry whose language equals the request language, else
     * the introduction of the last "en" entry seen, else "".
     */
    public String getConfigDesc(){
        // Guards the loop so an absent or empty list yields "" rather than an exception.
        if(this.i18n == null || this.i18n.size()==0){
            return "";
        }else{
            // The language is read on every call, so a change of request language is picked up
            // without rebuilding the bean.
            String lang = LangUtil.getRequestHeaderLang();
            // Starts as "", which is what comes back when no entry matches the request language
            // and none is "en".
            String defDesc ="";
            for (TDI18nItemBean i18n:i18n){
                // A match returns at once, so it wins over an "en" entry met earlier: with lang
                // "zh" and entries [en:"A", zh:"B"], defDesc becomes "A" on the first pass and "B"
                // is returned on the second.
                if(lang.equals(i18n.getLanguage())){
                    return i18n.getIntroduction();
                }else if(i18n.getLanguage().equals("en")){
                    defDesc = i18n.getIntroduction();
                }
            }
            return defDesc;

        }

    }

    public String getCreated_on() {
        return created_on;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrent_creditor_en() {
        return current_creditor_en;
    }

    public String getCurrent_creditor_zh() {
        return current_creditor_zh;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public String getEnable_resell() {
        return enable_resell;
    }

    public String getFee_rate() {
        return fee_rate;
    }

    public String getFrom() {
        return from;
    }

    public String getFrozen_share() {
        return frozen_share;
    }

    public List<TDI18nItemBean> getI18n() {
        return i18n;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction_en() {
        return introduction_en;
    }

    public String getIntroduction_zh() {
        return introduction_zh;
    }

    public String getInvest_currency() {
        return invest_currency;
    }

    public String getInvest_rate() {
        return invest_rate;
    }

    public String getLending_currency() {
        return lending_currency;
    }

    public String getLending_rate() {
        return lending_rate;
    }

    /**
     * Yields the maturity value as a string: for type "3" it is repurchase_at plus 14400, for
     * other types assets_settle_date, and "" when type is empty or parsing fails.
     */
    public String getMaturityTime(){
        if(TextUtils.isEmpty(type)){
            return  "";
        }else{
            try {
                // The comparison is on the raw string, so a type of " 3" or "03" takes the
                // assets_settle_date branch.
                if(type.equals("3")){
                    long repayTime = Long.parseLong(repurchase_at);
                    // Example: repurchase_at "1000" parses to 1000 and becomes 15400, returned as
                    // "15400"; the addition is done in long, so large values keep their precision.
                    repayTime = repayTime + 14400;
                    return Long.toString(repayTime);
                }else{
                    return assets_settle_date;
                }
            }catch (Exception e){
                return "";
            }

        }
    }

    public String getMaximum_days_of_post() {
        return maximum_days_of_post;
    }

    public String getMaximum_duration_of_value_delayed() {
        return maximum_duration_of_value_delayed;
    }

    public String getMaximum_of_days() {
        return maximum_of_days;
    }

    public String getMaximum_of_purchase_amount() {
        return maximum_of_purchase_amount;
    }

    public String getMaximum_order_count_of_per_customer() {
        return maximum_order_count_of_per_customer;
    }

    public String getMaximum_saleable_share() {
        return maximum_saleable_share;
    }

    public String getMinimum_of_purchase_amount() {
        return minimum_of_purchase_amount;
    }

    public String getModified_on() {
        return modified_on;
    }

    /**
     * Same lookup as getConfigDesc, but returns the entry's name: an exact request-language match
     * first, otherwise the last "en" entry, otherwise "".
     */
    public String getName() {
        if(this.i18n == null || this.i18n.size()==0){
            return "";
        }else{
            String lang = LangUtil.getRequestHeaderLang();
            String defDesc ="";
            for (TDI18nItemBean i18n:i18n){
                // Returning on the first match means later entries with the same language are
                // ignored.
                if(lang.equals(i18n.getLanguage())){
                    return i18n.getName();
                }else if(i18n.getLanguage().equals("en")){
                    // Kept only as a fallback; it is discarded as soon as a language match is
                    // found later in the list.
                    defDesc = i18n.getName();
                }
            }
            return defDesc;
        }
    }

    public String getNext_value_date() {
        return next_value_date;
    }

    public String getPrice() {
        return price;
    }

    public String getPricing_type() {
        return pricing_type;
    }

    public String getPublished_at() {
        return published_at;
    }

    /**
     * Computes the remaining quota as saleable amount times invest rate, returned in plain decimal
     * notation, or "" when either input is empty or any step throws.
     */
    public String getQuotaLeft(){
        // Both operands must be present; checking here avoids handing null or "" to DecimalUtils.
        if (!TextUtils.isEmpty(actual_maximum_saleable_amount) && !TextUtils.isEmpty(invest_rate)){
            try {
                // Both strings go through DecimalUtils.scaleDownEight before multiplying, so the
                // two factors are converted the same way.
                BigDecimal leftRemain = DecimalUtils.scaleDownEight(actual_maximum_saleable_amount);
                BigDecimal investRate = DecimalUtils.scaleDownEight(invest_rate);
                // BigDecimal.multiply gives a result whose scale is the sum of both scales, and
                // toPlainString prints it without exponent notation, so a very small or large
                // product still reads as ordinary digits.
                return leftRemain.multiply(investRate).toPlainString();
            }catch (Exception e){
                return "";
            }
        }
        return "";

    }

    /**
     * Normalizes null to "" so callers can compare or display the value without a null check.
     */
    public String getRenew_type(){
        if(TextUtils.isEmpty(renew_type)){
            return "";
        }
        return renew_type;
    }

    public String getRepurchase_at() {
        return repurchase_at;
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

    public String getResell_ror_lower_limit() {
        return resell_ror_lower_limit;
    }

    public String getResell_ror_upper_limit() {
        return resell_ror_upper_limit;
    }

    public String getResell_settlement_delayed_days() {
        return resell_settlement_delayed_days;
    }

    public String getResell_transfer_fee_rate() {
        return resell_transfer_fee_rate;
    }

    public String getResell_transferee_fee_rate() {
        return resell_transferee_fee_rate;
    }

    public String getResell_type() {
        return resell_type;
    }

    public String getRor() {
        return ror;
    }

    public String getSold_share() {
        return sold_share;
    }

    public String getSort_weight() {
        return sort_weight;
    }

    public String getStatus() {
        return status;
    }

    public List<TDI18nItemBean> getTags() {
        return tags;
    }

    public String getTenor() {
        return tenor;
    }

    public String getTransfer_type() {
        return transfer_type;
    }

    /**
     * Like getRenew_type, maps a null or empty type to ""; getMaturityTime reads the field
     * directly and does its own empty check.
     */
    public String getType() {
        if(TextUtils.isEmpty(type)){
            return "";
        }
        return type;
    }

    public String getUnpublished_at() {
        return unpublished_at;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getUsers() {
        return users;
    }

    /**
     * True only when renew_type is exactly "0"; null, "" and every other value, including " 0",
     * give false.
     */
    public boolean isRenewType(){
        if(TextUtils.isEmpty(renew_type)){
            return false;
        }
        return renew_type.equals("0");
    }

    public void setActual_maximum_of_payback(String actual_maximum_of_payback) {
        this.actual_maximum_of_payback = actual_maximum_of_payback;
    }

    /**
     * Changing this affects the next getQuotaLeft result, which is computed on each call and never
     * stored.
     */
    public void setActual_maximum_saleable_amount(String actual_maximum_saleable_amount) {
        this.actual_maximum_saleable_amount = actual_maximum_saleable_amount;
    }

    public void setActual_maximum_saleable_amount_usd(String actual_maximum_saleable_amount_usd) {
        this.actual_maximum_saleable_amount_usd = actual_maximum_saleable_amount_usd;
    }

    public void setActual_maximum_saleable_share(String actual_maximum_saleable_share) {
        this.actual_maximum_saleable_share = actual_maximum_saleable_share;
    }

    public void setAgreements(List<TDAgreementBean> agreements) {
        this.agreements = agreements;
    }

    public void setAsset_detail(TDAssertDetailBean asset_detail) {
        this.asset_detail = asset_detail;
    }

    public void setAssets_max_overdue_days(String assets_max_overdue_days) {
        this.assets_max_overdue_days = assets_max_overdue_days;
    }

    public void setAssets_pledge_currency(String assets_pledge_currency) {
        this.assets_pledge_currency = assets_pledge_currency;
    }

    public void setAssets_remaining_amount(String assets_remaining_amount) {
        this.assets_remaining_amount = assets_remaining_amount;
    }

    public void setAssets_remaining_share(String assets_remaining_share) {
        this.assets_remaining_share = assets_remaining_share;
    }

    public void setAssets_settle_date(String assets_settle_date) {
        this.assets_settle_date = assets_settle_date;
    }

    public void setAssets_value_date(String assets_value_date) {
        this.assets_value_date = assets_value_date;
    }

    public void setAuto_sync_resell_minimum_of_share(String auto_sync_resell_minimum_of_share) {
        this.auto_sync_resell_minimum_of_share = auto_sync_resell_minimum_of_share;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrent_creditor_en(String current_creditor_en) {
        this.current_creditor_en = current_creditor_en;
    }

    public void setCurrent_creditor_zh(String current_creditor_zh) {
        this.current_creditor_zh = current_creditor_zh;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setEnable_resell(String enable_resell) {
        this.enable_resell = enable_resell;
    }

    public void setFee_rate(String fee_rate) {
        this.fee_rate = fee_rate;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFrozen_share(String frozen_share) {
        this.frozen_share = frozen_share;
    }

    /**
     * Replaces the list searched by getName and getConfigDesc; passing null or an empty list makes
     * both return "".
     */
    public void setI18n(List<TDI18nItemBean> i18n) {
        this.i18n = i18n;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction_en(String introduction_en) {
        this.introduction_en = introduction_en;
    }

    public void setIntroduction_zh(String introduction_zh) {
        this.introduction_zh = introduction_zh;
    }

    public void setInvest_currency(String invest_currency) {
        this.invest_currency = invest_currency;
    }

    /**
     * Together with actual_maximum_saleable_amount, determines getQuotaLeft on the next call.
     */
    public void setInvest_rate(String invest_rate) {
        this.invest_rate = invest_rate;
    }

    public void setLending_currency(String lending_currency) {
        this.lending_currency = lending_currency;
    }

    public void setLending_rate(String lending_rate) {
        this.lending_rate = lending_rate;
    }

    public void setMaximum_days_of_post(String maximum_days_of_post) {
        this.maximum_days_of_post = maximum_days_of_post;
    }

    public void setMaximum_duration_of_value_delayed(String maximum_duration_of_value_delayed) {
        this.maximum_duration_of_value_delayed = maximum_duration_of_value_delayed;
    }

    public void setMaximum_of_days(String maximum_of_days) {
        this.maximum_of_days = maximum_of_days;
    }

    public void setMaximum_of_purchase_amount(String maximum_of_purchase_amount) {
        this.maximum_of_purchase_amount = maximum_of_purchase_amount;
    }

    public void setMaximum_order_count_of_per_customer(String maximum_order_count_of_per_customer) {
        this.maximum_order_count_of_per_customer = maximum_order_count_of_per_customer;
    }

    public void setMaximum_saleable_share(String maximum_saleable_share) {
        this.maximum_saleable_share = maximum_saleable_share;
    }

    public void setMinimum_of_purchase_amount(String minimum_of_purchase_amount) {
        this.minimum_of_purchase_amount = minimum_of_purchase_amount;
    }

    public void setModified_on(String modified_on) {
        this.modified_on = modified_on;
    }

    public void setNext_value_date(String next_value_date) {
        this.next_value_date = next_value_date;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPricing_type(String pricing_type) {
        this.pricing_type = pricing_type;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    /**
     * Setting "0" makes isRenewType return true; getRenew_type returns whatever is stored here,
     * with null shown as "".
     */
    public void setRenew_type(String renew_type) {
        this.renew_type = renew_type;
    }

    /**
     * Only used by getMaturityTime when type is "3", where it must hold an integer string for a
     * non-empty result.
     */
    public void setRepurchase_at(String repurchase_at) {
        this.repurchase_at = repurchase_at;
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

    public void setResell_ror_lower_limit(String resell_ror_lower_limit) {
        this.resell_ror_lower_limit = resell_ror_lower_limit;
    }

    public void setResell_ror_upper_limit(String resell_ror_upper_limit) {
        this.resell_ror_upper_limit = resell_ror_upper_limit;
    }

    public void setResell_settlement_delayed_days(String resell_settlement_delayed_days) {
        this.resell_settlement_delayed_days = resell_settlement_delayed_days;
    }

    public void setResell_transfer_fee_rate(String resell_transfer_fee_rate) {
        this.resell_transfer_fee_rate = resell_transfer_fee_rate;
    }

    public void setResell_transferee_fee_rate(String resell_transferee_fee_rate) {
        this.resell_transferee_fee_rate = resell_transferee_fee_rate;
    }

    public void setResell_type(String resell_type) {
        this.resell_type = resell_type;
    }

    public void setRor(String ror) {
        this.ror = ror;
    }

    public void setSold_share(String sold_share) {
        this.sold_share = sold_share;
    }

    public void setSort_weight(String sort_weight) {
        this.sort_weight = sort_weight;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTags(List<TDI18nItemBean> tags) {
        this.tags = tags;
    }

    public void setTenor(String tenor) {
        this.tenor = tenor;
    }

    public void setTransfer_type(String transfer_type) {
        this.transfer_type = transfer_type;
    }

    /**
     * Setting "3" switches getMaturityTime to the repurchase_at branch; an empty value makes
     * getType and getMaturityTime both return "".
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setUnpublished_at(String unpublished_at) {
        this.unpublished_at = unpublished_at;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setUsers(String users) {
        this.users = users;
    }
}
