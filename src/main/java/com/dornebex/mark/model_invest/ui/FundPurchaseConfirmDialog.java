/*
 * A bottom-sheet dialog that shows a titled, scrollable block of text and a confirm button, and
 * passes confirm taps to a registered listener. The caller sets the listener, then calls
 * showDialog with the text. showDialog stores the text in a field, and initData later writes it
 * into contentText. initData therefore relies on initView having assigned contentText first.
 */
package com.dornebex.mark.model_invest.ui;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_invest.R;

public class FundPurchaseConfirmDialog extends BaseBottomDialog {

    /**
     * Holds the body text from showDialog until initData puts it on screen.
     */
    public String content;
    public TextView contentText;
    public TextView confirmButton;

    public ConfirmListener confirmListener;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fund_purchase_confirm;
    }

    @Override
    public boolean isBottomMinHeight() {
        return false;
    }

    @Override
    public void initData() {
        Applanga.r(contentText, content);
    }

    @Override
    public void initView(View v) {
        Applanga.r(v.findViewById(R.id.tv_bottom_dialog_title), Applanga.d(getResources(), R.string.fund_confirm_to_buy));
        v.findViewById(R.id.ll_bottom_dialog_close).setOnClickListener(v1 -> onCloseClick(v1));

        contentText = v.findViewById(R.id.tv_fund_purchase_confirm_content);
        // Gives the body text its own scrolling, so long content stays inside the dialog instead
        // of stretching it.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());

        confirmButton = v.findViewById(R.id.tv_fund_purchase_confirm);
        confirmButton.setOnClickListener(v1 -> onConfirmClick(v1));
    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // Repeated quick taps on the confirm button are dropped.
        if (isDoubleClick(confirmButton)) {
            return;
        }

        // The listener is optional, and confirming does not dismiss the dialog; closing only
        // happens through the close button here.
        if (confirmListener != null) {
            confirmListener.confirm();
        }
    }

    public void showDialog(FragmentManager fragmentManager, String content) {
        this.content = content;
        super.showDialog(fragmentManager, null, "FundPurchaseConfirmDialog");
    }

    public interface ConfirmListener {
        void confirm();
    }
}
