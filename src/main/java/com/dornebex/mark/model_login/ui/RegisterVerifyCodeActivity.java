/*
 * Collects a six-digit code sent by SMS or email, then moves on to SetPwdActivity. startActivity
 * packs the account details into extras. initData restores them into VerifyCodePresenter and asks
 * it to send a code at once, or finishes when there are no extras. Typing six characters triggers
 * verification. The presenter reports back through the VCodeView callbacks: countdown ticks,
 * resend state, notices, errors and captcha requests. verifyType picks which success toast appears
 * when a countdown starts, and onDestroy stops the countdown and releases the captcha manager.
 */
package com.dornebex.mark.model_login.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.common.utils.WhatsAppUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.MarkEditText;

import kotlin.Unit;

import captcha.CaptchaCallback;
import captcha.CaptchaManager;
import app.resource.ViewTextUtil;
import login.ui.callback.PhoneCallSpanListener;
import app.account.VerifyCodePresenter;
import app.login.view.VCodeView;
import app.decimal.TextFormat;

public class RegisterVerifyCodeActivity extends BaseActivity implements VCodeView {
    public MarkEditText vCodeEdit;
    public TextView errorView, noticeView, callTipView;
    public VerifyCodePresenter registerPresenter;
    public int verifyType = 0;


    /**
     * requestCode 0 starts without a result; any other value needs an Activity context because of
     * the cast.
     */
    public static void startActivity(Context context, String registerToken, String countryCode, String countryISOCode, String username, int verifyCodeType, String invitationCode, int requestCode) {
        Intent intent = new Intent(context, RegisterVerifyCodeActivity.class);
        intent.putExtra("registerToken", registerToken);
        intent.putExtra("username", username);
        intent.putExtra("countryCode", countryCode);
        intent.putExtra("countryISOCode", countryISOCode);
        intent.putExtra("verifyCodeType", verifyCodeType);
        intent.putExtra("invitationCode", invitationCode);
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_register_verify_code;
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
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The presenter is created only here, so with no extras it stays null and the screen
            // finishes; onDestroy guards for that null.
            registerPresenter = new VerifyCodePresenter(context,this);
            registerPresenter.restoreArguments(bundle);
            // The first code is sent as soon as the screen opens.
            registerPresenter.resendCode();
        } else {
            finish();
        }
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onBackClick);
    }

    @Override
    public void initView() {
        noticeView = findViewById(R.id.tv_verify_code_notice);
        vCodeEdit = findViewById(R.id.editVCode);
        vCodeEdit.setOnContentChangeListener(this::onVCodeInput);
        vCodeEdit.setRightClickListener(this::onResendClick);
        errorView = findViewById(R.id.tv_verify_code_error);

        callTipView = findViewById(R.id.phoneCallTV);
        WhatsAppUtil.INSTANCE.setSpanClick(callTipView, new PhoneCallSpanListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus returns to the code field each time the screen resumes.
        vCodeEdit.requestToFocus();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onVCodeInput(String vCode) {
        // Verification runs only at exactly six characters: "12345" waits, "123456" verifies.
        // TextUtils.isEmpty also covers null.
        if (!TextUtils.isEmpty(vCode) && vCode.length() == 6) {
            registerPresenter.verifyCodeIfPresent(vCode);
        }
    }

    private void onResendClick(View view) {
        // Taps during the countdown are ignored.
        if (registerPresenter.isCountingDown()) {
            return;
        }
        // A manual resend resets verifyType to 0, so neither the voice nor the WhatsApp toast
        // follows.
        verifyType = 0;
        registerPresenter.requestCode(0);
    }

    @Override
    public void checkVCodeSuccess(int codeType) {
        // Code type 4 passes a reset-password request built by the presenter; every other type
        // passes the registration token with type 1.
        if (codeType == 4){
            SetPwdActivity.startActivity(context,registerPresenter.buildResetPwdRequest(),codeType);
        } else {
            SetPwdActivity.startActivity(context,registerPresenter.getRegisterToken(), 1);
        }
        finish();
    }

    @Override
    public void updateNotice(String accountType) {
        // "2" takes the SMS path, with an SMS hint and a masked number. Any other value gets the
        // email hint and an ellipsized address.
        if (accountType.equals("2")) {
            vCodeEdit.setHintStr(Applanga.d(this, R.string.sms_code));
            Applanga.r(noticeView, String.format(Applanga.d(getResources(), R.string.sms_has_sent_notice), TextFormat.maskBankCard(registerPresenter.getUsername())));
        } else {
            vCodeEdit.setHintStr(Applanga.d(this, R.string.email_code));
            Applanga.r(noticeView, String.format(Applanga.d(getResources(), R.string.email_code_has_sent_notice), TextFormat.ellipsizeHash(registerPresenter.getUsername())));
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void updateGetVCodeView(int countDown) {
        // Each tick hides the call tip and shows the seconds left, for example 42 becomes "42s".
        callTipView.setVisibility(View.GONE);
        vCodeEdit.setRightText(countDown + "s");
    }

    @Override
    public void updateVCodeViewStatus(boolean isCountDown) {
        // Posted with runOnUiThread, so the views are touched on the UI thread whichever thread
        // calls this.
        runOnUiThread(() -> onVCodeViewStatus(isCountDown));
    }

    private void onVCodeViewStatus(boolean isCountDown) {
        if (!isCountDown) {
            // When the countdown ends, the call tip returns only for account type "2", and the
            // right text offers a resend.
            if ("2".equals(registerPresenter.getAccountType())) {
                callTipView.setVisibility(View.VISIBLE);
            }
            vCodeEdit.setRightText(Applanga.d(context.getResources(), R.string.resend));
        } else {
            // When a countdown starts, verifyType 1 or 2 shows its success toast; 0 shows none.
            if (verifyType == 1) {
                ToastUtil.showToast(Applanga.d(this, R.string.voice_verification_success_toast));
            } else if (verifyType == 2) {
                ToastUtil.showToast(Applanga.d(this, R.string.login_verify_whatsapp_success_toast));
            }
        }
    }

    @Override
    public void paddingError(String error) {
        ViewTextUtil.setTextOrPlaceholder(errorView, error);
    }

    @Override
    public void showNeteaseDunCheck() {
        // On a passed captcha, its validate string is stored in the presenter and the code is
        // requested again with the current verifyType. A failed captcha does nothing.
        CaptchaManager.getLightInstance().validate(context, new CaptchaCallback() {
            @Override
            public void success(String validate) {
                registerPresenter.setValidate(validate);
                registerPresenter.requestCode(verifyType);
            }

            @Override
            public void failed() {

            }
        });
    }

    @Override
    public void showCheckNeteaseDunCheck(String code) {
        // The same captcha step, but success retries verification of the given code.
        CaptchaManager.getLightInstance().validate(context, new CaptchaCallback() {
            @Override
            public void success(String validate) {
                registerPresenter.setValidate(validate);
                registerPresenter.verifyCodeIfPresent(code);
            }

            @Override
            public void failed() {

            }
        });
    }

    @Override
    public void clearVCode() {
        // Empties the field, refocuses it and raises the keyboard for a fresh entry.
        vCodeEdit.setContent("");
        vCodeEdit.requestToFocus();
        showSoftKeyboard(vCodeEdit.getEditText());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (registerPresenter != null) {
            registerPresenter.cancelCountdown();
        }
        // The captcha manager is released even when the presenter was never created.
        CaptchaManager.destroy2();
    }

    /**
     * Stores the type before the captcha, so the success in showNeteaseDunCheck requests the code
     * with it. Returns null in place of Unit.
     */
    private Unit onDunVerifyType(Integer verifyType) {
        this.verifyType = verifyType;
        showNeteaseDunCheck();
        return null;
    }

    /**
     * For example, type 1 leads to the captcha, then requestCode(1). If the presenter then reports
     * a countdown, the voice success toast follows.
     */
    public Unit onDunCheckCallback(Integer verifyType) {
        onDunVerifyType(verifyType);
        return null;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

}
