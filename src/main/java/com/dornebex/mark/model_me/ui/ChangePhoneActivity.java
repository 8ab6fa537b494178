/*
 * Changes the account's phone number. The user picks a country code, enters the new number with
 * the code sent to it, and confirms identity with a code from the current phone or GA, plus an
 * email code while that field is visible. initView connects the country picker, tabs, code-send
 * helpers and confirm button, then creates ChangePhonePresenter. The presenter fills the labels,
 * hides unavailable channels and drives countdowns through the public methods. On success, the
 * cached user info gets the new country code and number, and RESULT_OK goes back to the caller
 * that started this screen with request 1009.
 */
package com.dornebex.mark.model_me.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.CheckUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MarkEditText;

import app.account.security.ChangePhonePresenter;
import app.util.misc.ClipboardReader;
import app.decimal.TextFormat;
import app.navigation.AppRouter;
import app.resource.ViewUtil;

public class ChangePhoneActivity extends BaseActivity {

    public TextView countryTv;
    public TextView verifyEmailTv;
    public TextView verifyGaTv;
    public TextView tvPhone;
    public TextView tvGa;
    public MarkEditText etNewMobile;
    public MarkEditText etNewPhoneVerifyCode;
    public MarkEditText etEmailVerifyCode;
    public MarkEditText etPhoneVerifyCode;
    public MarkEditText etGaVerifyCode;

    public ChangePhonePresenter presenter;

    /**
     * The context must be an Activity, because it is cast in order to start this screen for a
     * result with request code 1009.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ChangePhoneActivity.class);
        ((Activity)context).startActivityForResult(intent,1009);
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initHeader() {
        super.initHeader();
        setPageTitle(Applanga.d(getResources(),R.string.change_phone));
    }

    @Override
    public void initView() {
        verifyEmailTv = findViewById(R.id.verify_email_tv);
        etEmailVerifyCode = findViewById(R.id.et_email_verify_code);
        verifyGaTv = findViewById(R.id.verify_ga_tv);
        countryTv = findViewById(R.id.country_tv);
        countryTv.setOnClickListener(this::onClick);
        tvPhone = findViewById(R.id.tv_phone);
        tvPhone.setOnClickListener(this::onClick);
        // Phone is the default verification tab; confirm treats any state where tvPhone is not
        // selected as GA.
        tvPhone.setSelected(true);
        tvGa = findViewById(R.id.tv_ga);
        tvGa.setOnClickListener(this::onClick);
        etPhoneVerifyCode = findViewById(R.id.et_phone_verify_code);
        etGaVerifyCode = findViewById(R.id.et_ga_verify_code);
        etNewMobile = findViewById(R.id.et_new_mobile);
        etNewPhoneVerifyCode = findViewById(R.id.et_newphone_verify_code);
        etNewPhoneVerifyCode.setRightClickListener(this::onNewPhoneCodeClick);
        etEmailVerifyCode.setRightClickListener(this::onEmailCodeClick);
        etPhoneVerifyCode.setRightClickListener(this::onPhoneCodeClick);
        etGaVerifyCode.setRightClickListener(this::showGaGuide);
        findViewById(R.id.confirm_tv).setOnClickListener(this::onClick);
        presenter = new ChangePhonePresenter(this);
    }

    /**
     * Setters the presenter uses to fill the country label and the email and GA hint labels.
     */
    public void setCountry(String country) {
        Applanga.r(countryTv, country);
    }

    public void setVerifEmail(String email) {
        Applanga.r(verifyEmailTv, email);
    }

    public void setVerifGa(String ga) {
        Applanga.r(verifyGaTv, ga);
    }

    private void onNewPhoneCodeClick(View view) {
        if (ViewUtil.isViewFastClick(view)) {
            return;
        }
        // The presenter's newCodeWaiting flag blocks a second request during a countdown; the
        // number is validated before a code is asked for.
        if (presenter.newCodeWaiting) {
            return;
        }
        String phoneNum = etNewMobile.getContent();
        // String.replace removes every space in one pass, so the loop body runs once. For example,
        // "123 456" becomes "123456", which is written back so the field shows the number that was
        // checked.
        while (phoneNum.contains(" ")){
            phoneNum = phoneNum.replace(" ","");
        }
        etNewMobile.setContent(phoneNum);
        // The country label text as displayed is what gets validated together with the number and
        // later sent to the presenter.
        String countryCode = countryTv.getText().toString();
        if (!CheckUtil.isPhoneValid(countryCode,phoneNum)) {
            showError(Applanga.d(getResources(), R.string.phone_num_error_notice));
            return;
        }
        presenter.requestNewPhoneCode(countryCode, phoneNum);
    }

    private void onEmailCodeClick(View view) {
        if (ViewUtil.isViewFastClick(view)) {
            return;
        }
        if (!presenter.emailCodeWaiting) {
            presenter.requestEmailCode();
        }
    }

    private void onPhoneCodeClick(View view) {
        if (ViewUtil.isViewFastClick(view)) {
            return;
        }
        if (!presenter.phoneCodeWaiting) {
            presenter.requestPhoneCode();
        }
    }

