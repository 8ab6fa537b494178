/*
 * Holds one record's detail as a Serializable bean: almost every value, including amounts, shares,
 * rates and times, is stored as a String, alongside a product bean, an asset-detail bean and a
 * list of agreement beans. Most members are plain getters and setters. A handful of getters return
 * "" in place of a null or empty value, so callers can compare the result without a null check.
 * The remaining methods derive display values from the stored fields: settlement and maturity
 * times made by parsing time fields as whole numbers and adding second offsets, currency-labelled
 * amounts built through the app's decimal, format and currency helpers, and two renewal flags read
 * from status codes. Only the setters change state, so each derived getter reflects whatever the
 * setters last stored.
 */
package com.dornebex.mark.model_calbetia.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.fixedorder.util.DecimalFormatUtil;
import app.resource.CurrencyUtil;

public class TDRecordDetailBean implements Serializable {


    /**
     * Numeric values are kept as text and parsed only inside the derived getters further down. A
     * value that doesn't parse yields "" from the two time getters, which catch the failure, while
     * getExpectedSettlement has no such catch.
     */
    private String actual_payback;
    private String actual_profits;
    private List<TDAgreementBean> agreements;
    private String amount;
    private String assets_pool_id;
    private String assets_sn;
    private String asset_settlement_currency;
    private String asset_settlement_exchange_rate;
    /**
     * Read directly by isOpenedRenewal, where only "0" counts as renewal switched on;
     * getAuto_renew hands back "" for null or empty.
     */
    private String auto_renew;
    private String cancel_reason;
    private String channel;
    private String created_on;
    private String currency;
    private String current_amount;
    private String current_payback;
    private String current_penalty_interest;
    private String current_profits;
    private String current_share;
    private String deleted_at;
    private String exchange_loss;
    private String expected_actual_payback;
    private String fair_value_of_per_share;
    private String fee;
    private String from;
    private String id;
    private String invest_currency;
    private String invest_payback;
    private String invest_principle;
    private String invest_rate;  /*投资利率*/

    private String is_asset_settled;
    private String is_invest_mode;

    private String is_notified;
    private String is_resell;
    private String is_settled;
    private String last_redemption_time;  /*上次赎回时间*/

    private String lending_currency; /*出借币种*/
    private String lending_rate;  /*出借利率*/

    private String modified_on;
    private String original_transfer_order_id;
    private String overdue_days;
    private String payback;
    private String payback_time; /*回款time*/

    private String payed_at;
    private String payment_amount;
    private String payment_currency;
    private String payment_order_sn;
    private String payment_status;

    private String penalty_interest;
    private String price;
    /**
     * Supplies the delay that getSettlementTime adds to settle_date; while this is null, that
     * method returns "".
     */
    private TDProductItemBean product;
    private String product_id;
    /**
     * Selects the branch in getMaturityTime, where "3" is special-cased, and in
     * getExpectedSettlement, where "4" is special-cased.
     */
    private String product_type;
    private String profits;
    private String refund_reason;

    private String remaining_payback;

    private String remaining_tenor; /*剩余期限*/

    /**
     * Parsed as a long by getMaturityTime for product type "3"; other product types never read it.
     */
    private String repurchase_at;
    private String resell_order_id;
    private String resell_payback;
    private String resell_share;
    private String resell_transfer_fee_rate;
    private String resell_transfer_orders;
    /**
     * Subtracted from share in getExpectedSettlement for product type "4", giving the share still
     * held.
     */
    private String resold_share;
    private String ror;

    /**
     * Parsed as a long by getSettlementTime; getMaturityTime returns it unparsed for every product
     * type except "3".
     */
    private String settle_date;
    private String settled_share;

    private String settlement_payback; /*结算本息*/
    private String settlement_currency;
    private String settlement_exchange_rate;


    private String share;
    private String share_flow_id;
    private String status;
    private String tenor;
    private String to;

