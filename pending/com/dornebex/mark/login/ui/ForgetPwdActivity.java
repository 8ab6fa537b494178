/*
 * Collects a country code and phone number for password recovery, checks them locally, and asks
 * the server to send a verification code. Country selection goes through ChooseCountryActivity
 * with request code 1001 and comes back in onActivityResult. submit, triggered by the button or
 * the keyboard Done action, posts the request and hands the outcome to ForgetPwdCallback together
 * with the presenter created in initData. The presenter drives the view methods implemented here,
 * and goToVerifyCode moves on to VerifyCodeActivity and closes this screen.
 */
package com.dornebex.mark.login.ui;

import shared.core.base.util.AppUtils;
import shared.app.feature.api.ApiService;
import shared.app.feature.common.util.AmountFormatter;
import shared.app.feature.network.ApiClient;
import shared.app.feature.login.contract.ForgetPwdView;
import shared.app.feature.login.presenter.ForgetPwdCallback;
import shared.app.feature.login.presenter.ForgetPwdPresenter;
import shared.app.feature.helper.DateUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.login.model.request.GetVerifyCodeRequestBean;
import com.dornebex.mark.widget.MarkEditText;

public class ForgetPwdActivity extends BaseActivity implements ForgetPwdView {

    public static void start(Context context, int requestCode) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    public TextView countryCodeView;
    public MarkEditText phoneInput;
    public TextView errorView;

    public ForgetPwdPresenter presenter;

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
        presenter = new ForgetPwdPresenter(this);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> finish());
    }

    @Override
    public void initViews() {
        countryCodeView = findViewById(R.id.country_code);
        phoneInput = findViewById(R.id.phone_input);
        errorView = findViewById(R.id.error_view);

        // Clearing the input also clears any error message shown below it.
        phoneInput.setOnClearListener(() -> showError(""));
        // Done submits and returns true to consume the action; other IME actions return false and
        // keep their default handling.
        phoneInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit();
                return true;
            }
            return false;
        });

        findViewById(R.id.country_choose).setOnClickListener(v -> ChooseCountryActivity.start(context, 1001));
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    @Override
    public void onNetworkError() {
        showNetworkError();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        AppUtils.showToast(context, msg);
    }

    @Override
    public void goToVerifyCode(String countryCode, String phone) {
        // Passes empty strings for both password arguments and 3 as the flag. It then finishes, so
        // going back from verification skips this screen.
        VerifyCodeActivity.start(context, countryCode, phone, "", "", 3, 0);
        finish();
    }

    public void submit() {
        String phone = phoneInput.getContent();
        if (TextUtils.isEmpty(phone)) {
            showError(getResources().getString(R.string.phone_empty_error));
            return;
        }
        // An empty country code returns silently, without showing an error.
        String countryCode = countryCodeView.getText().toString().trim();
        if (TextUtils.isEmpty(countryCode)) {
            return;
        }
        // The "+" is removed before validation and sending, so "+44" becomes "44".
        countryCode = countryCode.replace("+", "");
        if (!AmountFormatter.isValidPhone(countryCode, phone)) {
            showError(getResources().getString(R.string.phone_invalid));
            return;
        }
        // Loading is shown before the asynchronous call. ForgetPwdCallback receives the presenter
        // plus the stripped code and the phone.
        presenter.view.showLoading();
        GetVerifyCodeRequestBean bean = new GetVerifyCodeRequestBean();
        bean.setCountry_code(countryCode);
        bean.setPhone(phone);
        ApiClient.Holder.INSTANCE.retrofit.create(ApiService.class)
                .sendVerifyCode(DateUtils.getApiUrl("mark/v1/anon/send/code"), bean)
                .enqueue(new ForgetPwdCallback(presenter, countryCode, phone));
    }

    public void showError(String msg) {
        AmountFormatter.setText(errorView, msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1001, the one started by the country picker, is
        // handled. A cancelled pick leaves the current code unchanged.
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
        // The code is shown exactly as ChooseCountryActivity returned it, because submit strips
        // any "+" later. The phone field is emptied so that a number typed for the previous
        // country is not reused.
        countryCodeView.setText(countryCode);
        phoneInput.setContent("");
    }

    @Override
    public void onResume() {
        super.onResume();
        phoneInput.refresh();
    }
}
