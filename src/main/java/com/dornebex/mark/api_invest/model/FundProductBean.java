/*
 * Holds one fund product as flat fields, mostly strings, with getters, setters and derived checks.
 * The phase checks compare the string status code with "1", "2", "3" and "10", as listed above
 * setStatus. The buy, sold-out and closed-phase checks can also read the int status of the nested
 * extend record. The redeem checks read the nested redeem record. findApyByDays looks up a rate in
 * apy_list by its days text, and several getters turn null or empty text into "" so callers can
 * show it directly. Only the setters change fields, so the checks can run in any order once the
 * fields are filled.
 */
package com.dornebex.mark.api_invest.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, so Java serialization also writes the non-null nested objects (apy_list
 * items, extend, redeem, deposit_window). Serialization fails with NotSerializableException if any
 * of their types is not serializable.
 */
public class FundProductBean implements Serializable {

    private String tag;
    private String img;
    private String product_type;
    private String product_status;
    private String id;
    private String name;
    private String real_year;
    private long open_start_time;
    private long open_end_time;
    private String amount;
    private String equity;
    private String es_year_yield;
    private String apy_display_type;
    private String trans_desc;
    private String risk;
    private int num;
    private String open_close_desc;
    private String agreement;
    private String apy;
    private String min_purchase;
    private String max_purchase;
    private String step;
    private String nav;
    /**
     * Phase code kept as text. Every check compares it as an exact string, so "03" or " 3" match
     * no phase even though they look numeric.
     */
    private String status;
    private long raise_start_time;
    private long raise_end_time;
    private String open_act_desc;
    private String desc;
    private String desc_url;
    private String currency;
    private boolean countdown;
    private long confirm_share_time;
    private String last_month_rate;
    private long nex_equity_time;
    private String trans_rules;
    private String fixed_url;
    private String plat_agreement;
    private String jump_url;
    private String est_profit;
    private String fee_rate;
    private String fund_type;
    private String apy_days;
    /**
     * Searched front to back by findApyByDays, so when two items share the same days text, only
     * the first one's apy is ever returned.
     */
    private ArrayList<FundApyItemBean> apy_list;
    /**
     * Optional nested record whose int status of 9 or 10 feeds isCanBuy, isOpenPeriodAndCanBuy,
     * isSoldOut and isClosePeriod. Each of those handles a null extend before reading it.
     */
    private FundActivityBean extend;
    /**
     * Optional nested record read by isCanRedeem and isCanCancelRedeem. A null redeem makes the
     * first return false and the second return true.
     */
    private FundActivityBean redeem;
    private int vip_on;
    private FundProductDepositWindowBean deposit_window;
    private long closed_start_time;
    private long closed_end_time;
    private String closed_time_desc;
    private int is_new_fund;
    private String real_fee_rate;

