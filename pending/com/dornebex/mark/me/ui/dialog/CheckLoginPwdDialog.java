/*
 * Asks the user to enter their login password again and checks it on the server. The listener
 * learns whether the user passed or gave up. The next button sends the account's stored country
 * code and phone, with the password encrypted by AmountFormatter, to the check-login endpoint. The
 * reply is left to CheckLoginCallback, which is given this dialog so it can close the loading
 * dialog through one of the static helpers and build failure text with wrongCountMessage. The
 * close button and the back key both go through the listener's onCancel.
 */
package com.dornebex.mark.me.ui.dialog;

import app.common.core.util.AppUtils;
import app.mark.core.api.ApiService;
import app.mark.core.common.format.AmountFormatter;
import app.mark.core.me.ui.callback.CheckLoginCallback;
import app.mark.core.net.ApiClient;
import app.mark.core.util.AccountManager;
import app.mark.core.util.DateUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseBottomDialog;
import com.dornebex.mark.login.model.request.CheckLoginRequestBean;
import com.dornebex.mark.login.model.response.CheckLoginResponseBean;
import com.dornebex.mark.widget.MarkEditText;

public class CheckLoginPwdDialog extends BaseBottomDialog {

    public MarkEditText pwdInput;
    public TextView errorView;

    public CheckLoginListener listener;

    /**
     * Each of the three static helpers only closes this dialog's loading indicator, so outside
     * callbacks can reach it.
     */
    public static void finishLoading(CheckLoginPwdDialog dialog) {
        dialog.dismissLoadingDialog();
    }

    public static void stopLoading(CheckLoginPwdDialog dialog) {
        dialog.dismissLoadingDialog();
    }

    public static void endLoading(CheckLoginPwdDialog dialog) {
        dialog.dismissLoadingDialog();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWindow() {
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initView(View contentView) {
        TextView title = contentView.findViewById(R.id.tv_title);
        title.setText(getResources().getString(2131755121));
        View closeView = contentView.findViewById(R.id.iv_close);
        closeView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCancel();
                dismiss();
            }
        });

        pwdInput = contentView.findViewById(R.id.et_pwd);
        errorView = contentView.findViewById(R.id.tv_error);
        View nextView = contentView.findViewById(R.id.tv_next);
        nextView.setOnClickListener(view -> {
            String pwd = pwdInput.getContent();
            if (TextUtils.isEmpty(pwd)) {
                // An empty password shows a toast, and no loading dialog or request is started.
                AppUtils.showToast(context, getResources().getString(2131755430));
                return;
            }
            showLoadingDialog();
            CheckLoginRequestBean requestBean = new CheckLoginRequestBean();
            requestBean.setCountry_code(AccountManager.getInstance().getCountryCode());
            requestBean.setPhone(AccountManager.getInstance().getPhone());
            // Only the encrypted form of the password is put into the request.
            requestBean.setPassword(AmountFormatter.encryptPassword(pwd));
            ApiClient.Holder.instance.retrofit.create(ApiService.class)
                    .checkLogin(DateUtils.buildUrl("mark/v1/anon/check/login"), requestBean)
                    .enqueue(new CheckLoginCallback(this));
        });

        if (getDialog() != null) {
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                // The back key is always consumed, so the system never closes the dialog this way.
                // Only the listener path below reacts to it.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (listener != null) {
                        listener.onCancel();
                        dismiss();
                    }
                    return true;
                }
                // Other keys are passed on for normal handling.
                return false;
            });
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558488;
    }

    public void showCheckLogin(FragmentManager manager) {
        super.showDialog(manager, null, "CheckLoginPwdDialog");
    }

    @Override
    public void initBundle(Bundle bundle) {
    }

    /**
     * Assumes five allowed tries. For example, with three wrong tries, 5 - 3 = 2, so the formatted
     * message shows "2". With one wrong try the result is 4, and the fixed message is used
     * instead.
     */
    public final String wrongCountMessage(CheckLoginResponseBean.DataBean dataBean) {
        // Remaining tries out of five
        int attempt_remaining_count = 5 - dataBean.getWrong_counts();
        if (attempt_remaining_count <= 2) {
            return String.format(context.getResources().getString(2131755053),
                    Integer.toString(attempt_remaining_count));
        } else {
            return context.getResources().getString(2131755052);
        }
    }

    public void setListener(CheckLoginListener listener) {
        this.listener = listener;
    }

    /**
     * onPassed is for a password that was accepted, and onCancel is for closing without checking.
     */
    public interface CheckLoginListener {
        void onCancel();

        void onPassed();
    }
}