    private String transferee_fee;
    private String user_id;
    private String value_date;
    /**
     * Picks the product delay that getSettlementTime adds: "1" reads getMaximum_days_of_post, "2"
     * reads getResell_settlement_delayed_days, and any other value adds zero days.
     */
    private String transfer_type;
    private TDAssertDetailBean assets_detail;
    private String payment_rate;

    private String renew_order_id;  /*滚存订单ID*/
    private String renew_product_id; /*滚存产品ID*/
    /**
     * Only the codes "0" and "4" make isShowRenewSwitch return true.
     */
    private String renew_status;

    public String getIs_invest_mode() {
        return is_invest_mode;
    }

    public void setIs_invest_mode(String is_invest_mode) {
        this.is_invest_mode = is_invest_mode;
    }

    public String getInvest_currency() {
        return invest_currency;
    }

    public void setInvest_currency(String invest_currency) {
        this.invest_currency = invest_currency;
    }

    public String getInvest_rate() {
        return invest_rate;
    }

    public void setInvest_rate(String invest_rate) {
        this.invest_rate = invest_rate;
    }

    public String getLast_redemption_time() {
        return last_redemption_time;
    }

    public void setLast_redemption_time(String last_redemption_time) {
        this.last_redemption_time = last_redemption_time;
    }

    public String getLending_currency() {
        return lending_currency;
    }

    public void setLending_currency(String lending_currency) {
        this.lending_currency = lending_currency;
    }

    public String getLending_rate() {
        return lending_rate;
    }

    public void setLending_rate(String lending_rate) {
        this.lending_rate = lending_rate;
    }

    public String getPayback_time() {
        return payback_time;
    }

    public void setPayback_time(String payback_time) {
        this.payback_time = payback_time;
    }

    public String getRemaining_tenor() {
        return remaining_tenor;
    }

    public void setRemaining_tenor(String remaining_tenor) {
        this.remaining_tenor = remaining_tenor;
    }

    public String getTransfer_type() {
        return transfer_type;
    }

    public void setTransfer_type(String transfer_type) {
        this.transfer_type = transfer_type;
    }

    public TDAssertDetailBean getAssets_detail() {
        return assets_detail;
    }

    public void setAssets_detail(TDAssertDetailBean assets_detail) {
        this.assets_detail = assets_detail;
    }

    public String getPayment_rate() {
        return payment_rate;
    }

    public void setPayment_rate(String payment_rate) {
        this.payment_rate = payment_rate;
    }

    public String getActual_payback() {
        return actual_payback;
    }

    public void setActual_payback(String actual_payback) {
        this.actual_payback = actual_payback;
    }

    public String getActual_profits() {
        return actual_profits;
    }

    public void setActual_profits(String actual_profits) {
        this.actual_profits = actual_profits;
    }

    public List<TDAgreementBean> getAgreements() {
        return agreements;
    }

