/*
 * Lets the user set a first fund password, or reset an existing one, after proving identity with
 * whichever second factors the account has bound. The page title and layout follow the
 * fund-password flag read in initHeader. initData builds a FundPwdResetPresenter, and its
 * phoneBound, emailBound and gaBound flags then decide which code inputs show, which ones
 * updateConfirmButton requires and which codes onConfirmClick sends. When none of the three is
 * bound, the user must instead finish a wallet check in ConnectWalletCheckActivity, whose result
 * fills privateKey. The countdown, status and success methods are public and are not called from
 * within this class; the presenter's timers are cancelled in onDestroy.
 */
package com.dornebex.mark.model_me.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.api_common.model.TwoFaDataInt;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MarkEditText;

import java.util.ArrayList;
import java.util.List;

import app.navigation.AppRouter;
import app.resource.ViewUtil;
import app.decimal.TextFormat;
import app.account.security.FundPwdResetPresenter;
import app.util.misc.ClipboardReader;

/**
 * @Desc 重设资金密码
 */
public class ResetFundPWActivity extends BaseActivity {

    public MarkEditText newPasswordInput;
    public MarkEditText emailCodeInput;
    public MarkEditText phoneCodeInput;
    public MarkEditText gaCodeInput;
    public TextView phoneVerifyTitle;
    public TextView noReceiveAheadText;
    public TextView noReceiveVoiceText;
    public TextView emailVerifyTitle;
    public TextView emailCodeError;
    public TextView gaVerifyTitle;
    public TextView gaCodeError;
    /**
     * Set in initHeader from the user info provider, and initView reads it to choose between the
     * reset notice and the set-password title, so initHeader has to run before initView or the
     * set-password branch is taken.
     */
    public boolean hasFundPassword = false;
    public TextView confirmButton;
    /**
     * Created in initData; updateConfirmButton, onConfirmClick, the resend handlers and onDestroy
     * all read it.
     */
    public FundPwdResetPresenter twoFaVerifier;
    public ConstraintLayout connectWalletCheckLayout;
    public LinearLayout toSignLayout;
    public LinearLayout signedLayout;
    /**
     * String extra returned by ConnectWalletCheckActivity on RESULT_OK and null until then; it
     * matters only when no second factor is bound, where a null or empty value keeps confirm
     * greyed and blocks submission.
     */
    public String privateKey;

    /**
     * 跳转到设置资金密码页面
     *
     * @param context
     */
    public static void startActivity(Context context) {
        // Uses 1002 as the request code, so success() shows the plain success toast rather than
        // the one for 1018.
        startActivity(context, 1002);
    }

