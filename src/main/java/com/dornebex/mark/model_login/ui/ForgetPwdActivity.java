/*
 * Collects a phone number or an email for a password reset and validates it. It then runs two
 * captcha steps, and after both succeed it opens ForgetPwdCodeActivity with the account and the
 * captcha token. TwoFaTypePresenter holds the mode: "2" means phone, and any other value means
 * email. updateViewByType, the TwoFaTypeView callback, reshapes the input for that mode.
 * checkParam validates and hands getNeteaseCaptcha a ForgetPwdCallback built from this page, the
 * country and the account. onCaptchaCallback forwards its result to handleCaptchaResult, where
 * status 200 leads on to CaptchaManager.validate. The country picker returns through request code
 * 1013.
 */
package com.dornebex.mark.model_login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.CheckUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.MarkEditText;

import kotlin.Unit;

import captcha.CaptchaCallback;
import captcha.CaptchaManager;
import app.navigation.AppRouter;
import app.resource.ViewTextUtil;
import login.ui.callback.ForgetPwdCallback;
import app.account.TwoFaTypePresenter;
import app.login.view.TwoFaTypeView;

/**
 * 忘记密码页面
 */
public class ForgetPwdActivity extends BaseActivity implements TwoFaTypeView {
    /**
     * Its text, minus "+", becomes the country used for phone validation and passed on in phone
     * mode.
     */
    public TextView countryCodeText;
    public MarkEditText inputEdit;
    public LinearLayout countryCodeLayout;
    public TextView errorText;
    public TextView changeWayText;
    public TextView continueButton;
    public com.dornebex.mark.model_login.status.LoginViewModel loginViewModel;
    /**
     * Holds the current mode; "2" selects phone, and every other value is handled as email here.
     */
    public TwoFaTypePresenter accountTypeHelper;

    /**
     * Public entry that passes its arguments unchanged to handleCaptchaResult.
     */
    public Unit onCaptchaCallback(String countryCode, String account, Integer code, String message) {
        return handleCaptchaResult(countryCode, account, code, message);
    }

