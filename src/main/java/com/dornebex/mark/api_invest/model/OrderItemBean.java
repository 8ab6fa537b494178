/*
 * A Room entity (@Entity) and Serializable record of one investment order, keyed by order_id, with
 * most numeric values held as strings. Many getters turn a null or empty field into "" so callers
 * can compare with equals() without null checks. Derived getters build display values from several
 * fields. getPaid and getPartialFailedAmount both rely on getPartialSuccessAmount, and all three
 * pick their inputs by the same groups of status codes. getSettle_time and getHoldingDays fall
 * back through getFinish_time, which shifts the stored finish time by 30 minutes.
 */
package com.dornebex.mark.api_invest.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import app.decimal.DateUtils;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import app.invest.order.OrderStatusUtils;
import app.invest.order.ReinvestInfoConverter;

@Entity
public class OrderItemBean implements Serializable {
    /**
     * Fixed at 1, so Java serialization compares this value instead of one computed from the class
     * shape.
     */
    private static final long serialVersionUID = 1L;
    private String agreement_id;
    private String allow_abort;
    private String amount;
    private String base_currency;
    private boolean can_reinvest;
    private String category;
    private String channel;
    private String classify;
    private String coin_rate;
    private int comp_status;
    private long complete_time;
    private String coupon_year_rate;
    private long create_time;
    private String cs;
    private String diff_day_str;
    private String earning;
    private int err_code;
    private String filled_amount;
    private String filled_price;
    private String filled_qty;
    private long finish_time;
    private String genesis_amount;
    @Ignore
    private String index;
    private String instrument;
    private String name;
    /**
     * Room uses order_id as the primary key, so it must be non-null and set before the bean is
     * inserted.
     */
    @NonNull
    @PrimaryKey
    private String order_id;
    private String order_type;
    private String origin_amount;
    private String origin_holding;
    private String origin_real_profit;
    private String pay_symbol;
    private int pid;
    private String price;
    private String qty;
    private String quote_currency;
    private String real_profit;
    private String reduction;
    /**
     * Room cannot store a nested object directly, so reinvest_info goes through
     * ReinvestInfoConverter.
     */
    @TypeConverters(ReinvestInfoConverter.class)
    private OrderReinvestInfoBean reinvest_info;
    private String reward_image_url;
    private String reward_jump_url;
    private String risk_agreement_id;
    private String settle_amount;
    private String settle_currency;
    private String settle_price;
    private long settle_time;
    private int side;
    private String status;
    private String striking_price;
    private String symbol;
    private String template_type;
    private long update_time;
    private boolean used_coupon;
    private String year_profit;

    public String getAgreement_id() {
        return agreement_id;
    }

    public String getAllow_abort() {
        return allow_abort;
    }

    public String getAmount() {
        return amount;
    }

    public String getBase_currency() {
        return base_currency;
    }

    public boolean getCan_reinvest() {
        return can_reinvest;
    }

    public String getCategory() {
        return category;
    }

    public String getChannel() {
        // Null and "" both come back as "", which lets callers use equals() on the result without
        // a null check; the other empty-to-"" getters work the same way.
        if (TextUtils.isEmpty(channel)) {
            return "";
        }
        return channel;
    }

    public String getClassify() {
        return classify;
    }

    public String getCoin_rate() {
        return coin_rate;
    }

    public int getComp_status() {
        return comp_status;
    }

    public long getComplete_time() {
        return complete_time;
    }

