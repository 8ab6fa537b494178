/*
 * First step of sign-up: takes a country code and phone number, requires the agreement checkbox,
 * and asks the server to send a registration code. submit validates locally, stores the stripped
 * code and phone in RegisterPresenter, and enqueues the request with a RegisterCallback. Results
 * come back through the RegisterView methods here, leading either to VerifyCodeActivity via
 * goToVerifyCode or to a notice dialog that offers a switch to LoginActivity. Country picking
 * round-trips through ChooseCountryActivity with request code 1001, and both the close icon and
 * back restart at the landing page.
 */
package com.dornebex.mark.login.ui;

import shared.core.base.util.AppUtils;
import shared.app.feature.api.ApiService;
import shared.app.feature.common.util.AmountFormatter;
import shared.app.feature.network.ApiClient;
import shared.app.feature.login.contract.RegisterView;
import shared.app.feature.login.presenter.RegisterCallback;
import shared.app.feature.login.presenter.RegisterPresenter;
import shared.app.feature.helper.DateUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.login.model.request.RegisterVCodeRequestBean;
import com.dornebex.mark.main.MarkApplication;
import com.dornebex.mark.main.WebActivity;
import com.dornebex.mark.splash.LandingPageActivity;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.dialog.NoticeDialog;

public class RegisterActivity extends BaseActivity implements RegisterView {

    /**
     * A code of 0 starts without expecting a result; any other code requires context to be an
     * Activity.
     */
    public static void start(Context context, int requestCode) {
        Intent intent = new Intent(context, RegisterActivity.class);
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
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
        presenter = new RegisterPresenter(this);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        headerView.setImageResource(R.mipmap.mark_ic_close_white);
        // Like onBackPressed, the close icon restarts at LandingPageActivity in a cleared task
        // rather than finishing this screen.
        headerView.setOnClickListener((v) -> {
            Intent intent = new Intent(context, LandingPageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
        setRightText(getResources().getString(R.string.register));
        setRightClickListener(v -> {
            if (isFastClick(rightView)) return;
            // An empty code and phone mean LoginActivity gets no prefill extras.
            LoginActivity.start(context, "", "", 0);
        });
    }

    @Override
    public void initViews() {
        countryCodeView = findViewById(R.id.register_country_code);
        phoneInput = findViewById(R.id.register_phone_input);
        errorView = findViewById(R.id.register_error);
        agreementCheckBox = findViewById(R.id.agreement_checkbox);
        registerButton = findViewById(R.id.register_submit);

        phoneInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit();
                return true;
            }
            return false;
        });

        findViewById(R.id.register_country_choose).setOnClickListener(v -> ChooseCountryActivity.start(context, 1001));
        // The privacy URL is read from the "privacyUrl" preference in "mark_data", defaulting to
        // "". It is passed through DateUtils.getWebUrl before WebActivity opens it with the policy
        // title and 0.
        findViewById(R.id.privacy).setOnClickListener(v -> WebActivity.start(context,
                DateUtils.getWebUrl((String) AppUtils.getPreference(MarkApplication.appContext, "mark_data", "privacyUrl", "")),
                getResources().getString(R.string.privacy_policy), 0));
        registerButton.setOnClickListener(v -> {
            if (isFastClick(registerButton)) return;
            submit();
        });

        phoneInput.setOnClearListener(() -> showError(""));

    }

    public TextView countryCodeView;
    public MarkEditText phoneInput;
    public TextView errorView;
    public CheckBox agreementCheckBox;
    public TextView registerButton;
    /**
     * Held in a field so that the dialog's own button listener can dismiss it.
     */
    public NoticeDialog noticeDialog;

    public RegisterPresenter presenter;

    /**
     * Checks run in order: an empty phone shows an error, an empty country code returns silently,
     * an invalid number shows an error, and an unchecked agreement shows a toast. Only after all
     * of these pass are the values stored and the request sent; for example, "+1" with a valid
     * number stores countryCode "1".
     */
    public void submit() {
        String phone = phoneInput.getContent();
        if (TextUtils.isEmpty(phone)) {
            showError(getResources().getString(R.string.phone_empty_error));
            return;
        }
        String countryCode = countryCodeView.getText().toString().trim();
        if (TextUtils.isEmpty(countryCode)) {
            return;
        }
        countryCode = countryCode.replace("+", "");
        if (!AmountFormatter.isValidPhone(countryCode, phone)) {
            showError(getResources().getString(R.string.phone_invalid));
            return;
        }
        if (!agreementCheckBox.isChecked()) {
            showToast(getResources().getString(R.string.agreement_notice));
            return;
        }
        // The presenter keeps these values so that showRegisterNotice can later prefill
        // LoginActivity with them.
        presenter.countryCode = countryCode;
        presenter.phone = phone;
        presenter.view.showLoading();
        RegisterVCodeRequestBean bean = new RegisterVCodeRequestBean();
        bean.setCountry_code(presenter.countryCode);
        bean.setPhone(presenter.phone);
        // The request is sent as bean.getParams() rather than as the bean itself, unlike the other
        // login screens.
        ApiClient.Holder.INSTANCE.retrofit.create(ApiService.class)
                .sendRegisterCode(DateUtils.getApiUrl("mark/v1/anon/register/send/code"), bean.getParams())
                .enqueue(new RegisterCallback(presenter));
    }

    public void showError(String msg) {
        AmountFormatter.setText(errorView, msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
        // Besides emptying the phone for the new code, this also resets the error text, which the
        // login and forgot-password screens do not do.
        showError("");
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(context, LandingPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        phoneInput.refresh();
    }

    @Override
    public void showRegisterNotice() {
        // The left (cancel) button only dismisses the dialog. The right button opens LoginActivity
        // with the presenter's code and phone, which LoginActivity.start attaches because they are
        // non-empty, and then closes this screen.
        noticeDialog = new NoticeDialog(1);
        noticeDialog.setListener(new NoticeDialog.ButtonListener() {
            @Override
            public void onLeftClick() {
                noticeDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                LoginActivity.start(context, presenter.countryCode, presenter.phone, 0);
                finish();
            }
        });
        noticeDialog.show(getSupportFragmentManager(), getResources().getString(R.string.notice_title), getResources().getString(R.string.notice_tips),
                getResources().getString(R.string.cancel), getResources().getString(R.string.register));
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
    public void goToVerifyCode(String countryCode, String phone, int flag) {
        // The flag comes from the caller, and this screen stays open, unlike ForgetPwdActivity,
        // which finishes after starting verification.
        VerifyCodeActivity.start(context, countryCode, phone, "", "", flag, 0);
    }
}
