/*
 * Models one coupon as received and as stored in a Room table keyed by record_id. Converters turn
 * the two condition beans, the category list and the usage information into storable columns. Its
 * lookups feed the payment checks: getMinCanUsedAmount and getMaxCanUsedAmount pick the amount for
 * a currency from conditions and max_conditions, and getFillSubsAmount falls back from showAmount
 * to the information block. The category and tag helpers combine category_num_list with the
 * comma-separated extra string. Three ignored flags hold list state that the table does not store.
 */
package com.dornebex.mark.api_coupons.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.coupon.convert.CouponConditionConverter;
import app.coupon.convert.CouponInformationConverter;
import app.coupon.convert.ListJsonConverter;

@Entity
public class CouponItemBean implements Serializable {

    /**
     * A fixed version id for Java serialization, so streams written before a compatible field
     * change can still be read.
     */
    private static final long serialVersionUID=1L;
    private String used;
    /**优惠券天数*/
    private String days;
    /**优惠券贴现率*/
    private String discount_rate;
    private String book_value;
    /** 优惠券加息*/
    private String year_rate;
    /** 优惠券状态 */
    private String status;
    /** 优惠券上下架 */
    private String is_shown;
    /** 优惠券模板Id */
    private String coupon_tem_id;
    /** 优惠券生效日期 */
    private String effective_date;
    /** 发券活动ID */
    private String promotion_id;
    /** 优惠券模板快照 */
    private String template_shot;
    /** 优惠券到期时间 */
    private String deadline;
    private String raiseDay;
    /** 优惠券名字 */
    private String name;
    /** 优惠券过期时间 */
    private String expiry_day;
    /** 优惠券类型 */
    private String template_type;
    /** 优惠券ID */
    @NonNull
    @PrimaryKey
    private String record_id;
    private String coupon_lastid;
    /**
     * When non-empty, this takes priority over the information block in getFillSubsAmount.
     */
    private String showAmount;
    private String showCurrency;

    private String id;
    /** 优惠券使用要求 */
    @TypeConverters(CouponConditionConverter.class)
    private CouponConditionBean conditions;
    /** 优惠券使用上限 */
    @TypeConverters(CouponConditionConverter.class)
    private CouponConditionBean max_conditions;
    private String overlay;
    /** 范畴编号列表 */
    @TypeConverters(ListJsonConverter.class)
    private List<String> category_num_list;
    private String cut_apy_rate;
    /** 来源 */
    private String source;
    /** 固定标签，逗号分隔 */
    private String extra;
    /** 使用情况 */
    @TypeConverters(CouponInformationConverter.class)
    private CouponInformationBean information;

    @Ignore
    private boolean isLegal=true;
    @Ignore
    private boolean isSelected;
    @Ignore
    private boolean isExpand;

    public String getBook_value() {
        return book_value;
    }

    /**
     * Expands category "14" into one "14-"+tag entry for each comma-separated tag in extra and
     * copies other codes unchanged; when extra is empty, "14" is dropped. Example: ["3","14"] with
     * extra "a,b" gives ["3","14-a","14-b"]. A new list is returned on both paths.
     */
    public List<String> getCategoryFeaturedSplitList() {
        if(category_num_list==null||category_num_list.isEmpty()) return new ArrayList<>();
        List<String> list=new ArrayList<>();
        for(String s:category_num_list){
            if(!s.equals("14")){
                list.add(s);
                continue;
            }
            if(TextUtils.isEmpty(extra)){
                continue;
            }
            // split takes a regex; the bracket class matches a literal comma, and String.split
            // drops trailing empty pieces.
            String[] fixedTag=extra.split("[,]");
            for(String tag:fixedTag){
                list.add("14-"+tag);
            }
        }
        return list;
    }

    /**
     * A null or empty field gives a fresh empty list, so adding to that result does not change the
     * coupon; a non-empty field is returned itself.
     */
    public List<String> getCategory_num_list() {
        if(category_num_list==null||category_num_list.isEmpty()) return new ArrayList<>();
        return category_num_list;
    }

    public CouponConditionBean getConditions() {
        return conditions;
    }

    public String getCoupon_lastid() {
        if(TextUtils.isEmpty(coupon_lastid)){
            return "";
        }
        return coupon_lastid;
    }

