/*
 * Bottom sheet that shows a risk agreement's title and HTML content, with an optional "not remind"
 * checkbox and an agree button. showAgreement stores the agreement, the checkbox visibility and
 * the listener before showing, and initData reads them to fill the views that initView looked up.
 * Agreeing reports the checkbox state to the listener and dismisses the sheet, while closing
 * dismisses it without calling the listener.
 */
package com.dornebex.mark.model_calbetia.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_calbetia.listener.OperationListener;
import com.dornebex.mark.api_calbetia.model.LoanAgreementBean;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_calbetia.R;

public class TDRiskAgreementDialog extends BaseBottomDialog {

    public TextView titleText;
    public LinearLayout webContainer;
    public CheckBox notRemindCheckBox;
    public TextView agreeButton;
    public WebView webView;

    public LoanAgreementBean agreement;
    public OperationListener listener;
    public boolean showNotRemind;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_td_risk_agreement;
    }

    @Override
    public void initData() {
        // Without an agreement, the views keep their layout defaults and no WebView is added.
        if (agreement == null) {
            return;
        }

        Applanga.r(titleText, agreement.getName());
        if (showNotRemind) {
            notRemindCheckBox.setVisibility(View.VISIBLE);
        } else {
            notRemindCheckBox.setVisibility(View.GONE);
        }

        // The WebView is built once per dialog instance, so a repeated initData neither adds a
        // second view nor reloads the content.
        if (webView == null) {
            webView = new WebView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, UnitUtil.dip2px(context, 420.0F));
            webView.setLayoutParams(lp);
            webContainer.addView(webView);

            webView.getSettings().setDefaultTextEncodingName("utf-8");
            // With a null base URL, the content string is loaded directly as UTF-8 HTML.
            webView.loadDataWithBaseURL(null, agreement.getContent(), "text/html", "utf-8", null);
        }
    }

    @Override
    public void initView(View rootView) {
        titleText = rootView.findViewById(R.id.tv_bottom_dialog_title);
        rootView.findViewById(R.id.iv_bottom_dialog_close).setOnClickListener(this::onCloseClicked);

        webContainer = rootView.findViewById(R.id.ll_td_agreement_web);
        notRemindCheckBox = rootView.findViewById(R.id.cb_td_risk_not_remind);
        agreeButton = rootView.findViewById(R.id.tv_td_risk_agree);
        agreeButton.setOnClickListener(this::onAgreeClicked);
    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, -1, -2);
    }

    @Override
    public void resolveBundle(Bundle arguments) {
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onAgreeClicked(View view) {
        // Rapid repeat taps are ignored so the listener fires once.
        if (isDoubleClick(agreeButton)) {
            return;
        }
        if (listener != null) {
            // The checked state is passed even when the checkbox was hidden.
            listener.agree(notRemindCheckBox.isChecked());
        }
        // The sheet dismisses whether or not a listener was set.
        dismiss();
    }

    /**
     * These fields must be set before showDialog, because initData reads them when the dialog
     * content is built.
     */
    public void showAgreement(FragmentManager fm, LoanAgreementBean agreement, boolean showNotRemind, OperationListener listener) {
        this.agreement = agreement;
        this.showNotRemind = showNotRemind;
        this.listener = listener;

        super.showDialog(fm, null, "TDRiskAgreementDialog");
    }
}
