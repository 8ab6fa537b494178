/*
 * Shows a withdrawal summary (chain, destination address, balance, flexible balance and fee),
 * collects the fund password and, when required, the last digits of an ID card, then submits
 * through a WithdrawPresenter. A caller fills the public fields with showWithdrawCheck, which then
 * shows the dialog. initView looks up the views and initData configures the presenter; initData
 * touches views that initView assigns, so it relies on initView having run first. The presenter
 * reports back through the WithdrawListener methods. Those methods set field errors, decide which
 * inputs are visible, and pass results to the CheckInfoCallback.
 */
package com.dornebex.mark.model_wallet.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_wallet.model.TokenInfoBean;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.common_base.dialog.CommonDialog;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.model.WithdrawResultBean;
import com.dornebex.mark.widget.MarkEditText;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.login.route.LoginRouter;
import app.navigation.AppRouter;
import app.wallet.listener.WithdrawListener;
import app.wallet.withdraw.WithdrawPresenter;

public class WithdrawVerifyStep1CheckInfoDialog extends BaseBottomDialog implements WithdrawListener {

    /**
     * Receives the check info and success results; while it is null, both results are ignored and
     * the dialog stays open.
     */
    public CheckInfoCallback callback;

    public MarkEditText fundPwdEdit;
    public TextView fundPwdErrorText;
    public RelativeLayout idCardLayout;
    public MarkEditText idCardEdit;
    public TextView idCardErrorText;
    public TextView confirmButton;

    public View fundPwdLayout;

    public String coinSymbol;
    public String address;
    public String memo;
    public String chainName;
    public String balance;
    public String tokenName;
    public String fee;
    /**
     * When true, the ID-card row is shown and onConfirmClicked rejects input shorter than the
     * stored suffix length.
     */
    public boolean idCardRequired;
    /**
     * Holds the preTxId and randomNum passed to showWithdrawCheck; initData forwards them only
     * when both are non-empty.
     */
    public String extraKey;
    public String extraValue;
    public String flexBalance;
    public TokenInfoBean tokenInfo;

    public View agreementLayout;

    public WithdrawPresenter presenter;
    /**
     * Only read here, so the presenter gets false unless a caller assigns this public field before
     * initData runs.
     */
    public boolean needsFundPassword = false;

