/*
 * Screen where the user enters an SMS code for one of three flows chosen by the verify-code type
 * in the launch extras. Type 1 completes a two-factor login, while types 2 and 3 check the code
 * against the server before moving on to setting a password for a register or a reset. A
 * VerifyCodePresenter holds the phone, country code, tokens and countdown state; the input and
 * resend handlers read it to build requests. Server callbacks come back through the VerifyCodeView
 * methods to update the countdown, show errors, open SetPwdActivity or finish the login.
 */
package com.dornebex.mark.login.ui;

import common.helper.view.text.LocalizedText;
import common.support.app.toast.AppUtils;
import common.mark.app.api.ApiService;
import common.mark.app.base.utils.AmountFormatter;
import common.mark.app.net.ApiClient;
import common.mark.app.login.view.VerifyCodeView;
import common.mark.app.login.presenter.LoginCallback;
import common.mark.app.login.presenter.LoginSendCodeCallback;
import common.mark.app.login.presenter.RegisterSendCodeCallback;
import common.mark.app.login.presenter.SendCodeCallback;
import common.mark.app.login.presenter.VerifyCaptchaCallback;
import common.mark.app.login.presenter.VerifyCodePresenter;
import common.mark.app.util.DateUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dornebex.frame.widget.PwdInputView;
import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.login.model.request.GetLoginVCodeRequestBean;
import com.dornebex.mark.login.model.request.GetVerifyCodeRequestBean;
import com.dornebex.mark.login.model.request.LoginRequestBean;
import com.dornebex.mark.login.model.request.RegisterVCodeRequestBean;
import com.dornebex.mark.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class VerifyCodeActivity extends BaseActivity implements VerifyCodeView {

    public VerifyCodePresenter presenter;
    public TextView hintView, errorView, resendButton;
    public PwdInputView codeInput;

    /**
     * When requestCode is 0 the screen starts normally; any other value calls
     * startActivityForResult, so context must then be an Activity or the cast throws.
     */
    public static void start(Context context, String countryCode, String phone, String preLoginToken, String phonePwd, int type, int requestCode) {
        Intent intent = new Intent(context, VerifyCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("countryCode", countryCode);
        intent.putExtra("verifyCodeType", type);
        intent.putExtra("preLoginToken", preLoginToken);
        intent.putExtra("password", phonePwd);
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_code;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean showHeader() {
        return true;
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> finish());
    }

    @Override
    public void initPresenter() {
        // updateHint writes to hintView, so initViews must already have run when this method is
        // called.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            presenter = new VerifyCodePresenter(context, this);
            presenter.parseExtras(bundle);
            updateHint();
            // The presenter starts only after parseExtras, so it already has the phone and type it
            // needs.
            presenter.start();
        } else {
            finish();
        }
    }

    @Override
    public void initViews() {
        hintView = findViewById(R.id.hint);
        codeInput = findViewById(R.id.pwd_input_view);
        // Runs once the code box reports a complete code, and stores the code on the presenter
        // before choosing the request by type.
        codeInput.setOnInputCompleteListener(captcha -> {
            presenter.captcha = captcha;
            int type = presenter.verifyCodeType;
            if (type == 1) {
                LoginRequestBean bean = new LoginRequestBean();
                bean.setPre_login_token(presenter.preLoginToken);
                bean.setTwofa_type("2");
                // The username joins country code and phone with a hyphen, so country code 44 and
                // phone 7000 give "44-7000"; the type 2/3 check below uses the same form.
                bean.setUsername(presenter.countryCode + "-" + presenter.phone);
                bean.setTwofa_captcha(captcha);
                presenter.view.hideLoading();
                ApiClient.Holder.instance.retrofit.create(ApiService.class)
                        .login(DateUtils.buildUrl("mark/v1/anon/login"), bean)
                        .enqueue(new LoginCallback(presenter, bean));
            } else if (type == 2 || type == 3) {
                presenter.view.hideLoading();
                // For registration and reset, only the code and username go to the verify
                // endpoint; VerifyCaptchaCallback then decides whether to go on to onNextStep.
                Map map = new HashMap<>();
                map.put("captcha", captcha);
                map.put("username", presenter.countryCode + "-" + presenter.phone);
                ApiClient.Holder.instance.retrofit.create(ApiService.class)
                        .verifyCode(DateUtils.buildUrl("mark/v1/anon/verify/code"), map)
                        .enqueue(new VerifyCaptchaCallback(presenter));
            }
        });
        errorView = findViewById(R.id.error_view);
        resendButton = findViewById(R.id.resend_text);
        resendButton.setOnClickListener(v -> {
            // A countdown is still running, so a new code can't be requested yet
            if (presenter.counting) {
                return;
            }
            // Each type asks for a new code from its own endpoint with its own request bean: the
            // login one sends the pre-login token, and the register and reset ones send country
            // code and phone.
            int type = presenter.verifyCodeType;
            if (type == 1) {
                presenter.view.hideLoading();
                GetLoginVCodeRequestBean bean = new GetLoginVCodeRequestBean();
                bean.setPre_token(presenter.preLoginToken);
                bean.setTwofa_type("2");
                ApiClient.Holder.instance.retrofit.create(ApiService.class)
                        .sendLoginCode(DateUtils.buildUrl("mark/v1/anon/login/send/code"), bean.getParams())
                        .enqueue(new LoginSendCodeCallback(presenter));
            } else if (type == 2) {
                presenter.view.hideLoading();
                RegisterVCodeRequestBean bean = new RegisterVCodeRequestBean();
                bean.setCountry_code(presenter.countryCode);
                bean.setPhone(presenter.phone);
                ApiClient.Holder.instance.retrofit.create(ApiService.class)
                        .sendRegisterCode(DateUtils.buildUrl("mark/v1/anon/register/send/code"), bean.getParams())
                        .enqueue(new RegisterSendCodeCallback(presenter));
            } else if (type == 3) {
                presenter.view.hideLoading();
                GetVerifyCodeRequestBean bean = new GetVerifyCodeRequestBean();
                bean.setCountry_code(presenter.countryCode);
                bean.setPhone(presenter.phone);
                ApiClient.Holder.instance.retrofit.create(ApiService.class)
                        .sendVerifyCode(DateUtils.buildUrl("mark/v1/anon/send/code"), bean)
                        .enqueue(new SendCodeCallback(presenter));
            }
        });
    }


    @Override
    public void setTitleForType(int type) {

        // Only types 1 and 2 set a title and a right-header action; type 3 leaves the header as
        // the base class set it.
        switch (type) {
            case 2:
                setHeaderTitle(getResources().getString(R.string.verify_code_title));
                setRightClickListener(v -> {
                    LoginActivity.start(context, "", "", 0);
                    finish();
                });
                break;
            case 1:
                setHeaderTitle(getResources().getString(R.string.two_fa_code));
                setRightClickListener(v -> {
                    RegisterActivity.start(context, 0);
                    finish();
                });
                break;
        }
    }

    public void updateHint() {
        // The phone is masked before it goes into the hint text.
        hintView.setText(String.format(getResources().getString(R.string.verify_code_hint_param), AmountFormatter.maskPhone(presenter.phone)));
    }

    @Override
    public void showError(String error) {
        AmountFormatter.setErrorText(errorView, error);
    }

    @Override
    public void onNextStep(int loginOrReset) {
        // Type 2 passes the presenter's register request and type 3 its reset request to
        // SetPwdActivity, along with the same type; any other value does nothing and the screen
        // stays open.
        if (loginOrReset == 2) {
            SetPwdActivity.start(context, presenter.registerRequest(), loginOrReset);
            finish();
        } else if (loginOrReset == 3) {
            SetPwdActivity.start(context, presenter.resetRequest(), loginOrReset);
            finish();
        }
    }

    @Override
    public void onLoginSuccess() {
        AppUtils.showToast(context, getResources().getString(R.string.login_success));
        // This screen does not finish here, so it stays on the back stack under the main screen.
        MainActivity.start(context, 0);
    }

    @Override
    public void onNetworkError() {
        handleNetworkError();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateCountdown(int time) {
        // Shows the remaining seconds, for example 30 becomes "30s".
        resendButton.setText(time + "s");
    }

    @Override
    public void setResendEnabled(boolean enabled) {
        // Disabling only changes the background and leaves the countdown text as it is; enabling
        // also swaps in the clickable resend label.
        if (!enabled) {
            resendButton.setBackground(context.getResources().getDrawable(R.drawable.bg_reset_2fa));
        } else {
            LocalizedText.setTextRes(context, R.string.sed_verify_code_clickable, resendButton);
            resendButton.setBackground(context.getResources().getDrawable(R.drawable.bg_reset_2fa_clickable));
        }
    }

    @Override
    public void resetInput() {
        // Clears the entered code and focuses the code box again, ready for a new attempt.
        codeInput.clearInput();
        codeInput.focusInput();
        showError(codeInput.getFirstView());
    }

    @Override
    public void onResume() {
        super.onResume();
        codeInput.focusInput();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showToast(String msg) {

        AppUtils.showToast(context, msg);
    }
}