    /**
     * Returns the apy of the first item whose days equals the argument exactly, so "30" and "030"
     * differ. Returns null for a null or empty list or when nothing matches. days must be non-null
     * whenever the list has items, since days.equals is called on it and null would throw
     * NullPointerException.
     */
    public String findApyByDays(String days) {
        if (apy_list != null && !apy_list.isEmpty()) {
            for (int i = 0; i < apy_list.size(); i++) {
                FundApyItemBean bean = apy_list.get(i);
                if (days.equals(bean.getDays())) {
                    return bean.getApy();
                }
            }
        }

        return null;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Returns "" for a null or empty tag, the whole tag when it has no newline, and otherwise the
     * text before the first newline; for example "New\nHot" gives "New".
     */
    public String getShowTag() {
        // 多条 tag 以 \n 分隔时只展示第一条
        if (TextUtils.isEmpty(tag)) {
            return "";
        }

        if (tag.contains("\n")) {
            // split keeps empty pieces here, so for "\nB" this returns "" (the leading empty
            // piece), not "B".
            return tag.split("\n", -1)[0];
        }

        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getProduct_status() {
        return product_status;
    }

    public void setProduct_status(String product_status) {
        this.product_status = product_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReal_year() {
        // Returns "" instead of null, so callers can concatenate or display the value without a
        // null check; the same pattern is used for equity, es_year_yield, trans_desc, currency,
        // est_profit and closed_time_desc.
        if (TextUtils.isEmpty(real_year)) {
            return "";
        }

        return real_year;
    }

    public void setReal_year(String real_year) {
        this.real_year = real_year;
    }

    public long getOpen_start_time() {
        return open_start_time;
    }

    public void setOpen_start_time(long open_start_time) {
        this.open_start_time = open_start_time;
    }

    public long getOpen_end_time() {
        return open_end_time;
    }

    public void setOpen_end_time(long open_end_time) {
        this.open_end_time = open_end_time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getEquity() {
        if (TextUtils.isEmpty(equity)) {
            return "";
        }

        return equity;
    }

    public void setEquity(String equity) {
        this.equity = equity;
    }

    public String getEs_year_yield() {
        if (TextUtils.isEmpty(es_year_yield)) {
            return "";
        }
        return es_year_yield;
    }

    public void setEs_year_yield(String es_year_yield) {
        this.es_year_yield = es_year_yield;
    }

    public String getApy_display_type() {
        return apy_display_type;
    }

    public void setApy_display_type(String apy_display_type) {
        this.apy_display_type = apy_display_type;
    }

    public String getTrans_desc() {
        if(TextUtils.isEmpty(trans_desc)){
            return "";
        }

        return trans_desc;
    }

    public void setTrans_desc(String trans_desc) {
        this.trans_desc = trans_desc;
    }

    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getOpen_close_desc() {
        return open_close_desc;
    }

    public void setOpen_close_desc(String open_close_desc) {
        this.open_close_desc = open_close_desc;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getApy() {
        return apy;
    }

    public void setApy(String apy) {
        this.apy = apy;
    }

    public String getMin_purchase() {
        return min_purchase;
    }

    public void setMin_purchase(String min_purchase) {
        this.min_purchase = min_purchase;
    }

    public String getMax_purchase() {
        return max_purchase;
    }

    public void setMax_purchase(String max_purchase) {
        this.max_purchase = max_purchase;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getNav() {
        return nav;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public String getStatus() {
        // Returns "" for a null status, so a missing code and an empty one look alike to callers.
        // The period checks below test the raw field with TextUtils.isEmpty instead.
        if (TextUtils.isEmpty(status)) {
            return "";
        }

        return status;
    }

    // 1：募集期 3: 开放期, 10: 已售罄, 2: 关闭期
    public void setStatus(String status) {
        this.status = status;
    }

    public long getRaise_start_time() {
        return raise_start_time;
    }

    public void setRaise_start_time(long raise_start_time) {
        this.raise_start_time = raise_start_time;
    }

    public long getRaise_end_time() {
        return raise_end_time;
    }

    public void setRaise_end_time(long raise_end_time) {
        this.raise_end_time = raise_end_time;
    }

    public String getOpen_act_desc() {
        return open_act_desc;
    }

    public void setOpen_act_desc(String open_act_desc) {
        this.open_act_desc = open_act_desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc_url() {
        return desc_url;
    }

    public void setDesc_url(String desc_url) {
        this.desc_url = desc_url;
    }

    public String getCurrency() {
        if (TextUtils.isEmpty(currency)) {
            return "";
        }

        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isCountdown() {
        return countdown;
    }

    public void setCountdown(boolean countdown) {
        this.countdown = countdown;
    }

    public long getConfirm_share_time() {
        return confirm_share_time;
    }

    public void setConfirm_share_time(long confirm_share_time) {
        this.confirm_share_time = confirm_share_time;
    }

    public String getLast_month_rate() {
        return last_month_rate;
    }

    public void setLast_month_rate(String last_month_rate) {
        this.last_month_rate = last_month_rate;
    }

    public long getNex_equity_time() {
        return nex_equity_time;
    }

    public void setNex_equity_time(long nex_equity_time) {
        this.nex_equity_time = nex_equity_time;
    }

    public String getTrans_rules() {
        return trans_rules;
    }

    public void setTrans_rules(String trans_rules) {
        this.trans_rules = trans_rules;
    }

    public String getFixed_url() {
        return fixed_url;
    }

    public void setFixed_url(String fixed_url) {
        this.fixed_url = fixed_url;
    }

    public String getPlat_agreement() {
        return plat_agreement;
    }

    public void setPlat_agreement(String plat_agreement) {
        this.plat_agreement = plat_agreement;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getEst_profit() {
        if(TextUtils.isEmpty(est_profit)){
            return "";
        }

        return est_profit;
    }

    public void setEst_profit(String est_profit) {
        this.est_profit = est_profit;
    }

    public String getFee_rate() {
        return fee_rate;
    }

    public void setFee_rate(String fee_rate) {
        this.fee_rate = fee_rate;
    }

    public String getFund_type() {
        return fund_type;
    }

    public void setFund_type(String fund_type) {
        this.fund_type = fund_type;
    }

    public boolean isFixedIncomeFund() {
        // True only when fund_type is exactly "1"; null, "" or any other text, such as "01", gives
        // false.
        if (TextUtils.isEmpty(fund_type)) {
            return false;
        }

        return fund_type.equals("1");
    }

    public String getApy_days() {
        return apy_days;
    }

    public void setApy_days(String apy_days) {
        this.apy_days = apy_days;
    }

    public ArrayList<FundApyItemBean> getApy_list() {
        return apy_list;
    }

    public void setApy_list(ArrayList<FundApyItemBean> apy_list) {
        this.apy_list = apy_list;
    }

    // 募集期, 是否可以申购
    public boolean isCanBuy() {
        // A status of "1" allows buying without looking at extend at all. Otherwise buying needs a
        // non-null extend whose status is exactly 9; 10 is not accepted on this path, and a null
        // extend gives false.
        if (isRaisingPeriod()) {
            return true;
        }

        if (extend == null) {
            return false;
        }

        return (extend.getStatus() == 9) ? true : false;
    }

    public boolean isCanRedeem() {
        // With no redeem record, redemption is refused. With one, only status 9 or 10 allows it;
        // for example status 5 gives false.
        if (redeem == null) {
            return false;
        }

        int status = redeem.getStatus();
        if (status == 9 || status == 10) {
            return true;
        }

        return false;
    }

    // 开放期, 是否可以申购
    public boolean isOpenPeriodAndCanBuy() {

        // Both conditions must hold: status "3" and an extend status of 9 or 10. For example,
        // status "3" with a null extend, or with extend status 5, gives false, and status "1"
        // gives false whatever extend holds.
        if (isOpenPeriod() == false) {
            return false;
        }

        if (extend == null) {
            return false;
        }

        int status = extend.getStatus();
        if (status == 9 || status == 10) {
            return true;
        }

        return false;
    }

    public boolean isSoldOut() {
        // An empty or null status returns false before extend is read, so an extend status of 10
        // alone does not mark a product with no status as sold out.
        if (TextUtils.isEmpty(status)) {
            return false;
        }

        // status = 10, 已经售罄
        if (status.equals("10")) {
            return true;
        }

        if (extend == null) {
            return false;
        }

        // With a non-empty status other than "10", an extend status of exactly 10 still counts as
        // sold out, while 9 does not.
        return (extend.getStatus() == 10) ? true : false;
    }

    public FundActivityBean getExtend() {
        return extend;
    }

    public void setExtend(FundActivityBean extend) {
        this.extend = extend;
    }

    public FundActivityBean getRedeem() {
        return redeem;
    }

    public void setRedeem(FundActivityBean redeem) {
        this.redeem = redeem;
    }

    /**
     * True only for status exactly "3"; a null or empty status gives false.
     */
    public boolean isOpenPeriod() {
        if (TextUtils.isEmpty(status)) {
            return false;
        }

        return status.equals("3") ? true : false;
    }

    /**
     * True only for status exactly "1"; a null or empty status gives false.
     */
    public boolean isRaisingPeriod() {
        if (TextUtils.isEmpty(status)) {
            return false;
        }

        return status.equals("1") ? true : false;
    }

    public boolean isClosePeriod() {
        // Unlike the other phase checks, a null or empty status counts as closed here and returns
        // true.
        if (TextUtils.isEmpty(status)) {
            return true;
        }

        // 关闭期且不存在活动
        if (status.equals("2") && extend == null) {
            return true;
        }

        // This order matters. The status "2" with null extend case has already returned above, so
        // any code past this check has status "2" and a non-null extend, and getStatus cannot hit
        // null.
        if (status.equals("2") == false) {
            return false;
        }

        // 存在活动, 活动状态为 9 或 10 时不视为关闭期
        int tag = extend.getStatus();
        // Worked cases: status "2" with extend status 9 gives false; with extend status 4 it gives
        // true; status "3" returned false at the previous step.
        if (tag == 9 || tag == 10) {
            return false;
        }

        return true;
    }

    public boolean isCanCancelRedeem() {
        // Defaults to cancellable: a null redeem or an empty redeem_cancel gives true, and only a
        // non-empty value other than "1", such as "0", gives false.
        if (redeem == null) {
            return true;
        }

        String redeem_cancel = redeem.getRedeem_cancel();
        if (TextUtils.isEmpty(redeem_cancel)) {
            return true;
        }

        // 1-可撤销
        return redeem_cancel.equals("1") ? true : false;
    }

    public int getVip_on() {
        return vip_on;
    }

    public void setVip_on(int vip_on) {
        this.vip_on = vip_on;
    }

    public FundProductDepositWindowBean getDeposit_window() {
        return deposit_window;
    }

    public void setDeposit_window(FundProductDepositWindowBean deposit_window) {
        this.deposit_window = deposit_window;
    }

    public String getClosed_time_desc() {
        // Returns "" for a null or empty description, matching the other text getters here.
        if (TextUtils.isEmpty(closed_time_desc)) {
            return "";
        }

        return closed_time_desc;
    }

    public void setClosed_time_desc(String closed_time_desc) {
        this.closed_time_desc = closed_time_desc;
    }

    public long getClosed_start_time() {
        return closed_start_time;
    }

    public void setClosed_start_time(long closed_start_time) {
        this.closed_start_time = closed_start_time;
    }

    public long getClosed_end_time() {
        return closed_end_time;
    }

    public void setClosed_end_time(long closed_end_time) {
        this.closed_end_time = closed_end_time;
    }

    public int getIs_new_fund() {
        return is_new_fund;
    }

    public void setIs_new_fund(int is_new_fund) {
        this.is_new_fund = is_new_fund;
    }

    public String getReal_fee_rate() {
        return real_fee_rate;
    }

    public void setReal_fee_rate(String real_fee_rate) {
        this.real_fee_rate = real_fee_rate;
    }
}
