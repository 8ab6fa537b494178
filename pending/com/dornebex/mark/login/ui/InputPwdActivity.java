/*
 * Second step of password login: takes the country code and phone number from intent extras, asks
 * for the password, and checks the credentials with the server. initData requires extras; the
 * presenter parses them and calls back through view methods such as setCountryCode. submit encodes
 * the password, stores it in the presenter and sends it along with the presenter's code and phone.
 * InputPwdCallback then reports back through the view methods, and goToVerifyCode forwards the
 * same values to VerifyCodeActivity.
 */
package com.dornebex.mark.login.ui;

import shared.core.base.util.AppUtils;
import shared.app.feature.api.ApiService;
import shared.app.feature.common.util.AmountFormatter;
import shared.app.feature.network.ApiClient;
import shared.app.feature.login.contract.InputPwdView;
import shared.app.feature.login.presenter.InputPwdCallback;
import shared.app.feature.login.presenter.InputPwdPresenter;
import shared.app.feature.helper.DateUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.login.model.request.CheckLoginRequestBean;
import com.dornebex.mark.widget.MarkEditText;

public class InputPwdActivity extends BaseActivity implements InputPwdView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_pwd;
    }

    public TextView countryCodeView;
    public TextView errorView;

    public InputPwdPresenter presenter;

    public MarkEditText passwordInput;

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.mark_black);
    }

    @Override
    public boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public void initData() {
        // With no extras the screen closes and presenter is left null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            presenter = new InputPwdPresenter(this);
            presenter.parseArguments(bundle);
        } else {
            finish();
        }
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> finish());
        setRightText(getResources().getString(R.string.login));
        setRightClickListener(v -> {
            Intent intent = new Intent(context, RegisterActivity.class);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public void initViews() {
        countryCodeView = findViewById(R.id.input_pwd_country_code);
        passwordInput = findViewById(R.id.edit_text);
        errorView = findViewById(R.id.input_pwd_error);

        // Clearing the password field also clears the error text.
        passwordInput.setOnClearListener(() -> showError(""));

        // Done submits and consumes the action; other IME actions keep their default handling.
        passwordInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit();
                return true;
            }
            return false;
        });

        findViewById(R.id.input_pwd_submit).setOnClickListener(v -> submit());

        // Started with request code 0, so no result comes back to this screen.
        findViewById(R.id.forget_pwd).setOnClickListener(v -> ForgetPwdActivity.start(context, 0));
    }

    public final void submit() {
        String password = passwordInput.getContent();
        // An empty password shows the phone_empty_error text and sends nothing.
        if (TextUtils.isEmpty(password)) {
            showError(getResources().getString(R.string.phone_empty_error));
            return;
        }
        presenter.view.showLoading();
        CheckLoginRequestBean bean = new CheckLoginRequestBean();
        bean.setCountry_code(presenter.countryCode);
        bean.setPhone(presenter.phone);
        // The encoded form is kept in the presenter so that goToVerifyCode can pass it on, with
        // flag 1, next to the value handed to that callback.
        presenter.password = AmountFormatter.encodePassword(password);
        bean.setPassword(presenter.password);
        ApiClient.Holder.INSTANCE.retrofit.create(ApiService.class)
                .checkLogin(DateUtils.getApiUrl("mark/v1/anon/check/login"), bean)
                .enqueue(new InputPwdCallback(presenter));
    }

    public void showError(String msg) {
        AmountFormatter.setText(errorView, msg);
    }

    @Override
    public void setCountryCode(String countryCode) {
        countryCodeView.setText(countryCode);
    }

    @Override
    public void goToVerifyCode(String pwd) {
        VerifyCodeActivity.start(context, presenter.countryCode, presenter.phone, pwd, presenter.password, 1, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        passwordInput.refresh();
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
}
