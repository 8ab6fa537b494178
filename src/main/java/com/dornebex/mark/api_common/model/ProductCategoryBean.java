/*
 * Room entity for one product category, keyed by a non-null id. Nested objects (config, both
 * multilingual names and the subs list) are each saved into a single column through the converter
 * named on the field. Most getters return the field as stored. Five getters derive a value:
 * getStatus and getFeature turn null into "", getFeature also rewrites escaped line breaks,
 * getEnShowName falls back to the plain name, and isOpened tests status against "2". No method
 * needs another to be called first.
 */
package com.dornebex.mark.api_common.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

import app.db.converter.CategorySubsListConverter;
import app.db.converter.LangConfigConverter;
import app.db.converter.ProductCategoryConfigConverter;

/**
 * 理财产品分类
 */
@Entity
public class ProductCategoryBean {
    private boolean cashier_switch;
    private int seq;
    private int options;
    @NonNull
    @PrimaryKey
    private String id;
    private String base_currency;               // 基础货币
    private String status;                      // 产品分类状态，"2" 表示在售
    private int min_version_android;            // app产品最低版本Android
    private String display_name_str;            // 产品分类名称
    private String short_display_name_str;      // 产品简称
    private String desc;                        // 描述
    private String product_detail_url;          // 产品更多介绍h5 url
    private String quote_currency;              // 计价货币
    private String small_logo;                  // 小图标
    private String big_logo;                    // 大图标
    private String url;                         // 产品URL
    private String product_url;                 // 产品链接
    private String block_region;                // 屏蔽区域
    private String feature;                     // 产品分类特征
    private String remark;                      // 产品分类备注
    private String kyc_level;                   // 限制kyc等级
    private String side;
    private int recommend_weight;               // 推荐权重
    private String label;
    private String article_id;                  // 跳转文章id
    private String ctime;
    private String video_introduction;
    /**
     * Room cannot store this object type directly, so ProductCategoryConfigConverter turns it into
     * one column value and back.
     */
    @TypeConverters(ProductCategoryConfigConverter.class)
    private ProductCategoryConfigBean config;   //产品配置
    /**
     * display_name and short_display_name use the same LangConfigConverter, so both are saved in
     * one format.
     */
    @TypeConverters(LangConfigConverter.class)
    private LangConfigBean display_name;        // 产品分类名称多语言
    @TypeConverters(LangConfigConverter.class)
    private LangConfigBean short_display_name;  // 产品简称多语言

    /**
     * The whole list goes into one column through CategorySubsListConverter; it is returned as
     * stored and may be null.
     */
    @TypeConverters(CategorySubsListConverter.class)
    private List<CategorySubsBean> subs;

    public boolean getCashier_switch() {
        return cashier_switch;
    }

    public int getSeq() {
        return seq;
    }

    public int getOptions() {
        return options;
    }

    public String getId() {
        return id;
    }

    public String getBase_currency() {
        return base_currency;
    }

    public String getStatus() {
        // Null or empty status becomes "", so callers can call equals on the result without a null
        // check; isOpened reads the field directly instead.
        if (TextUtils.isEmpty(status)) {
            return "";
        }
        return status;
    }

    public int getMin_version_android() {
        return min_version_android;
    }

    public LangConfigBean getDisplay_name() {
        return display_name;
    }

    public String getDisplay_name_str() {
        return display_name_str;
    }

    /**
     * Returns the same raw field as getDisplay_name_str; the multilingual display_name is not
     * consulted here.
     */
    public String getShowName() {
        return display_name_str;
    }

    public String getEnShowName() {
        // There are three outcomes: with no display_name the result is ""; with an empty English
        // entry it is display_name_str, which may be null; otherwise it is the English entry. For
        // example, an English entry of "Savings" returns "Savings" whatever display_name_str
        // holds.
        if (display_name == null) return "";
        String enName = display_name.getEn();
        return TextUtils.isEmpty(enName) ? display_name_str : enName;
    }

    public LangConfigBean getShort_display_name() {
        return short_display_name;
    }

    public String getShort_display_name_str() {
        return short_display_name_str;
    }

    /**
     * Same raw value as getShort_display_name_str; short_display_name is not used.
     */
    public String getShowShortName() {
        return short_display_name_str;
    }

    public String getDesc() {
        return desc;
    }

    public String getProduct_detail_url() {
        return product_detail_url;
    }

    public String getQuote_currency() {
        return quote_currency;
    }

    public String getSmall_logo() {
        return small_logo;
    }

    public String getBig_logo() {
        return big_logo;
    }

    public String getUrl() {
        return url;
    }

    public String getProduct_url() {
        return product_url;
    }

    public String getBlock_region() {
        return block_region;
    }

    public String getFeature() {
        // Null or empty feature gives "" before the replace, so replaceAll never runs on null.
        if (TextUtils.isEmpty(feature)) {
            return "";
        }
        // The regex "\\\\n" matches a backslash followed by n, so text holding the two characters
        // \ and n between "a" and "b" comes back as "a", a newline, then "b". Real newlines are
        // left as they are.
        return feature.replaceAll("\\\\n", "\n");
    }

    public String getRemark() {
        return remark;
    }

    public String getKyc_level() {
        return kyc_level;
    }

    public String getSide() {
        return side;
    }

    public int getRecommend_weight() {
        return recommend_weight;
    }

    public String getLabel() {
        return label;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getCtime() {
        return ctime;
    }

    public String getVideo_introduction() {
        return video_introduction;
    }

    public ProductCategoryConfigBean getConfig() {
        return config;
    }

    public List<CategorySubsBean> getSubs() {
        return subs;
    }

    public boolean isOpened() {
        // True only when status is exactly "2". Null, empty, "02" or any other value gives false.
        if (TextUtils.isEmpty(status)) {
            return false;
        }
        return status.equals("2");
    }

    public void setCashier_switch(boolean cashier_switch) {
        this.cashier_switch = cashier_switch;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setOptions(int options) {
        this.options = options;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBase_currency(String base_currency) {
        this.base_currency = base_currency;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMin_version_android(int min_version_android) {
        this.min_version_android = min_version_android;
    }

    public void setDisplay_name(LangConfigBean display_name) {
        this.display_name = display_name;
    }

    public void setDisplay_name_str(String display_name_str) {
        this.display_name_str = display_name_str;
    }

    public void setShort_display_name(LangConfigBean short_display_name) {
        this.short_display_name = short_display_name;
    }

    public void setShort_display_name_str(String short_display_name_str) {
        this.short_display_name_str = short_display_name_str;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setProduct_detail_url(String product_detail_url) {
        this.product_detail_url = product_detail_url;
    }

    public void setQuote_currency(String quote_currency) {
        this.quote_currency = quote_currency;
    }

    public void setSmall_logo(String small_logo) {
        this.small_logo = small_logo;
    }

    public void setBig_logo(String big_logo) {
        this.big_logo = big_logo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setProduct_url(String product_url) {
        this.product_url = product_url;
    }

    public void setBlock_region(String block_region) {
        this.block_region = block_region;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setKyc_level(String kyc_level) {
        this.kyc_level = kyc_level;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setRecommend_weight(int recommend_weight) {
        this.recommend_weight = recommend_weight;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setVideo_introduction(String video_introduction) {
        this.video_introduction = video_introduction;
    }

    public void setConfig(ProductCategoryConfigBean config) {
        this.config = config;
    }

    /**
     * Stores the given list reference; a later change to that list is seen through getSubs.
     */
    public void setSubs(List<CategorySubsBean> subs) {
        this.subs = subs;
    }


}
