/*
 * Holds one order record as strings plus a nested product, and turns some of those strings into
 * display text and flags. Computed getters read the fields at call time. getActivePrincipal scales
 * the principal by the share not yet resold, and getExpectedSettlement and getSettlementAmount
 * format payback amounts with a currency label. getMaturityTime picks a time by product type, and
 * the is-methods map status codes to booleans. simpleTransferToDetailBean copies a subset of
 * fields into a TDRecordDetailBean; because setters can change any field, every result reflects
 * the latest values.
 */
package com.dornebex.mark.model_calbetia.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.fixedorder.util.DecimalFormatUtil;
import app.fixedorder.util.FixedOrderMapper;
import app.resource.CurrencyUtil;

/**
 * Serializable: the product field's type must also be serializable for an instance with a non-null
 * product to be written, or a NotSerializableException follows.
 */
public class TDRecordItemBean implements Serializable {
    private String actual_payback;
    private String amount;
    private String assets_pool_id;
    private String assets_sn;
    private String auto_renew;
    private String cancel_reason;
    private String channel;
    private String created_on;
    /**
     * Read only by getSettlementAmount, and only as the label in its USD branch.
     */
    private String currency;
    private String current_amount;
    private String current_payback;
    private String current_penalty_interest;
    private String current_profits;
    private String current_share;
    private String deleted_at;
    /**
     * Shown by getSettlementAmount only when invest_currency is "USD"; actual_payback above is
     * shown for every other currency.
     */
    private String expected_actual_payback;
    private String fee;
    private String from;

    private String id;
    /**
     * Drives the label in getActivePrincipal, getExpectedSettlement and getSettlementAmount, and
     * picks the branch in getSettlementAmount.
     */
    private String invest_currency;
    /**
     * The amount getExpectedSettlement formats when product_type is set.
     */
    private String invest_payback;
    /**
     * Scaled by the unsold share ratio in getActivePrincipal and copied as is by
     * simpleTransferToDetailBean.
     */
    private String invest_principle;
    private String invest_rate;
    private String is_resell;
    private String last_redemption_time;
    private String lending_currency;
    private String lending_rate;
    private String modified_on;
    private String payback;
    private String payed_at;
    private String payment_amount;
    private String payment_currency;
    private String payment_status;
    private String penalty_interest;
    private String price;
    /**
     * Source of getProductType, which is separate from the product_type string field below.
     */
    private TDProductItemBean product;
    private String product_id;
    /**
     * Gates getExpectedSettlement and getMaturityTime: when it is null or empty both return "",
     * and the value "3" switches getMaturityTime to repurchase_at.
     */
    private String product_type;
    private String profits;
    private String refund_reason;
    private String remaining_payback;
    private String remaining_tenor;
    /**
     * Read by getRenew_status, which defaults it to "", and by isShowRenew.
     */
    private String renew_status ;
    /**
     * Must parse as a long when product_type is "3", or getMaturityTime returns "".
     */
    private String repurchase_at;
    private String resell_order_id;
    private String resell_share;
    /**
     * Subtracted from share in getActivePrincipal; resell_share above is not used by any computed
     * getter here.
     */
    private String resold_share;
    private String ror;
    /**
     * Returned by getMaturityTime for every non-empty product type other than "3".
     */
    private String settle_date;
    /**
     * Divisor in getActivePrincipal, so a zero value there throws.
     */
    private String share;
    /**
     * Compared as exact text by isCanToDetail, so a code written as "02" would not match "2".
     */
    private String status;
    private String tenor;
    private String to;
    private String transfer_type;
    private String transferee_fee;
    private String user_id;
    private String value;
    private String value_date;

    /** 按未转让份额比例计算的本金 */
    public String getActivePrincipal(){
        // The ratio is (share - resold_share) / share, cut to eight places with RoundingMode.DOWN
        // before it is multiplied by the principal. For example, share 10, resold 4 and principal
        // 1000 give 0.60000000 x 1000 = 600. Share 3, resold 1 and principal 900 give 0.66666666 x
        // 900 = 599.999994, just under the exact 600. If share is zero the divide throws
        // ArithmeticException, which is not caught.
        BigDecimal invest_principle = DecimalUtils.scaleDownEight(this.invest_principle);
        BigDecimal share = DecimalUtils.scaleDownEight(this.share);
        // The formatted number is joined with invest_currency, not currency, as its label.
        return CurrencyUtil.joinCurrencyLabel(
                AmountFormat.formatEight( (share.subtract(DecimalUtils.scaleDownEight(resold_share)))
                        .divide(share,8, RoundingMode.DOWN)
                        .multiply(invest_principle)
                        .toPlainString()
                ), invest_currency);
    }

    public String getActual_payback() {
        return actual_payback;
    }

    public String getAmount() {
        return amount;
    }

    public String getAssets_pool_id() {
        return assets_pool_id;
    }

    public String getAssets_sn() {
        return assets_sn;
    }

