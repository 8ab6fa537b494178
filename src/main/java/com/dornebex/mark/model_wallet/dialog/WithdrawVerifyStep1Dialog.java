/*
 * Collects the fund password and, when required, the last digits of an ID card, then submits a
 * withdrawal through a WithdrawPresenter without showing a summary. A caller fills the public
 * fields with showWithdrawDialog or showWithdrawDialogWithExtra, which then show the dialog.
 * initView looks up the views and initData configures the presenter, which needs initView's views
 * to exist already. Results come back through the WithdrawListener methods and go on to the
 * WithdrawCallback. Because updateSubmitEnabled does nothing here, the confirm button depends only
 * on the password length.
 */
package com.dornebex.mark.model_wallet.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.model.WithdrawResultBean;
import com.dornebex.mark.widget.MarkEditText;

import app.login.route.LoginRouter;
import app.wallet.listener.WithdrawListener;
import app.wallet.withdraw.WithdrawPresenter;

public class WithdrawVerifyStep1Dialog extends BaseBottomDialog implements WithdrawListener{

    public WithdrawCallback callback;

    public MarkEditText fundPwdEdit;
    public TextView fundPwdErrorText;
    public RelativeLayout idCardLayout;
    public MarkEditText idCardEdit;
    public TextView idCardErrorText;
    public TextView confirmButton;

    public String coinSymbol;
    public int tokenId;
    public String address;
    public String memo;
    public String balance;
    public String flexBalance;
    public String chainName;
    public boolean idCardRequired;
    public String extraValue;

    public WithdrawPresenter presenter;
    /**
     * Passed to the presenter's constructor in initData; set only through the one-argument
     * constructor.
     */
    public boolean needsFundPassword = false;

    /**
     * Leaves needsFundPassword false.
     */
    public WithdrawVerifyStep1Dialog(){

    }

    public WithdrawVerifyStep1Dialog(boolean needsFundPassword){
        this.needsFundPassword = needsFundPassword;
    }

    @Override
    public boolean isBottomMinHeight() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_withdraw_verify_step1;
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
        presenter = new WithdrawPresenter(context,needsFundPassword,this);

        presenter.memo = chainName;
        presenter.setExtra(coinSymbol);
        // The token is identified by an int id here rather than by a token info object.
        presenter.setTokenCode(tokenId);
        presenter.setTarget(address);
        // memo holds the comment or memo argument of the show methods, and it is passed to
        // setAmount.
        presenter.setAmount(memo);

        presenter.setIdCardRequired(idCardRequired);

        // Set only by showWithdrawDialogWithExtra; after plain showWithdrawDialog it stays null
        // and nothing is forwarded.
        if (!TextUtils.isEmpty(extraValue)) {
            presenter.setWalletName(extraValue);
        }

        // The balance and flexBalance fields are forwarded as the pre-transaction id and random
        // value, and only when both are non-empty.
        if (!TextUtils.isEmpty(balance) && !TextUtils.isEmpty(flexBalance)) {
            presenter.setPreTxId(balance);
            presenter.setRandom(flexBalance);
        }