    public String getCoupon_year_rate() {
        return coupon_year_rate;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getCs() {
        return cs;
    }

    /**
     * Alias of getReduction, so it also returns "" when there is no reduction.
     */
    public String getDeductedAmount() {
        return getReduction();
    }

    public String getDiff_day_str() {
        return diff_day_str;
    }

    public String getEarning() {
        if (TextUtils.isEmpty(earning)) {
            return "";
        }
        return earning;
    }

    public int getErr_code() {
        return err_code;
    }

    public String getFilled_amount() {
        return filled_amount;
    }

    public String getFilled_price() {
        return filled_price;
    }

    public String getFilled_qty() {
        return filled_qty;
    }

    public long getFinish_time() {
        // Adds 1,800,000 ms (30 minutes), e.g. 1,000,000 becomes 2,800,000; the int product fits
        // and widens to long when added. getRealFinishTime returns the stored value without this
        // shift.
        return finish_time + 1000 * 60 * 30;//原始时间加30分钟
    }

    public String getGenesis_amount() {
        return genesis_amount;
    }

    public String getHoldingDays() {
        // Uses the day text stored in diff_day_str when present; otherwise DateUtils computes it
        // from create time to getSettle_time, which may itself be the shifted finish time.
        if (TextUtils.isEmpty(diff_day_str)) {
            return DateUtils.daysBetweenText(getCreate_time(), getSettle_time());
        }
        return diff_day_str;
    }

    public String getIndex() {
        return index;
    }

    public String getInstrument() {
        return instrument;
    }

    public String getName() {
        return name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_type() {
        if (TextUtils.isEmpty(order_type)) {
            return "";
        }
        return order_type;
    }

    public String getOrigin_amount() {
        return origin_amount;
    }

    public String getOrigin_holding() {
        return origin_holding;
    }

    public String getOrigin_real_profit() {
        return origin_real_profit;
    }

    public String getPaid(String status, boolean isDetail) {
        // OrderStatusUtils judges the whole bean; orders it does not flag as a special channel get
        // origin_amount back unchanged, with no status lookup and no reduction.
        if (OrderStatusUtils.isSpecialChannel(this)) {
            String amount;
            if (isDetail) {
                // The detail path goes through getPartialSuccessAmount with isDetail true, so the
                // status 2/3/9/20/36 group is converted by coin_rate there.
                amount = getPartialSuccessAmount(status, true);
            } else {
                // These status groups match getPartialSuccessAmount: 1/7/18/35 use qty,
                // 2/3/9/20/36 use amount, and 4/5 use filled_qty times real_profit. Any other
                // status returns "" at once and skips the reduction step.
                switch (status) {
                    case "1":
                    case "7":
                    case "18":
                    case "35":
                        amount = qty;
                        break;

                    case "2":
                    case "3":
                    case "9":
                    case "20":
                    case "36":
                        amount = this.amount;
                        break;

                    case "4":
                    case "5":
                        amount = DecimalUtils.multiplyDown(filled_qty, real_profit);
                        break;

                    default:
                        return "";
                }
            }
            // The reduction is subtracted only when present, through
            // DecimalUtils.subtractNonNegative. Otherwise the chosen amount is returned as is,
            // which on the detail path can be "" for an unlisted status.
            if (TextUtils.isEmpty(reduction)) {
                return amount;
            } else {
                return DecimalUtils.subtractNonNegative(amount, reduction);
            }

        } else {
            return origin_amount;
        }
    }

    //获取零头币cash amount
    public String getPartialFailedAmount(String status, boolean isDetail) {
        // The result is genesis_amount minus the partial success amount. For example, genesis 100
        // with status "1" and qty 60 gives success 60, so the method returns "40".
        if (TextUtils.isEmpty(status) || TextUtils.isEmpty(genesis_amount)) {
            return "";
        } else {
            BigDecimal success =
                    DecimalUtils.toBigDecimal(getPartialSuccessAmount(status, isDetail));
            BigDecimal allAmount = DecimalUtils.toBigDecimal(genesis_amount);
            return allAmount.subtract(success).toPlainString();
        }
    }

    //获取零头币份额
    public String getPartialFailedShare() {
        if (TextUtils.isEmpty(filled_qty) || TextUtils.isEmpty(genesis_amount) || TextUtils.isEmpty(real_profit)) {
            return "";
        } else {
            // genesis_amount is divided by real_profit to 2 decimals, rounding down, and
            // filled_qty is then subtracted. For example, 100 / 3 = 33.33, and with filled_qty 30
            // the result is "3.33". A real_profit of zero makes BigDecimal.divide throw
            // ArithmeticException.
            BigDecimal success = DecimalUtils.toBigDecimal(genesis_amount)
                    .divide(DecimalUtils.toBigDecimal
                            (real_profit), 2, RoundingMode.DOWN);
            BigDecimal total = DecimalUtils.toBigDecimal(filled_qty);
            return success.subtract(total).toPlainString();
        }
    }

    //获取部分成功的cash amount
    public String getPartialSuccessAmount(String status, boolean isDetail) {
        if (TextUtils.isEmpty(status)) {
            return "";
        }
        BigDecimal success;
        switch (status) {
            case "2":
            case "3":
            case "9":
            case "20":
            case "36":
                // Prefers origin_holding and falls back to amount when the holding is zero or
                // negative.
                success = DecimalUtils.toBigDecimal(origin_holding);
                if (success.compareTo(BigDecimal.ZERO) <= 0) {
                    success = DecimalUtils.toBigDecimal(amount);
                }
                // Only the detail view converts by coin_rate, at scale 2 with RoundingMode.UP
                // (rounding away from zero). For example, holding 10 at rate 1.2345 gives 12.345,
                // which becomes "12.35".
                if (isDetail) {
                    BigDecimal rate = DecimalUtils.toBigDecimal(coin_rate);
                    success = success.multiply(rate).setScale(2, RoundingMode.UP);
                }
                return success.toPlainString();

            case "1":
            case "7":
            case "18":
            case "35":
                // For this group isDetail makes no difference; qty is returned as parsed.
                success = DecimalUtils.toBigDecimal(qty);
                return success.toPlainString();

            default:
                return "";
        }

    }

    //获取部分成功的share
    public String getPartialSuccessShare() {
        // Returns filled_qty, or "" when it is null or empty.
        if (TextUtils.isEmpty(filled_qty)) {
            return "";
        } else {
            return filled_qty;
        }
    }

    public String getPayCurrency() {
        if (TextUtils.isEmpty(category)) {
            return "";
        }
        // Categories 3, 9, 20 and 36 pay in the quote currency and all others in the base
        // currency. Both fields are returned raw, so the result can be null.
        if (category.equals("3") || category.equals("9") || category.equals("20") || category.equals("36")) {
            return quote_currency;
        } else {
            return base_currency;
        }
    }

    public String getPay_symbol() {

        if (TextUtils.isEmpty(pay_symbol))
            return "";
        else
            return pay_symbol;
    }

    public int getPid() {
        return pid;
    }

    public String getPrice() {
        return price;
    }

    public String getQty() {
        return qty;
    }

    public String getQuote_currency() {
        if (TextUtils.isEmpty(quote_currency)) {
            return "";
        }
        return quote_currency;
    }

    /**
     * The unshifted finish time, unlike getFinish_time.
     */
    public long getRealFinishTime() {
        return finish_time;
    }

    public String getReal_profit() {
        return real_profit;
    }

    public String getReduction() {
        if (TextUtils.isEmpty(reduction)) {
            return "";
        }
        return reduction;
    }

    public OrderReinvestInfoBean getReinvest_info() {
        return reinvest_info;
    }

    public String getReward_image_url() {
        if (TextUtils.isEmpty(reward_image_url)) {
            return "";
        }
        // Surrounding whitespace is trimmed; getReward_jump_url and getTemplate_type do the same.
        return reward_image_url.trim();
    }

    public String getReward_jump_url() {
        if (TextUtils.isEmpty(reward_jump_url)) {
            return "";
        }
        return reward_jump_url.trim();
    }

    public String getRisk_agreement_id() {
        return risk_agreement_id;
    }

    public String getSettle_amount() {
        return settle_amount;
    }

    public String getSettle_currency() {
        if (TextUtils.isEmpty(settle_currency)) {
            return "";
        } else {
            return settle_currency;
        }
    }

    public String getSettle_price() {
        return settle_price;
    }

    public long getSettle_time() {
        // A settle_time of 0 counts as unset and falls back to getFinish_time, which already
        // includes the 30-minute shift.
        return settle_time == 0 ? getFinish_time() : settle_time;
    }

    public int getSide() {
        return side;
    }

    public String getStatus() {
        if (TextUtils.isEmpty(status)) {
            return "";
        }
        return status;
    }

    public String getStriking_price() {
        return striking_price;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTemplate_type() {
        if (TextUtils.isEmpty(template_type)) {
            return "";
        }
        return template_type.trim();
    }

    public long getUpdate_time() {
        return update_time;
    }

    public boolean getUsed_coupon() {
        return used_coupon;
    }

    public String getYear_profit() {
        return year_profit;
    }

    /**
     * Reports only a rise from a positive original yield; missing, equal, non-positive or lower
     * values all give "".
     */
    public String getYieldChanged() {
        if (TextUtils.isEmpty(origin_real_profit) || TextUtils.isEmpty(real_profit))
            return "";
        // This is a plain string check: "0.05" and "0.050" differ here, but the later compareTo
        // treats them as equal and still returns "".
        if (origin_real_profit.equals(real_profit)) {
            return "";
        }


        BigDecimal originYield = DecimalUtils.toBigDecimal(origin_real_profit);
        BigDecimal nowYield = DecimalUtils.toBigDecimal(real_profit);

        if (originYield.compareTo(DecimalUtils.toBigDecimal("0")) <= 0) {
            return "";
        }

        if (nowYield.compareTo(originYield) <= 0) {
            return "";
        }

        // The difference is scaled by 100 and then formatted. For example, origin 0.05 and now
        // 0.08 give 0.03 × 100 = "3.00", which is passed to TextFormat.toPercentWithSign.
        return TextFormat.toPercentWithSign(nowYield.subtract(originYield).multiply(DecimalUtils.toBigDecimal("100")).toPlainString());
    }

    public boolean isFreeTrialOrder() {
        if (TextUtils.isEmpty(order_type)) {
            return false;
        }
        // Only order_type "1" counts; null or empty gives false.
        return order_type.equals("1");
    }

    public boolean isReinvestOrder() {
        if (reinvest_info == null) {
            return false;
        }
        // Only a non-empty reinvest_id decides this; the reinvest_order flag inside the info is
        // not read.
        return !TextUtils.isEmpty(reinvest_info.getReinvest_id());
    }

    //是否为转币
    public boolean isTransformed() {
        if (TextUtils.isEmpty(category) || TextUtils.isEmpty(settle_currency)) {
            return false;
        }
        // For categories 1, 7, 35 and 18, the order counts as transformed exactly when it settles
        // in USDC or USDT.
        if (category.equals("1")
                || category.equals("7")
                || category.equals("35")
                || category.equals("18")) {
            return settle_currency.equals("USDC") || settle_currency.equals("USDT");
        }

        //USDT 报价且以 USDC 支付时单独比较，其他比较pay和settle
        if (getQuote_currency().equals("USDT") && getPay_symbol().equals("USDC")) {
            return !settle_currency.equals("USDC");
        }
        return !getPay_symbol().equals(settle_currency);
    }


    public boolean isUsedCoupon() {
        // This is derived from the two profit strings differing and is independent of the stored
        // used_coupon flag returned by getUsed_coupon.
        if (TextUtils.isEmpty(origin_real_profit) || TextUtils.isEmpty(real_profit)) {
            return false;
        }
        return !origin_real_profit.equals(real_profit);
    }

    public void setAgreement_id(String agreement_id) {
        this.agreement_id = agreement_id;
    }

    public void setAllow_abort(String allow_abort) {
        this.allow_abort = allow_abort;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBase_currency(String base_currency) {
        this.base_currency = base_currency;
    }

    public void setCan_reinvest(boolean can_reinvest) {
        this.can_reinvest = can_reinvest;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setCoin_rate(String coin_rate) {
        this.coin_rate = coin_rate;
    }

    public void setComp_status(int comp_status) {
        this.comp_status = comp_status;
    }

    public void setComplete_time(long complete_time) {
        this.complete_time = complete_time;
    }

    public void setCoupon_year_rate(String coupon_year_rate) {
        this.coupon_year_rate = coupon_year_rate;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public void setDiff_day_str(String diff_day_str) {
        this.diff_day_str = diff_day_str;
    }

    public void setEarning(String earning) {
        this.earning = earning;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public void setFilled_amount(String filled_amount) {
        this.filled_amount = filled_amount;
    }

    public void setFilled_price(String filled_price) {
        this.filled_price = filled_price;
    }

    public void setFilled_qty(String filled_qty) {
        this.filled_qty = filled_qty;
    }

    public void setFinish_time(long finish_time) {
        this.finish_time = finish_time;
    }

    public void setGenesis_amount(String genesis_amount) {
        this.genesis_amount = genesis_amount;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setOrigin_amount(String origin_amount) {
        this.origin_amount = origin_amount;
    }

    public void setOrigin_holding(String origin_holding) {
        this.origin_holding = origin_holding;
    }

    public void setOrigin_real_profit(String origin_real_profit) {
        this.origin_real_profit = origin_real_profit;
    }

    public void setPay_symbol(String pay_symbol) {
        this.pay_symbol = pay_symbol;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setQuote_currency(String quote_currency) {
        this.quote_currency = quote_currency;
    }

    public void setReal_profit(String real_profit) {
        this.real_profit = real_profit;
    }

    public void setReduction(String reduction) {
        this.reduction = reduction;
    }

    public void setReinvest_info(OrderReinvestInfoBean reinvest_info) {
        this.reinvest_info = reinvest_info;
    }

    public void setReward_image_url(String reward_image_url) {
        this.reward_image_url = reward_image_url;
    }

    public void setReward_jump_url(String reward_jump_url) {
        this.reward_jump_url = reward_jump_url;
    }

    public void setRisk_agreement_id(String risk_agreement_id) {
        this.risk_agreement_id = risk_agreement_id;
    }

    public void setSettle_amount(String settle_amount) {
        this.settle_amount = settle_amount;
    }

    public void setSettle_currency(String settle_currency) {
        this.settle_currency = settle_currency;
    }

    public void setSettle_price(String settle_price) {
        this.settle_price = settle_price;
    }

    public void setSettle_time(long settle_time) {
        this.settle_time = settle_time;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStriking_price(String striking_price) {
        this.striking_price = striking_price;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTemplate_type(String template_type) {
        this.template_type = template_type;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUsed_coupon(boolean used_coupon) {
        this.used_coupon = used_coupon;
    }

    public void setYear_profit(String year_profit) {
        this.year_profit = year_profit;
    }
}
