/*
 * Shows a centered dialog that tells the user a KYC limit applies and offers a button to go and
 * verify. Callers open it through showDialog, which passes a level string, or through
 * showContentDialog, which passes ready text. Each puts one key in a Bundle and hands it to
 * BaseDialog.showDialog, and resolveBundle later reads that key into the views. The verify button
 * calls the OperationListener if one is set and otherwise starts KYCActivity. Afterwards the
 * dialog closes unless setDismissOnVerify(false) was called.
 */
package com.dornebex.mark.model_kyc.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_kyc.listener.OperationListener;
import com.dornebex.mark.common_base.dialog.BaseDialog;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.model_kyc.ui.KYCActivity;

public class KYCLimitDialog extends BaseDialog {

    public TextView contentTV;
    public TextView titleTV;
    public TextView verifyButton;
    public ImageView iconIV;
    public OperationListener operationListener;

    /**
     * Boxed Boolean that is unboxed in onVerifyClick, so it must not be set to null.
     */
    public Boolean dismissOnVerify = true;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_kyc_limit;
    }

    @Override
    public void initView(View view) {
        contentTV = view.findViewById(R.id.tv_kyc_limit_notice_content);
        titleTV = view.findViewById(R.id.titleTV);
        iconIV = view.findViewById(R.id.typeIV);
        verifyButton = view.findViewById(R.id.tv_kyc_limit_finish_verification);
        // The method reference sends every click on the button to onVerifyClick, including the
        // double-click check.
        verifyButton.setOnClickListener(this::onVerifyClick);
    }

    @Override
    public void initWindow() {
        // Width is fixed at 320dp, converted to pixels for this context; height follows the
        // content.
        configWindowFixSize(Gravity.CENTER, UnitUtil.dip2px(context, 320f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * With cancelable off, the back key and taps outside the dialog no longer close it, so only
     * the verify path (or an explicit dismiss) does.
     */
    public void lockCancel(){
        setCancelable(false);
    }

    public void setDismissOnVerify(Boolean dismiss){
        dismissOnVerify = dismiss;
    }

    @Override
    public void initData() {
    }

    private void onVerifyClick(View v) {
        // A click that isDoubleClick reports as a repeat on the button is dropped, so verification
        // does not start twice.
        if (isDoubleClick(verifyButton)) {
            return;
        }
        // Without a listener the dialog falls back to opening KYCActivity itself from its own
        // context.
        if (operationListener == null) {
            KYCActivity.startActivity(context);
        } else {
            operationListener.toVerify();
        }
        if (dismissOnVerify) {
            dismiss();
        }
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * The text goes under "content" and is shown as is; resolveBundle takes this branch only when
     * "kycLimitLevel" is absent.
     */
    public void showContentDialog(FragmentManager fm,String content){
        Bundle bundle = new Bundle();
        bundle.putString("content",content);
        super.showDialog(fm, bundle,"");
    }

    @Override
    public void resolveBundle(Bundle bundle) {
        // Views are bound in initView, so a bundle resolved before then changes nothing.
        if (bundle != null && contentTV != null) {
            if (bundle.containsKey("kycLimitLevel")){
                final String title = bundle.getString("kycLimitLevel");
                // Level "4" replaces the title, icon and content; any other level, e.g. "2", keeps
                // the layout's title and icon and is inserted into the kyc_limit_require_desc
                // format string.
                if ("4".equals(title)) {
                    Applanga.r(titleTV, Applanga.d(context, R.string.notice));
                    iconIV.setImageResource(R.drawable.ic_kyc_limit_dialog4);
                    Applanga.r(contentTV, Applanga.d(context, R.string.kyc_limit_4));
                } else {
                    Applanga.r(contentTV, String.format(Applanga.d(context, R.string.kyc_limit_require_desc), title));
                }
            }else if (bundle.containsKey("content")){
                final String content = bundle.getString("content");
                Applanga.r(contentTV, content);
            }
        }
    }

    /**
     * The second argument is stored under "kycLimitLevel", so it is a level string such as "4",
     * not a title text.
     */
    public void showDialog(FragmentManager fm, String title){
        Bundle bundle = new Bundle();
        bundle.putString("kycLimitLevel",title);
        super.showDialog(fm,bundle,"");
    }
}
