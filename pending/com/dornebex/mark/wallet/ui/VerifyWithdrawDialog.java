/*
 * Bottom dialog that collects the second-factor proofs for a pending withdrawal and posts them for
 * checking: a card value when one is required, the fund password, and codes sent by phone and by
 * email. showDialog stores the withdrawal parameters, and initData builds a
 * WithdrawVerifyPresenter and copies those fields into it, so showDialog must run first. Code
 * requests go through requestVerifyCode. It first sends a signed pre-withdraw request unless the
 * hashed fund password matches the presenter's last certificate. The presenter reaches back
 * through the VerifyWithdrawView methods to update countdowns and errors, and onWithdrawSuccess
 * passes the first transaction hash to the ResultListener.
 */
package com.dornebex.mark.wallet.ui;

import app.common.core.util.AppUtils;
import app.module.main.api.ApiService;
import app.module.main.common.util.AmountFormatter;
import app.module.main.net.ApiClient;
import app.module.main.helper.DateUtils;
import app.module.main.wallet.view.VerifyWithdrawView;
import app.module.main.wallet.presenter.PreWithdrawCallback;
import app.module.main.wallet.presenter.VerifyCheckCallback;
import app.module.main.wallet.presenter.WithdrawVerifyPresenter;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dornebex.frame.widget.PwdInputView;
import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseBottomDialog;
import com.dornebex.mark.me.model.UserInfoBean;
import com.dornebex.mark.wallet.model.PreWithdrawRequestBean;
import com.dornebex.mark.wallet.model.WithdrawResultBean;
import com.dornebex.mark.wallet.model.request.WithdrawCheckVCodeRequestBean;
import com.dornebex.mark.wallet.model.request.WithdrawVerifyItemBean;
import com.dornebex.mark.widget.MarkEditText;

import java.util.ArrayList;
import java.util.List;

public class VerifyWithdrawDialog extends BaseBottomDialog implements VerifyWithdrawView {

    /**
     * Created in initData. It holds the sending flags, the timers, the withdraw id and the last
     * certificate, which the click handlers and onDismiss read.
     */
    public WithdrawVerifyPresenter presenter;

    public TextView errorText;
    public PwdInputView fundPasswordInput;
    public PwdInputView cardInput;
    public LinearLayout cardLayout;
    public TextView phoneText;
    public TextView phoneCodeButton;
    public MarkEditText phoneCodeInput;
    public TextView emailText;
    public TextView emailCodeButton;
    public MarkEditText emailCodeInput;

    /**
     * Set by showDialog and copied into the presenter by initData. requiresCard also decides
     * whether the card row is shown and whether confirm insists on a card.
     */
    public int tokenCode;
    public String address;
    public String amount;
    public boolean requiresCard;
    public String withdrawId;