    public String getAuto_renew() {
        // Null and "" both become "", so callers always get a non-null string; isOpenedRenewal
        // below reads the raw field instead.
        if (TextUtils.isEmpty(auto_renew)) return "";
        return auto_renew;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public String getChannel() {
        return channel;
    }

    public String getCreated_on() {
        return created_on;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrent_amount() {
        return current_amount;
    }

    public String getCurrent_payback() {
        return current_payback;
    }

    public String getCurrent_penalty_interest() {
        return current_penalty_interest;
    }

    public String getCurrent_profits() {
        return current_profits;
    }

    public String getCurrent_share() {
        return current_share;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    /** 预期返息计算获得 */
    public String getExpectedSettlement(){
        // product_type only gates the result. The amount itself is invest_payback, formatted with
        // the precision argument that FixedOrderMapper.getOrderKind derives from invest_currency,
        // then passed through formatEightDigits and labelled with invest_currency.
        if (TextUtils.isEmpty(product_type)) return "";
        return CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEightDigits(
                DecimalFormatUtil.formatAmount(invest_payback,
                        FixedOrderMapper.getOrderKind(invest_currency))), invest_currency);
    }

    public String getExpected_actual_payback() {
        return expected_actual_payback;
    }

    public String getFee() {
        return fee;
    }

    public String getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public String getInvest_currency() {
        return invest_currency;
    }

    public String getInvest_payback() {
        return invest_payback;
    }

    public String getInvest_principle() {
        return invest_principle;
    }

    public String getInvest_rate() {
        return invest_rate;
    }

    public String getIs_resell() {
        return is_resell;
    }

    public String getLast_redemption_time() {
        return last_redemption_time;
    }

    public String getLending_currency() {
        return lending_currency;
    }

    public String getLending_rate() {
        return lending_rate;
    }

    public String getMaturityTime() {
        // Checked first so the equals call below never sees null.
        if (TextUtils.isEmpty(product_type)) return "";
        try {
            // Adds 14400 (4 * 60 * 60) to the parsed repurchase_at, so "1000" becomes "15400".
            // Every other non-empty type returns settle_date as stored, which may be null.
            if (product_type.equals("3")) return Long.toString(Long.parseLong(repurchase_at)+4 * 60 * 60);
            else return settle_date;
        } catch (Exception e) {
            return "";
        }
    }

    public String getModified_on() {
        return modified_on;
    }

    public String getPayback() {
        return payback;
    }

    public String getPayed_at() {
        return payed_at;
    }

    public String getPayment_amount() {
        return payment_amount;
    }

    public String getPayment_currency() {
        return payment_currency;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public String getPenalty_interest() {
        return penalty_interest;
    }

    public String getPrice() {
        return price;
    }

    public TDProductItemBean getProduct() {
        return product;
    }

    public String getProductType(){
        // Defaults to "1" when product is null or its type is empty, so the result is never null
        // or empty. It reads product, not the product_type field that getProduct_type returns.
        return product == null ? "1":(TextUtils.isEmpty(product.getType()) ? "1":product.getType());
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getProfits() {
        return profits;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public String getRemaining_payback() {
        return remaining_payback;
    }

    public String getRemaining_tenor() {
        return remaining_tenor;
    }

    public String getRenew_status() {
        // Same empty-to-"" rule as getAuto_renew.
        if (TextUtils.isEmpty(renew_status)) return "";
        return renew_status;
    }

    public String getRepurchase_at() {
        return repurchase_at;
    }

    public String getResell_order_id() {
        return resell_order_id;
    }

    public String getResell_share() {
        return resell_share;
    }

    public String getResold_share() {
        return resold_share;
    }

    public String getRor() {
        return ror;
    }

    public String getSettle_date() {
        return settle_date;
    }

    /** 结算金额 */
    public String getSettlementAmount(){
        // An empty or null invest_currency yields "" before either amount is read.
        if (TextUtils.isEmpty(invest_currency)) return "";
        // Case-sensitive match: only exactly "USD" takes the first branch, which shows
        // expected_actual_payback labelled with currency. Any other code shows actual_payback
        // labelled with invest_currency. Both amounts go through formatAmount with 8 and then
        // formatEight.
        return invest_currency.equals("USD") ?
                CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(
                        DecimalFormatUtil.formatAmount(expected_actual_payback, 8)), currency):
                CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(
                        DecimalFormatUtil.formatAmount(actual_payback, 8)), invest_currency);
    }

    public String getShare() {
        return share;
    }

    public String getStatus() {
        return status;
    }

    public String getTenor() {
        return tenor;
    }

    public String getTo() {
        return to;
    }

    public String getTransfer_type() {
        return transfer_type;
    }

    public String getTransferee_fee() {
        return transferee_fee;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getValue() {
        return value;
    }

    public String getValue_date() {
        return value_date;
    }

    public boolean isCanToDetail(){
       // A null or empty status gives false; otherwise only "2", "12" and "13" block the detail
       // view, so "1" gives true and "12" gives false.
       if (TextUtils.isEmpty(status)) return false;
       return !status.equals("2") && !status.equals("12") && !status.equals("13");
    }

    public boolean isOpenedRenewal() {
        if (TextUtils.isEmpty(auto_renew)) return false;
         // True only for exactly "0"; null, empty and every other value give false.
         return auto_renew.equals("0");
    }

    public boolean isShowRenew() {
        if (TextUtils.isEmpty(renew_status)) return false;
        // True only for "0" or "4"; empty and every other value give false.
        return renew_status.equals("0") || renew_status.equals("4");
    }

    /**
     * Setters store values as given without trimming or checks, and the computed getters above
     * read these fields at each call.
     */
    public void setActual_payback(String actual_payback) {
        this.actual_payback = actual_payback;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAssets_pool_id(String assets_pool_id) {
        this.assets_pool_id = assets_pool_id;
    }

    public void setAssets_sn(String assets_sn) {
        this.assets_sn = assets_sn;
    }

    public void setAuto_renew(String auto_renew) {
        this.auto_renew = auto_renew;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrent_amount(String current_amount) {
        this.current_amount = current_amount;
    }

    public void setCurrent_payback(String current_payback) {
        this.current_payback = current_payback;
    }

    public void setCurrent_penalty_interest(String current_penalty_interest) {
        this.current_penalty_interest = current_penalty_interest;
    }

    public void setCurrent_profits(String current_profits) {
        this.current_profits = current_profits;
    }

    public void setCurrent_share(String current_share) {
        this.current_share = current_share;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setExpected_actual_payback(String expected_actual_payback) {
        this.expected_actual_payback = expected_actual_payback;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvest_currency(String invest_currency) {
        this.invest_currency = invest_currency;
    }

    public void setInvest_payback(String invest_payback) {
        this.invest_payback = invest_payback;
    }

    public void setInvest_principle(String invest_principle) {
        this.invest_principle = invest_principle;
    }

    public void setInvest_rate(String invest_rate) {
        this.invest_rate = invest_rate;
    }

    public void setIs_resell(String is_resell) {
        this.is_resell = is_resell;
    }

    public void setLast_redemption_time(String last_redemption_time) {
        this.last_redemption_time = last_redemption_time;
    }

    public void setLending_currency(String lending_currency) {
        this.lending_currency = lending_currency;
    }

    public void setLending_rate(String lending_rate) {
        this.lending_rate = lending_rate;
    }

    public void setModified_on(String modified_on) {
        this.modified_on = modified_on;
    }

    public void setPayback(String payback) {
        this.payback = payback;
    }

    public void setPayed_at(String payed_at) {
        this.payed_at = payed_at;
    }

    public void setPayment_amount(String payment_amount) {
        this.payment_amount = payment_amount;
    }

    public void setPayment_currency(String payment_currency) {
        this.payment_currency = payment_currency;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    public void setPenalty_interest(String penalty_interest) {
        this.penalty_interest = penalty_interest;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct(TDProductItemBean product) {
        this.product = product;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setProfits(String profits) {
        this.profits = profits;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public void setRemaining_payback(String remaining_payback) {
        this.remaining_payback = remaining_payback;
    }

    public void setRemaining_tenor(String remaining_tenor) {
        this.remaining_tenor = remaining_tenor;
    }

    public void setRenew_status(String renew_status) {
        this.renew_status = renew_status;
    }

    public void setRepurchase_at(String repurchase_at) {
        this.repurchase_at = repurchase_at;
    }

    public void setResell_order_id(String resell_order_id) {
        this.resell_order_id = resell_order_id;
    }

    public void setResell_share(String resell_share) {
        this.resell_share = resell_share;
    }

    public void setResold_share(String resold_share) {
        this.resold_share = resold_share;
    }

    public void setRor(String ror) {
        this.ror = ror;
    }

    public void setSettle_date(String settle_date) {
        this.settle_date = settle_date;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTenor(String tenor) {
        this.tenor = tenor;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setTransfer_type(String transfer_type) {
        this.transfer_type = transfer_type;
    }

    public void setTransferee_fee(String transferee_fee) {
        this.transferee_fee = transferee_fee;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValue_date(String value_date) {
        this.value_date = value_date;
    }

    public TDRecordDetailBean simpleTransferToDetailBean(){
        // Copies eight fields: id, current_amount, invest_currency, invest_principle, share,
        // product, resold_share and tenor. Everything else, such as status, product_type or the
        // payback amounts, is left at TDRecordDetailBean's own defaults, so detail code that needs
        // those must get them elsewhere.
        TDRecordDetailBean bean = new TDRecordDetailBean();
        bean.setId(id);
        bean.setCurrent_amount(current_amount);
        bean.setInvest_currency(invest_currency);
        bean.setInvest_principle(invest_principle);
        bean.setShare(share);
        bean.setProduct(product);
        bean.setResold_share(resold_share);
        bean.setTenor(tenor);
        return bean;
    }
}
