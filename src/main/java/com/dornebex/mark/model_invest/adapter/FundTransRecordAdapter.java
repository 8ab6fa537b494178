/*
 * Binds each FundTransRecordBean into one row of a fund transaction history list, built on
 * BaseQuickAdapter with load-more support. convert first styles the row by trade direction ("0",
 * "1" or "2"). It then fills net value, time, shares and fee. Last, it lets the status code
 * replace the status text and sometimes the net value, shares or amount, so the status switch must
 * stay after the direction block. Taps on the status and the agreement link go to an optional
 * RecordActionListener, and the notice icon opens a refund-rule dialog on the activity's fragment
 * manager.
 */
package com.dornebex.mark.model_invest.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applanga.android.Applanga;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dornebex.mark.common_base.dialog.CommonDialog;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.FundTransRecordBean;

import app.decimal.AmountFormat;
import app.decimal.TextFormat;
import app.resource.CurrencyUtil;
import app.resource.TimeUtils;
import app.resource.ResourceUtil;

public class FundTransRecordAdapter extends BaseQuickAdapter<FundTransRecordBean, FundTransRecordAdapter.RecordHolder> implements LoadMoreModule {

    /**
     * Supplies the strings and colours, and the support fragment manager that showRefundRule needs
     * to show its dialog.
     */
    public final AppCompatActivity activity;
    /**
     * May stay null; notifyStatusClick and notifyAgreementClick check it before calling, so taps
     * made before setListener are dropped.
     */
    public RecordActionListener listener;