    /**
     * Receives the transaction hash on success. When it is null, onWithdrawSuccess neither reports
     * nor dismisses.
     */
    public ResultListener resultListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_verify_withdraw;
    }

    @Override
    public void onBundleReady(Bundle args) {

    }

    @Override
    public void initViews(View view) {
        TextView title = view.findViewById(R.id.tv_header_title);
        title.setText(getResources().getString(R.string.withdraw_safety_verify_title));
        view.findViewById(R.id.iv_header_close).setOnClickListener(v -> dismiss());
        cardLayout = view.findViewById(R.id.ll_card);
        cardInput = view.findViewById(R.id.pwd_card_input);
        // Completing the card entry moves focus to the fund password, so the two inputs are filled
        // in sequence.
        cardInput.setOnInputCompleteListener(card -> fundPasswordInput.focus());
        fundPasswordInput = view.findViewById(R.id.pwd_fund_password_input);
        // Finishing the fund password clears the phone code input and the error text.
        fundPasswordInput.setOnInputCompleteListener(fundPwd -> {
            phoneCodeInput.clear();
            showError("");
        });
        errorText = view.findViewById(R.id.tv_error);

        phoneText = view.findViewById(R.id.tv_sms_hint);
        phoneCodeInput = view.findViewById(R.id.et_phone_code);
        phoneCodeButton = view.findViewById(R.id.tv_phone_code_button);

        emailText = view.findViewById(R.id.tv_email_sms_hint);
        emailCodeInput = view.findViewById(R.id.et_email_code);
        emailCodeButton = view.findViewById(R.id.tv_email_code_button);

        phoneCodeButton.setOnClickListener(v -> {
            // A tap is ignored while the presenter's phoneSending flag is set. Type "1" means
            // phone and "2" means email, the same numbers used as sig types on confirm.
            if (presenter.phoneSending) {
                return;
            }
            requestVerifyCode("1");
        });
        emailCodeButton.setOnClickListener(v -> {
            if (presenter.emailSending) {
                return;
            }
            requestVerifyCode("2");
        });

        // Fields are checked in this order: card (only when requiresCard), fund password, phone
        // code, email code. The first empty one shows a toast and nothing is sent.
        view.findViewById(R.id.tv_confirm_button).setOnClickListener(v -> {
            String card = cardInput.getContent();
            if (requiresCard && TextUtils.isEmpty(card)) {
                showToast(getResources().getString(R.string.withdraw_safety_verify_card_hint));
                return;
            }
            String fundPwd = fundPasswordInput.getContent();
            if (TextUtils.isEmpty(fundPwd)) {
                showToast(getResources().getString(R.string.withdraw_safety_verify_hint));
                return;
            }

            String phoneCode = phoneCodeInput.getContent();
            if (TextUtils.isEmpty(phoneCode)) {
                showToast(getResources().getString(R.string.withdraw_safety_phone_hint));
                return;
            }

            String emailCode = emailCodeInput.getContent();
            if (TextUtils.isEmpty(emailCode)) {
                showToast(getResources().getString(R.string.withdraw_safety_email_hint));
                return;
            }
            presenter.view.showLoading();
            WithdrawCheckVCodeRequestBean bean = new WithdrawCheckVCodeRequestBean();
            bean.setId(presenter.withdrawId);
            List<WithdrawVerifyItemBean> sigs = new ArrayList<>();
            // Each code is signed with a key that the presenter builds from that same code, then
            // tagged 1 for phone or 2 for email.
            sigs.add(new WithdrawVerifyItemBean(AmountFormatter.sign(presenter.buildSignKey(phoneCode), phoneCode), 1));
            sigs.add(new WithdrawVerifyItemBean(AmountFormatter.sign(presenter.buildSignKey(emailCode), emailCode), 2));
            bean.setSigs(sigs);
            // The card is attached only when it is non-empty, so a blank field with requiresCard
            // false sends no card.
            if (!TextUtils.isEmpty(card)) {
                bean.setCard(card);
            }
            // The request carries only the hashed fund password, and VerifyCheckCallback reports
            // the outcome through the presenter.
            bean.setPassword(AmountFormatter.hash(fundPwd));
            ApiClient.Holder.INSTANCE.retrofit.create(ApiService.class)
                    .checkVerifyCode(DateUtils.buildUrl("mark/v1/withdraw/check"), bean)
                    .enqueue(new VerifyCheckCallback(presenter));
        });

    }

    @Override
    public void setDialogSize() {
        setWindowSize(80, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoResponse) {
        phoneText.setText(AmountFormatter.maskPhone(userInfoResponse.getPhone()));
        emailText.setText(userInfoResponse.getEmail());
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void updatePhoneCountdown(int currentCount) {
        // Shows the count with an "s" suffix; for example, 59 becomes "59s".
        phoneCodeButton.setText(currentCount + "s");
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void updateEmailCountdown(int currentCount) {
        emailCodeButton.setText(currentCount + "s");
    }

    @Override
    public void setPhoneCodeEnabled(boolean enabled) {
        DateUtils.setButtonEnabled(context, phoneCodeButton, enabled);
    }

    @Override
    public void setEmailCodeEnabled(boolean enabled) {
        DateUtils.setButtonEnabled(context, emailCodeButton, enabled);
    }

    @Override
    public void resetCodeButtons() {
        resetCountdowns();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showToast(String message) {
        AppUtils.showToast(context, message);
    }

    @Override
    public void showError(String message) {
        AmountFormatter.setText(errorText, message);
    }

    @Override
    public void onWithdrawSuccess(WithdrawResultBean.DataBean data) {
        // The hash is the first entry of getTxId, or an empty string when that list is null or
        // empty; for example, [a, b] reports a. Dismissal also happens only when a listener is
        // set.
        if (resultListener != null) {
            String hash = "";
            if (data.getTxId() != null && data.getTxId().size() > 0) {
                hash = data.getTxId().get(0);
            }
            resultListener.onResult(hash);
            dismiss();
        }
    }

    @Override
    public void dismissOnSuccess() {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cancels and clears both presenter timers so no countdown keeps updating a dismissed
        // dialog. The null check covers dismissal before initData has created the presenter.
        if (presenter != null) {
            if (presenter.phoneTimer != null) {
                presenter.phoneTimer.cancel();
                presenter.phoneTimer = null;
            }
            if (presenter.emailTimer != null) {
                presenter.emailTimer.cancel();
                presenter.emailTimer = null;
            }
        }
        super.onDismiss(dialog);
    }

    /**
     * Stores the parameters before show so that initData can hand them to the presenter. The
     * dialog is shown under the tag VerifyWithdrawDialog.
     */
    public void showDialog(FragmentManager fragmentManager, int tokenCode, String address, String amount, String withdrawId, boolean requiresCard) {
        this.tokenCode = tokenCode;
        this.address = address;
        this.amount = amount;
        this.withdrawId = withdrawId;
        this.requiresCard = requiresCard;
        super.show(fragmentManager, null, "VerifyWithdrawDialog");
    }

    public void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    @Override
    public void initData() {
        // presenter.init receives the withdraw id, and the confirm handler later reads it back as
        // presenter.withdrawId. Address, amount and tokenCode are copied in afterwards.
        presenter = new WithdrawVerifyPresenter(context, this);
        presenter.init(withdrawId);

        presenter.address = address;
        presenter.amount = amount;
        presenter.tokenCode = tokenCode;

        // The card row is only ever made visible here. Otherwise it keeps whatever visibility the
        // layout gives it.
        if (requiresCard) {
            cardLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for a phone or email code. If presenter.isValidFundPwd rejects the password, nothing
     * happens. If no certificate is stored yet, or the hash differs from the stored one, a signed
     * pre-withdraw request goes first, and PreWithdrawCallback carries the certificate, nonce and
     * code type onward. Otherwise the presenter sends the code directly.
     */
    public final void requestVerifyCode(String vCodeType) {
        String fundPwdContent = fundPasswordInput.getContent();
        if (!presenter.isValidFundPwd(fundPwdContent)) {
            return;
        }
        String certificate = AmountFormatter.hash(fundPwdContent);
        if (TextUtils.isEmpty(presenter.lastCertificate) ||
                !presenter.lastCertificate.equals(certificate)) {
            presenter.view.showLoading();
            PreWithdrawRequestBean bean = new PreWithdrawRequestBean();
            bean.setAddress(presenter.address);
            bean.setAmount(presenter.amount);
            bean.setTokenCode(presenter.tokenCode);
            bean.setAppId("your-app-id");
            // The millisecond timestamp and a fresh nonce are both inside the signed string, so
            // each pre-withdraw request carries a different sign.
            bean.setTimestamp(System.currentTimeMillis());
            bean.setCertificate(certificate);
            String nonce = AmountFormatter.randomNonce();
            bean.setNonce(nonce);
            // Fields are joined in a fixed order: address, tokenCode, amount, freeLevel,
            // certificate, appSecret, nonce, timestamp. freeLevel is never set in this method, so
            // the bean's own value goes in.
            bean.setSign(AmountFormatter.signParams("address=" + bean.getAddress() + "&tokenCode=" + bean.getTokenCode()
                    + "&amount=" + bean.getAmount() + "&freeLevel=" + bean.getFreeLevel() + "&certificate="
                    + bean.getCertificate() + "&appSecret=your-app-secret&nonce=" + bean.getNonce() + "&timestamp="
                    + bean.getTimestamp()));
            // The certificate is encrypted with a key derived from the secret and the signature
            String key = AmountFormatter.deriveKey("your-app-secret" + bean.getSign());
            // The certificate is swapped for its encrypted form only after signing. The sign
            // therefore covers the plain hash, while the request carries the encrypted one, with
            // the same derived key passed for both key arguments.
            bean.setCertificate(AmountFormatter.encrypt(certificate, key, key));
            ApiClient.Holder.INSTANCE.retrofit.create(ApiService.class)
                    .preWithdraw(DateUtils.buildUrl("wallet/client/preWithdraw"), bean)
                    .enqueue(new PreWithdrawCallback(presenter, certificate, nonce, vCodeType));
        } else {
            presenter.sendCode(vCodeType);
        }
    }

    /**
     * Receives the first transaction hash, which may be empty, after a successful withdrawal.
     */
    public interface ResultListener {
        void onResult(String txHash);
    }
}