    private void showGaGuide(View view) {
        if (ViewUtil.isViewFastClick(view)) {
            return;
        }
        String content = ClipboardReader.readClipboardText(this);
        etGaVerifyCode.setContent(content);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the country chooser result (1014) is handled; missing data or extras leave the
        // current country text in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1014) {
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                String country = bundle.getString("countryCode");
                Applanga.r(countryTv,country);
            }
        }
    }

    public void onClick(View view) {
        if (ViewUtil.isViewFastClick(view)) {
            return;
        }
        int targetId = view.getId();
        if(targetId == R.id.country_tv){
            AppRouter.openChooseCountry(this, 1014);
        } else if ( targetId == R.id.tv_phone) {
            tvPhone.setSelected(true);
            tvGa.setSelected(false);
            etPhoneVerifyCode.setVisibility(View.VISIBLE);
            etGaVerifyCode.setVisibility(View.GONE);
            // Unlike the login-password screen, the label and the masked phone number are joined
            // with no space between them.
            Applanga.r(verifyGaTv, Applanga.d(this,R.string.verify_by_phone) + TextFormat.maskBankCard(AppRouter.getUserInfoProvider().getUserInfo().getPhone()));
        } else if (targetId == R.id.tv_ga) {
            tvPhone.setSelected(false);
            tvGa.setSelected(true);
            etPhoneVerifyCode.setVisibility(View.GONE);
            etGaVerifyCode.setVisibility(View.VISIBLE);
            Applanga.r(verifyGaTv,Applanga.d(this,R.string.verify_by_ga));
        } else if (targetId == R.id.confirm_tv) {
            String phoneNum = etNewMobile.getContent();
            String countryCode = countryTv.getText().toString();
            while (phoneNum.contains(" ")){
                phoneNum = phoneNum.replace(" ","");
            }
            etNewMobile.setContent(phoneNum);
            if (!CheckUtil.isPhoneValid(countryCode,phoneNum)) {
                showError(Applanga.d(getResources(), R.string.phone_num_error_notice));
                return;
            }
            String newPhoneCode = etNewPhoneVerifyCode.getContent();
            if (TextUtils.isEmpty(newPhoneCode)) {
                showError(Applanga.d(this,R.string.please_input_phone));
                return;
            }
            String emailCode = null;
            // The email code is required only while its field is visible. After hideEmail it stays
            // null and is passed to the presenter as null.
            if (etEmailVerifyCode.getVisibility() == View.VISIBLE) {
                emailCode = etEmailVerifyCode.getContent();
                if (TextUtils.isEmpty(emailCode)) {
                    showError(Applanga.d(this,R.string.please_input_email_code));
                    return;
                }
            }
            String verifyType;
            String verifyCode;
            // Type "2" means the current phone code and "1" means the GA code; the new-number code
            // is sent separately as newPhoneCode.
            if (tvPhone.isSelected()) {
                verifyCode = etPhoneVerifyCode.getContent();
                if (TextUtils.isEmpty(verifyCode)) {
                    showError(Applanga.d(this,R.string.please_input_sms_code));
                    return;
                }
                verifyType = "2";
            } else {
                verifyCode = etGaVerifyCode.getContent();
                if (TextUtils.isEmpty(verifyCode)) {
                    showError(Applanga.d(this,R.string.please_input_ga_code));
                    return;
                }
                verifyType = "1";
            }
            presenter.changePhone(phoneNum, countryCode, newPhoneCode, emailCode, verifyType, verifyCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels all presenter countdowns so no update method touches views after the activity is
        // destroyed.
        presenter.cancelTimers();
    }

    @Override
    public void showError(String err) {
        ToastUtil.showToast(context, err);
    }

    /**
     * Hides both the label and the field; that visibility is what makes confirm skip the email
     * code.
     */
    public void hideEmail() {
        verifyEmailTv.setVisibility(View.GONE);
        etEmailVerifyCode.setVisibility(View.GONE);
    }

    /**
     * Hides the GA tab but leaves the phone tab selected, so confirm always takes the phone
     * branch.
     */
    public void hideGA() {
        verifyGaTv.setVisibility(View.GONE);
        tvGa.setVisibility(View.GONE);
    }

    /**
     * Only the finished state changes the button to the resend text; updateNewCodeText writes each
     * tick, for example 30 becomes "30s".
     */
    public void updateNewCodeStatus(boolean sending) {
        if (!sending) {
            etNewPhoneVerifyCode.setRightText(Applanga.d(context.getResources(), R.string.resend));
        }
    }

    public void updateNewCodeText(int timeSec) {
        etNewPhoneVerifyCode.setRightText(timeSec + "s");
    }

    public void updatePhoneCodeStatus(boolean sending) {
        if (!sending) {
            etPhoneVerifyCode.setRightText(Applanga.d(context.getResources(), R.string.resend));
        }
    }

    public void updatePhoneCodeText(int timeSec) {
        etPhoneVerifyCode.setRightText(timeSec + "s");
    }

    public void updateEmailCodeStatus(boolean sending) {
        if (!sending) {
            etEmailVerifyCode.setRightText(Applanga.d(context.getResources(), R.string.resend));
        }
    }

    public void updateEmailCodeText(int timeSec) {
        etEmailVerifyCode.setRightText(timeSec + "s");
    }

    public void success() {
        ToastUtil.showToast(context, Applanga.d(this, R.string.success));
        // Drops the first character of the country text, so "+44" is stored as "44" and the cached
        // phone becomes "44-" followed by the entered number. The update is skipped when no user
        // info is cached.
        String countryCode = countryTv.getText().toString().substring(1);
        if (AppRouter.getUserInfoProvider().getUserInfo() != null){
            AppRouter.getUserInfoProvider().getUserInfo().setCountry_code(countryCode);
            AppRouter.getUserInfoProvider().getUserInfo().setPhone(countryCode + "-" + etNewMobile.getContent());
        }
        // RESULT_OK tells the caller that started this screen with request 1009 that the number
        // changed.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * for applanga
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }
}
