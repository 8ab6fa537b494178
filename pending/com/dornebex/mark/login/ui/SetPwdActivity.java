/*
 * Screen where the user picks and confirms a new password, then sends it with a pending register
 * or reset request. A SetPwdPresenter built from the launch extras holds the verify-code type and
 * the request objects that submit fills in. Typing in either field gives feedback right away, and
 * submit runs the full checks again before choosing the register or reset endpoint. The callbacks
 * finish the flow through this view's goHome, jumpToLogin, loading and toast methods.
 */
package com.dornebex.mark.login.ui;

import common.support.app.toast.AppUtils;
import common.mark.app.api.ApiService;
import common.mark.app.api.KycLevelStore;
import common.mark.app.base.utils.AmountFormatter;
import common.mark.app.net.ApiClient;
import common.mark.app.login.view.SetPwdView;
import common.mark.app.login.presenter.RegisterCallback;
import common.mark.app.login.presenter.ResetPasswordCallback;
import common.mark.app.login.presenter.SetPwdPresenter;
import common.mark.app.util.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.base.model.BaseRequestBean;
import com.dornebex.mark.main.MainActivity;
import com.dornebex.mark.widget.MarkEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SetPwdActivity extends BaseActivity implements SetPwdView {


    public MarkEditText passwordInput, confirmInput;
    public TextView pwdErrorView, confirmErrorView;
    public SetPwdPresenter presenter;


    /**
     * The request bean and type go in as extras, and initPresenter hands them to
     * SetPwdPresenter.parseExtras, so the key names must match what that method reads.
     */
    public static void start(Context context, BaseRequestBean requestBean, int type) {
        Intent intent = new Intent(context, SetPwdActivity.class);
        intent.putExtra("requestBean", requestBean);
        intent.putExtra("verifyCodeType", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.bg_header);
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
        // Without extras there is nothing to submit, so the screen closes and presenter stays
        // null.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
        } else {
            presenter = new SetPwdPresenter(this);
            presenter.parseExtras(extras);
        }
    }

    @Override
    public void initViews() {
        passwordInput = findViewById(R.id.set_pwd_view);
        confirmInput = findViewById(R.id.confirm_view);
        pwdErrorView = findViewById(R.id.set_pwd_error);
        confirmErrorView = findViewById(R.id.confirm_error);
        // Clearing the field also clears any format error shown under it.
        passwordInput.setOnClearListener(() -> showPwdError(""));
        passwordInput.setOnContentChangeListener(content -> {
            // An empty field counts as neutral, so it resets to the normal background with no
            // error.
            if (!TextUtils.isEmpty(content)) {
                // 8-20 characters with at least one letter and one digit
                Pattern p = Pattern.compile("^(?=.*[a-zA-Z])(?=.*\\d)[\\s\\S]{8,20}$");
                Matcher m = p.matcher(content);
                if (m.matches()) {
                    passwordInput.setBackgroundResource(R.drawable.bg_text_input);
                    showPwdError("");
                } else {
                    passwordInput.setBackgroundResource(R.drawable.bg_text_input_error);
                    showPwdError(getResources().getString(R.string.pwd_format_error));
                }
            } else {
                passwordInput.setBackgroundResource(R.drawable.bg_text_input);
                showPwdError("");
            }
        });
        passwordInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Returning true consumes the Next action, so focus stays on an invalid password
                // instead of moving on.
                return !isPasswordValid();
            } else {
                return false;
            }
        });
        confirmInput.setOnClearListener(() -> showConfirmError(""));
        confirmInput.setOnContentChangeListener(content -> {
            // Only flag a mismatch once the typed text stops being a prefix of the password
            String pwd = passwordInput.getContent();
            if (!pwd.startsWith(content)) {
                showConfirmError(getResources().getString(R.string.pwd_confirm_error));
            } else {
                showConfirmError("");
            }
        });
        confirmInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // submit returns true only when it shows a confirm error, which keeps the
                // keyboard's Done action from closing the field.
                return submit();
            } else {
                return false;
            }
        });
        findViewById(R.id.btn_ok).setOnClickListener(v -> submit());
    }

    /**
     * Uses the same pattern as the live check, but it also flags an empty field as an error,
     * because submitting requires a valid password.
     */
    public final boolean isPasswordValid() {
        String pwd = passwordInput.getContent();
        Pattern p = Pattern.compile("^(?=.*[a-zA-Z])(?=.*\\d)[\\s\\S]{8,20}$");
        Matcher m = p.matcher(pwd);
        if (!m.matches()) {
            showPwdError(getResources().getString(R.string.pwd_format_error));
            return false;
        }
        return true;
    }

    /**
     * The return value only matters to the Done handler: it is true when confirmation is empty or
     * mismatched, and false otherwise, even when the password format fails or a request is sent.
     */
    public final boolean submit() {
        if (isPasswordValid()) {
            String pwd = passwordInput.getContent();
            String confirmPwd = confirmInput.getContent();
            if (TextUtils.isEmpty(confirmPwd)) {
                showConfirmError(getResources().getString(R.string.confirm_password_hint));
                return true;
            }
            if (!pwd.equals(confirmPwd)) {
                showConfirmError(getResources().getString(R.string.pwd_confirm_error));
                return true;
            }
            // Type 2 sends the register request and type 3 the reset request, each only when the
            // presenter holds that request; any other type does nothing.
            int type = presenter.verifyCodeType;
            if (type == 2) {
                if (presenter.registerRequest != null) {
                    presenter.view.hideLoading();
                    // The password is passed through AmountFormatter.encodePassword before it is
                    // set on the request, so the typed text itself is not what gets sent.
                    presenter.registerRequest.setPassword(AmountFormatter.encodePassword(pwd));
                    ApiClient.Holder.instance.retrofit.create(ApiService.class)
                            .register(DateUtils.buildUrl("mark/v1/anon/register"), presenter.registerRequest.getParams())
                            .enqueue(new RegisterCallback(presenter));
                }
            } else if (type == 3 && presenter.resetRequest != null) {
                presenter.view.hideLoading();
                presenter.resetRequest.setPassword(AmountFormatter.encodePassword(pwd));
                ApiClient.Holder.instance.retrofit.create(ApiService.class)
                        .resetPassword(DateUtils.buildUrl("mark/v1/anon/reset/password"), presenter.resetRequest)
                        .enqueue(new ResetPasswordCallback(presenter));
            }
        }
        return false;
    }

    public void showPwdError(String msg) {
        AmountFormatter.setErrorText(pwdErrorView, msg);
    }

    public void showConfirmError(String msg) {
        AmountFormatter.setErrorText(confirmErrorView, msg);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes, focus goes back to the first password field.
        passwordInput.focusInput();
    }

    @Override
    public void onNetworkError() {
        handleNetworkError();
    }

    @Override
    public void showLoading() {
        AmountFormatter.showLoadingDialog(context, getSupportFragmentManager(), true);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showToast(String msg) {
        AppUtils.showToast(context, msg);
    }

    @Override
    public void goHome() {
        // If a session with a non-empty token exists, the main screen opens and this screen stays
        // on the stack; otherwise the login screen opens with empty fields and this one finishes.
        if (KycLevelStore.isLoggedIn()&& !KycLevelStore.getToken().isEmpty()){
            MainActivity.start(context,0);
        }else {
            LoginActivity.start(context, "", "", 0);
            finish();
        }
    }

    @Override
    public void jumpToLogin(String countryCode, String phone) {
        // The country code and phone go straight to the login screen so they can be prefilled.
        LoginActivity.start(context, countryCode, phone, 0);
        finish();
    }
}