    @Override
    public boolean isBottomMinHeight() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_withdraw_verify_step1_checkinfo;
    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, -1, -2);
    }

    @Override
    public void resolveBundle(Bundle bundle) {
    }

    @Override
    public void initData() {

        // A new presenter is built each time initData runs, and every setter below must run on it
        // before submitWithdraw is called.
        presenter = new WithdrawPresenter(context,needsFundPassword,this);

        presenter.comment = tokenName;
        presenter.memo = chainName;
        presenter.setExtra(coinSymbol);
        // tokenInfo must be non-null here and in initView, or these calls throw.
        presenter.setTokenCode(tokenInfo.getTokenCode());
        presenter.setTarget(address);
        // memo holds the comment argument of showWithdrawCheck, and it is passed to setAmount.
        presenter.setAmount(memo);

        presenter.setIdCardRequired(idCardRequired);

        // The pair is forwarded together or not at all; one empty value drops both.
        if (!TextUtils.isEmpty(extraKey) && !TextUtils.isEmpty(extraValue)) {
            presenter.setPreTxId(extraKey);
            presenter.setRandom(extraValue);
        }

        if(idCardRequired){
            idCardLayout.setVisibility(View.VISIBLE);
            idCardErrorText.setVisibility(View.VISIBLE);
        }

        // Called last so that the presenter already has every value set above.
        presenter.checkTrustedAddress(coinSymbol);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View v) {
        TextView tv_bottom_dialog_title = v.findViewById(R.id.tv_bottom_dialog_title);
        Applanga.r(tv_bottom_dialog_title,Applanga.d(getResources(), R.string.check_withdraw));
        View close = v.findViewById(R.id.ll_bottom_dialog_close);
        close.setOnClickListener(this::onCloseClicked);

        TextView chainTV = v.findViewById(R.id.chainTV);
        // For example, coinSymbol "USDT" and chain name "TRC20" display as "USDT-TRC20".
        Applanga.r(chainTV,coinSymbol + "-" + tokenInfo.getChainName());

        TextView addrTV = v.findViewById(R.id.addrTV);
        Applanga.r(addrTV,address);

        TextView amountView = v.findViewById(R.id.amountTV);
        // The row is hidden only for null, empty or the exact string "0"; a value like "0.00" is
        // still displayed.
        if (!TextUtils.isEmpty(balance) && !"0".equals(balance)) {
            // The label has its middle-dot-and-space removed, then the scaled-down amount
            // formatted to eight places and the coin symbol are appended.
            Applanga.r(amountView,Applanga.d(this, R.string.withdraw_balance).replace("\u00B7 ","") + AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(balance)) + " " + coinSymbol);
        } else {
            amountView.setVisibility(View.GONE);
        }

        TextView flexAmountView = v.findViewById(R.id.flexTV);
        if (!TextUtils.isEmpty(flexBalance) && !"0".equals(flexBalance)) {
            Applanga.r(flexAmountView,Applanga.d(this, R.string.withdraw_flex_save).replace("\u00B7 ","") + AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(flexBalance)) + " " + coinSymbol);
        } else {
            flexAmountView.setVisibility(View.GONE);
        }

        TextView feeTV = v.findViewById(R.id.feeTV);
        // Unlike the balances, the fee row is never hidden, even for an empty fee.
        Applanga.r(feeTV,AmountFormat.formatEight(fee) + " " + coinSymbol);

        fundPwdEdit = v.findViewById(R.id.met_withdraw_verify_fund_pwd);
        fundPwdEdit.setOnContentChangeListener(this::onFundPwdChanged);
        fundPwdErrorText = v.findViewById(R.id.tv_withdraw_verify_fund_pwd_error);

        idCardLayout = v.findViewById(R.id.rl_withdraw_verify_id_card);
        idCardEdit = v.findViewById(R.id.met_withdraw_verify_id_card);
        // The hint is a format string filled with the number of ID suffix digits the user record
        // expects.
        idCardEdit.setHintStr(String.format(Applanga.d(this, R.string.last_x_digit_of_id), LoginRouter.getWalletUserDaoProvider().getIdSuffixNum()));
        idCardEdit.setOnContentChangeListener(this::onIdCardChanged);

        ImageView iv_withdraw_id_card_desc = v.findViewById(R.id.iv_withdraw_id_card_desc);
        iv_withdraw_id_card_desc.setOnClickListener(this::onIdCardDescClicked);
        idCardErrorText = v.findViewById(R.id.tv_withdraw_verify_id_card_error);
        // The visibility of this view, set in updateSubmitEnabled, decides whether
        // onConfirmClicked checks the password at all.
        fundPwdLayout = v.findViewById(R.id.fundPWTV);
        fundPwdLayout.setOnClickListener(this::onFundPwdTipClicked);

        confirmButton = v.findViewById(R.id.tv_withdraw_verify_step1_confirm);
        confirmButton.setOnClickListener(this::onConfirmClicked);

        agreementLayout = v.findViewById(R.id.layoutAgreement);
        // onAgreementChanged casts the clicked view to CheckBox, so this view must be a CheckBox.
        View cb = v.findViewById(R.id.cbAgreement);
        cb.setOnClickListener(this::onAgreementChanged);
    }

    private void onCloseClicked(View view){
        dismiss();
    }

    private void onFundPwdChanged(String fundPwd){
        // Clearing the field also clears any password error shown earlier.
        if(TextUtils.isEmpty(fundPwd)) {
            showNetwork("");
        }
        // "12345" disables the button and "123456" enables it; this overwrites any enabled state
        // set by the agreement box or updateSubmitEnabled.
        if(!TextUtils.isEmpty(fundPwd) && fundPwd.length() >= 6){
            confirmButton.setEnabled(true);
        }else{
            confirmButton.setEnabled(false);
        }
    }

    private void onIdCardChanged(String idCard){
        if(TextUtils.isEmpty(idCard)) {
            this.showMemo("");
        }
    }


    private void onConfirmClicked(View view){
        // Ignores a second tap that isDoubleClick treats as too quick, so one withdrawal is not
        // submitted twice.
        if(isDoubleClick(confirmButton)) return;

        // The fund password is only checked when its input is shown
        String fundPwdStr = "";
        // When the password input is hidden, an empty string is submitted as the password.
        if(fundPwdLayout.getVisibility() == View.VISIBLE) {
            fundPwdStr = fundPwdEdit.getContent();
            if (TextUtils.isEmpty(fundPwdStr) || fundPwdStr.length() < 6) {
                showError(Applanga.d(getResources(), R.string.please_input_fund_password));
                return;
            }
        }

        // The untrimmed text is used; with a suffix length of 6, "1234" is rejected, and when no
        // ID is required any text, even empty, is passed on.
        String idCardStr = idCardEdit.getContentNoTrim();
        int idSuffixNum = LoginRouter.getWalletUserDaoProvider().getIdSuffixNum();
        if(idCardRequired && (TextUtils.isEmpty(idCardStr) || idCardStr.length() < idSuffixNum)) {
            showError(String.format(Applanga.d(this, R.string.please_input_last_6_digit_of_id), idSuffixNum));
            return;
        }

        // The outcome arrives later through showWithdrawInfo, paddingWithdrawResult or the error
        // methods.
        presenter.submitWithdraw(fundPwdStr, idCardStr);
    }

    private void onAgreementChanged(View view) {
        CheckBox checkBox = (CheckBox) view;
        // The button follows the box directly, so unchecking it disables confirm even if a valid
        // password was typed.
        confirmButton.setEnabled(checkBox.isChecked());
    }

    private void onIdCardDescClicked(View view){
        try{
            // Any exception while showing the help dialog is printed and the tap is otherwise
            // ignored.
            new IDCardDescDialog().showDialog(getChildFragmentManager());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onFundPwdTipClicked(View view){
        CommonDialog dialog = new CommonDialog();
        dialog.setTitle(Applanga.d(this,R.string.fund_password));
        dialog.setContent(Applanga.d(this,R.string.finance_withdraw_tip));
        dialog.setButtonContent(Applanga.d(this,R.string.got_it));
        // Shown on the parent manager rather than the child manager used for the ID help dialog.
        dialog.show(getParentFragmentManager());
    }

    @Override
    public void showMemo(String msg) {
        // Writes to the ID-card error text; an empty message also clears the field's error
        // styling.
        Applanga.r(idCardErrorText, msg);
        idCardEdit.updateErrorStatus(!TextUtils.isEmpty(msg));
    }

    @Override
    public void showNetwork(String msg) {
        // Writes to the fund-password error text; an empty message also clears the field's error
        // styling.
        Applanga.r(fundPwdErrorText,msg);
        fundPwdEdit.updateErrorStatus(!TextUtils.isEmpty(msg));
    }

    public interface CheckInfoCallback{
        void checkDone(String coinSymbol, String command, String comment, String fee, String fundPassword, String id_card);
        void withdrawSuccess(String txId);
    }

    @Override
    public void showWithdrawInfo(String command, String target, String coinSymbol, String memo, String fee, String comment) {
        if(callback != null) {
            // The dialog closes with dismissAllowingStateLoss, so it can close even after the
            // host's state has been saved.
            callback.checkDone(command,target,coinSymbol,memo,fee,comment);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void paddingWithdrawResult(WithdrawResultBean.DataBean data) {
        if(callback == null){
            return;
        }

        try {
            String txId = "";
            // Uses the first transaction id, or an empty string when the list is null or empty. A
            // null data throws and is caught, leaving the dialog open.
            if(data.getTxId() != null && data.getTxId().size() > 0) {
                txId = data.getTxId().get(0);
            }

            callback.withdrawSuccess(txId);
            dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setCallback(CheckInfoCallback callback) {
        this.callback = callback;
    }

    /**
     * Sets every field that initData and initView read before showing, so the dialog should be
     * opened through this method.
     */
    public void showWithdrawCheck(FragmentManager fragmentManager, String coinSymbol, TokenInfoBean tokenInfo, String address, String comment, String balance, String flexBalance, String preTxId, String randomNum, String feeStr, boolean idCardRequired){
        this.coinSymbol = coinSymbol;
        this.tokenInfo = tokenInfo;
        this.address = address;
        this.memo = comment;
        this.balance = balance;
        this.flexBalance = flexBalance;
        this.idCardRequired = idCardRequired;

        this.extraKey = preTxId;
        this.extraValue = randomNum;
        this.fee = feeStr;

        super.showDialog(fragmentManager,null,"WithdrawVerifyStep1Dialog");
    }

    @Override
    public void updateSubmitEnabled(boolean isSigned) {
        // Stores the signed mode on the presenter before the inputs are adjusted.
        presenter.signedMode = isSigned;
        // Users with a pay password set get the password input. Otherwise a signed withdrawal
        // waits for the agreement box, and an unsigned one enables confirm at once.
        if(AppRouter.getUserInfoProvider().getUserInfo() != null && AppRouter.getUserInfoProvider().getUserInfo().isSet_pay_password()) {
            fundPwdLayout.setVisibility(View.VISIBLE);
            fundPwdEdit.setVisibility(View.VISIBLE);
        } else {
            fundPwdLayout.setVisibility(View.GONE);
            fundPwdEdit.setVisibility(View.GONE);
            if(isSigned) {
                agreementLayout.setVisibility(View.VISIBLE);
            } else {
                confirmButton.setEnabled(true);
            }
        }
    }
}
