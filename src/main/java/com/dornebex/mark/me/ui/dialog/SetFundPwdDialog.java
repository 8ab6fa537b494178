/*
 * Lets the user set a fund password after proving they own the account phone with an SMS code.
 * showSetFundPwd must be called first, because it creates the presenter and gives it the user info
 * that the send-code handler reads. The dialog sends both requests itself, the SMS code and the
 * final password form. It hands SendCodeCallback and SetFundPwdCallback the presenter, which
 * drives the countdown and success through the SetFundPwdView methods below. The two PIN fields
 * chain: finishing the first moves focus to the second, and finishing the second submits, just as
 * the OK button does.
 */
package com.dornebex.mark.me.ui.dialog;

import app.network3.CallbackApiClient;
import app.resource.UrlBuilder;
import app.router.ApiService;
import app.mark.core.common.format.AmountFormatter;
import app.mark.core.me.presenter.SendCodeCallback;
import app.mark.core.me.presenter.SetFundPwdCallback;
import app.mark.core.me.presenter.SetFundPwdPresenter;
import app.mark.core.me.view.SetFundPwdView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dornebex.frame.util.ScreenUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.frame.widget.PwdInputView;
import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseBottomDialog;
import com.dornebex.mark.login.model.request.GetVerifyCodeRequestBean;
import com.dornebex.mark.me.model.SetFundPwdRequestBean;
import com.dornebex.mark.me.model.UserInfoBean;
import com.dornebex.mark.widget.MarkEditText;

public class SetFundPwdDialog extends BaseBottomDialog implements SetFundPwdView {

    /**
     * Built once per dialog instance in showSetFundPwd and reused on later shows. It holds the
     * counting flag and the user info.
     */
    public SetFundPwdPresenter presenter;

    public TextView phoneView;
    public MarkEditText codeInput;
    public TextView sendCodeView;
    public PwdInputView pwdInput;
    public PwdInputView confirmPwdInput;

    public FundPwdListener listener;

    @Override
    public void initData() {
        // Falls back to an empty string when no user info was given, so the phone label still gets
        // masked text.
        displayPhone(presenter.userInfo == null ? "" : presenter.userInfo.getPhone());
    }

