/*
 * Phone-and-password login screen that validates the number, checks credentials with the server,
 * and reacts to the results through the LoginView callbacks. Entry points put optional prefill
 * extras (country code and phone) or notice extras on the intent, and initData passes them to the
 * LoginPresenter it creates. fillAccount and showNoticeDialog are the callbacks that display such
 * data. validatePhone gates both focus changes and submission, and on success it writes the
 * stripped code and phone into the presenter, where submitLogin and goToVerifyCode read them.
 */
package com.dornebex.mark.login.ui;

import shared.core.base.util.AppUtils;
import shared.app.feature.api.ApiService;
import shared.app.feature.common.util.AmountFormatter;
import shared.app.feature.network.ApiClient;
import shared.app.feature.login.contract.LoginView;
import shared.app.feature.login.presenter.LoginCallback;
import shared.app.feature.login.presenter.LoginPresenter;
import shared.app.feature.helper.DateUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.login.model.request.CheckLoginRequestBean;
import com.dornebex.mark.splash.LandingPageActivity;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.dialog.NoticeDialog;

public class LoginActivity extends BaseActivity implements LoginView {

    /**
     * Puts a notice title, body and button text on the intent; initData hands these extras to the
     * presenter. There is no request code, so no result comes back.
     */
    public static void startWithNotice(Context context, String title, String content, String button) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("noticeTitle", title);
        intent.putExtra("noticeContent", content);
        intent.putExtra("noticeBtStr", button);
        context.startActivity(intent);
    }

    public static void start(Context context, String countryCode, String phone, int requestCode) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Extras are added only when the code or the phone is non-empty, so start(context, "", "",
        // 0) launches with no prefill. A non-zero requestCode casts context to Activity.
        if (!TextUtils.isEmpty(countryCode) || !TextUtils.isEmpty(phone)) {
            intent.putExtra("countryCode", countryCode);
            intent.putExtra("phone", phone);
        }
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public void initData() {
        presenter = new LoginPresenter(context, this);
        // The bundle is null when no extras were put, and it is passed on as it is.
        Bundle bundle = getIntent().getExtras();
        presenter.parseArguments(bundle);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        // The header is hidden, but its right action is still configured.
        headerView.setVisibility(View.GONE);
        setRightText(getResources().getString(R.string.login));
        setRightClickListener(v -> {
            if (isFastClick(rightView)) return;
            Intent intent = new Intent(context, RegisterActivity.class);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public void initViews() {
        countryCodeView = findViewById(R.id.login_country_code);
        phoneInput = findViewById(R.id.login_phone_input);
        errorView = findViewById(R.id.login_phone_error);
        passwordInput = findViewById(R.id.password_input);
        passwordErrorView = findViewById(R.id.password_error_view);
        loginButton = findViewById(R.id.login_submit);

        findViewById(R.id.login_country_choose).setOnClickListener(v -> ChooseCountryActivity.start(context, 1001));

        phoneInput.setOnClearListener(() -> showPhoneError(""));
        // Leaving the phone field runs validation, so errors appear as soon as focus moves away.
        phoneInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                validatePhone();
            }
        });
        phoneInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // For Next, returning true when validation fails consumes the action and keeps
                // focus on the phone field. A valid number returns false and lets the default move
                // to the next field happen.
                return !validatePhone();
            }
            return false;
        });

        passwordInput.setOnClearListener(() -> showPasswordError(""));
        passwordInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitLogin();
                return true;
            }
            return false;
        });

        loginButton.setOnClickListener(v -> {
            // Taps that isFastClick flags are ignored.
            if (isFastClick(loginButton)) return;
            submitLogin();
        });

        findViewById(R.id.login_forget_pwd).setOnClickListener((v) -> ForgetPwdActivity.start(context, 0));
    }

    public TextView countryCodeView;
    public MarkEditText phoneInput;
    public TextView errorView;
    public MarkEditText passwordInput;
    public TextView passwordErrorView;
    public TextView loginButton;

    public LoginPresenter presenter;

    /**
     * Checks, in order: the phone is non-empty, the country code is non-empty (failing silently if
     * not), and isValidPhone passes for the code without "+". Only on success does it clear the
     * error and store the values in the presenter; for example, "+86" is stored as countryCode
     * "86".
     */
    public boolean validatePhone() {
        String phone = phoneInput.getContent();
        if (TextUtils.isEmpty(phone)) {
            showPhoneError(getResources().getString(R.string.phone_empty_error));
            return false;
        }
        String countryCode = countryCodeView.getText().toString().trim();
        if (TextUtils.isEmpty(countryCode)) {
            return false;
        }
        countryCode = countryCode.replace("+", "");
        if (!AmountFormatter.isValidPhone(countryCode, phone)) {
            showPhoneError(getResources().getString(R.string.phone_invalid));
            return false;
        }
        showPhoneError("");
        presenter.countryCode = countryCode;
        presenter.phone = phone;
        return true;
    }

    public void submitLogin() {
        // The phone is re-validated first, so presenter.countryCode and presenter.phone are
        // current before the request uses them.
        if (!validatePhone()) return;
        String password = passwordInput.getContent();
        if (TextUtils.isEmpty(password)) {
            showPasswordError(getResources().getString(R.string.phone_empty_error));
            return;
        }
        presenter.view.showLoading();
        CheckLoginRequestBean bean = new CheckLoginRequestBean();
        bean.setCountry_code(presenter.countryCode);
        bean.setPhone(presenter.phone);
        // Unlike InputPwdActivity, the encoded password goes only into the request and is not
        // stored in presenter.password.
        bean.setPassword(AmountFormatter.encodePassword(password));
        ApiClient.Holder.INSTANCE.retrofit.create(ApiService.class)
                .checkLogin(DateUtils.getApiUrl("mark/v1/anon/check/login"), bean)
                .enqueue(new LoginCallback(presenter));
    }

    @Override
    public void goToVerifyCode() {
        // Passes presenter.password as the third argument, an empty fourth argument, and flag 1.
        VerifyCodeActivity.start(context, presenter.countryCode, presenter.phone, presenter.password, "", 1, 0);
    }

    @Override
    public void fillAccount(String countryCode, String phone) {
        // Ensures a leading "+": "86" shows as "+86", "+86" is kept, and an empty code shows as
        // empty. A non-empty phone is filled in and focus moves to the password field.
        countryCodeView.setText(TextUtils.isEmpty(countryCode) ? "" : (countryCode.contains("+") ? countryCode : "+" + countryCode));
        if (!TextUtils.isEmpty(phone)) {
            phoneInput.setContent(phone);
            passwordInput.refresh();
            focusView(passwordInput);
        }
    }

    @Override
    public void showPasswordError(String msg) {
        AmountFormatter.setText(passwordErrorView, msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful pick for request 1001. The returned code replaces the shown
        // one, and the phone is cleared because it was entered for the old code.
        if (resultCode != RESULT_OK || requestCode != 1001) {
            return;
        }
        if (data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }
        String countryCode = bundle.getString("countryCode");
        countryCodeView.setText(countryCode);
        phoneInput.setContent("");
    }

    @Override
    public void onBackPressed() {
        // Instead of calling super, this starts the landing page with NEW_TASK and CLEAR_TASK,
        // which clears the existing task's stack so back does not return to this screen.
        Intent intent = new Intent(context, LandingPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        phoneInput.refresh();
    }

    public void showPhoneError(String msg) {
        AmountFormatter.setText(errorView, msg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void onNetworkError() {
        showNetworkError();
    }

    @Override
    public void showToast(String msg) {
        AppUtils.showToast(context, msg);
    }

    @Override
    public void showDialog() {
        AmountFormatter.showDialog(context, getSupportFragmentManager(), false);
    }

    @Override
    public void showNoticeDialog(String title, String notice, String button) {
        // The left button has an empty label and its click does nothing; only the right button
        // dismisses the dialog.
        NoticeDialog noticeDialog = new NoticeDialog(6);
        noticeDialog.setListener(new NoticeDialog.ButtonListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                noticeDialog.dismiss();
            }
        });
        noticeDialog.show(getSupportFragmentManager(), title, notice, "", button);
    }
}
