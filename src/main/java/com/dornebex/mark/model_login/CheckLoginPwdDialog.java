/*
 * Bottom sheet that asks the signed-in user to re-enter the login password and reports the outcome
 * through a CheckLoginPwdDialogListener. Confirming sends the account with the encrypted password
 * to the login endpoint; a response carrying data clears the user's need-auth flag and calls
 * checkSuccess. Closing, pressing back or a request error call checkFailed and dismiss, but only
 * when a listener is set. setListener must therefore run before showDialog for the dialog to be
 * closable at all.
 */
package com.dornebex.mark.model_login;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.PwdUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.api_login.listener.CheckLoginPwdDialogListener;
import com.dornebex.mark.api_login.model.CheckLoginResponseBean;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_login.model.CheckLoginRequestBean;
import com.dornebex.mark.widget.MarkEditText;

import app.network3.BaseCallback;
import app.network3.CallbackApiClient;
import app.resource.UrlBuilder;
import app.login.data.LoginApi;
import login.session.UserManager;

import retrofit2.Response;

public class CheckLoginPwdDialog extends BaseBottomDialog {

    public MarkEditText passwordInput;
    public TextView errorText;
    public CheckLoginPwdDialogListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_check_login_pwd;
    }

    @Override
    public void resolveBundle(Bundle savedInstanceState) {
    }

    @Override
    public void initView(View view) {

        TextView title = view.findViewById(R.id.tv_bottom_dialog_title);
        Applanga.r(title, Applanga.d(getResources(), R.string.check_login_pwd));

        view.findViewById(R.id.ll_bottom_dialog_close).setOnClickListener(this::onCloseClick);

        passwordInput = view.findViewById(R.id.et_check_login_pwd);
        errorText = view.findViewById(R.id.tv_check_login_pwd_error);
        view.findViewById(R.id.tv_check_login_pwd_confirm).setOnClickListener(this::onConfirmClick);

        if (getDialog() != null) {
            getDialog().setOnKeyListener(this::onKeyBack);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWindow() {
        configWindowFixSize(Gravity.BOTTOM, MATCH_PARENT, WRAP_CONTENT);
    }

    private void onCloseClick(View v) {
        // With no listener set, the close button does nothing and the dialog stays open.
        if (listener != null) {
            listener.checkFailed();
            dismiss();
        }
    }

    private void onConfirmClick(View v) {
        final String pwd = passwordInput.getContent();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast(context, Applanga.d(getResources(), R.string.please_input_password));
            return;
        }
        doLogin(pwd);
    }

    /**
     * The loading view stays up until one of the callbacks fires. The empty-password check lives
     * in onConfirmClick, so a direct caller must pass a non-empty value.
     */
    public final void doLogin(final String pwd) {
        showLoading();
        final CheckLoginRequestBean requestBean = new CheckLoginRequestBean();
        // The full phone takes priority; the email is used as the account only when no phone is
        // stored.
        String name = UserManager.getInstance().getFullPhone();
        if (TextUtils.isEmpty(name)) {
            name = UserManager.getInstance().getEmail();
        }
        requestBean.setAccount(name);
        // Only the encrypted form of the password goes into the request.
        requestBean.setToken(PwdUtil.getEncryptedPwd(pwd));
        CallbackApiClient.getInstance()
                .createService(LoginApi.class)
                .checkLogin(UrlBuilder.buildUrl("wallet/user/anon/v1/login"), requestBean)
                .enqueue(new BaseCallback<CheckLoginResponseBean>() {
                    @Override
                    public void onSuccess(Response<CheckLoginResponseBean> response) {
                        dismissLoading();
                        // The recheck flag is cleared only when the body and its data are present.
                        // Otherwise the listener is not notified and the dialog stays open.
                        final CheckLoginResponseBean responseBean = response.body();
                        if (responseBean != null
                                && responseBean.data != null) {
                            UserManager.getInstance().setNeedAuth(false);
                            if (listener != null) {
                                listener.checkSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        dismissLoading();
                        // Shows the server message unchanged and then treats the check as failed,
                        // which also closes the dialog when a listener exists.
                        ToastUtil.showToast(context, message);
                        if (listener != null) {
                            listener.checkFailed();
                            dismiss();
                        }
                    }
                });
    }

    /**
     * Returns true for any back-key event, down or up, so the default cancel never runs. Other
     * keys pass through unhandled.
     */
    private boolean onKeyBack(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (listener != null) {
                listener.checkFailed();
                dismiss();
            }
            return true;
        }
        return false;
    }

    public void showDialog(FragmentManager manager) {
        // Shown without arguments under a fixed tag.
        super.showDialog(manager, null, "CheckLoginPwdDialog");
    }

    public void setListener(CheckLoginPwdDialogListener listener) {
        this.listener = listener;
    }
}