    public static void startActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        // Code 0 starts the page without a result; any other code requires context to be an
        // Activity for the cast.
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onBackClick);
    }

    @Override
    public void initView() {
        countryCodeLayout = findViewById(R.id.ll_forget_country_code);
        countryCodeText = findViewById(R.id.tv_forget_country_code);
        inputEdit = findViewById(R.id.et_forget_mobile);
        errorText = findViewById(R.id.tv_forget_error);
        changeWayText = findViewById(R.id.tv_forget_change_way);
        continueButton = findViewById(R.id.tv_forget_continue);


        // Clearing the input clears the error, and each content change enables or disables the
        // continue button.
        inputEdit.setOnClearListener(this::clearError);
        inputEdit.setOnEditorActionListener(this::onEditorAction);
        inputEdit.setOnContentChangeListener(this::updateContinueButton);
        countryCodeLayout.setOnClickListener(this::onCountryCodeClick);
        continueButton.setOnClickListener(this::onContinueClick);
        changeWayText.setOnClickListener(this::onChangeWayClick);

    }

    @Override
    public void initData() {
        accountTypeHelper = new TwoFaTypePresenter(this);
        loginViewModel = new com.dornebex.mark.model_login.status.LoginViewModel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            // 1013 is the request code onCountryCodeClick uses for the country picker.
            if (1013 == requestCode) {
                if (data == null) return;
                Bundle bundle = data.getExtras();
                if (bundle == null) return;
                String countryCode = bundle.getString("countryCode");
                Applanga.r(countryCodeText, countryCode);
                // The input is cleared, so the number is entered again for the new country code.
                inputEdit.setContent("");
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Focus returns to the input each time the page resumes.
        inputEdit.requestToFocus();
    }
    // endregion


    // -----------------------------------------------------------------------------------------------------
    // #region 业务处理

    // 检查输入
    public void checkParam() {
        // 检查邮箱手机号是否为空
        String account = inputEdit.getContent();

        // An empty account shows the required notice and stops; this also covers IME Done, which
        // bypasses the disabled button.
        if (TextUtils.isEmpty(account)) {
            paddingError(Applanga.d(getResources(), R.string.input_required_notice));
            return;
        }

        String twoFaType = accountTypeHelper.getTwoFaType();
        String country = "";

        // Phone mode needs a country code; an empty one returns without showing any error.
        if (twoFaType.equals("2")) {
            String countryCode = countryCodeText.getText().toString().trim();
            if (TextUtils.isEmpty(countryCode))
                return;
            // Strips the plus sign, so "+44" becomes "44".
            country = countryCode.replace("+", "");
            if (!CheckUtil.isPhoneValid(country, account)) {
                paddingError(Applanga.d(getResources(), R.string.phone_num_error_notice));
                return;
            }
        } else {
            if (!CheckUtil.isEmailValid(account)) {
                paddingError(Applanga.d(getResources(), R.string.email_address_error_notice));
                return;
            }
        }

        // In email mode country stays "", and that is what the callback receives.
        loginViewModel.getNeteaseCaptcha(account, country,
                new ForgetPwdCallback(this, country, account));
    }

    // 请求重置密码code
    public final void requestResetCode(String country, String account) {
        // Reached only after getNeteaseCaptcha reports 200 through handleCaptchaResult.
        CaptchaManager captchaManager = CaptchaManager.getInstanceByConfig();
        captchaManager.validate(this, new CaptchaCallback() {
            @Override
            public void success(String token) {
                // The mode is read again when the captcha succeeds: phone mode passes the country,
                // and email mode passes "" in its place.
                if (accountTypeHelper.getTwoFaType().equals("2")) {
                    ForgetPwdCodeActivity.startActivity(ForgetPwdActivity.this,
                            country, account, token);
                } else {
                    ForgetPwdCodeActivity.startActivity(ForgetPwdActivity.this,
                            "", account, token);
                }
            }

            @Override
            public void failed() {

            }
        });
    }

    private Unit handleCaptchaResult(String country, String account, Integer code, String msg) {
        // 200 continues to the captcha step; any other code shows msg through showError.
        if (code == 200) {
            requestResetCode(country, account);
        } else {
            showError(msg);
        }
        return null;
    }
    // endregion


    // -----------------------------------------------------------------------------------------------------
    // #region 页面事件

    // 头部返回
    private void onBackClick(View v) {
        finish();
    }

    // 输入更新，检查是否可以点击
    private void updateContinueButton(String account) {
        // Empty input greys out and disables the continue button; any text enables it.
        if (TextUtils.isEmpty(account)) {
            continueButton.setBackgroundResource(R.drawable.bg_bt_blue8_unclickable);
            continueButton.setClickable(false);
        } else {
            continueButton.setBackgroundResource(R.drawable.bg_bt_blue8_selector);
            continueButton.setClickable(true);
        }
    }

    // 清除输入事件
    private void clearError() {
        // An empty string clears both the error text and the input's error state.
        paddingError("");
    }

    // 输入框点击完成
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action triggers validation; returning false leaves other actions to
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            checkParam();
            return true;
        }
        return false;
    }

    // 国家选择器
    private void onCountryCodeClick(View v) {
        AppRouter.openChooseCountry(this,
                1013);
    }

    // 继续按钮
    private void onContinueClick(View v) {
        checkParam();
    }

    // 切换方式
    private void onChangeWayClick(View v) {
        // Toggles the mode between "2" and "3".
        if (accountTypeHelper.getTwoFaType().equals("2")) {
            accountTypeHelper.setTwoFaType("3");
        } else {
            accountTypeHelper.setTwoFaType("2");
        }
    }

    // endregion


    // -----------------------------------------------------------------------------------------------------
    // #region 界面异常处理

    // 界面异常展示
    public void paddingError(String e) {
        // Non-empty text puts the input into its error state, and empty text clears it.
        ViewTextUtil.setTextOrPlaceholder(errorText, e);
        inputEdit.updateErrorStatus(!TextUtils.isEmpty(e));
    }

    // endregion


    // -----------------------------------------------------------------------------------------------------
    // #region 登录方式处理

    // 输入框更新展示
    @Override
    public void updateViewByType(String twoFaType) {
        // Phone mode clears the input, uses the phone keypad with a 12-character limit, shows the
        // country selector and indents the error text by 110dp.
        if (twoFaType.equals("2")) {
            Applanga.r(changeWayText, Applanga.d(getResources(), R.string.reset_password_by_email));
            inputEdit.setContent("");
            inputEdit.setHintStr(Applanga.d(getResources(), R.string.phone_number));
            inputEdit.setInputType(InputType.TYPE_CLASS_PHONE);
            inputEdit.setMaxLength(12);
            countryCodeLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMarginStart(UnitUtil.dip2px(context, 110));
            errorText.setLayoutParams(lp);
        } else {
            // by email
            Applanga.r(changeWayText, Applanga.d(getResources(), R.string.reset_password_by_phone));
            // Email mode clears the input, sets a 50-character limit, hides the country selector
            // and sets the error text's start margin back to zero.
            inputEdit.setContent("");
            inputEdit.setHintStr(Applanga.d(getResources(), R.string.email_address));
            inputEdit.setInputType(InputType.TYPE_NULL);
            inputEdit.setMaxLength(50);
            countryCodeLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMarginStart(UnitUtil.dip2px(context, 0));
            errorText.setLayoutParams(lp);
        }
    }

    // endregion
}
