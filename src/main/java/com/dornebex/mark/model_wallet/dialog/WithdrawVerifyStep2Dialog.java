/*
 * A bottom-sheet dialog that collects SMS, email and authenticator codes before a withdrawal or
 * transfer is submitted. showWithdrawDialog stores the withdraw info, address and memo and shows
 * the dialog, and initData then hands those values to a new WithdrawVerifyPresenter. The presenter
 * reports back through the UserInfoListener methods: which code rows to show, countdown and resend
 * labels, and the withdraw result. The result's first transaction id goes to
 * WithdrawSuccessCallback. Every text change in a code field recomputes the confirm button's look,
 * and the confirm click checks each required code again before calling
 * presenter.checkWithdrawCodes.
 */
package com.dornebex.mark.model_wallet.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.mark.api_login.model.UserInfoBean;
import com.dornebex.mark.api_wallet.model.WithdrawInfoBean;
import com.dornebex.mark.common.utils.ClipboardUtil;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.model.WithdrawResultBean;
import com.dornebex.mark.widget.MarkEditText;

import app.wallet.listener.UserInfoListener;
import app.wallet.withdraw.WithdrawVerifyPresenter;
import app.resource.ViewUtil;
import app.resource.ResourceUtil;
import app.decimal.TextFormat;

public class WithdrawVerifyStep2Dialog extends BaseBottomDialog implements UserInfoListener {

    /**
     * Built only in initData, so it is null before then; the row flags hasPhone, hasLoginPassword
     * and hasGoogleAuth read by the view code live here.
     */
    public WithdrawVerifyPresenter presenter;

    public LinearLayout phoneLayout;
    public TextView phoneText;
    public MarkEditText smsCodeInput;
    public TextView smsErrorText;

    public LinearLayout emailLayout;
    public TextView emailText;
    public MarkEditText emailCodeInput;
    public TextView emailErrorText;

    public LinearLayout gaLayout;
    public MarkEditText gaCodeInput;
    public TextView confirmButton;
    public View voiceLayout;

    public WithdrawInfoBean withdrawInfo;
    public String address;
    public String memo;
    public boolean isTransfer;
    /**
     * Channel passed to sendWithdrawCode by the SMS and email send buttons, which both reset it to
     * 0 first; the voice button passes 1 directly and leaves this field unchanged.
     */
    public int selectedChannel = 0;

    public WithdrawSuccessCallback withdrawSuccessCallback;

    /**
     * Receives the first transaction id of a successful result, or an empty string when the result
     * carries none.
     */
    public interface WithdrawSuccessCallback {
        void withdrawSuccess(String txId);
    }

    /**
     * Leaves isTransfer false, so the dialog shows the withdraw title and the presenter starts in
     * withdraw mode.
     */
    public WithdrawVerifyStep2Dialog() {
    }

    public WithdrawVerifyStep2Dialog(boolean isTransfer) {
        this.isTransfer = isTransfer;
    }

    public void setWithdrawSuccessCallback(WithdrawSuccessCallback callback) {
        this.withdrawSuccessCallback = callback;
    }

    /**
     * The values are stored before showDialog because initData reads these fields to configure the
     * presenter; showing the dialog without this call leaves them null.
     */
    public void showWithdrawDialog(FragmentManager fragmentManager, WithdrawInfoBean withdrawInfoBean, String address, String memo) {
        withdrawInfo = withdrawInfoBean;
        this.address = address;
        this.memo = memo;
        super.showDialog(fragmentManager, null, "WithdrawVerifyStep2Dialog");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_withdraw_verify_step2;
    }

    @Override
    public void resolveBundle(Bundle bundle) {
    }

