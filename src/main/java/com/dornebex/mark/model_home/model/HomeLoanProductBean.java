/*
 * Holds one loan or yield product for the home screen: localized name and duration lists, up to
 * two currencies, rates and prices, and three server time values kept as strings. The sale state
 * and the countdowns all come from sale_start_at, raised_time and now. isComingSoon and isSelling
 * compare those values directly. getStartLeftTime and getEndLeftTime turn the gap into
 * milliseconds and subtract the time elapsed since the object was created. Localized text is
 * chosen by testing each entry's language with LangUtil.isCurrLang.
 */
package com.dornebex.mark.model_home.model;

import android.text.TextUtils;

import com.dornebex.frame.util.LangUtil;

import java.util.List;

import app.decimal.DecimalUtils;

public class HomeLoanProductBean {

    private String id;
    private String image_url;
    private String currency;
    private List<String> currency_list;

    private String apy1;
    private String duration_days;
    private List<LoanLangNameBean> name_i18n;
    private List<LoanLangNameBean> duration_i18n;
    private String price1;


    private String apy2;
    private String price2;
    private String trend_currency;
    private String main_product_type;

    private String sale_start_at;
    private String raised_time;
    private String now;

    /**
     * Wall-clock time when this instance was created. The countdown getters subtract the time
     * passed since then, so a countdown keeps shrinking even though the server's now value stays
     * fixed.
     */
    private final long updateTime = System.currentTimeMillis();

    public String getApy1() {
        return apy1;
    }

    public String getApy2() {
        return apy2;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Returns the first entry of currency_list, or an empty string when the list is null or empty.
     * getCurrency2 does the same for the second entry and needs at least two.
     */
    public String getCurrency1() {
        if (currency_list == null || currency_list.size() == 0) {
            return "";
        }
        return currency_list.get(0);
    }

    public String getCurrency2() {
        if (currency_list == null || currency_list.size() < 2) {
            return "";
        }
        return currency_list.get(1);
    }

    public List<String> getCurrency_list() {
        return currency_list;
    }

    /**
     * Null and empty both come back as an empty string.
     */
    public String getDuration_days() {
        if (TextUtils.isEmpty(duration_days)) {
            return "";
        }
        return duration_days;
    }

    public List<LoanLangNameBean> getDuration_i18n() {
        return duration_i18n;
    }

    /**
     * Milliseconds until raised_time. The gap raised_time minus now is read as a whole number of
     * seconds and multiplied by 1000, then the time since updateTime is taken off. For example,
     * raised_time 1000, now 400 and 5000 ms since creation give 600000 minus 5000, so 595000. The
     * result goes negative once more than that much time has passed. A null field, or a difference
     * that Long.parseLong rejects, lands in the catch and gives 0.
     */
    public long getEndLeftTime() {
        try {
            final long endTimeStamp = Long.parseLong(DecimalUtils.subtract(raised_time, now)) * 1000;
            final long current = System.currentTimeMillis();
            return endTimeStamp - (current - updateTime);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getId() {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getMain_product_type() {
        if (TextUtils.isEmpty(main_product_type)) {
            return "";
        }
        return main_product_type;
    }

    public List<LoanLangNameBean> getName_i18n() {
        return name_i18n;
    }

    public String getNow() {
        return now;
    }

    public String getPrice1() {
        return price1;
    }

    public String getPrice2() {
        return price2;
    }

    public String getRaised_time() {
        return raised_time;
    }

    public String getSale_start_at() {
        return sale_start_at;
    }

    /**
     * Returns the name of the first duration_i18n entry whose language LangUtil.isCurrLang
     * accepts, or an empty string when the list is null or nothing matches.
     */
    public String getShowDeFiGunPoolTenor() {
        if (duration_i18n == null) {
            return "";
        }
        for (final LoanLangNameBean bean : duration_i18n) {
            if (LangUtil.isCurrLang(bean.getLanguage())) {
                return bean.getName();
            }
        }
        return "";
    }

    /**
     * Same lookup as getShowDeFiGunPoolTenor, but over name_i18n.
     */
    public String getShowName() {
        if (name_i18n == null) {
            return "";
        }
        LangUtil.getRequestHeaderLang();
        for (final LoanLangNameBean bean : name_i18n) {
            if (LangUtil.isCurrLang(bean.getLanguage())) {
                return bean.getName();
            }
        }
        return "";
    }

    /**
     * Same calculation as getEndLeftTime, counting down to sale_start_at instead, with the same 0
     * on any failure.
     */
    public long getStartLeftTime() {
        try {
            final long endTimeStamp = Long.parseLong(DecimalUtils.subtract(sale_start_at, now)) * 1000;
            final long current = System.currentTimeMillis();
            return endTimeStamp - (current - updateTime);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getTrend_currency() {
        return trend_currency;
    }

    /**
     * True only while sale_start_at is greater than now; a missing value on either side gives
     * false.
     */
    public boolean isComingSoon() {
        if (TextUtils.isEmpty(now) || TextUtils.isEmpty(sale_start_at)) {
            return false;
        }
        return DecimalUtils.compare(sale_start_at, now) > 0;
    }

    /**
     * True only when now lies strictly between sale_start_at and raised_time. When now equals
     * sale_start_at, both this and isComingSoon are false. Any of the three values being empty
     * gives false.
     */
    public boolean isSelling() {
        if (TextUtils.isEmpty(now) || TextUtils.isEmpty(raised_time) || TextUtils.isEmpty(sale_start_at)) {
            return false;
        }
        return DecimalUtils.compare(raised_time, now) > 0
                && DecimalUtils.compare(now, sale_start_at) > 0;
    }

    public void setApy1(String apy1) {
        this.apy1 = apy1;
    }

    public void setApy2(String apy2) {
        this.apy2 = apy2;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrency_list(List<String> currency_list) {
        this.currency_list = currency_list;
    }

    public void setDuration_days(String duration_days) {
        this.duration_days = duration_days;
    }

    public void setDuration_i18n(List<LoanLangNameBean> duration_i18n) {
        this.duration_i18n = duration_i18n;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setMain_product_type(String main_product_type) {
        this.main_product_type = main_product_type;
    }

    public void setName_i18n(List<LoanLangNameBean> name_i18n) {
        this.name_i18n = name_i18n;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public void setRaised_time(String raised_time) {
        this.raised_time = raised_time;
    }

    public void setSale_start_at(String sale_start_at) {
        this.sale_start_at = sale_start_at;
    }

    public void setTrend_currency(String trend_currency) {
        this.trend_currency = trend_currency;
    }
}