    public String getCoupon_tem_id() {
        return coupon_tem_id;
    }

    public String getCut_apy_rate() {
        if(cut_apy_rate==null){
            return "";
        }
        return cut_apy_rate;
    }

    public String getDays() {
        return days;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getDiscount_rate() {
        return discount_rate;
    }

    public String getEffective_date() {
        return effective_date;
    }

    /**
     * Reads deadline as epoch milliseconds and counts the whole days left, truncating toward zero,
     * raising negatives to zero and adding one. Example: 36 hours left gives 1 and then "2", and a
     * passed deadline gives "1". A non-numeric deadline makes Long.parseLong throw
     * NumberFormatException.
     */
    public String getExpireDays() {
        if(TextUtils.isEmpty(deadline)){
            return "";
        }
        // 60*60*24*1000L is one day in milliseconds; the L suffix keeps the product in long
        // arithmetic.
        int days= (int) ((Long.parseLong(deadline) - System.currentTimeMillis()) / (60 * 60 * 24 * 1000L));
        if(days<0){
            days=0;
        }
        days=days+1;
        return Integer.toString(days);
    }

    public String getExpiry_day() {
        if(expiry_day==null){
            return "";
        }
        return expiry_day;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * Prefers showAmount; when that is empty, it uses the first fill-subs entry's used amount from
     * information, or "" when information is null.
     */
    public String getFillSubsAmount() {
        if(TextUtils.isEmpty(getShowAmount())){
            return information==null?"":information.getFillSubsAmount();
        }
        return getShowAmount();
    }

    public String getId() {
        return id;
    }

    public CouponInformationBean getInformation() {
        return information;
    }

    public String getIs_shown() {
        return is_shown;
    }

    /**
     * Returns "" when max_conditions is null, either argument is empty, or the currency is not
     * listed. For USDT, only category "14" reads the USDT amount; any other category reads the
     * USDC amount.
     */
    public String getMaxCanUsedAmount(String currency,String categoryNum) {
        if(max_conditions==null||TextUtils.isEmpty(currency)||TextUtils.isEmpty(categoryNum)){
            return "";
        }
        switch (currency){
            case "BTC":
                return max_conditions.getBtc();
            case "USDC":
                return max_conditions.getUsdc();
            case "USDT":
                if(categoryNum.equals("14")){
                    return max_conditions.getUsdt();
                }else {
                    return max_conditions.getUsdc();
                }
            case "ETH":
                return max_conditions.getEth();
            case "BCH":
                return max_conditions.getBch();
            case "SOL":
                return max_conditions.getSol();
            default:
                return "";
        }
    }

    public CouponConditionBean getMax_conditions() {
        return max_conditions;
    }

    /**
     * Mirrors getMaxCanUsedAmount on conditions, with the same USDT rule for category "14"; it
     * returns "" when conditions is null or categoryNum is empty.
     */
    public String getMinCanUsedAmount(String currency,String categoryNum) {
        if(conditions==null||TextUtils.isEmpty(categoryNum)){
            return "";
        }
        switch (currency){
            case "BTC":
                return conditions.getBtc();
            case "USDC":
                return conditions.getUsdc();
            case "USDT":
                if(categoryNum.equals("14")){
                    return conditions.getUsdt();
                }else {
                    return conditions.getUsdc();
                }
            case "ETH":
                return conditions.getEth();
            case "BCH":
                return conditions.getBch();
            case "SOL":
                return conditions.getSol();
            default:
                return "";
        }
    }

    public String getName() {
        return name;
    }

    public String getOverlay() {
        return overlay;
    }

    public String getPromotion_id() {
        return promotion_id;
    }

    public String getRaiseDay() {
        if(raiseDay==null){
            return "";
        }
        return raiseDay;
    }

    public String getRecord_id() {
        return record_id;
    }

    /**
     * showAmount and showCurrency turn null into "" but return an empty string as it is.
     */
    public String getShowAmount() {
        if(showAmount==null){
            return "";
        }
        return showAmount;
    }

    public String getShowCurrency() {
        if(showCurrency==null){
            return "";
        }
        return showCurrency;
    }

    public String getSource() {
        return source;
    }

    /**
     * Null or empty status reads as "", so callers comparing strings need no null check.
     */
    public String getStatus() {
        if(TextUtils.isEmpty(status)){
            return "";
        }
        return status;
    }

    public String getTemplate_shot() {
        return template_shot;
    }

    /**
     * Normalized to "", so comparisons with type codes such as "3" and "4" never meet null.
     */
    public String getTemplate_type() {
        if(TextUtils.isEmpty(template_type)){
            return "";
        }
        return template_type;
    }

    public String getUsed() {
        return used;
    }

    public String getYear_rate() {
        return year_rate;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Matches the tag exactly against each comma-separated piece of extra, so surrounding spaces
     * or a difference in case prevent a match.
     */
    public boolean isFeaturedTagFixed(String tag){
        if(TextUtils.isEmpty(tag)||TextUtils.isEmpty(extra)){
            return false;
        }
        String[] list=extra.split("[,]");
        for(String s:list){
            if(tag.equals(s)){
                return true;
            }
        }
        return false;
    }

    /**
     * 是否为仅限类别6的体验券
     */
    public boolean isFixedFreeTrial(){
        // Needs template type "3" and a category list of exactly one code, "6"; a list holding "6"
        // plus other codes gives false.
        if(TextUtils.isEmpty(template_type))return false;
        if(template_type.equals("3")){
            if (category_num_list == null || category_num_list.size() != 1){
                return false;
            }
            for (String s : category_num_list) {
                if (s.equals("6")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isLegal() {
        return isLegal;
    }

    /**
     * 判断是否为新用户抵用券
     */
    public boolean isNewbie(){
        // Template type "3" qualifies on its own; otherwise source must contain "CP#EXP#". An
        // empty template type returns false before source is looked at.
        if(TextUtils.isEmpty(template_type))return false;
        if(template_type.equals("3")){
            return true;
        }
        if(TextUtils.isEmpty(source)){
            return false;
        }
        return source.contains("CP#EXP#");
    }

    /**
     * Same shape as isNewbie, with template type "4" or a source containing "member"; the
     * substring check is case-sensitive.
     */
    public boolean isMember(){
        if(TextUtils.isEmpty(template_type))return false;
        if(template_type.equals("4")){
            return true;
        }
        if(TextUtils.isEmpty(source)){
            return false;
        }
        return source.contains("member");
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBook_value(String book_value) {
        this.book_value = book_value;
    }

    /**
     * Stores the caller's list itself, so later edits to that list change this coupon's categories
     * and the helpers' results.
     */
    public void setCategory_num_list(List<String> category_num_list) {
        this.category_num_list = category_num_list;
    }

    public void setConditions(CouponConditionBean conditions) {
        this.conditions = conditions;
    }

    public void setCoupon_lastid(String coupon_lastid) {
        this.coupon_lastid = coupon_lastid;
    }

    public void setCoupon_tem_id(String coupon_tem_id) {
        this.coupon_tem_id = coupon_tem_id;
    }

    public void setCut_apy_rate(String cut_apy_rate) {
        this.cut_apy_rate = cut_apy_rate;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setDiscount_rate(String discount_rate) {
        this.discount_rate = discount_rate;
    }

    public void setEffective_date(String effective_date) {
        this.effective_date = effective_date;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setExpiry_day(String expiry_day) {
        this.expiry_day = expiry_day;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInformation(CouponInformationBean information) {
        this.information = information;
    }

    public void setIs_shown(String is_shown) {
        this.is_shown = is_shown;
    }

    public void setLegal(boolean legal) {
        isLegal = legal;
    }

    public void setMax_conditions(CouponConditionBean max_conditions) {
        this.max_conditions = max_conditions;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverlay(String overlay) {
        this.overlay = overlay;
    }

    public void setPromotion_id(String promotion_id) {
        this.promotion_id = promotion_id;
    }

    public void setRaiseDay(String raiseDay) {
        this.raiseDay = raiseDay;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }

    public void setShowCurrency(String showCurrency) {
        this.showCurrency = showCurrency;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTemplate_shot(String template_shot) {
        this.template_shot = template_shot;
    }

    public void setTemplate_type(String template_type) {
        this.template_type = template_type;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public void setYear_rate(String year_rate) {
        this.year_rate = year_rate;
    }
}