    @Override
    public void initData() {
        // The dialog itself is the presenter's listener, so the overridden callbacks below are how
        // the presenter drives this view.
        presenter = new WithdrawVerifyPresenter(this);
        presenter.initTransferMode(isTransfer);
        presenter.setWithdrawInfo(withdrawInfo);
        presenter.setCertificate(address);
        presenter.setCard(memo);
    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initView(View view) {
        TextView titleView = view.findViewById(R.id.tv_bottom_dialog_title);
        // isTransfer only chooses the title string here; the presenter gets the same flag in
        // initData.
        if (isTransfer) {
            Applanga.r(titleView, Applanga.d(getResources(), R.string.verify_and_transfer));
        } else {
            Applanga.r(titleView, Applanga.d(getResources(), R.string.verify_and_withdraw));
        }
        view.findViewById(R.id.ll_bottom_dialog_close).setOnClickListener(this::onCloseClick);
        phoneLayout = view.findViewById(R.id.layoutPhone);
        phoneText = view.findViewById(R.id.tv_withdraw_verify_phone);
        smsCodeInput = view.findViewById(R.id.met_withdraw_verify_sms_code);
        smsErrorText = view.findViewById(R.id.tv_withdraw_verify_sms_code_error);
        emailLayout = view.findViewById(R.id.layoutEmail);
        emailText = view.findViewById(R.id.tv_withdraw_verify_email);
        emailCodeInput = view.findViewById(R.id.met_withdraw_verify_email_code);
        emailErrorText = view.findViewById(R.id.tv_withdraw_verify_email_code_error);
        gaLayout = view.findViewById(R.id.layoutGA);
        gaCodeInput = view.findViewById(R.id.met_withdraw_verify_ga_code);
        confirmButton = view.findViewById(R.id.tv_withdraw_verify_step2_confirm);
        voiceLayout = view.findViewById(R.id.voice_ll);
        TextView voice1Tv = view.findViewById(R.id.voice1Tv);
        TextView voice2Tv = view.findViewById(R.id.voice2Tv);
        // For Russian, both voice strings go into one TextView and only the voice2 part is blue;
        // for example, a 10-character voice1 and a 6-character voice2 give a 16-character string
        // with indices 10 to 15 coloured, and the second TextView is hidden.
        if (LangUtil.isRuLang()) {
            String voice1 = Applanga.d(this, R.string.voice1);
            String voice2 = Applanga.d(this, R.string.voice2);
            SpannableString ss1 = new SpannableString(voice1 + voice2);
            ForegroundColorSpan span = new ForegroundColorSpan(ResourceUtil.getColor(R.color.textColorBlue));
            ss1.setSpan(span, voice1.length(), ss1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            Applanga.r(voice1Tv, ss1);
            voice2Tv.setVisibility(View.GONE);
        }
        // The SMS and email right-side actions request codes, the authenticator right-side action
        // pastes from the clipboard, and each content change recomputes the confirm button.
        smsCodeInput.setRightClickListener(this::onSmsSendClick);
        smsCodeInput.setOnContentChangeListener(this::onSmsContentChanged);
        emailCodeInput.setOnContentChangeListener(this::onEmailContentChanged);
        emailCodeInput.setRightClickListener(this::onEmailSendClick);
        gaCodeInput.setRightClickListener(this::onPasteGaClick);
        gaCodeInput.setOnContentChangeListener(this::onGaContentChanged);
        voiceLayout.setOnClickListener(this::onVoiceClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void paddingUserInfo(UserInfoBean info) {
        // A null info returns early and leaves row visibility as the layout had it.
        if (info == null) {
            return;
        }
        // Each row is shown or hidden from a presenter flag; the phone number is shown masked
        // through maskBankCard, and the email through maskEmail.
        if (presenter.hasPhone) {
            phoneLayout.setVisibility(View.VISIBLE);
            Applanga.r(phoneText, String.format(Applanga.d(this, R.string.twofa_verify_sms), TextFormat.maskBankCard(info.getPhone())));
        } else {
            phoneLayout.setVisibility(View.GONE);
        }
        if (presenter.hasLoginPassword) {
            emailLayout.setVisibility(View.VISIBLE);
            Applanga.r(emailText, String.format(Applanga.d(this, R.string.twofa_verify_mail), TextFormat.maskEmail(info.getEmail())));
        } else {
            emailLayout.setVisibility(View.GONE);
        }
        if (presenter.hasGoogleAuth) {
            gaLayout.setVisibility(View.VISIBLE);
        } else {
            gaLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCountdown(int second) {
        // Shows the remaining time on the email field's right action, for example 42 becomes
        // "42s".
        emailCodeInput.setRightText(second + "s");
    }

    @Override
    public void updateStepIndex(int step) {
        // Same countdown format as showCountdown, but written on the SMS field's right action.
        smsCodeInput.setRightText(step + "s");
    }

    @Override
    public void updateVerifyEnabled(boolean enabled) {
        // Only the disabled case acts: the voice option is revealed and the SMS action reads
        // resend; true changes nothing, so the last countdown text stays.
        if (!enabled) {
            voiceLayout.setVisibility(View.VISIBLE);
            smsCodeInput.setRightText(Applanga.d(context.getResources(), R.string.resend));
        }
    }

    @Override
    public void updateSecurityEnabled(boolean enabled) {
        // As with updateVerifyEnabled, only false acts, relabelling the email action as resend.
        if (!enabled) {
            emailCodeInput.setRightText(Applanga.d(context.getResources(), R.string.resend));
        }
    }

    @Override
    public void paddingWithdrawResult(WithdrawResultBean.DataBean data) {
        // Without a callback the result is ignored and the dialog stays open.
        if (withdrawSuccessCallback == null) {
            return;
        }
        try {
            // A null or empty txId list yields "", otherwise the first id; a null data throws, the
            // catch logs it, and dismiss is skipped.
            String txId = (data.getTxId() == null || data.getTxId().size() <= 0) ? "" : data.getTxId().get(0);
            withdrawSuccessCallback.withdrawSuccess(txId);
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSmsSendClick(View view) {
        selectedChannel = 0;
        // Resetting the channel comes before the fast-click check, so even a rejected tap leaves
        // selectedChannel at 0.
        if (ViewUtil.isFastClick()) {
            return;
        }
        if (presenter == null) {
            return;
        }
        // No new SMS request while the presenter reports a pending code of type 1; the SMS row
        // sends type "1" and the email row sends "2".
        if (presenter.getPendingCodeType() == 1) {
            return;
        }
        presenter.sendWithdrawCode("1", selectedChannel);
    }

    private void onSmsContentChanged(String s) {
        updateConfirmButton();
    }

    private void onEmailContentChanged(String s) {
        updateConfirmButton();
    }

    private void onEmailSendClick(View view) {
        selectedChannel = 0;
        if (ViewUtil.isFastClick()) {
            return;
        }
        if (presenter.isSmsCodeSent()) {
            return;
        }
        presenter.sendWithdrawCode("2", selectedChannel);
    }

    private void onPasteGaClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        // The authenticator field is overwritten with whatever ClipboardUtil parses from the
        // clipboard.
        gaCodeInput.setContent(ClipboardUtil.INSTANCE.parseInput(context));
    }

    private void onGaContentChanged(String s) {
        updateConfirmButton();
    }

    private void onVoiceClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        // Same pending check as the SMS button; the voice request sends type "1" on channel 1.
        if (presenter.getPendingCodeType() == 1) {
            return;
        }
        presenter.sendWithdrawCode("1", 1);
    }

    /**
     * Checks run SMS, then email, then authenticator, and the first failure shows its error and
     * stops; for example, with hasPhone true and a 5-character SMS code, only the SMS error
     * appears. Codes for hidden rows are still passed, possibly empty.
     */
    private void onConfirmClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        String smsCode = smsCodeInput.getContent();
        if (presenter.hasPhone) {
            if (TextUtils.isEmpty(smsCode) || smsCode.length() < 6) {
                showError(Applanga.d(getResources(), R.string.please_input_sms_code));
                return;
            }
        }
        String emailCode = emailCodeInput.getContent();
        if (presenter.hasLoginPassword) {
            if (TextUtils.isEmpty(emailCode) || emailCode.length() < 6) {
                showError(Applanga.d(getResources(), R.string.please_input_email_code));
                return;
            }
        }
        String gaCode = gaCodeInput.getContent();
        if (presenter.hasGoogleAuth) {
            if (TextUtils.isEmpty(gaCode) || gaCode.length() < 6) {
                showError(Applanga.d(getResources(), R.string.please_input_ga_code));
                return;
            }
        }
        presenter.checkWithdrawCodes(smsCode, emailCode, gaCode);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Applies the same 6-character rules as onConfirmClick but only swaps the background, so it
     * never blocks clicks; onConfirmClick has to validate again. A null presenter returns before
     * any view is touched.
     */
    public final void updateConfirmButton() {
        if (presenter == null) {
            return;
        }
        if (presenter.hasPhone) {
            String smsCode = smsCodeInput.getContent();
            if (TextUtils.isEmpty(smsCode) || smsCode.length() < 6) {
                confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue8_unclickable));
                return;
            }
        }
        if (presenter.hasLoginPassword) {
            String emailCode = emailCodeInput.getContent();
            if (TextUtils.isEmpty(emailCode) || emailCode.length() < 6) {
                confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue8_unclickable));
                return;
            }
        }
        if (presenter.hasGoogleAuth) {
            String gaCode = gaCodeInput.getContent();
            if (TextUtils.isEmpty(gaCode) || gaCode.length() < 6) {
                confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue8_unclickable));
                return;
            }
        }
        confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue_selector));
    }

}
