/*
 * Serializable model of one featured product, with snake_case fields that hold amounts as decimal
 * strings and times as epoch milliseconds. Besides its accessors, it derives display state.
 * getLeftTime counts down to the sale start, getSaleSchedule computes the sold percentage from
 * init_volume and remaining, and the is* methods classify the status codes "1" to "4" together
 * with the sale window and the remaining amount. The status checks compare literal strings, not
 * annotation constants.
 */
package com.dornebex.mark.api_invest.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.decimal.DecimalUtils;

public class FeaturedProductBean implements Serializable {

    private String id;

    private String name;
    private String desc;

    private String currency;

    private String days;
    private String min_purchase;
    private String max_purchase;
    private String max_profit;
    private String min_profit;
    private String product_tag;
    /**
     * Amount still available. isSelling and isSoldOut compare it with zero, and getSaleSchedule
     * divides it by init_volume.
     */
    private String remaining;

    private String status; // 1 发售中  2 售罄  3、4 暂停销售

    private boolean display_process; // 是否显示申购进度条

    /**
     * Sale window, compared with System.currentTimeMillis. A value of 0 means unset: getLeftTime
     * then returns 0, and isSelling and isWillSell return false.
     */
    private long start_time;
    private long end_time;

    private String incoming_rules;

    private String is_subscribe;

    private String agreement; // 协议链接
    private String init_volume; // 总计额
    private long profit_time; // 业绩计算日
    private long settle_time; // 结算日
    private String step; // 起投及递增金额
    private String calendar_event_id;
    private String currency_group;
    private List<String> currency_group_list;
    private String article_id;
    private String sold_out_desc; // 申购完成文案
    private String img_url;

