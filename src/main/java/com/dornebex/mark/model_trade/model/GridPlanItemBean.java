package com.dornebex.mark.model_trade.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dornebex.mark.api_common.utils.NumberUtil;
import com.dornebex.mark.api_trade.model.GridPairBean;
import com.dornebex.mark.model_trade.annotation.GridStatus;
import com.dornebex.mark.model_trade.annotation.GridType;
import com.google.gson.Gson;

import app.currency.GridPairDbUtil;

/**
 * One grid plan of the user (placed, listed, stopped): the pair, the grid settings, the amounts
 * invested and the results so far. Fields keep the backend's names; status is a GridStatus code and
 * type a GridType code (a reverse grid, funded in the base currency, is ONLY_BASE). A plan with a
 * trigger price (pre_price, direction "1" = above) waits in status PRE until it triggers.
 */
public class GridPlanItemBean implements Parcelable {
    private String plan_id;
    private String symbol;
    private String base_symbol;
    private String quote_symbol;
    private int status;
    private String type;
    private String top;
    private String bottom;
    private String number;
    private String active_number;
    private String open_price;
    private String current_price;
    private String per_base;
    private String base_qty;
    private String quote_qty;
    private String pnl;
    private String earning;
    private String base_cost;
    private String base_cost_percent;
    private String estimate_profit_bottom;
    private String estimate_profit_top;
    private long running_time;
    private long create_time;
    private long update_time;
    private String direction;
    private String pre_price;
    private String pre_time;
    private boolean closing_opening;
    private String closing_take;
    private String closing_stop;
    private AbortReason abortReason;
    private String abort_type;
    private String agreement_id;
    private String risk_agreement_id;

    /** Why a plan was stopped by its closing condition: "take" (take profit) or "stop", at price. */
    public static class AbortReason {
        private String type;
        private String price;

        public String getType() { return type; }

        public String getPrice() { return price; }
    }

    public String getPlan_id() { return plan_id; }

    public String getSymbol() { return symbol; }

    public String getBase_symbol() { return base_symbol; }

    public String getQuote_symbol() { return quote_symbol; }

    public int getStatus() { return status; }

    public String getType() { return type; }

    public String getTop() { return top; }

    public String getBottom() { return bottom; }

    public String getNumber() { return number; }

    public String getActive_number() { return active_number; }

    public String getOpen_price() { return open_price; }

    public String getCurrent_price() { return current_price; }

    public String getPer_base() { return per_base; }

    public String getBase_qty() { return base_qty; }

    public String getQuote_qty() { return quote_qty; }

    public String getPnl() { return pnl; }

    public String getEarning() { return earning; }

    public String getBase_cost() { return base_cost; }

    public String getEstimate_profit_bottom() { return estimate_profit_bottom; }

    public String getEstimate_profit_top() { return estimate_profit_top; }

    public long getRunning_time() { return running_time; }

    public long getCreate_time() { return create_time; }

    public long getUpdate_time() { return update_time; }

    public String getDirection() { return direction; }

    public String getPre_price() { return pre_price; }

    public String getPre_time() { return pre_time; }

    public String getClosing_take() { return closing_take; }

    public String getClosing_stop() { return closing_stop; }

    public AbortReason getAbortReason() { return abortReason; }

    public String getAbort_type() { return abort_type; }

    public String getAgreement_id() { return agreement_id; }

    public String getRisk_agreement_id() { return risk_agreement_id; }

    public String getBaseCurrency() { return TextUtils.isEmpty(base_symbol) ? "" : base_symbol; }

    public String getQuoteCurrency() { return TextUtils.isEmpty(quote_symbol) ? "" : quote_symbol; }

    /** "BTC/USDT", as the grid pair shows it. */
    public String getShowPair() { return getBaseCurrency() + "/" + getQuoteCurrency(); }

    /** The ticker subscription key, "BTC-USDT" (USDC as USD), as GridPairBean builds it. */
    public String getBitSubscribePair() {
        GridPairBean pair = new GridPairBean();
        pair.setBase_symbol(base_symbol);
        pair.setQuote_symbol(quote_symbol);
        return pair.getBitSubscribePair();
    }

    /** The index subscription key, "BTCUSDT". */
    public String getIndexSubscribePair() {
        if (TextUtils.isEmpty(getBaseCurrency()) || TextUtils.isEmpty(getQuoteCurrency())) return "";
        return getBaseCurrency() + getQuoteCurrency();
    }

    /** Digits of the pair's base amounts, from the stored grid pair; 6 when it is not stored. */
    public int getBasePrecision() {
        GridPairBean pair = GridPairDbUtil.findGridPairBySymbol(symbol);
        return pair == null ? 6 : pair.getBasePrecision();
    }

    /** Digits of the pair's prices, from the stored grid pair; 2 when it is not stored. */
    public int getQuotePrecision() {
        GridPairBean pair = GridPairDbUtil.findGridPairBySymbol(symbol);
        return pair == null ? 2 : pair.getQuotePrecision();
    }

    public String getBaseCost() { return TextUtils.isEmpty(base_cost) ? "0" : base_cost; }

    /** The change of the price against the holding cost in percent, e.g. "-1.25%". */
    public String getBaseCostPercent() { return NumberUtil.INSTANCE.getRate(base_cost_percent, true, 2, 0); }

    /** A positive grid buys with the quote currency; a reverse grid sells the base currency. */
    public boolean isPositive() { return !GridType.ONLY_BASE.equals(type); }

    public boolean isCreateComplete() { return status == GridStatus.EXECUTING; }

    public boolean isCreateFailed() {
        return status == GridStatus.FREEZE_FAILED_QUOTE || status == GridStatus.FREEZE_FAILED_BASE;
    }

    public boolean isStopped() {
        return status == GridStatus.CANCELLED || status == GridStatus.MANUAL_ABORT || isCreateFailed();
    }

    public boolean isTriggerPlan() { return !TextUtils.isEmpty(pre_price); }

    public boolean isPrePlanActive() { return status == GridStatus.PRE; }

    public boolean isPrePlanAbort() { return isTriggerPlan() && status == GridStatus.MANUAL_ABORT; }

    public boolean isPrePlanDirectionAbove() { return "1".equals(direction); }

    /** A stopped plan paid back in the quote currency (its base sold when it stopped, abort type "11"). */
    public boolean isQuotaPayBack() { return GridType.ONLY_QUOTA.equals(abort_type); }

    /** A stopped plan paid back in the base currency (abort type "10"). */
    public boolean isBasePayBack() { return GridType.ONLY_BASE.equals(abort_type); }

    /** Whether the closing condition (take profit / stop loss prices) is switched on. */
    public boolean isOpenClosing() { return closing_opening; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    public static final Creator<GridPlanItemBean> CREATOR = new Creator<GridPlanItemBean>() {
        @Override
        public GridPlanItemBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), GridPlanItemBean.class);
        }

        @Override
        public GridPlanItemBean[] newArray(int size) { return new GridPlanItemBean[size]; }
    };
}
