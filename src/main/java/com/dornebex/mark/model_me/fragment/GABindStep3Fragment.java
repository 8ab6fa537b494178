/*
 * Collects the codes needed for the GA binding step and turns them into a GABindRequestBean: an
 * SMS code, an email code, a wallet-check result and the GA code itself. initData creates a
 * SecurityVerifyPresenter, which calls back through the SecurityStatusView methods to hide unbound
 * channels, show countdowns and switch labels to the resend text. Every input change reruns
 * updateBottomButton, which enables or disables the bottom button of the host GABindActivity. The
 * wallet check runs in ConnectWalletCheckActivity and comes back through onActivityResult. Other
 * code then calls buildRequest to validate the inputs and assemble the request.
 */
package com.dornebex.mark.model_me.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_me.model.GABindRequestBean;
import com.dornebex.mark.common.utils.ClipboardUtil;
import com.dornebex.mark.common.utils.WhatsAppUtil;
import com.dornebex.mark.common_base.BaseFragment;
import com.dornebex.mark.model_me.R;
import com.dornebex.mark.model_me.ui.ConnectWalletCheckActivity;
import com.dornebex.mark.model_me.ui.GABindActivity;
import com.dornebex.mark.widget.MarkEditText;

import kotlin.Unit;

import app.decimal.TextFormat;
import app.navigation.AppRouter;
import app.resource.ViewUtil;
import app.me.view.SecurityStatusView;
import app.me.binding.BindStep3Callback;
import app.account.security.SecurityVerifyPresenter;

public class GABindStep3Fragment extends BaseFragment implements SecurityStatusView {