    public void setAgreements(List<TDAgreementBean> agreements) {
        this.agreements = agreements;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAssets_pool_id() {
        return assets_pool_id;
    }

    public void setAssets_pool_id(String assets_pool_id) {
        this.assets_pool_id = assets_pool_id;
    }

    public String getAssets_sn() {
        return assets_sn;
    }

    public void setAssets_sn(String assets_sn) {
        this.assets_sn = assets_sn;
    }

    public String getAsset_settlement_currency() {
        return asset_settlement_currency;
    }

    public void setAsset_settlement_currency(String asset_settlement_currency) {
        this.asset_settlement_currency = asset_settlement_currency;
    }

    public String getAsset_settlement_exchange_rate() {
        return asset_settlement_exchange_rate;
    }

    public void setAsset_settlement_exchange_rate(String asset_settlement_exchange_rate) {
        this.asset_settlement_exchange_rate = asset_settlement_exchange_rate;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either stored value comes back as "".
     */
    public String getAuto_renew() {
        if (TextUtils.isEmpty(auto_renew)) {
            return "";
        }
        return auto_renew;
    }

    public void setAuto_renew(String auto_renew) {
        this.auto_renew = auto_renew;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrent_amount() {
        return current_amount;
    }

    public void setCurrent_amount(String current_amount) {
        this.current_amount = current_amount;
    }

    public String getCurrent_payback() {
        return current_payback;
    }

    public void setCurrent_payback(String current_payback) {
        this.current_payback = current_payback;
    }

    public String getCurrent_penalty_interest() {
        return current_penalty_interest;
    }

    public void setCurrent_penalty_interest(String current_penalty_interest) {
        this.current_penalty_interest = current_penalty_interest;
    }

    public String getCurrent_profits() {
        return current_profits;
    }

    public void setCurrent_profits(String current_profits) {
        this.current_profits = current_profits;
    }

    public String getCurrent_share() {
        return current_share;
    }

    public void setCurrent_share(String current_share) {
        this.current_share = current_share;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getExchange_loss() {
        return exchange_loss;
    }

    public void setExchange_loss(String exchange_loss) {
        this.exchange_loss = exchange_loss;
    }

    public String getExpected_actual_payback() {
        return expected_actual_payback;
    }

    public void setExpected_actual_payback(String expected_actual_payback) {
        this.expected_actual_payback = expected_actual_payback;
    }

    public String getFair_value_of_per_share() {
        return fair_value_of_per_share;
    }

    public void setFair_value_of_per_share(String fair_value_of_per_share) {
        this.fair_value_of_per_share = fair_value_of_per_share;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_asset_settled() {
        return is_asset_settled;
    }

    public void setIs_asset_settled(String is_asset_settled) {
        this.is_asset_settled = is_asset_settled;
    }

    public String getIs_notified() {
        return is_notified;
    }

    public void setIs_notified(String is_notified) {
        this.is_notified = is_notified;
    }

    public String getIs_resell() {
        return is_resell;
    }

    public void setIs_resell(String is_resell) {
        this.is_resell = is_resell;
    }

    public String getIs_settled() {
        return is_settled;
    }

    public void setIs_settled(String is_settled) {
        this.is_settled = is_settled;
    }

    public String getModified_on() {
        return modified_on;
    }

    public void setModified_on(String modified_on) {
        this.modified_on = modified_on;
    }

    public String getOriginal_transfer_order_id() {
        return original_transfer_order_id;
    }

    public void setOriginal_transfer_order_id(String original_transfer_order_id) {
        this.original_transfer_order_id = original_transfer_order_id;
    }

    public String getOverdue_days() {
        return overdue_days;
    }

    public void setOverdue_days(String overdue_days) {
        this.overdue_days = overdue_days;
    }

    public String getPayback() {
        return payback;
    }

    public void setPayback(String payback) {
        this.payback = payback;
    }

    public String getPayed_at() {
        return payed_at;
    }

    public void setPayed_at(String payed_at) {
        this.payed_at = payed_at;
    }

    public String getPayment_amount() {
        return payment_amount;
    }

    public void setPayment_amount(String payment_amount) {
        this.payment_amount = payment_amount;
    }

    public String getPayment_currency() {
        return payment_currency;
    }

    public void setPayment_currency(String payment_currency) {
        this.payment_currency = payment_currency;
    }

    public String getPayment_order_sn() {
        return payment_order_sn;
    }

    public void setPayment_order_sn(String payment_order_sn) {
        this.payment_order_sn = payment_order_sn;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    public String getPenalty_interest() {
        return penalty_interest;
    }

    public void setPenalty_interest(String penalty_interest) {
        this.penalty_interest = penalty_interest;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public TDProductItemBean getProduct() {
        return product;
    }

    public void setProduct(TDProductItemBean product) {
        this.product = product;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * Returns "" for a null or empty type, but getMaturityTime and getExpectedSettlement read the
     * field directly and apply their own empty check.
     */
    public String getProduct_type() {
        if (TextUtils.isEmpty(product_type)) {
            return "";
        }
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getProfits() {
        return profits;
    }

    public void setProfits(String profits) {
        this.profits = profits;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public String getRemaining_payback() {
        return remaining_payback;
    }

    public void setRemaining_payback(String remaining_payback) {
        this.remaining_payback = remaining_payback;
    }

    public String getRepurchase_at() {
        return repurchase_at;
    }

    public void setRepurchase_at(String repurchase_at) {
        this.repurchase_at = repurchase_at;
    }

    public String getResell_order_id() {
        return resell_order_id;
    }

    public void setResell_order_id(String resell_order_id) {
        this.resell_order_id = resell_order_id;
    }

    public String getResell_payback() {
        return resell_payback;
    }

    public void setResell_payback(String resell_payback) {
        this.resell_payback = resell_payback;
    }

    public String getResell_share() {
        return resell_share;
    }

    public void setResell_share(String resell_share) {
        this.resell_share = resell_share;
    }

    public String getResell_transfer_fee_rate() {
        return resell_transfer_fee_rate;
    }

    public void setResell_transfer_fee_rate(String resell_transfer_fee_rate) {
        this.resell_transfer_fee_rate = resell_transfer_fee_rate;
    }

    public String getResell_transfer_orders() {
        return resell_transfer_orders;
    }

    public void setResell_transfer_orders(String resell_transfer_orders) {
        this.resell_transfer_orders = resell_transfer_orders;
    }

    public String getResold_share() {
        return resold_share;
    }

    public void setResold_share(String resold_share) {
        this.resold_share = resold_share;
    }

    public String getRor() {
        return ror;
    }

    public void setRor(String ror) {
        this.ror = ror;
    }

    public String getSettle_date() {
        return settle_date;
    }

    public void setSettle_date(String settle_date) {
        this.settle_date = settle_date;
    }

    public String getSettled_share() {
        return settled_share;
    }

    public void setSettled_share(String settled_share) {
        this.settled_share = settled_share;
    }

    public String getSettlement_currency() {
        return settlement_currency;
    }

    public void setSettlement_currency(String settlement_currency) {
        this.settlement_currency = settlement_currency;
    }

    public String getSettlement_exchange_rate() {
        return settlement_exchange_rate;
    }

    public void setSettlement_exchange_rate(String settlement_exchange_rate) {
        this.settlement_exchange_rate = settlement_exchange_rate;
    }

    public String getSettlement_payback() {
        return settlement_payback;
    }

    public void setSettlement_payback(String settlement_payback) {
        this.settlement_payback = settlement_payback;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getShare_flow_id() {
        return share_flow_id;
    }

    public void setShare_flow_id(String share_flow_id) {
        this.share_flow_id = share_flow_id;
    }

    /**
     * Normalises a null or empty status to "", so callers can call equals on the result.
     */
    public String getStatus() {
        if (TextUtils.isEmpty(status)) {
            return "";
        } else
            return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Same null-to-"" normalisation as getStatus.
     */
    public String getTenor() {
        if (TextUtils.isEmpty(tenor)) {
            return "";
        } else
            return tenor;
    }

    public void setTenor(String tenor) {
        this.tenor = tenor;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getTransferee_fee() {
        return transferee_fee;
    }

    public void setTransferee_fee(String transferee_fee) {
        this.transferee_fee = transferee_fee;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getValue_date() {
        return value_date;
    }

    public void setValue_date(String value_date) {
        this.value_date = value_date;
    }

    public String getInvest_principle() {
        return invest_principle;
    }

    public void setInvest_principle(String invest_principle) {
        this.invest_principle = invest_principle;
    }

    public String getInvest_payback() {
        return invest_payback;
    }

    public void setInvest_payback(String invest_payback) {
        this.invest_payback = invest_payback;
    }

    /**
     * Returns "" when transfer_type is empty, when product is null, or when settle_date or the
     * chosen delay fails to parse. Delay days become seconds at 86,400 a day before being added,
     * so settle_date "1000000" with a delay of "2" gives "1172800".
     */
    public String getSettlementTime() { /* settle_date plus the product's delay in days, chosen by transfer type */
        String duaration = "";
        String time = "";
        if (TextUtils.isEmpty(transfer_type) || product == null) {
            return "";
        }
        try {
            // The guard above has already ruled out a null transfer_type, so calling equals on it
            // here can't throw.
            if (transfer_type.equals("1")) {
                duaration = product.getMaximum_days_of_post();
            } else if (transfer_type.equals("2")) {
                duaration = product.getResell_settlement_delayed_days();
            }
            // An empty or null delay from the product counts as zero days rather than reaching
            // Integer.parseInt. With zero days, the result is settle_date printed back out as a
            // long.
            if (TextUtils.isEmpty(duaration)) {
                duaration = "0";
            }
            // A null or non-numeric settle_date makes Long.parseLong throw NumberFormatException,
            // and a non-numeric delay makes Integer.parseInt throw; the catch below turns either
            // into "".
            time = Long.toString(Long.parseLong(settle_date) + Integer.parseInt(duaration) * 24 * 60 * 60);
        } catch (Exception e) {
            return "";
        }
        return time;
    }

    /**
     * Returns "" for an empty product_type, or when repurchase_at can't be parsed on the type "3"
     * path. Type "3" adds 14,400 seconds, so repurchase_at "1000" gives "15400". Other types
     * return settle_date as it is stored, which can be null.
     */
    public String getMaturityTime() {/* product type 3: repurchase time + 4h, otherwise settle_date */
        String time = "";

        if (TextUtils.isEmpty(product_type)) {
            return "";
        }
        try {
            // product_type is known to be non-empty here, so equals is called on it without a null
            // risk.
            if (product_type.equals("3")) {
                time = Long.toString(Long.parseLong(repurchase_at) + 4 * 60 * 60);
            } else {
                time = settle_date;
            }
        } catch (Exception e) {
            return "";
        }
        return time;
    }

    /**
     * Returns "" when invest_currency is empty. Otherwise actual_payback goes through
     * DecimalFormatUtil.formatAmount with 8, then AmountFormat.formatDigitsGrouping with 8, 2 and
     * false, and CurrencyUtil.joinCurrencyLabel attaches the invest_currency label.
     */
    public String getSettlementAmount() {/*Settlement amount payback*/
        String amount = "";
        if (TextUtils.isEmpty(invest_currency)) {
            return "";
        }
        amount = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatDigitsGrouping(DecimalFormatUtil.formatAmount(actual_payback, 8), 8, 2, false), invest_currency);
        return amount;
    }

    /**
     * Uses the same empty-currency guard and the same grouping and labelling steps as
     * getSettlementAmount. The difference is that actual_profits is first shaped by
     * formatAmountWithScale with 8 and 2 instead of formatAmount.
     */
    public String getAccumulatedInterest() {/* Accumulated interest actual_profits 转换*/
        String amount = "";
        if (TextUtils.isEmpty(invest_currency)) {
            return "";
        }
        amount = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatDigitsGrouping(DecimalFormatUtil.formatAmountWithScale(actual_profits, 8, 2), 8, 2, false), invest_currency);
        return amount;
    }

    /**
     * Returns an amount string without a currency label, or "" when product_type is empty.
     * invest_currency is compared with equals on both branches, so it must be non-null whenever
     * product_type is set. USDT, USDC and USD take the two-digit format calls, and every other
     * currency takes the eight-digit ones.
     */
    public String getExpectedSettlement() {/*Expected settlement 不同币种不同规则*/
        String amount = "";
        if (TextUtils.isEmpty(product_type)) {
            return "";
        }
        // For product type "4", invest_payback is scaled by the fraction of shares not yet resold,
        // that is (share minus resold_share) divided by share, times invest_payback. If the three
        // scaled values are share 10, resold 4 and payback 150, this is 6 / 10 = 0.60000000, times
        // 150 = 90.
        if (product_type.equals("4")) {
            // DecimalUtils.scaleDownEight turns each string field into a BigDecimal before the
            // share arithmetic.
            BigDecimal bdInvestPayback = DecimalUtils.scaleDownEight(invest_payback);
            BigDecimal bdShare = DecimalUtils.scaleDownEight(share);
            BigDecimal bdReSoldShare = DecimalUtils.scaleDownEight(resold_share);
            BigDecimal bdRemainingShare = bdShare.subtract(bdReSoldShare);
            // share must be non-zero, because BigDecimal.divide throws ArithmeticException on a
            // zero divisor and nothing here catches it. The quotient is truncated at eight places
            // by RoundingMode.DOWN, so 1 remaining share of 3 gives 0.33333333.
            BigDecimal bdShareDividedPer = bdRemainingShare.divide(bdShare, 8, RoundingMode.DOWN);
            BigDecimal bdResult = bdShareDividedPer.multiply(bdInvestPayback);
            // The product is turned to plain text with toPlainString before formatting, so no
            // exponent notation reaches AmountFormat.
            if (invest_currency.equals("USDT") || invest_currency.equals("USDC") || invest_currency.equals("USD")) {
                amount = AmountFormat.formatOrZero(bdResult.toPlainString(), 2);
            } else {
                amount = AmountFormat.formatEight(bdResult.toPlainString());
            }
            return amount;
        } else {
            // Other product types show invest_payback itself, with no share adjustment and no
            // BigDecimal arithmetic.
            if (invest_currency.equals("USDT") || invest_currency.equals("USDC") || invest_currency.equals("USD")) {
                amount = DecimalFormatUtil.formatAmountWithScale(invest_payback, 2, 2);
            } else {
                amount = DecimalFormatUtil.formatAmountWithScale(invest_payback, 8, 2);
            }
            return amount;
        }
    }

    /**
     * Wraps getExpectedSettlement, passing its already formatted string through
     * AmountFormat.formatEight and then attaching the invest_currency label. Unlike the two
     * labelled amount getters above, this one has no empty-currency check of its own; an empty
     * product_type gives formatEight the string "".
     */
    public String getShowExpectedSettlement() {/* Expected Settlement */
        String amount = "";
        amount = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(getExpectedSettlement()), invest_currency);
        return amount;
    }

    /**
     * True only when auto_renew is exactly "0"; null, empty or any other code gives false.
     */
    public boolean isOpenedRenewal() {
        if (TextUtils.isEmpty(auto_renew)) {
            return false;
        }
        // The empty check above has ruled out null, so equals can be called on the field itself.
        return auto_renew.equals("0");
    }


    /**
     * Normalises a null or empty id to "", which lets callers test the result with isEmpty or
     * equals without a null check.
     */
    public String getRenew_order_id() {
        if (TextUtils.isEmpty(renew_order_id)) {
            return "";
        }
        return renew_order_id;
    }

    public void setRenew_order_id(String renew_order_id) {
        this.renew_order_id = renew_order_id;
    }

    /**
     * Same null-to-"" normalisation as getRenew_order_id.
     */
    public String getRenew_product_id() {
        if (TextUtils.isEmpty(renew_product_id)) {
            return "";
        }
        return renew_product_id;
    }

    public void setRenew_product_id(String renew_product_id) {
        this.renew_product_id = renew_product_id;
    }

    /**
     * Callers get "" for an unset status, but isShowRenewSwitch reads the field directly and keeps
     * its own empty check.
     */
    public String getRenew_status() {
        if (TextUtils.isEmpty(renew_status)) {
            return "";
        }
        return renew_status;
    }

    public void setRenew_status(String renew_status) {
        this.renew_status = renew_status;
    }

    /**
     * True only for renew_status "0" or "4"; null or empty gives false, and so does any other
     * code.
     */
    public boolean isShowRenewSwitch() {
        if (TextUtils.isEmpty(renew_status)) {
            return false;
        }
        return (renew_status.equals("0") || renew_status.equals("4")) ? true : false;
    }
}