    @Override
    public void initWindow() {
        setWindowLayout(Gravity.BOTTOM, ScreenUtil.getScreenWidthPixels(context), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initView(View contentView) {
        TextView title = contentView.findViewById(R.id.tv_title);
        title.setText(getResources().getString(R.string.set_fund_pwd_title));
        View closeView = contentView.findViewById(R.id.iv_close);
        closeView.setOnClickListener(view -> dismiss());

        phoneView = contentView.findViewById(R.id.tv_phone);
        codeInput = contentView.findViewById(R.id.et_code);
        sendCodeView = contentView.findViewById(R.id.tv_send_code);
        sendCodeView.setOnClickListener(view -> {
            SetFundPwdPresenter codePresenter = presenter;
            // Taps during a running countdown send nothing.
            if (codePresenter.counting) {
                return;
            }
            // Loading is shown through the presenter's view, and SendCodeCallback is expected to
            // close it.
            codePresenter.view.showLoading();
            GetVerifyCodeRequestBean requestBean = new GetVerifyCodeRequestBean();
            requestBean.setPhone(AmountFormatter.plainPhone(codePresenter.userInfo.getPhone()));
            requestBean.setType("1");
            requestBean.setCountry_code(codePresenter.userInfo.getCountry_code());
            // Posts the request as form parameters to the anonymous send-code endpoint, with SMS
            // type "1".
            CallbackApiClient.getInstance().createService(ApiService.class)
                    .submitForm(UrlBuilder.buildUrl("mark/v1/anon/send/code"), requestBean.getParams())
                    .enqueue(new SendCodeCallback(codePresenter));
        });

        pwdInput = contentView.findViewById(R.id.piv_pwd);
        pwdInput.setOnInputCompleteListener((input) -> {
            // Moves focus to the confirm field as soon as the first PIN is complete.
            confirmPwdInput.requestToFocus();
        });
        confirmPwdInput = contentView.findViewById(R.id.piv_pwd_2);
        confirmPwdInput.setOnInputCompleteListener((input) -> {
            // Completing the confirm PIN submits at once, using the same checks as the OK button.
            submit();
        });
        View submitView = contentView.findViewById(R.id.tv_ok);
        submitView.setOnClickListener(view -> {
            submit();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_fund_pwd;
    }

    public void displayPhone(String phone) {
        phoneView.setText(AmountFormatter.maskPhone(phone));
    }

    /**
     * Checks the fields in order: code, password, confirmation, then that the two passwords are
     * equal. It stops at the first failure with its own toast. Only when all checks pass is the
     * encrypted password sent, with the SMS code as a two-factor captcha of type "2".
     */
    public final void submit() {
        String code = codeInput.getContent();
        if (TextUtils.isEmpty(code)) {
            showToast(getResources().getString(R.string.set_fund_pwd_code_empty));
            return;
        }
        String pwd = pwdInput.getContent();
        if (TextUtils.isEmpty(pwd)) {
            showToast(getResources().getString(R.string.set_fund_pwd_empty));
            return;
        }
        String pwd2 = confirmPwdInput.getContent();
        if (TextUtils.isEmpty(pwd2)) {
            showToast(getResources().getString(R.string.set_fund_pwd_confirm_empty));
            return;
        }
        // A case-sensitive match is required. For example, "123456" and "123465" stop here with
        // the mismatch toast.
        if (!pwd.equals(pwd2)) {
            showToast(getResources().getString(R.string.set_fund_pwd_mismatch));
            return;
        }
        SetFundPwdPresenter submitPresenter = presenter;
        submitPresenter.view.showLoading();
        SetFundPwdRequestBean requestBean = new SetFundPwdRequestBean();
        requestBean.setPassword(AmountFormatter.encryptPassword(pwd));
        requestBean.setTwofa_captcha(code);
        requestBean.setTwofa_type("2");
        // SetFundPwdCallback takes over from here and closes the loading dialog when the reply
        // arrives.
        CallbackApiClient.getInstance().createService(ApiService.class)
                .submitForm(UrlBuilder.buildUrl("mark/v1/set/paypassword"), requestBean.getParams())
                .enqueue(new SetFundPwdCallback(submitPresenter));
    }

    public void showSetFundPwd(FragmentManager manager, UserInfoBean userInfoBean) {
        if (presenter == null) {
            presenter = new SetFundPwdPresenter(this);
        }
        // The user info is replaced on every show, even when the presenter is reused.
        presenter.userInfo = userInfoBean;
        super.showDialog(manager, null, "SetFundPwdDialog");
    }

    @Override
    public void initBundle(Bundle bundle) {
    }

    @Override
    public void onSetSuccess() {
        // The success toast is shown whether or not a listener is set.
        ToastUtil.showToast(context, getResources().getString(R.string.set_fund_pwd_success));
        if (listener != null) {
            listener.onFundPwdSet();
            dismiss();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCodeCountdown(int count) {
        // For example, a count of 59 shows "59s".
        sendCodeView.setText(count + "s");
    }

    @Override
    public void setCodeState(boolean show) {
        // true sets the profit colour while the countdown runs. false sets the idle colour and the
        // original label again.
        if (show) {
            sendCodeView.setTextColor(context.getResources().getColor(R.color.color_profit));
        } else {
            sendCodeView.setTextColor(context.getResources().getColor(R.color.set_fund_pwd_send_code));
            // getResources on a fragment needs it to be attached, so the label is only reset while
            // the dialog is added. A countdown that ends after the dialog is removed then only
            // changes the colour.
            if (isAdded()) {
                sendCodeView.setText(getResources().getString(R.string.set_fund_pwd_send_code));
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showToast(context, message);
    }

    public void setListener(FundPwdListener listener) {
        this.listener = listener;
    }

    /**
     * Told once the server has accepted the new fund password.
     */
    public interface FundPwdListener {
        void onFundPwdSet();
    }
}
