/*
 * Shows a bottom sheet that collects an email address, an email verification code and a
 * second-factor value, then passes them to BindMailPresenter to bind the email to the account.
 * initData uses views found in initView, so initView must run first; it creates the presenter and
 * uses its bothUnbound flag to show either the wallet-signature block or the GA/SMS block. The
 * presenter calls back into the public update methods to draw countdowns and the chosen
 * verification type, and onEmailBound reports success to resultCallback. The confirm button's look
 * and clickability are recomputed on every input change and after a wallet key returns from
 * ConnectWalletCheckActivity.
 */
package com.dornebex.mark.model_me.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ParamsUtil;
import com.dornebex.frame.util.ScreenUtil;
import com.dornebex.mark.common.utils.ClipboardUtil;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.common_base.twofa.GetVCodeRequestBean;
import com.dornebex.mark.model_me.R;
import com.dornebex.mark.model_me.ui.ConnectWalletCheckActivity;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.decimal.TextFormat;
import app.navigation.AppRouter;
import app.shared.lib.listener.account.OnEmailBoundListener;
import app.account.security.BindMailPresenter;

/**
 * 绑定邮箱
 */
public class BindMailDialog extends BaseBottomDialog {

    public TextView checkPhoneText;
    public TextView checkGaText;
    public TextView verifyTitleText;
    public MarkEditText smsCodeInput;
    public MarkEditText emailInput;
    public MarkEditText emailCodeInput;
    public BoldTextView confirmButton;
    public LinearLayout commonCheckWayLayout;
    public ConstraintLayout connectWalletCheckWayLayout;
    public LinearLayout toSignLayout;
    public LinearLayout signedLayout;
    public LinearLayout verifyTypeLayout;

    /**
     * Created in initData and null before it, which is why the click and update methods check it
     * first.
     */
    public BindMailPresenter presenter;
    public OnEmailBoundListener resultCallback;
    /**
     * Filled from the result of ConnectWalletCheckActivity and sent as the second-factor value
     * when bothUnbound is set.
     */
    public String privateKey;

    public void setResultCallback(OnEmailBoundListener listener) {
        resultCallback = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_bind_mail;
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    @Override
    public void initData() {
        presenter = new BindMailPresenter(this);
        // With nothing bound, only the wallet block is shown, and onConfirmClick never reads the
        // GA/SMS field.
        if (presenter.bothUnbound) {
            //都未绑定
            commonCheckWayLayout.setVisibility(View.GONE);
            connectWalletCheckWayLayout.setVisibility(View.VISIBLE);
        } else {
            commonCheckWayLayout.setVisibility(View.VISIBLE);
            connectWalletCheckWayLayout.setVisibility(View.GONE);
            updateViewByTwoFAType(presenter.isNeedsBinding(), presenter.getTwoFaType());
            // The GA and phone choices are wired or hidden only when no binding is required. When
            // binding is required, updateViewByTwoFAType hides the whole choice row anyway.
            if (!presenter.isNeedsBinding()) {
                updateFATypeView();
            }
        }
    }

    @Override
    public void initView(View contentView) {
        TextView title = contentView.findViewById(R.id.tv_bottom_dialog_title);
        Applanga.r(title, Applanga.d(getResources(), R.string.set_email));
        contentView.findViewById(R.id.ll_bottom_dialog_close).setOnClickListener(this::onCloseClick);
        verifyTypeLayout = contentView.findViewById(R.id.ll_bind_mail_verify_type);
        checkPhoneText = contentView.findViewById(R.id.tv_bind_mail_check_phone);
        checkGaText = contentView.findViewById(R.id.tv_bind_mail_check_ga);
        verifyTitleText = contentView.findViewById(R.id.tv_bind_mail_verify_title);
        smsCodeInput = contentView.findViewById(R.id.et_bind_mail_sms_code);
        // The same right-side action either pastes or requests a code. onSmsPasteClick decides
        // which at tap time from the current second-factor type.
        smsCodeInput.setRightClickListener(this::onSmsPasteClick);
        emailInput = contentView.findViewById(R.id.et_mail_address);
        emailCodeInput = contentView.findViewById(R.id.et_mail_verify_code);
        emailCodeInput.setRightClickListener(this::onEmailCodeSendClick);
        emailInput.setOnContentChangeListener(this::onEmailInputChanged);
        smsCodeInput.setOnContentChangeListener(this::onSmsInputChanged);
        emailCodeInput.setOnContentChangeListener(this::onEmailCodeInputChanged);

        commonCheckWayLayout = contentView.findViewById(R.id.layoutCommonCheckWay);
        connectWalletCheckWayLayout = contentView.findViewById(R.id.layoutConnectWalletCheckWay);
        toSignLayout = contentView.findViewById(R.id.layoutToSign);
        signedLayout = contentView.findViewById(R.id.layoutSigned);
        toSignLayout.setOnClickListener(this::onConnectWalletClick);

        confirmButton = contentView.findViewById(R.id.tv_bind_mail_confirm);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, ScreenUtil.getScreenWidthPixels(context), -2);
    }