    public static GABindStep3Fragment newInstance() {
        return new GABindStep3Fragment();
    }
    /**
     * Created in initData. The click handlers, buildRequest and updateBottomButton all dereference
     * it, so they rely on initData having run first.
     */
    public SecurityVerifyPresenter presenter;
    /**
     * Passed with every code request. It starts at 0 and changes only when handlePhoneCountdown
     * receives a value.
     */
    public int countdownSeconds = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ga_bind_step32;
    }

    @Override
    public void initData() {
        presenter = new SecurityVerifyPresenter(this);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        phoneLabel = rootView.findViewById(R.id.tv_phone);
        mailLabel = rootView.findViewById(R.id.tv_mail);
        phoneCodeInput = rootView.findViewById(R.id.phone_code_et);
        phoneCodeInput.setRightClickListener((v) -> onPhoneCodeRightClick(v));
        phoneCodeInput.setOnContentChangeListener(content -> onPhoneCodeChanged(content));
        voiceVerifyText = rootView.findViewById(R.id.tvVoiceVerification);
        WhatsAppUtil.INSTANCE.setSpanClick(voiceVerifyText, new BindStep3Callback(GABindStep3Fragment.this));
        mailCodeInput = rootView.findViewById(R.id.mail_code_et);
        mailCodeInput.setRightClickListener((v) -> onMailCodeRightClick(v));
        mailCodeInput.setOnContentChangeListener(content -> onMailCodeChanged(content));

        //wallet connect layouts
        walletCheckLayout = rootView.findViewById(R.id.layoutConnectWalletCheckWay);
        signLayout = rootView.findViewById(R.id.layoutToSign);
        // Opens the wallet check, whose result comes back in onActivityResult under request code
        // 3053.
        signLayout.setOnClickListener((v) -> openWalletCheck(v));
        signedLayout = rootView.findViewById(R.id.layoutSigned);

        gaCodeInput = rootView.findViewById(R.id.met_ga_bind_ga_code);
        // On the GA input, the right-side action pastes parsed clipboard content instead of
        // sending a code.
        gaCodeInput.setRightClickListener((v) -> pasteGaCode(v));
        gaCodeInput.setOnContentChangeListener(content -> onGaCodeChanged(content));
    }

    private void onMailCodeRightClick(View v) {
        // isFastClick drops rapid repeat taps, and the presenter's sending flag then blocks a
        // second request while isMailCodeSending reports true.
        if (ViewUtil.isFastClick()) {
            return;
        }
        if (!presenter.isMailCodeSending()) {
            // "3" is the email type used throughout this fragment, matching twoFaType 3 for the
            // email code in buildRequest.
            presenter.requestCode("3", countdownSeconds);
        }
    }

    private void onPhoneCodeRightClick(View v) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        if (!presenter.isPhoneCodeSending()) {
            // "2" is the phone type, the same value buildRequest sets as twoFaType for the SMS
            // code.
            presenter.requestCode("2", countdownSeconds);
        }
    }

    private void openWalletCheck(View v) {
        Intent it = new Intent(mActivity, ConnectWalletCheckActivity.class);
        // 3053 must match the requestCode check in onActivityResult, or the result is ignored.
        startActivityForResult(it, 3053);
    }

    private void pasteGaCode(View view) {
        gaCodeInput.setContent(ClipboardUtil.INSTANCE.parseInput(mActivity));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data counts. A cancelled check leaves the sign prompt visible and
        // walletPrivateKey unchanged, so buildRequest keeps rejecting the wallet-only case.
        if (requestCode == 3053) {
            // Receive validation result
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Validation passed
                walletPrivateKey = data.getStringExtra("privateKey");

                // Swapping the sign prompt for the signed layout shows that the check succeeded.
                signLayout.setVisibility(View.GONE);
                signedLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Shows an error and returns null at the first missing item, checking phone, then email, then
     * wallet, then the GA code. Otherwise it returns a bean with one TwoFaData per required
     * channel plus the GA code. For example, with phone and email both visible and only the SMS
     * code filled, the email message appears and null is returned, so callers must handle null.
     */
    public GABindRequestBean buildRequest() {
        GABindRequestBean requestBean = new GABindRequestBean();
        // Label visibility, which updateSecurityStatus sets, decides which channels are required
        // here.
        if (phoneLabel.getVisibility() == View.VISIBLE) {
            String phoneCode = phoneCodeInput.getContent();
            if (TextUtils.isEmpty(phoneCode)) {
                showError(Applanga.d(getResources(), R.string.please_input_sms_code));
                return null;
            }
            GABindRequestBean.TwoFaData twoFaData = new GABindRequestBean.TwoFaData();
            twoFaData.setCode(phoneCode);
            twoFaData.setTwoFaType(Integer.parseInt("2"));
            requestBean.addData(twoFaData);
        }

        if (mailLabel.getVisibility() == View.VISIBLE) {
            String emailCode = mailCodeInput.getContent();
            if (TextUtils.isEmpty(emailCode)) {
                showError(Applanga.d(getResources(), R.string.please_input_email_code));
                return null;
            }
            GABindRequestBean.TwoFaData twoFaData = new GABindRequestBean.TwoFaData();
            twoFaData.setCode(emailCode);
            twoFaData.setTwoFaType(Integer.parseInt("3"));
            requestBean.addData(twoFaData);
        }

        // The wallet entry is required only when the presenter reports that the account is bound
        // by address alone. Its code is the key returned by the wallet check, sent as type 5.
        if (presenter.isBindAddressOnly()) {
            //Only wallet connect bound
            if (TextUtils.isEmpty(walletPrivateKey)) {
                showError(Applanga.d(getResources(), R.string.conenct_wallet_check_first));
                return null;
            }
            GABindRequestBean.TwoFaData twoFaData = new GABindRequestBean.TwoFaData();
            twoFaData.setCode(walletPrivateKey);
            twoFaData.setTwoFaType(Integer.parseInt("5"));
            requestBean.addData(twoFaData);
        }

        String gaCode = gaCodeInput.getContent();
        if (TextUtils.isEmpty(gaCode)) {
            showError(Applanga.d(getResources(), R.string.please_input_ga_code));
            return null;
        }
        requestBean.setCode(gaCode);

        return requestBean;
    }

    @Override
    public void updateGAStatus(int countdown) {
        // Countdown callbacks write "<n>s" into the right-side text, for example "42s". This one
        // targets the email input, and updateCountryCode targets the phone input.
        mailCodeInput.setRightText(countdown + "s");
    }

    @Override
    public void updateCountryCode(int countdown) {
        phoneCodeInput.setRightText(countdown + "s");
    }

    @Override
    public void updateMailStatus(boolean canClick) {
        // Only the false case rewrites the label to the resend text; true leaves whatever the
        // countdown last wrote.
        if (!canClick) {
            mailCodeInput.setRightText(Applanga.d(mActivity.getResources(), R.string.resend));
        }
    }

    @Override
    public void updatePhoneStatus(boolean canClick) {
        // The voice-verification link is visible only when canClick is false, next to the resend
        // label.
        if (canClick) {
            voiceVerifyText.setVisibility(View.INVISIBLE);
        } else {
            phoneCodeInput.setRightText(Applanga.d(mActivity.getResources(), R.string.resend));
            voiceVerifyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void updateSecurityStatus(boolean bindPhone, boolean bindMail, boolean bindWallet) {
        // Hiding an unbound channel's label also drops that channel from buildRequest, because
        // buildRequest tests label visibility.
        if (!bindPhone) {
            phoneLabel.setVisibility(View.GONE);
            phoneCodeInput.setVisibility(View.GONE);
            voiceVerifyText.setVisibility(View.GONE);
        } else {
            String phone = AppRouter.getUserInfoProvider().getUserInfo().getPhone();
            // The label reads as the localized prefix, a space, and the phone number masked by
            // maskBankCard.
            Applanga.r(phoneLabel, Applanga.d(this, R.string.verify_by_phone) + " " + TextFormat.maskBankCard(phone));
        }
        if (!bindMail) {
            mailLabel.setVisibility(View.GONE);
            mailCodeInput.setVisibility(View.GONE);
        } else {
            String email = AppRouter.getUserInfoProvider().getEmail();
            Applanga.r(mailLabel, Applanga.d(this, R.string.verify_by_email) + " " + TextFormat.maskEmail(email));
        }

        // The wallet entry appears only when neither phone nor email is bound but a wallet is.
        if (!bindPhone && !bindMail && bindWallet) {
            //wallet address only
            // Show wallet authentication entry
            walletCheckLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All three content listeners ignore the new text and recompute the button state from every
     * input.
     */
    private void onMailCodeChanged(String code) {
        updateBottomButton();
    }

    private void onPhoneCodeChanged(String code) {
        updateBottomButton();
    }

    private void onGaCodeChanged(String code) {
        updateBottomButton();
    }

    /**
     * Disables the host's bottom button as soon as a required input is empty, checking phone, then
     * email, then the GA code. It enables the button only when all of them are filled. Whether
     * phone and email are required comes from presenter.hasPhone and hasEmail rather than from
     * label visibility. Nothing happens to the button when the host is not a GABindActivity.
     */
    public final void updateBottomButton() {
        if (presenter.hasPhone) {
            //Validate phone code
            String phoneCode = phoneCodeInput.getContent();
            if (TextUtils.isEmpty(phoneCode)) {
                if (mActivity instanceof GABindActivity) {
                    ((GABindActivity) mActivity).updateBottomBtStatus(false);
                }
                return;
            }
        }

        if (presenter.hasEmail) {
            //Validate email code
            String emailCode = mailCodeInput.getContent();
            if (TextUtils.isEmpty(emailCode)) {
                if (mActivity instanceof GABindActivity) {
                    ((GABindActivity) mActivity).updateBottomBtStatus(false);
                }
                return;
            }
        }

        String gaCode = gaCodeInput.getContent();
        if (TextUtils.isEmpty(gaCode)) {
            if (mActivity instanceof GABindActivity) {
                ((GABindActivity) mActivity).updateBottomBtStatus(false);
            }
            return;
        }

        //All codes entered, enable bottom button
        if (mActivity instanceof GABindActivity) {
            ((GABindActivity) mActivity).updateBottomBtStatus(true);
        }
    }

    public TextView phoneLabel;
    public TextView mailLabel;
    public MarkEditText phoneCodeInput;
    public TextView voiceVerifyText;
    public MarkEditText mailCodeInput;
    public ConstraintLayout walletCheckLayout;
    public LinearLayout signLayout;
    public LinearLayout signedLayout;
    public MarkEditText gaCodeInput;
    /**
     * Filled from the "privateKey" extra of the wallet check result and sent as the type 5 code in
     * buildRequest.
     */
    public String walletPrivateKey;

    /**
     * Stores the seconds value, then requests a phone code with it unless one is already sending.
     * It returns null to satisfy the Unit return type.
     */
    private Unit handlePhoneCountdown(Integer sec) {
        countdownSeconds = sec;
        if (!presenter.isPhoneCodeSending()) {
            presenter.requestCode("2", countdownSeconds);
        }
        return null;
    }

    /**
     * Public entry with a Kotlin Unit return. It forwards the value to handlePhoneCountdown.
     */
    public Unit handleSpanClick(Integer value) {
        handlePhoneCountdown(value);
        return null;
    }
}