    /**
     * 跳转到设置资金密码页面
     *
     * @param context
     */
    public static void startActivity(Context context, int requestCode) {
        // The context must be an Activity or the cast below throws ClassCastException; the request
        // code also goes into the extras so success() can read it back.
        Intent intent = new Intent(context, ResetFundPWActivity.class);
        intent.putExtra("requestCode", requestCode);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_reset_funpw;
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
    public void initHeader() {
        super.initHeader();
        hasFundPassword = AppRouter.getUserInfoProvider().isFundPasswordSet();
        if (hasFundPassword) {
            setPageTitle(Applanga.d(getResources(), R.string.reset_fund_pw));
        } else {
            setPageTitle(Applanga.d(getResources(), R.string.set_fund_password));

        }
    }

    @Override
    public void initView() {
        ConstraintLayout changeLayout = findViewById(R.id.layoutResetFundPwdNotice);
        TextView titleView = findViewById(R.id.tvFundPwdTitle);
        confirmButton = findViewById(R.id.confirm_tv);
        // Reset shows the notice layout, while set shows the title and relabels the confirm
        // button; views are only made visible here, so the layout's own visibility governs the
        // branch not taken.
        if (hasFundPassword) {
            //重置
            changeLayout.setVisibility(View.VISIBLE);
        } else {
            //设置
            titleView.setVisibility(View.VISIBLE);
            Applanga.q(confirmButton, R.string.finance_confirm_open);
        }
        connectWalletCheckLayout = findViewById(R.id.layoutConnectWalletCheckWay);
        toSignLayout = findViewById(R.id.layoutToSign);
        signedLayout = findViewById(R.id.layoutSigned);
        // Goes through walletCheckLauncher so that onWalletCheckResult receives privateKey back.
        toSignLayout.setOnClickListener(v -> {
            //跳转到连接钱包检查流程
            Intent intent = new Intent(context, ConnectWalletCheckActivity.class);
            walletCheckLauncher.launch(intent);
        });
        newPasswordInput = findViewById(R.id.et_new_pwd);
        phoneVerifyTitle = findViewById(R.id.tvVerifyPhoneTitle);
        phoneCodeInput = findViewById(R.id.et_phone_verify_code);
        noReceiveAheadText = findViewById(R.id.tvNoReceiveAhead);
        noReceiveVoiceText = findViewById(R.id.tvNoReceiveVoice);
        emailVerifyTitle = findViewById(R.id.tvVerifyEmailTitle);
        emailCodeInput = findViewById(R.id.et_email_verify_code);
        emailCodeError = findViewById(R.id.tvEmailCodeError);
        gaVerifyTitle = findViewById(R.id.tvVerifyGATitle);
        gaCodeInput = findViewById(R.id.et_ga_verify_code);
        gaCodeError = findViewById(R.id.tvGACodeError);

        // A content change in the password or in any of the three code inputs re-runs
        // updateConfirmButton, so the button background tracks the current input.
        newPasswordInput.setOnContentChangeListener(this::onNewPasswordChanged);
        emailCodeInput.setRightClickListener(this::onEmailResendClick);
        emailCodeInput.setOnContentChangeListener(this::onEmailCodeChanged);
        phoneCodeInput.setRightClickListener(this::onPhoneResendClick);
        phoneCodeInput.setOnContentChangeListener(this::onPhoneCodeChanged);
        gaCodeInput.setRightClickListener(this::onGaHelpClick);
        gaCodeInput.setOnContentChangeListener(this::onGaCodeChanged);
        noReceiveVoiceText.setOnClickListener(this::onPhoneVoiceClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void initData() {
        twoFaVerifier = new FundPwdResetPresenter(this);
        // The three presenter flags decide which code inputs are visible, which ones
        // updateConfirmButton requires and which codes onConfirmClick sends.
        if (twoFaVerifier.phoneBound) {
            // 已绑定手机号，需要短信验证
            phoneVerifyTitle.setVisibility(View.VISIBLE);
            phoneCodeInput.setVisibility(View.VISIBLE);
            // The phone number is masked with maskBankCard before it is put into the localized
            // title; the email title below is built the same way.
            Applanga.r(phoneVerifyTitle,String.format(Applanga.d(context.getResources(), R.string.twofa_verify_sms),
                    TextFormat.maskBankCard(AppRouter.getUserInfoProvider().getPhone())));
        } else {
            phoneVerifyTitle.setVisibility(View.GONE);
            phoneCodeInput.setVisibility(View.GONE);
        }
        // 是否绑定邮箱
        if (twoFaVerifier.emailBound) {
            emailVerifyTitle.setVisibility(View.VISIBLE);
            emailCodeInput.setVisibility(View.VISIBLE);
            Applanga.r(emailVerifyTitle,String.format(Applanga.d(context.getResources(), R.string.twofa_verify_mail),
                    TextFormat.maskBankCard(AppRouter.getUserInfoProvider().getEmail())));

        } else {
            emailVerifyTitle.setVisibility(View.GONE);
            emailCodeInput.setVisibility(View.GONE);
        }
        /**绑定了GA**/
        if (twoFaVerifier.gaBound) {
            gaVerifyTitle.setVisibility(View.VISIBLE);
            gaCodeInput.setVisibility(View.VISIBLE);
        } else {
            gaVerifyTitle.setVisibility(View.GONE);
            gaCodeInput.setVisibility(View.GONE);
        }

        // The wallet check is the fallback only when no factor is bound; otherwise its layout
        // stays hidden and privateKey is never required.
        if (!twoFaVerifier.phoneBound && !twoFaVerifier.emailBound && !twoFaVerifier.gaBound) {
            //都没绑定，钱包连接流程显示
            connectWalletCheckLayout.setVisibility(View.VISIBLE);
        } else {
            connectWalletCheckLayout.setVisibility(View.GONE);
        }
    }

    private void onNewPasswordChanged(String content) {
        updateConfirmButton();
    }

    private void onEmailResendClick(View view) {
        // Fast repeat taps are dropped, and a send is skipped while the presenter's email
        // countdown runs, so one countdown allows at most one request.
        if (ViewUtil.isViewFastClick(view)) {
            return;
        }
        if (!twoFaVerifier.emailCountingDown) {
            twoFaVerifier.sendEmailCode();
        }
    }

    private void onEmailCodeChanged(String content) {
        updateConfirmButton();
    }

    private void onPhoneResendClick(View view) {
        if (ViewUtil.isViewFastClick(view)) {
            return;
        }
        if (!twoFaVerifier.phoneCountingDown) {
            // The false here and the true in onPhoneVoiceClick are the only difference between the
            // SMS resend and the voice request; both are blocked by the same phoneCountingDown
            // flag.
            twoFaVerifier.sendPhoneCode(false);
        }
    }

    private void onPhoneCodeChanged(String content) {
        updateConfirmButton();
    }

    private void onGaHelpClick(View view) {
        if (ViewUtil.isViewFastClick(view)) {
            return;
        }
        // Pastes whatever text the clipboard holds into the GA input; for this field the
        // right-hand action is a paste, not a resend.
        String verifyCode = ClipboardReader.readClipboardText(this);
        gaCodeInput.setContent(verifyCode);
    }

    private void onGaCodeChanged(String content) {
        updateConfirmButton();
    }

    private void onPhoneVoiceClick(View view) {
        if (ViewUtil.isViewFastClick(view)) {
            return;
        }
        if (!twoFaVerifier.phoneCountingDown) {
            twoFaVerifier.sendPhoneCode(true);
        }
    }

    public void updateEmailCodeText(int seconds) {
        // For example, seconds 42 shows "42s" in the input's right-hand slot.
        emailCodeInput.setRightText(seconds + "s");
    }

    public void updateEmailCodeStatus(boolean sent) {
        // Only the unsent case changes anything: the right text goes back to the resend label so
        // the user can tap again.
        if (!sent) {
            emailCodeInput.setRightText(Applanga.d( context.getResources(),R.string.resend));
        }
    }

    public void updatePhoneCodeText(int seconds) {
        phoneCodeInput.setRightText(seconds + "s");
    }

    public void updatePhoneCodeStatus(boolean sent) {
        // When sent, both no-receive prompts are hidden; when not sent, the resend label returns
        // and the prompts show, which makes the voice option reachable.
        if (sent) {
            noReceiveAheadText.setVisibility(View.GONE);
            noReceiveVoiceText.setVisibility(View.GONE);
        } else {
            phoneCodeInput.setRightText(Applanga.d( context.getResources(),R.string.resend));
            noReceiveAheadText.setVisibility(View.VISIBLE);
            noReceiveVoiceText.setVisibility(View.VISIBLE);
        }
    }

    private void onConfirmClick(View view) {
        if (ViewUtil.isViewFastClick(view)) {
            return;
        }
        // Every bound factor is checked before returning, so all missing codes are reported in one
        // tap; only an empty password returns at once.
        boolean allInputSet = true;
        String newPassword = newPasswordInput.getContent();
        if (TextUtils.isEmpty(newPassword)) {
            showError(Applanga.d(this,R.string.please_input_fund_password));
            return;
        }
        List<TwoFaDataInt> verifyInfo = new ArrayList<>();
        //已绑定手机号需要填写
        if (twoFaVerifier.phoneBound) {
            String phoneVerifyCode = phoneCodeInput.getContent();
            if (TextUtils.isEmpty(phoneVerifyCode)) {
                allInputSet = false;
                // A missing SMS code is shown as a toast, while missing email and GA codes go to
                // their inline error views.
                showError(Applanga.d(this,R.string.please_input_sms_code));
            } else {
                // Each code is tagged with a numeric type: 2 for phone, 3 for email, 1 for GA and
                // 5 for the wallet value. The list keeps the order phone, email, GA.
                verifyInfo.add(new TwoFaDataInt(phoneVerifyCode,
                        Integer.parseInt("2")));
            }
        }
        //已绑定邮箱需要填写
        if (twoFaVerifier.emailBound) {
            String emailVerifyCode = emailCodeInput.getContent();
            if (TextUtils.isEmpty(emailVerifyCode)) {
                allInputSet = false;
                Applanga.r(emailCodeError,Applanga.d(this,R.string.please_input_email_code));
            } else {
                verifyInfo.add(new TwoFaDataInt(emailVerifyCode,
                        Integer.parseInt("3")));
            }
        }
        //已绑定GA需要填写
        if (twoFaVerifier.gaBound) {
            String gaVerifyCode = gaCodeInput.getContent();
            if (TextUtils.isEmpty(gaVerifyCode)) {
                allInputSet = false;
                Applanga.r(gaCodeError,Applanga.d(this,R.string.please_input_ga_code));
            } else {
                verifyInfo.add(new TwoFaDataInt(gaVerifyCode,
                        Integer.parseInt("1")));
            }
        }
        //没有任何验证方式时，要校验是否连接过钱包
        if (twoFaVerifier.phoneBound || twoFaVerifier.emailBound || twoFaVerifier.gaBound) {
            //已有验证方式，不校验钱包
        } else {
            //检查是否连接过钱包
            if (TextUtils.isEmpty(privateKey)) {
                allInputSet = false;
                showError(Applanga.d(this,R.string.conenct_wallet_check_first));
            } else {
                verifyInfo.add(new TwoFaDataInt(privateKey,
                        Integer.parseInt("5")));
            }
        }
        //有未填项，不调用接口
        if (!allInputSet) {
            return;
        }
        // Example: with phone and GA bound and both filled, the list holds two entries, phone then
        // GA. If the GA code were empty, its error would show and this call would be skipped.
        twoFaVerifier.setFundPassword(newPassword, verifyInfo);
    }

    public void success() {

        // getIntExtra defaults to 0, so a launch without the extra also gets the plain success
        // toast.
        if (getIntent().getIntExtra("requestCode", 0) == 1018) {
            ToastUtil.showToast(context, Applanga.d(this,R.string.finance_pw_opened));
        } else {
            ToastUtil.showToast(context, Applanga.d(this,R.string.success));
        }
        // Marking the password as set makes the next initHeader show the reset title; RESULT_OK
        // then reaches the caller that used startActivityForResult.
        AppRouter.getUserInfoProvider().setFundPasswordSet(true);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(String errorMessage) {
        ToastUtil.showToast(context, errorMessage);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(Applanga.u(context));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // twoFaVerifier is created in initData, so this line relies on initData having run.
        twoFaVerifier.cancelTimers();
    }

    /**
     * Only the button background switches between the greyed and active drawables; the click
     * listener stays attached, and onConfirmClick runs its own emptiness checks. Each required
     * field needs at least 6 characters. They are checked in the order password, phone, email, GA,
     * wallet, and the first failing one stops the walk. Example: an 8-character password with
     * email bound and a 4-character email code gives the greyed background and leaves the email
     * error text untouched.
     */
    public final void updateConfirmButton() {
        if (newPasswordInput.getContent().length() < 6) {
            confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue8_unclickable));
            return;
        }
        if (twoFaVerifier.phoneBound) {
            if (phoneCodeInput.getContent().length() < 6) {
                confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue8_unclickable));
                return;
            }
        }
        if (twoFaVerifier.emailBound) {
            if (emailCodeInput.getContent().length() < 6) {
                confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue8_unclickable));
                return;
            } else {
                // A long-enough code clears any inline error that onConfirmClick left.
                Applanga.r(emailCodeError,"");
            }
        }
        if (twoFaVerifier.gaBound) {
            if (gaCodeInput.getContent().length() < 6) {
                confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue8_unclickable));
                return;
            } else {
                Applanga.r(gaCodeError,"");
            }
        }
        // With no factor bound, a connected wallet is the last condition for the active
        // background.
        if (!twoFaVerifier.phoneBound && !twoFaVerifier.emailBound && !twoFaVerifier.gaBound) {
            //都没绑定，钱包连接流程
            if (TextUtils.isEmpty(privateKey)) {
                confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue8_unclickable));
                return;
            }
        }
        confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue_selector));
    }

    //钱包授权结果
    public final ActivityResultLauncher<Intent> walletCheckLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onWalletCheckResult);

    /**
     * Only RESULT_OK with data counts; a cancelled check leaves privateKey and the to-sign layout
     * as they were. If the extra is missing, privateKey becomes null and the signed layout still
     * shows, but updateConfirmButton keeps the button greyed because TextUtils.isEmpty treats null
     * as empty. The launcher calling this is registered as a field initializer, during
     * construction and before the activity starts, as registerForActivityResult requires.
     */
    private void onWalletCheckResult(androidx.activity.result.ActivityResult result) {
        if (result.getResultCode()== Activity.RESULT_OK&& result.getData() != null){
            privateKey = result.getData().getStringExtra("privateKey");
            //已连接钱包
            toSignLayout.setVisibility(View.GONE);
            signedLayout.setVisibility(View.VISIBLE);
            updateConfirmButton();
        }
    }



}