    private void onGaCheckClick(View view) {
        // Tapping the option that is already selected does nothing; "1" is the type that
        // updateViewByTwoFAType renders as GA.
        if (!checkGaText.isSelected()) {
            presenter.setTwoFaType("1");
        }
    }

    private void onPhoneCheckClick(View view) {
        if (!checkPhoneText.isSelected()) {
            // "2" is not "1", so updateViewByTwoFAType renders it as phone verification.
            presenter.setTwoFaType("2");
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onSmsPasteClick(View view) {
        if (presenter == null) return;
        // With type "1" the right action pastes the clipboard into the field. Any other type
        // requests an SMS code for the stored phone, skipped while a send is still in progress.
        if (presenter.getTwoFaType().equals("1")) {
            smsCodeInput.setContent(ClipboardUtil.INSTANCE.parseInput(context));
        } else {
            if (presenter.isPhoneCodeSending()) return;
            GetVCodeRequestBean bean = new GetVCodeRequestBean();
            bean.setAccount(TextFormat.afterDash(AppRouter.getUserInfoProvider().getPhone()));
            // The phone request uses accountType "1" and codeType 7 and passes true; the email
            // request uses "2", 5 and false.
            bean.setAccountType("1");
            bean.setCountryCode(AppRouter.getUserInfoProvider().getCountryCode());
            bean.setCodeType(7);
            presenter.requestVerifyCode(bean, true);
        }
    }

    private void onEmailCodeSendClick(View view) {
        if (presenter == null) return;
        if (presenter.isEmailCodeSending()) return;
        GetVCodeRequestBean bean = new GetVCodeRequestBean();
        String email = emailInput.getContent();
        // An empty email shows an error and sends no request; repeat taps during a send were
        // already dropped above.
        if (TextUtils.isEmpty(email)) {
            showError(Applanga.d(getResources(), R.string.please_input_your_email));
            return;
        }
        bean.setAccount(email);
        bean.setAccountType("2");
        bean.setCodeType(5);
        presenter.requestVerifyCode(bean, false);
    }

    private void onEmailInputChanged(String content) {
        updateConfirmButton();
    }

    private void onSmsInputChanged(String content) {
        updateConfirmButton();
    }

    private void onEmailCodeInputChanged(String content) {
        updateConfirmButton();
    }

    private void onConnectWalletClick(View view) {
        Intent intent = new Intent(context, ConnectWalletCheckActivity.class);
        // Request code 3053 must match the check in onActivityResult, which picks up the returned
        // key.
        startActivityForResult(intent, 3053, null);
    }

    private void onConfirmClick(View view) {
        // Returns early if the presenter does not exist yet or isDoubleClick reports a repeated
        // tap.
        if (presenter == null || isDoubleClick(confirmButton)) return;

        String email = emailInput.getContent();
        if (TextUtils.isEmpty(email)) {
            showError(Applanga.d(getResources(), R.string.please_input_your_email));
            return;
        }

        String emailCode = emailCodeInput.getContent();
        if (TextUtils.isEmpty(emailCode)) {
            showError(Applanga.d(getResources(), R.string.please_input_email_code));
            return;
        }

        String twofaCaptcha;
        // The second-factor value comes from the wallet key when nothing is bound, otherwise from
        // the GA/SMS field, which must hold at least 6 characters. For example, "12345" under type
        // "1" shows the GA error and nothing is sent.
        if (presenter.bothUnbound) {
            if (TextUtils.isEmpty(privateKey)) {
                showError(Applanga.d(getResources(), R.string.conenct_wallet_check_first));
                return;
            }
            twofaCaptcha = privateKey;
        } else {
            twofaCaptcha = smsCodeInput.getContent();
            if (TextUtils.isEmpty(twofaCaptcha) || twofaCaptcha.length() < 6) {
                if (presenter.getTwoFaType().equals("1")) {
                    showError(Applanga.d(getResources(), R.string.please_input_ga_code));
                    return;
                } else {
                    showError(Applanga.d(getResources(), R.string.please_input_sms_code));
                    return;
                }
            }
        }

        // actType is always "2" here, and twofaType is taken from the presenter even on the wallet
        // path.
        Map<String, Object> params = ParamsUtil.getInstance()
                .insertParam("account", email)
                .insertParam("actType", "2")
                .insertParam("code", emailCode)
                .insertParam("twofaType", presenter.getTwoFaType())
                .insertParam("twofaCaptcha", twofaCaptcha)
                .getParamsMap();

        presenter.bindEmail(params, email);
    }

    /**
     * Enabled only when email and email code are non-empty, plus either a wallet key (nothing
     * bound) or any GA/SMS text. The six-character minimum is checked only in onConfirmClick, so a
     * 3-digit code enables the button but confirming still shows an error.
     */
    public void updateConfirmButton() {
        if (presenter == null) return;
        if (TextUtils.isEmpty(emailInput.getContent())) {
            confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue_unclickable));
            confirmButton.setClickable(false);
        } else if (TextUtils.isEmpty(emailCodeInput.getContent())) {
            confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue_unclickable));
            confirmButton.setClickable(false);
        } else if (presenter.bothUnbound){
            if (TextUtils.isEmpty(privateKey)) {
                confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue_unclickable));
                confirmButton.setClickable(false);
            } else {
                confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue_selector));
                confirmButton.setClickable(true);
            }
        } else {
            if (TextUtils.isEmpty(smsCodeInput.getContent())) {
                confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue_unclickable));
                confirmButton.setClickable(false);
            } else {
                confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue_selector));
                confirmButton.setClickable(true);
            }
        }
    }

    /**
     * 刷新短信倒计时显示
     *
     * @param time 剩余时间
     */
    @SuppressLint("SetTextI18n")
    public void showSmsCountdown(int time) {
        // Shows the remaining count with an "s" suffix, e.g. 42 becomes "42s".
        smsCodeInput.setRightText(time + "s");
    }

    /**
     * 更新短信状态
     *
     * @param hasTimer 是否有定时器
     */
    public void updateSmsSendState(boolean hasTimer) {
        // While a timer is still running, the countdown text is left as it is.
        if (!hasTimer) {
            smsCodeInput.setRightText(Applanga.d(context.getResources(), R.string.resend));
        }
    }

    /**
     * 更新获取邮箱验证码倒计时显示
     *
     * @param time 剩余时间
     */
    @SuppressLint("SetTextI18n")
    public void updateGetVCodeView(int time) {
        emailCodeInput.setRightText(time + "s");
    }

    /**
     * 更新获取邮箱验证码view状态
     *
     * @param hasTimer 是否有定时器
     */
    public void updateVCodeViewStatus(boolean hasTimer) {
        // Same rule as updateSmsSendState, but for the email code field.
        if (!hasTimer) {
            emailCodeInput.setRightText(Applanga.d(context.getResources(), R.string.resend));
        }
    }

    /**
     * 绑定邮箱成功
     *
     * @param email 邮箱地址
     */
    public void onEmailBound(String email) {
        // Without a callback nothing happens: the cached user email stays unchanged and the dialog
        // stays open.
        if (resultCallback != null) {
            // The cached email is updated only when user info exists, but the callback and dismiss
            // run either way.
            if (AppRouter.getUserInfoProvider().getUserInfo() != null) {
                AppRouter.getUserInfoProvider().getUserInfo().setEmail(email);
            }
            resultCallback.onBound(email);
            dismiss();
        }
    }

    public void updateFATypeView() {
        if (presenter == null) return;
        // Options that are not available are hidden rather than shown as unclickable.
        if (presenter.isGoogleAuthEnabled()) {
            checkGaText.setOnClickListener(this::onGaCheckClick);
        } else {
            checkGaText.setVisibility(View.GONE);
        }
        if (presenter.isPhoneBound()) {
            checkPhoneText.setOnClickListener(this::onPhoneCheckClick);
        } else {
            checkPhoneText.setVisibility(View.GONE);
        }
    }

    public void updateViewByTwoFAType(boolean needsBinding, String twofaType) {
        if (presenter == null) return;
        // An empty type leaves every view as it was.
        if (TextUtils.isEmpty(twofaType)) return;
        if (needsBinding){
            verifyTypeLayout.setVisibility(View.GONE);
        }else {
            verifyTypeLayout.setVisibility(View.VISIBLE);
        }
        if (twofaType.equals("1")) {
            //ga验证
            checkGaText.setSelected(true);
            checkPhoneText.setSelected(false);
            Applanga.r(verifyTitleText, Applanga.d(getResources(), R.string.verify_by_ga));
            smsCodeInput.setRightVisible(true);
            smsCodeInput.setHintStr(Applanga.d(getResources(), R.string.google_authentication));
            smsCodeInput.setRightText(Applanga.d(this, R.string.paste));
        } else {
            //手机验证
            checkGaText.setSelected(false);
            checkPhoneText.setSelected(true);
            Applanga.r(verifyTitleText, TextFormat.maskBankCard(AppRouter.getUserInfoProvider().getPhone()));
            smsCodeInput.setRightVisible(true);
            smsCodeInput.setHintStr(Applanga.d(getResources(), R.string.sms_code));
            // While a send is in progress the right text is left blank so the countdown from
            // showSmsCountdown can fill it.
            if (presenter.isPhoneCodeSending()) {
                //发送中未结束
                smsCodeInput.setRightText("");
            } else {
                //未发送
                smsCodeInput.setRightText(Applanga.d(this, R.string.send));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a non-OK result or missing data leaves the unsigned layout and
        // the button unchanged.
        if (requestCode == 3053 && resultCode == Activity.RESULT_OK && data != null){
            privateKey = data.getStringExtra("privateKey");
            toSignLayout.setVisibility(View.GONE);
            signedLayout.setVisibility(View.VISIBLE);
            updateConfirmButton();
        }
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        // The presenter is null if the dialog closes before initData, so timers are cancelled only
        // when it exists.
        if (presenter != null) {
            presenter.cancelTimers();
        }
        super.onDismiss(dialog);
    }

    public void showDialog(FragmentManager fm) {
        super.showDialog(fm,null, "BindMailDialog");
    }
}