    public FundTransRecordAdapter(AppCompatActivity activity) {
        // The base adapter inflates this layout for every row, and RecordHolder looks up its views
        // by id in it, so those ids must exist in the layout.
        super(R.layout.item_fund_product_trans_record);
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull RecordHolder helper, FundTransRecordBean item) {
        // Direction must not be null, since equals is called on it. A value other than "0", "1" or
        // "2" leaves the side label, icon, info block and amount as a recycled holder last had
        // them.
        String side = item.getDirection();

        // 设置买入卖出方向
        if (side.equals("0")) {
            // Buy: the amount gets a "-" prefix and red text. Redeem (below) gets "+" and green,
            // and refund gets "+" in the title colour with the info block hidden.
            Applanga.r(helper.sideLabel, Applanga.d(activity,R.string.buy_in));
            helper.sideNoticeIcon.setVisibility(View.INVISIBLE);
            helper.infoLayout.setVisibility(View.VISIBLE);
            Applanga.r(helper.shareKeyText, Applanga.d(activity, R.string.fund_confirmed_shares));
            Applanga.r(helper.rateKeyText, Applanga.d(activity, R.string.fund_purchase_fees));
            Applanga.r(helper.amountText, "-" + CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(item.getAmount()), item.getCurrency()));
            helper.amountText.setTextColor(activity.getColor(R.color.textColorRed));
        } else if (side.equals("1")) {
            Applanga.r(helper.sideLabel, Applanga.d(activity,R.string.redeem));
            helper.sideNoticeIcon.setVisibility(View.INVISIBLE);
            helper.infoLayout.setVisibility(View.VISIBLE);
            Applanga.r(helper.shareKeyText, Applanga.d(activity, R.string.fund_redeemed_shares));
            Applanga.r(helper.rateKeyText, Applanga.d(activity, R.string.fund_redemption_fees));
            Applanga.r(helper.amountText, "+" + CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(item.getAmount()), item.getCurrency()));
            helper.amountText.setTextColor(activity.getColor(R.color.textColorGreen));
        } else if (side.equals("2")) {
            Applanga.q(helper.sideLabel, R.string.fund_refund);
            // Only refunds show the notice icon, whose tap opens the refund-rule dialog wired at
            // the end of convert.
            helper.sideNoticeIcon.setVisibility(View.VISIBLE);
            helper.infoLayout.setVisibility(View.GONE);
            Applanga.r(helper.amountText, "+" + CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(item.getAmount()), item.getCurrency()));
            helper.amountText.setTextColor(activity.getColor(R.color.textColorTitle));
        }

        // The empty fallback "-" only reaches the screen for statuses "2" and "5", which are the
        // only ones that write nav into navText.
        String nav =  item.getEquity();
        if (TextUtils.isEmpty(nav)) {
            nav = "-";
        }
        // 设置净值、时间、份额、费率
        Applanga.r(helper.navText, "-");
        Applanga.r(helper.timeLabel, TimeUtils.formatDateTime(item.getCreate_time()));
        Applanga.r(helper.shareText, item.getShares());
        Applanga.r(helper.rateText, TextFormat.toPercentString(item.getFee()));

        // 设置状态
        String text = "";
        // Becomes true only for status "1" on a non-buy record that can be cancelled. That is the
        // one case where a status tap reaches the listener.
        boolean canClick = false;
        String status = item.getStatus();
        // The light colour is restored on every bind. Only the non-buy pending branch switches to
        // the blue selector colour.
        helper.statusText.setTextColor(activity.getColor(R.color.textColorLBLight));
        // Status must not be null, because a switch on a String throws on null. A code outside "1"
        // to "5" leaves the status text empty and not clickable.
        switch (status) {
            case "1":
                if (side.equals("0")) {
                    text = Applanga.d(activity, R.string.pending_for_confirmation_amount);
                    // A pending buy has no confirmed shares yet, so the share value set above is
                    // replaced with "-".
                    Applanga.r(helper.shareText, "-");
                } else {
                    helper.statusText.setTextColor(activity.getColor(R.color.text_color_blue_selector));
                    Applanga.r(helper.navText, "-");
                    if (item.isCan_cancel()) {
                        text = Applanga.d(activity, R.string.cancel);
                        canClick = true;
                    } else {
                        text = Applanga.d(activity, R.string.pending);
                    }
                    // Overwrites the signed amount written in the direction block, so this must
                    // run after that block.
                    Applanga.r(helper.amountText, CurrencyUtil.joinCurrencyLabel("-", item.getCurrency()));
                }
                break;
            case "2":
                if (side.equals("0")) {
                    text = ResourceUtil.getString(R.string.confirmed);
                } else if (side.equals("2")) {
                    text = ResourceUtil.getString(R.string.fund_refunded);
                } else {
                    text = ResourceUtil.getString(R.string.fund_trans_complete);
                }
                Applanga.r(helper.navText, nav);
                break;
            case "3":
                if (side.equals("2")) {
                    text = ResourceUtil.getString(R.string.model_invest_dualccy_order_canceled);
                } else {
                    text = ResourceUtil.getString(R.string.fund_cancelled);
                }
                break;
            case "4":
                text = ResourceUtil.getString(R.string.failed);
                break;
            case "5":
                text = ResourceUtil.getString(R.string.fund_partial_confirm);
                Applanga.r(helper.navText, nav);
                break;
        }

        Applanga.r(helper.statusText, text);

        // Copied to an effectively final local because the lambda below cannot capture the
        // reassigned canClick.
        boolean finalCanClick = canClick;
        // Listeners are reassigned on every bind so that a recycled holder reports the item it now
        // shows.
        helper.statusText.setOnClickListener(v -> notifyStatusClick(finalCanClick, item, v));

        // The agreement link is visible only when the record carries a non-empty agreement id.
        if (TextUtils.isEmpty(item.getAgreement_id())) {
            helper.agreementText.setVisibility(View.GONE);
        } else {
            helper.agreementText.setVisibility(View.VISIBLE);
        }

        // Hides the divider on the last item. For example, with 5 items the row at position 4 (5 -
        // 1) gets an invisible bottom line.
        if (getItemPosition(item) == (getData().size() -1)) {
            helper.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            helper.bottomLine.setVisibility(View.VISIBLE);
        }

        helper.agreementText.setOnClickListener(v -> notifyAgreementClick(item, v));
        helper.sideNoticeIcon.setOnClickListener(v -> showRefundRule(v));
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // LoadMoreModule requires this factory; the module simply wraps this adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Callbacks for row actions: onStatusClick fires only for cancellable pending records,
     * onAgreementClick fires for any tap on the agreement link.
     */
    public interface RecordActionListener {
        void onStatusClick(FundTransRecordBean bean);
        void onAgreementClick(FundTransRecordBean bean);
    }

    public void setListener(RecordActionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the tap unless this row was bound as clickable and a listener is set.
     */
    private void notifyStatusClick(boolean canClick, FundTransRecordBean bean, View view) {
        if (canClick) {
            if (listener != null) {
                listener.onStatusClick(bean);
            }
        }
    }

    private void notifyAgreementClick(FundTransRecordBean bean, View view) {
        if (listener != null) {
            listener.onAgreementClick(bean);
        }
    }

    /**
     * Builds a new dialog on each tap with the rule title, content and a confirm button, then
     * shows it on the activity's fragment manager.
     */
    private void showRefundRule(View view) {
        new CommonDialog()
                .setTitle(ResourceUtil.getString(R.string.fund_refund_rule))
                .setContent(ResourceUtil.getString(R.string.fund_refund_rule_content))
                .setButtonContent(ResourceUtil.getString(R.string.confirm))
                .show(activity.getSupportFragmentManager());
    }

    /**
     * Resolves every row view once, when the holder is created, so convert can reach them through
     * fields without further lookups.
     */
    public static class RecordHolder extends BaseViewHolder {

        public TextView sideLabel;
        public TextView timeLabel;
        public TextView amountText;
        public TextView statusText;
        public TextView navText;
        public TextView shareText;
        public TextView shareKeyText;
        public TextView rateText;
        public TextView rateKeyText;
        public ConstraintLayout infoLayout;
        public TextView agreementText;
        public ImageView sideNoticeIcon;
        public View bottomLine;

        public RecordHolder(View itemView) {
            super(itemView);
            sideLabel = itemView.findViewById(R.id.tv_fund_record_side);
            timeLabel = itemView.findViewById(R.id.tv_fund_record_time);
            amountText = itemView.findViewById(R.id.tv_fund_record_amount);
            statusText = itemView.findViewById(R.id.tv_fund_record_status);
            navText = itemView.findViewById(R.id.tv_fund_record_nav);
            shareText = itemView.findViewById(R.id.tv_fund_record_share);
            shareKeyText = itemView.findViewById(R.id.tv_fund_record_share_key);
            rateText = itemView.findViewById(R.id.tv_fund_record_rate);
            rateKeyText = itemView.findViewById(R.id.tv_fund_record_rate_key);
            infoLayout = itemView.findViewById(R.id.layout_fund_record_info);
            agreementText = itemView.findViewById(R.id.tvFundAgreement);
            sideNoticeIcon = itemView.findViewById(R.id.ivFundSideNotice);
            bottomLine= itemView.findViewById(R.id.lineBottom);
        }
    }

}