        // Relies on initView having already assigned these views.
        if(idCardRequired){
            idCardLayout.setVisibility(View.VISIBLE);
            idCardErrorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView(View v) {
        TextView tv_bottom_dialog_title = v.findViewById(R.id.tv_bottom_dialog_title);
        Applanga.r(tv_bottom_dialog_title,Applanga.d(getResources(), R.string.verify_and_transfer));
        View close = v.findViewById(R.id.ll_bottom_dialog_close);
        close.setOnClickListener(this::onCloseClicked);

        fundPwdEdit = v.findViewById(R.id.met_withdraw_verify_fund_pwd);
        fundPwdEdit.setOnContentChangeListener(this::onFundPwdChanged);
        fundPwdErrorText = v.findViewById(R.id.tv_withdraw_verify_fund_pwd_error);

        idCardLayout = v.findViewById(R.id.rl_withdraw_verify_id_card);
        idCardEdit = v.findViewById(R.id.met_withdraw_verify_id_card);
        idCardEdit.setHintStr(String.format(Applanga.d(this, R.string.last_x_digit_of_id), LoginRouter.getWalletUserDaoProvider().getIdSuffixNum()));
        idCardEdit.setOnContentChangeListener(this::onIdCardChanged);

        ImageView iv_withdraw_id_card_desc = v.findViewById(R.id.iv_withdraw_id_card_desc);
        iv_withdraw_id_card_desc.setOnClickListener(this::onIdCardDescClicked);
        idCardErrorText = v.findViewById(R.id.tv_withdraw_verify_id_card_error);

        confirmButton = v.findViewById(R.id.tv_withdraw_verify_step1_confirm);
        confirmButton.setOnClickListener(this::onConfirmClicked);
    }

    private void onCloseClicked(View view){
        dismiss();
    }

    private void onFundPwdChanged(String fundPwd){
        // Clearing the field also clears any password error shown earlier.
        if(TextUtils.isEmpty(fundPwd)) {
            showNetwork("");
        }
        // The button is enabled only while the password has at least 6 characters, for example
        // "123456" but not "12345".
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

        // Here the password is always checked, even though the button already tracks its length,
        // because the check repeats at submit time.
        String fundPwdStr = fundPwdEdit.getContent();
        if(TextUtils.isEmpty(fundPwdStr) || fundPwdStr.length() < 6) {
            showError(Applanga.d(getResources(),R.string.please_input_fund_password));
            return;
        }

        String idCardStr = idCardEdit.getContentNoTrim();
        int idSuffixNum = LoginRouter.getWalletUserDaoProvider().getIdSuffixNum();
        // With a suffix length of 6, "1234" is rejected; when no ID is required, any text, even
        // empty, is passed on.
        if(idCardRequired && (TextUtils.isEmpty(idCardStr) || idCardStr.length() < idSuffixNum)) {
            showError(String.format(Applanga.d(this, R.string.please_input_last_6_digit_of_id), idSuffixNum));
            return;
        }

        // The outcome arrives later through showWithdrawInfo, paddingWithdrawResult or the error
        // methods.
        presenter.submitWithdraw(fundPwdStr, idCardStr);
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

    public interface WithdrawCallback{
        void checkDone(String command, String target, String coinSymbol, String memo, String fee, String benefitOfFee_token_sign);
        void withdrawSuccess(String txId);
    }

    /**
     * Leaves extraValue untouched, so no wallet name is forwarded unless it was set earlier.
     */
    public void showWithdrawDialog(FragmentManager fragmentManager, String coinSymbol, int tokenId, String address, String comment, String balance, String flexBalance, boolean idCardRequired){
        this.coinSymbol = coinSymbol;
        this.tokenId = tokenId;
        this.address = address;
        this.memo = comment;
        this.idCardRequired = idCardRequired;
        this.balance = balance;
        this.flexBalance = flexBalance;
        super.showDialog(fragmentManager,null,"WithdrawVerifyStep1Dialog");
    }

    /**
     * Same as showWithdrawDialog, but also stores extraValue, which initData forwards to the
     * presenter as a wallet name.
     */
    public void showWithdrawDialogWithExtra(FragmentManager fragmentManager, String coinSymbol, int tokenId, String address, String memo, String balance, String flexBalance, boolean idCardRequired, String extraValue){
        this.coinSymbol = coinSymbol;
        this.tokenId = tokenId;
        this.address = address;
        this.memo = memo;
        this.idCardRequired = idCardRequired;
        this.balance = balance;
        this.flexBalance = flexBalance;
        this.extraValue = extraValue;
        super.showDialog(fragmentManager,null,"WithdrawVerifyStep1Dialog");
    }

    public void setCallback(WithdrawCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showWithdrawInfo(String command, String target, String coinSymbol, String memo, String fee, String comment) {
        if(callback != null) {
            // The dialog closes with dismissAllowingStateLoss only when a callback exists;
            // otherwise it stays open.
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

    @Override
    public void updateSubmitEnabled(boolean isSigned) {

    }
}