    public String getAgreement() {
        return agreement;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getCalendar_event_id() {
        return calendar_event_id;
    }

    public String getCurrency() {
        // A null or empty currency is returned as "" instead of null.
        if (TextUtils.isEmpty(currency)){
            return "";
        }
        return currency;
    }

    public String getCurrency_group() {
        return currency_group;
    }

    public List<String> getCurrency_group_list() {
        return currency_group_list;
    }

    public String getDays() {
        return days;
    }

    public String getDesc() {
        return desc;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getId() {
        // A null or empty id is returned as "" instead of null.
        if (TextUtils.isEmpty(id)){
            return "";
        }
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getIncoming_rules() {
        return incoming_rules;
    }

    public String getInit_volume() {
        return init_volume;
    }

    public String getIs_subscribe() {
        return is_subscribe;
    }

    /**
     * Milliseconds until start_time, floored at 0. An unset start, a start already reached and a
     * start already passed all give 0; a start 10,000 ms ahead returns 10,000.
     */
    public long getLeftTime(){
        if (start_time == 0){
            return 0L;
        }
        long time = System.currentTimeMillis();
        if (time > start_time){
            return 0L;
        }
        return start_time - time;
    }

    public String getMax_profit() {
        return max_profit;
    }

    public String getMax_purchase() {
        // A max purchase that DecimalUtils.isZero judges zero is returned as "" instead of the
        // zero string.
        if (DecimalUtils.isZero(max_purchase)){
            return "";
        }
        return max_purchase;
    }

    public String getMin_profit() {
        return min_profit;
    }

    public String getMin_purchase() {
        return min_purchase;
    }

    public String getName() {
        return name;
    }

    public String getProduct_tag() {
        return product_tag;
    }

    public long getProfit_time() {
        return profit_time;
    }

    public String getRemaining() {
        return remaining;
    }

    /**
     * Sold share as a percentage. The remaining/init ratio is rounded UP to two decimals before it
     * is subtracted from 1, so the result is a whole number rounded down. With init 1000 and
     * remaining 333, the ratio 0.333 becomes 0.34, and (1 - 0.34) * 100 gives 66.0.
     */
    public float getSaleSchedule(){
        BigDecimal init = DecimalUtils.toBigDecimal(init_volume);
        BigDecimal remain = DecimalUtils.toBigDecimal(remaining);
        // -1 signals that there is no volume to measure and avoids dividing by zero.
        if (init.compareTo(BigDecimal.ZERO) == 0){
            return -1f;
        }
        // (1 - (remaining/init)) * 100%
        BigDecimal schedule = BigDecimal.ONE.subtract(
                remain.divide(init,2 , RoundingMode.UP)
        ).multiply(
                DecimalUtils.toBigDecimal("100")
        );
        return schedule.floatValue();
    }

    public long getSettle_time() {
        return settle_time;
    }

    public String getSold_out_desc() {
        return sold_out_desc;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getStep() {
        return step;
    }

    /**
     * True only for status "1" (on sale) or "2" (sold out). Paused "3" and "4" and an empty status
     * are hidden; FeaturedProductListBean filters its list with this.
     */
    public boolean isCanShown(){
        if (TextUtils.isEmpty(this.status)){
            return false;
        }
        return this.status.equals("1") || this.status.equals("2");
    }

    public boolean isDisplay_process() {
        return display_process;
    }

    /**
     * A paused sale means status "3" or "4"; an empty status is not paused.
     */
    public boolean isPauseSales(){
        if (TextUtils.isEmpty(this.status)){
            return false;
        }
        return this.status.equals("3") || this.status.equals("4");
    }

    /**
     * On sale requires status "1", both window ends set, and now inside [start_time, end_time),
     * with the start inclusive and the end exclusive. With checkRemain, a zero remaining also
     * gives false, which matches the checkRemain branch of isSoldOut.
     */
    public boolean isSelling(boolean checkRemain){
        if (TextUtils.isEmpty(status)){
            return false;
        }
        if (!status.equals("1") || start_time == 0 || end_time == 0){
            return false;
        }
        long currentTime = System.currentTimeMillis();
        if (currentTime < start_time || currentTime >= end_time){
            return false;
        }
        if (checkRemain){
            return !DecimalUtils.isZero(remaining);
        }
        return true;
    }

    /**
     * Matches product_tag "4", the SNOWBALL code in FeaturedProductTag.
     */
    public boolean isSnowball(){
        if (TextUtils.isEmpty(product_tag)){
            return false;
        }
        return product_tag.equals("4");
    }

    /**
     * Without checkRemain, only status "2" counts. With it, status "1" with a zero remaining also
     * counts, whatever the sale window.
     */
    public boolean isSoldOut(boolean checkRemain){
        if (TextUtils.isEmpty(status)){
            return false;
        }
        if (checkRemain){
            return status.equals("2") || (status.equals("1") && DecimalUtils.isZero(remaining));
        }
        return status.equals("2");
    }

    /**
     * Upcoming means status "1" with a set start_time still in the future; end_time is not
     * checked.
     */
    public boolean isWillSell(){
        if (TextUtils.isEmpty(status)){
            return false;
        }
        if (!status.equals("1")){
            return false;
        }
        if (start_time == 0){
            return false;
        }
        return System.currentTimeMillis() < start_time;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setCalendar_event_id(String calendar_event_id) {
        this.calendar_event_id = calendar_event_id;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrency_group(String currency_group) {
        this.currency_group = currency_group;
    }

    public void setCurrency_group_list(List<String> currency_group_list) {
        this.currency_group_list = currency_group_list;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisplay_process(boolean display_process) {
        this.display_process = display_process;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setIncoming_rules(String incoming_rules) {
        this.incoming_rules = incoming_rules;
    }

    public void setInit_volume(String init_volume) {
        this.init_volume = init_volume;
    }

    public void setIs_subscribe(String is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public void setMax_profit(String max_profit) {
        this.max_profit = max_profit;
    }

    public void setMax_purchase(String max_purchase) {
        this.max_purchase = max_purchase;
    }

    public void setMin_profit(String min_profit) {
        this.min_profit = min_profit;
    }

    public void setMin_purchase(String min_purchase) {
        this.min_purchase = min_purchase;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProduct_tag(String product_tag) {
        this.product_tag = product_tag;
    }

    public void setProfit_time(long profit_time) {
        this.profit_time = profit_time;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public void setSettle_time(long settle_time) {
        this.settle_time = settle_time;
    }

    public void setSold_out_desc(String sold_out_desc) {
        this.sold_out_desc = sold_out_desc;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStep(String step) {
        this.step = step;
    }

}
