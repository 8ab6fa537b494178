/*
 * Presents one HoldRecord in a fixed dialog. initView binds the views and the OK handler, and
 * initData fills them from holdRecord and loads the currency icon, so holdRecord must be set
 * before the dialog is shown or initData throws. When a listener is set, OK passes the record
 * number to it and leaves closing the dialog to the listener; without one, OK just dismisses.
 */
package com.dornebex.mark.common_base.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.frame.util.ScreenUtil;
import com.dornebex.mark.common_base.R;
import com.dornebex.mark.model_wallet.model.HoldRecord;

import app.resource.CurrencyUtil;
import app.resource.ViewUtil;
import app.decimal.AmountFormat;
import com.bumptech.glide.Glide;

public class RedPacketDialog extends BaseDialog {

    public HoldRecord holdRecord;
    public TextView noticeView;
    public TextView titleView;
    public TextView amountView;
    public ImageView logoView;
    public OnConfirmListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_red_packet;
    }

    @Override
    public void resolveBundle(Bundle bundle) {
    }

    @Override
    public void initData() {
        // Only the first ten characters of the creation time go into the notice, so getCreate_time
        // must return at least ten characters or substring throws.
        Applanga.r(noticeView,
            String.format(
                Applanga.d(this, R.string.red_content), holdRecord.getCreate_time().substring(0, 10)));
        Applanga.r(titleView, CurrencyUtil.getCurrencyName(holdRecord.getCurrency()));
        // The amount is turned into a long for AmountFormat.formatSatoshi, and a plus sign is put
        // before the formatted text.
        Applanga.r(amountView,
            "+" + AmountFormat.formatSatoshi(Long.valueOf(holdRecord.getAmount())));
        loadCurrencyIcon();
        if (getDialog() == null) return;
        // Back presses and outside touches cannot close the dialog, which leaves the OK button as
        // the way out.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView(View contentView) {
        noticeView = contentView.findViewById(R.id.tv_notice_content);
        titleView = contentView.findViewById(R.id.tv_common_header_title);
        amountView = contentView.findViewById(R.id.tv_money);
        logoView = contentView.findViewById(R.id.iv_currency_header_mini_logo);
        contentView.findViewById(R.id.tv_ok).setOnClickListener(this::onOkClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The width is 85 percent of the screen width, truncated to an int, e.g. 1080 px gives 918
        // px; the height wraps the content.
        configWindowFixSize(Gravity.CENTER, (int) (ScreenUtil.getScreenWidthPixels(context) * 0.85),
            ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void onOkClick(View v) {
        // Does nothing whenever ViewUtil.isFastClick reports true.
        if (ViewUtil.isFastClick()) return;
        if (listener != null) {
            listener.onConfirm(holdRecord.getRecord_no());
        } else {
            dismiss();
        }

    }

    public final void loadCurrencyIcon() {
        // Glide is bound to the application rather than to this dialog. The same default drawable
        // shows while loading, on failure and when the symbol is null.
        Glide.with(ApplicationUtils.getApp())
            .load(CurrencyUtil.getCurrencySymbol(holdRecord.getCurrency()))
            .error(R.drawable.ic_default_currency)
            .placeholder(R.drawable.ic_default_currency)
            .fallback(R.drawable.ic_default_currency)
            .into(logoView);
    }

    public interface OnConfirmListener {
        void onConfirm(String record_no);
    }

}
