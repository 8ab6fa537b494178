/*
 * Drives a crypto withdrawal form. The user picks a token network, enters an amount, a destination
 * address and an optional memo, and the form passes them to the two verification dialogs. Edits in
 * the amount, address and tag fields call WithdrawFormPresenter.loadDwOptions and then checkInput.
 * The presenter calls back into the public setters (updateBalance, setFee, setLimitInfo,
 * showChainDialog, showVerifyStep1Dialog and others) to refresh the screen. The visibility of the
 * error views and presenter fields such as tokenInfo, canWithdraw and exceedsBalance act as shared
 * validation state, which checkInput reads to enable the submit button. whitelistMode decides
 * whether every address read uses the editable field or the read-only text.
 */
package com.dornebex.mark.model_wallet.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.applanga.android.Applanga;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.dornebex.frame.BaseViewListener;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.api_kyc.KycAppRouterCommon;
import com.dornebex.mark.api_wallet.model.DeCloseMsg;
import com.dornebex.mark.api_wallet.model.FundFlowItemBean;
import com.dornebex.mark.api_wallet.model.TokenInfoBean;
import com.dornebex.mark.api_wallet.model.WithdrawInfoBean;
import com.dornebex.mark.common.arouter.iprovider.NoticeDialogIprovider;
import com.dornebex.mark.common.statistics.GATrackEventUtil;
import com.dornebex.mark.common_base.BaseFragment;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.dialog.SelectDepositNetDialog;
import com.dornebex.mark.model_wallet.dialog.WithdrawVerifyStep1CheckInfoDialog;
import com.dornebex.mark.model_wallet.dialog.WithdrawVerifyStep2Dialog;
import com.dornebex.mark.widget.MarkEditText;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import app.prefs.MarkDataStore;
import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.NumberParser;
import app.decimal.TextFormat;
import app.core.RxEventBus;
import app.core.UserPrefs;
import app.navigation.AppRouter;
import app.invest.nav.callback.BackgroundClickListener;
import app.resource.CurrencyUtil;
import app.resource.ResourceUtil;
import app.resource.ViewTextUtil;
import app.resource.ViewUtil;
import wallet.cache.CurrencyTokenCache;
import app.wallet.cache.WithdrawInfoCache;
import app.wallet.withdraw.WithdrawFormPresenter;

/**
 * Implements UpdateListener so that the hosting WithdrawActivity, registered in onAttach, can push
 * a currency change through update().
 */
public class WithdrawFragment extends BaseFragment implements BaseViewListener, UpdateListener {
    public ImageView chainIV;
    public ImageView scanIV;
    public TextView chainTV;

    public LinearLayout receiveAmountLayout;
    public TextView balanceTV;
    public TextView flexiSavingTV;
    public MarkEditText withdrawAmountEdit;
    public TextView amountErrorTV;
    public TextView maxAmountTV;
    public TextView whitelistErrorTV;
    public TextView withdrawButton;
    public LinearLayout addressLayout;
    public MarkEditText addressEdit;
    public TextView addressTV;
    public TextView addressErrorTV;
    public TextView internalAddressNoticeTV;
    public TextView feeTV;
    public TextView feeUnitTV;
    public TextView restNumTV;
    public TextView kycLevelTV;
    public TextView hour24LimitTV;
    public TextView hour24UsedTV;
    public TextView allTokenTV;
    public NoticeDialogIprovider noticeDialog;
    public TextView maxTV;
    public View maximumTV;
    public View maxDescribeIV;
    public View freeTipLayout;
    public TextView configDescribeTV;
    public View tagLayout;
    public MarkEditText tagEdit;
    /**
     * Holds the selected token, currency, limits and fee state. It is created in initData, and
     * most methods dereference it without a null check, so they assume initData has already run.
     */
    public WithdrawFormPresenter presenter;
    /**
     * When true, the address is read from the read-only addressTV instead of addressEdit.
     * onChainSelected sets it for two specific currency codes, and every address read in this
     * class branches on it.
     */
    public boolean whitelistMode = false;

    /**
     * Stores the currency under the "currency" key. initData hands the whole arguments bundle to
     * presenter.restoreState.
     */
    public static WithdrawFragment newInstance(String currency) {
        Bundle args = new Bundle();
        args.putString("currency", currency);
        WithdrawFragment fragment = new WithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The local named currency actually holds the amount text. The address check runs only when
     * checkAmount, called with its flag set to true, accepts that amount; presenter.checkAddress
     * carries the flow on from there.
     */
    public final void doWithdraw() {
        String currency = withdrawAmountEdit.getContent();
        if (presenter.checkAmount(currency, true)) {
            String address = whitelistMode ? addressTV.getText().toString().trim() : addressEdit.getContent();
            presenter.checkAddress(currency, address, tagEdit.getContent());
        }
    }

    /**
     * Pull-to-refresh handler: reloads the token list, the options with empty inputs, and the user
     * limit for the current currency. It does nothing while the presenter has not been created.
     */
    private void refreshData() {
        if (presenter != null) {
            presenter.loadSupportTokens();
            presenter.loadDwOptions("", "", "", false);
            presenter.loadUserLimit(presenter.getCurrency());
        }
    }

    /**
     * Disables the button first and re-enables it only at the end, so every early return leaves it
     * disabled. A switchClick of true comes from the submit tap and shows messages for an empty
     * amount or address. A value of false is the silent re-check used after edits. Example: an
     * amount of "0" stops at the zero test and returns false.
     */
    public final boolean checkInput(boolean switchClick) {
        withdrawButton.setEnabled(false);
        String currency = withdrawAmountEdit.getContent();
        if (!presenter.canWithdraw) {
            return false;
        }
        if (DecimalUtils.isZero(currency)) {
            if (switchClick) {
                showError(Applanga.d(getResources(), R.string.please_input_withdraw_amount));
            }
            return false;
        }
        String address = whitelistMode ? addressTV.getText().toString().trim() : addressEdit.getContent();
        if (TextUtils.isEmpty(address)) {
            if (switchClick) {
                showError(Applanga.d(getResources(), R.string.please_input_withdraw_address));
            }
            return false;
        }

        // Entering the account's own deposit address is rejected only when the tag row is hidden.
        // With a memo row visible, the same address is allowed through.
        if (presenter.getDepositAddress().equals(address) && tagLayout.getVisibility() == View.GONE) {
            setAddressError(Applanga.d(getResources(), R.string.withdraw_address_is_own_notice));
            return false;
        }

        // The address error view is set by setAddressError from other paths, and its visibility is
        // treated here as the verdict on the address.
        if (addressErrorTV.getVisibility() == View.VISIBLE) {
            return false;
        }

        // Calling checkAmount with false refreshes presenter.exceedsBalance without the
        // submit-level handling. A visible amount error blocks the button only while
        // exceedsBalance is false.
        presenter.checkAmount(withdrawAmountEdit.getContent(), false);
        if (!presenter.exceedsBalance && amountErrorTV.getVisibility() == View.VISIBLE) {
            return false;
        }

        withdrawButton.setEnabled(true);
        return true;
    }

    private void onAmountFocusChanged(boolean focus) {
        receiveAmountLayout.setSelected(focus);
    }

    private void onTagFocusChanged(boolean focus) {
        tagLayout.setSelected(focus);
    }

    /**
     * Runs on every amount edit. It is skipped until a token is loaded because the decimal
     * precision comes from the presenter's token.
     */
    private void onAmountChanged(String s) {
        if (presenter.tokenInfo == null) { // 初始值
            return;
        }

        int limit = presenter.getDecimalLimit();
        withdrawAmountEdit.setPrecision(limit);
        // Empty text, or text that begins with the decimal separator (for example ".5" while
        // typing), is not parsed and only clears the amount error.
        if (!TextUtils.isEmpty(s) && !s.startsWith(NumberParser.decimalSeparator())) {

            try {
                BigDecimal value = DecimalUtils.toBigDecimal(s);
                // Compares the amount against presenter.calculateAvailable(true). Example: with
                // 1.5 available and 2 typed, the amount is over the limit, and isWithinBalance
                // picks between the limit message and the balance message.
                BigDecimal withdrawValue = DecimalUtils.toBigDecimal(presenter.calculateAvailable(true));
                if (value.compareTo(withdrawValue) > 0) {
                    //超过提币限额
                    if (presenter.isWithinBalance(value)) {
                        paddingAmountError(Applanga.d(getResources(), R.string.exceed_withdraw_limit_notice));
                    } else {
                        paddingAmountError(Applanga.d(getResources(), R.string.exceed_withdraw_balance_limit));
                    }

                } else {
                    // An amount within the limit clears the error and re-requests the options (fee
                    // and related data) with the current amount, address and tag.
                    paddingAmountError("");
                    String address = whitelistMode ? addressTV.getText().toString().trim() : addressEdit.getContent();
                    presenter.loadDwOptions(withdrawAmountEdit.getContent(), address, tagEdit.getContent(), false);
                }
            } catch (Throwable t) {
                withdrawAmountEdit.setContent("");
                paddingAmountError("");
            }
        } else {
            paddingAmountError("");
        }

        // Always ends with a silent validation, so the button state follows every edit.
        checkInput(false);
    }

    /**
     * Fills the amount with presenter.calculateAvailable(false) and moves the cursor to the end.
     * The tap is ignored when it follows too soon after the previous one.
     */
    private void onMaxClick(View v) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        withdrawAmountEdit.setContent(presenter.calculateAvailable(false));
        withdrawAmountEdit.setSelectionTail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_withdraw;
    }

    /**
     * The presenter receives the host activity and this fragment as its view, restores the
     * currency and other state from the arguments, and asks for the initial options with empty
     * inputs.
     */
    @Override
    public void initData() {
        Bundle bundle = getArguments();
        presenter = new WithdrawFormPresenter(mActivity, this);
        presenter.restoreState(bundle);
        presenter.loadDwOptions("", "", "", false);
    }

    /**
     * Binds the views and wires every listener. Amount, address and tag edits go to their change
     * handlers, and the tap targets go to the max, help, address book, scan, submit and chain-row
     * handlers.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        chainIV = view.findViewById(R.id.chainIV);
        chainTV = view.findViewById(R.id.chainTV);
        tagLayout = view.findViewById(R.id.ll_tag);
        tagEdit = view.findViewById(R.id.et_tag);
        maxTV = view.findViewById(R.id.tv_max);
        refreshLayout = view.findViewById(R.id.swipe_withdrawal_fragment);
        refreshLayout.setOnRefreshListener(this::refreshData);
        receiveAmountLayout = view.findViewById(R.id.ll_withdraw_receive_amount);
        withdrawAmountEdit = view.findViewById(R.id.et_withdraw_amount);
        maximumTV = view.findViewById(R.id.maximum_tv);
        balanceTV = view.findViewById(R.id.balanceTV);
        flexiSavingTV = view.findViewById(R.id.flexiSavingTV);
        amountErrorTV = view.findViewById(R.id.tv_withdraw_amount_error);
        maxAmountTV = view.findViewById(R.id.tv_withdraw_max_amount);
        whitelistErrorTV = view.findViewById(R.id.whitelist_error);
        addressLayout = view.findViewById(R.id.ll_withdraw_address);
        addressEdit = view.findViewById(R.id.et_withdraw_address);
        addressTV = view.findViewById(R.id.tv_withdraw_address);
        addressEdit.setOnClearListener(this::onAddressCleared);
        addressErrorTV = view.findViewById(R.id.tv_withdraw_address_error);
        internalAddressNoticeTV = view.findViewById(R.id.tv_withdraw_internal_address_notice);
        feeTV = view.findViewById(R.id.tv_withdraw_fee);
        feeUnitTV = view.findViewById(R.id.tv_fee_unit);
        restNumTV = view.findViewById(R.id.rest_num_tv);
        freeTipLayout = view.findViewById(R.id.free_tip_ll);
        kycLevelTV = view.findViewById(R.id.tv_withdraw_kyc_level);
        hour24LimitTV = view.findViewById(R.id.tv_withdraw_24_hour_limit);
        hour24UsedTV = view.findViewById(R.id.tv_withdraw_24_hour_used);
        allTokenTV = view.findViewById(R.id.allTokenTV);
        configDescribeTV = view.findViewById(R.id.tv_withdraw_config_describe);
        scanIV = view.findViewById(R.id.iv_withdraw_scan_address);

        //内容变化回调
        withdrawAmountEdit.setOnEditFocusChangedListener(this::onAmountFocusChanged);
        tagEdit.setOnEditFocusChangedListener(this::onTagFocusChanged);
        withdrawAmountEdit.setOnContentChangeListener(this::onAmountChanged);
        maxTV.setOnClickListener(this::onMaxClick);
        addressEdit.setOnEditFocusChangedListener(this::onAddressFocusChanged);
        addressEdit.setOnContentChangeListener(this::onAddressChanged);
        tagEdit.setOnContentChangeListener(this::onTagChanged);

        //按钮操作
        maxDescribeIV = view.findViewById(R.id.iv_withdraw_max_amount_describe);
        maxDescribeIV.setOnClickListener(this::onMaxDescribeClick);
        view.findViewById(R.id.iv_withdraw_address_book).setOnClickListener(this::onAddressBookClick);
        scanIV.setOnClickListener(this::onScanClick);
        withdrawButton = view.findViewById(R.id.tv_withdraw);
        withdrawButton.setOnClickListener(this::onSubmitClick);
        bindChainRow(view);
    }

    /**
     * Shows the display name that CurrencyUtil returns for the fee's currency.
     */
    @SuppressLint("SetTextI18n")
    public void setFeeUnit(String currency) {
        Applanga.r(feeUnitTV, CurrencyUtil.getCurrencyName(currency));
    }

    /**
     * Restores a saved withdrawal. The token is selected by name first so that the chain label and
     * precision match, the address goes to whichever field whitelistMode selects, and the amount
     * is passed through scaleDownEight and stripped of trailing zeros before it fills the field. A
     * null argument changes nothing.
     */
    public void fillWithdrawInfo(WithdrawInfoBean withdrawInfo) {
        if (withdrawInfo == null) {
            return;
        }
        presenter.selectTokenByName(withdrawInfo.getTokenName());
        updateChainName();
        if (whitelistMode) {
            Applanga.r(addressTV, withdrawInfo.getAddress());
        } else {
            addressEdit.setContent(withdrawInfo.getAddress());
        }
        String amount = AmountFormat.stripTrailingZeros(DecimalUtils.scaleDownEight(withdrawInfo.getAmount()).toPlainString());
        withdrawAmountEdit.setContent(amount);
    }

    /**
     * Called with the available maximum, the spot balance and the flexible-savings amount. "--"
     * for the maximum means no balance is known, which disables the max button and hides both
     * balance lines. The isAdded guard drops results that arrive after the fragment has left.
     */
    @SuppressLint("SetTextI18n")
    public void updateBalance(String maxWithdraw, String spot, String estafcur) {
        if (!isAdded()) {
            return;
        }
        maxTV.setEnabled(!"--".equals(maxWithdraw));
        String currency = presenter.getCurrency();
        String currencyName = CurrencyTokenCache.getInstance().getShowName(currency);
        // 默认没有余额，不显示
        if (maxWithdraw.equals("--")) {
            Applanga.r(maxAmountTV, "-- " + currencyName);
            Applanga.r(balanceTV, "");
            Applanga.r(flexiSavingTV, "");
            balanceTV.setVisibility(View.GONE);
            flexiSavingTV.setVisibility(View.GONE);
            paddingAmountError("");
            return;
        }

        Applanga.r(maxAmountTV, AmountFormat.formatEight(maxWithdraw) + " " + currencyName);
        // Only the exact string "0" hides a line, so a value such as "0.00" is still shown.
        if (!"0".equals(spot)) {
            Applanga.r(balanceTV, Applanga.d(this, R.string.withdraw_balance) + AmountFormat.formatEight(spot) + " " + currencyName);
            balanceTV.setVisibility(View.VISIBLE);
        } else {
            Applanga.r(balanceTV, "");
            balanceTV.setVisibility(View.GONE);
        }
        if (!"0".equals(estafcur)) {
            flexiSavingTV.setVisibility(View.VISIBLE);
            Applanga.r(flexiSavingTV, Applanga.d(this, R.string.withdraw_flex_save) + AmountFormat.formatEight(estafcur) + " " + currencyName);
        } else {
            Applanga.r(flexiSavingTV, "");
            flexiSavingTV.setVisibility(View.GONE);
        }
        // Re-checks the typed amount against the new maximum so that the error reflects the latest
        // balance. Example: with a maximum of "10" and "12" typed, the limit notice is shown.
        String currency1 = withdrawAmountEdit.getContent();
        if (!TextUtils.isEmpty(currency1) && !currency1.startsWith(NumberParser.decimalSeparator())) {
            String avail = "--".equals(maxWithdraw) ? "0" : maxWithdraw;
            BigDecimal value = DecimalUtils.toBigDecimal(currency1);
            BigDecimal withdrawValue = DecimalUtils.toBigDecimal(avail);
            if (value.compareTo(withdrawValue) > 0) {
                //超过提币限制
                paddingAmountError(Applanga.d(getResources(), R.string.exceed_withdraw_limit_notice));

            } else {
                paddingAmountError("");
            }
        }
    }

    /**
     * Resets the form for a newly chosen chain. The options are reloaded with change set to true,
     * and the amount, address, tag, fee and address error are cleared. The max button stays
     * disabled until updateBalance enables it again.
     */
    public void onChainSelected(String currency) {
        boolean change = true;
        presenter.loadDwOptions("", "", "", change);
        updateChainName();
        withdrawAmountEdit.setContent("");
        addressEdit.setContent("");
        Applanga.r(addressTV, "");
        tagEdit.setContent("");
        setFee("");
        setAddressError("");
        maxTV.setEnabled(false);
        setWithdrawButtonState(true);
        // STBT and MTBT switch the form into whitelist mode: the address becomes read-only text,
        // scanning is hidden and a currency-specific whitelist notice is shown. All other
        // currencies restore the editable address field.
        if ("STBT".equals(currency) || "MTBT".equals(currency)) {
            whitelistMode = true;
            addressEdit.setVisibility(View.GONE);
            addressTV.setVisibility(View.VISIBLE);
            scanIV.setVisibility(View.GONE);
            whitelistErrorTV.setVisibility(View.VISIBLE);
            String string = ResourceUtil.getString(R.string.withdraw_whitelist_address_error);
            String content = String.format(string, currency);
            Applanga.r(whitelistErrorTV, content);

        } else {
            whitelistMode = false;
            whitelistErrorTV.setVisibility(View.GONE);
            scanIV.setVisibility(View.VISIBLE);
            addressEdit.setVisibility(View.VISIBLE);
            addressTV.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the cached draft and the presenter's withdraw info so that the unfinished-withdrawal
     * prompt does not return. It then builds a fund-flow record with direction 1 and type "2004"
     * for a transfer out or "2002" for a withdrawal, opens its detail screen and finishes the host
     * activity.
     */
    public void doWithdrawSuccess(String bizSerialNumber) {
        WithdrawInfoCache.clearWithdrawInfo();
        presenter.setWithdrawInfo(null);
        FundFlowItemBean item = new FundFlowItemBean();
        item.setDirection(1);
        String title;
        if (presenter.isTransferOut()) {
            item.setTxType("2004");
            title = Applanga.d(getResources(), R.string.transfer_out);
        } else {
            item.setTxType("2002");
            title = Applanga.d(getResources(), R.string.withdrawal_record);
        }
        item.setBizSerialNumber(bizSerialNumber);
        item.setAmount(presenter.getAmount());
        item.setInnerAddress(presenter.isTransferMode());
        FundFlowDetailActivity.startActivity(mActivity, item, title, presenter.getCurrency(), true);
        getActivity().finish();
    }

    /**
     * Applies presenter.tokenInfo after a network is picked. A non-null backupTokenInfo means a
     * token was applied before, so the inputs are cleared. On the first application the inputs are
     * kept and revalidated instead. backupTokenInfo is then updated so that the next call takes
     * the clearing branch.
     */
    public final void applyToken() {
        presenter.optionResolved = false;
        updateChainName();
        updateDescribe(presenter.tokenInfo);
        presenter.selectToken(presenter.tokenInfo);
        if (presenter.backupTokenInfo != null) {
            //有备份说明之前操作过，清空数据
            addressEdit.setContent("");
            Applanga.r(addressTV, "");
            withdrawAmountEdit.setContent("");
            tagEdit.setContent("");
        } else {
            presenter.loadDwOptions(withdrawAmountEdit.getContent(), addressEdit.getContent(), tagEdit.getContent(), false);
            setAddressError("");
            checkInput(false);
        }
        presenter.loadDwOptions(withdrawAmountEdit.getContent(), addressEdit.getContent(), tagEdit.getContent(), false);
        presenter.backupTokenInfo = presenter.tokenInfo;
        // The memo/tag row appears only for tokens that need a memo, and checkInput's own-address
        // rule depends on this visibility.
        tagLayout.setVisibility(presenter.tokenInfo.isNeedMemo() ? View.VISIBLE : View.GONE);
        // The button is closed when closeWithdrawMsg is set, and that message is posted; an
        // empty DeCloseMsg is posted when the withdrawal is open.
        if (presenter.tokenInfo.closeWithdrawMsg != null) {
            setWithdrawButtonState(false);
            RxEventBus.getInstance().post("MESSAGE", presenter.tokenInfo.closeWithdrawMsg);
        } else {
            setWithdrawButtonState(true);
            RxEventBus.getInstance().post("MESSAGE", new DeCloseMsg());
        }
    }

    /**
     * Shows the network picker over presenter.tokenInfos with the current chain preselected. The
     * arrow flips up here, and onTokenSelectedUnit flips it back down.
     */
    public void showChainDialog(List<TokenInfoBean> data) {
        if (!isAdded()) {
            return;
        }
        SelectDepositNetDialog dialog = SelectDepositNetDialog.Companion.newInstance(false);
        dialog.setListener(this::onTokenSelectedUnit);
        dialog.show(getChildFragmentManager(), presenter.getChain(), presenter.tokenInfos);
        chainIV.setImageResource(R.drawable.arrow_up_gray);
    }

    /**
     * The tip row is shown with the count only when the count is above zero. Zero or a negative
     * count hides it.
     */
    public void setRestNum(int restCount) {
        if (restCount > 0) {
            freeTipLayout.setVisibility(View.VISIBLE);
            Applanga.r(restNumTV, String.valueOf(restCount));
        } else {
            freeTipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * An empty fee shows "-" and hides the unit label.
     */
    public void setFee(String fee) {
        if (TextUtils.isEmpty(fee)) {
            Applanga.r(feeTV, "-");
            feeUnitTV.setVisibility(View.GONE);
        } else {
            Applanga.r(feeTV, fee);
            feeUnitTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads the options with the editable address and clears any old address error before
     * validating. A new error can then come only from checkInput's own-address rule or from a
     * later presenter callback.
     */
    private void onAddressChanged(String s) {
        if (presenter.tokenInfo == null) { // 初始值
            return;
        }

        presenter.loadDwOptions(withdrawAmountEdit.getContent(), addressEdit.getContent(), tagEdit.getContent(), false);
        setAddressError("");
        checkInput(false);
    }

    /**
     * Unlike the amount and address handlers, this runs without the tokenInfo guard and without
     * calling checkInput. It still uses the whitelist-aware address.
     */
    private void onTagChanged(String s) {
        String address = whitelistMode ? addressTV.getText().toString().trim() : addressEdit.getContent();
        presenter.loadDwOptions(withdrawAmountEdit.getContent(), address, tagEdit.getContent(), false);
        setAddressError("");
    }

    /**
     * Listener for the network picker, returning Unit for the Kotlin callback type. A null result,
     * meaning nothing was chosen, only restores the arrow.
     */
    public Unit onTokenSelectedUnit(TokenInfoBean result) {
        chainIV.setImageResource(R.drawable.arrow_down_gray);
        if (result == null) {
            return null;
        }

        presenter.tokenInfo = result;
        applyToken();
        return null;
    }

    private void onMaxDescribeClick(View v) {
        showMaxDescribeDialog();
    }

    /**
     * The KYC label is built from the stored level, for example "KYC 2".
     */
    @SuppressLint("SetTextI18n")
    public void setLimitInfo(String hour24Limit, String hour24Used, String allToken) {
        Applanga.r(hour24LimitTV, hour24Limit);
        Applanga.r(hour24UsedTV, hour24Used);
        Applanga.r(allTokenTV, allToken);
        String kycLevel = "KYC " + UserPrefs.getUserKycLevel();
        Applanga.r(kycLevelTV, kycLevel);
    }

    /**
     * The submit path: it is debounced, checkInput(true) reports any missing input, and a
     * withdrawal_submit analytics event is sent with the currency, chain and amount. A visible but
     * empty memo row shows a reminder whose confirm button continues with doWithdraw. Otherwise
     * doWithdraw runs directly.
     */
    private void onSubmitClick(View v) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        if (!checkInput(true)) {
            return;
        }
        GATrackEventUtil util = GATrackEventUtil.INSTANCE.start()
                .addParam("currency", presenter.getCurrency());
        TokenInfoBean tokenInfo = presenter.tokenInfo;
        util.addParam("network_type", tokenInfo != null ? tokenInfo.getChain() : "")
                .addParam("amount", withdrawAmountEdit.getContent())
                .sendEvent("withdrawal_submit");
        if (tagLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tagEdit.getContent())) {
            showMemoDialog();
        } else {
            doWithdraw();
        }
    }

    /**
     * Opens KYC and finishes the host activity. It is the action of the -200100 dialog in
     * showError.
     */
    private void toKycActivity() {
        KycAppRouterCommon.INSTANCE.toKYCActivity(false);
        getActivity().finish();
    }

    /**
     * A debounced tap on the chain row asks the presenter to reload.
     */
    private void onChainClick(View v) {
        if (ViewUtil.isFastClick()) {
            return; //防连点
        }

        presenter.reload();

    }

    public final void bindChainRow(View view) {
        view.findViewById(R.id.chainRl).setOnClickListener(this::onChainClick);
    }

    /**
     * Reuses the stored dialog provider. If its dialog is already showing, it returns so that
     * prompts do not stack. Both buttons clear the cached draft. The restart button does only
     * that, while the resume button then asks the presenter to show the withdraw info.
     */
    public void showUnfinishedWithdrawDialog() {
        if (!isAdded()) {
            return;
        }

        if (noticeDialog == null) {
            noticeDialog = AppRouter.getNoticeDialogProvider();
        } else {
            if (noticeDialog.getDialog() != null) {
                if (noticeDialog.getDialog().isShowing()) {
                    // 已经弹框,则直接return
                    return;
                }
            }
        }
        noticeDialog.showNotice(mActivity, getChildFragmentManager(), 4, new BackgroundClickListener() {
            @Override
            public void onNoBgBtClick() {
                noticeDialog.dismiss();
                WithdrawInfoCache.clearWithdrawInfo(); //清空缓存
            }

            @Override
            public void onWithBgClick() {
                noticeDialog.dismiss();
                WithdrawInfoCache.clearWithdrawInfo(); //清空缓存
                presenter.showWithdrawInfo();

            }
        }, Applanga.d(getResources(), R.string.notice), Applanga.d(this, R.string.continue_uncompleted_withdraw_notice), Applanga.d(this, R.string.withdraw_restart), Applanga.d(this, R.string.resume));
    }

    /**
     * An empty message restores the normal border and shows the internal-address notice only in
     * transfer mode. A message shows the error, hides the notice (the two never show together) and
     * disables the button, and checkInput later reads that visibility as a failed address.
     */
    public void setAddressError(String content) {
        if (TextUtils.isEmpty(content)) {
            addressErrorTV.setVisibility(View.GONE);
            addressLayout.setBackgroundResource(R.drawable.bg_edit_gray_only_line);
            setInternalNoticeVisible(presenter.isTransferMode());
        } else {
            addressLayout.setBackgroundResource(R.drawable.bg_edit_gray_error_only_line);
            addressErrorTV.setVisibility(View.VISIBLE);
            internalAddressNoticeTV.setVisibility(View.GONE); //互斥
            withdrawButton.setEnabled(false);
        }
        ViewTextUtil.setTextOrPlaceholder(addressErrorTV, content);
    }

    public void setInternalNoticeVisible(boolean visible) {
        if (visible) {
            internalAddressNoticeTV.setVisibility(View.VISIBLE);
        } else {
            internalAddressNoticeTV.setVisibility(View.GONE);
        }
    }

    /**
     * An empty symbol keeps the current hint.
     */
    public void setHint(String symbol) {
        if (!TextUtils.isEmpty(symbol)) {
            withdrawAmountEdit.setHintStr(symbol);
        }
    }

    /**
     * Single-button reminder (an empty third label) that the selected currency needs a memo. Its
     * confirm is debounced and calls doWithdraw before dismissing, so submitting without a memo is
     * still possible.
     */
    public final void showMemoDialog() {
        final NoticeDialogIprovider memoDialog = AppRouter.getNoticeDialogProvider();
        memoDialog.showNotice(mActivity, getChildFragmentManager(), 6, new BackgroundClickListener() {
            @Override
            public void onWithBgClick() {
                if (ViewUtil.isFastClick()) {
                    return;
                }
                WithdrawFragment.this.doWithdraw();
                memoDialog.dismiss();
            }

            @Override
            public void onNoBgBtClick() {

            }
        }, Applanga.d(this, R.string.notice), String.format(Applanga.d(this, R.string.withdraw_need_memo_tips), presenter.getCurrency()), "", Applanga.d(this, R.string.got_it));
    }

    /**
     * Request 6002 returns tokenName, address and memo extras and re-applies the token much like
     * applyToken, without clearing the inputs. Any other request code is parsed as a barcode scan
     * result. super is called in every case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 6002) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String tokenName = data.getStringExtra("tokenName");
                presenter.selectTokenByName(tokenName);
                presenter.optionResolved = false;
                updateChainName();
                updateDescribe(presenter.tokenInfo);
                presenter.selectToken(presenter.tokenInfo);
                String address = data.getStringExtra("address");
                if (presenter.tokenInfo.isNeedMemo()) {
                    tagLayout.setVisibility(View.VISIBLE);
                    String memo = data.getExtras().getString("memo", "");
                    // For memo tokens, an address whose last "_"-separated part equals the memo
                    // has that suffix removed. Example: "abc_123" with memo "123" becomes "abc",
                    // while "abc_123" with memo "999" is kept whole. This branch always writes to
                    // addressEdit.
                    if (address.contains("_")) {
                        String[] addressInfo = address.split("_");
                        int dot = address.lastIndexOf("_");
                        String lastItem = addressInfo[addressInfo.length - 1];
                        //地址提币币种，地址，备注，备注地址，备注特殊处理截取
                        if (!TextUtils.isEmpty(lastItem) && lastItem.equals(memo)) {
                            addressEdit.setContent(address.substring(0, dot));
                        } else {
                            addressEdit.setContent(address);
                        }
                    } else {
                        addressEdit.setContent(address);
                    }
                    tagEdit.setContent(memo);
                } else {
                    tagLayout.setVisibility(View.GONE);
                    if (whitelistMode) {
                        Applanga.r(addressTV, address);
                    } else {
                        addressEdit.setContent(address);
                    }
                }
                // Revalidates with the filled values, then sets the button label and posts the
                // close or open message the same way applyToken does.
                presenter.loadDwOptions(withdrawAmountEdit.getContent(), addressEdit.getContent(), tagEdit.getContent(), false);
                setAddressError("");
                checkInput(false);

                if (presenter.tokenInfo.closeWithdrawMsg != null) {
                    setWithdrawButtonState(false);
                    RxEventBus.getInstance().post("MESSAGE", presenter.tokenInfo.closeWithdrawMsg);
                } else {
                    setWithdrawButtonState(true);
                    RxEventBus.getInstance().post("MESSAGE", new DeCloseMsg());
                }
            }
        } else {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null && result.getContents() != null) {
                // BCH and BCHA keep the scanned text whole. Other currencies keep only what
                // TextFormat.afterColon returns.
                if (presenter.getCurrency().equals("BCH") || "BCHA".equals(presenter.getCurrency())) {
                    addressEdit.setContentNoSelection(result.getContents());
                } else {
                    addressEdit.setContent(TextFormat.afterColon(result.getContents()));
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Changes only the button label. Whether the button is enabled is still decided by checkInput,
     * which fails while presenter.canWithdraw is false.
     */
    public void setWithdrawButtonState(boolean open) {
        if (open) {
            Applanga.q(withdrawButton, R.string.withdraw);
        } else {
            Applanga.q(withdrawButton, R.string.withdraw_stop);
        }
        checkInput(false);
    }

    /**
     * KYC level 3 gets an information-only dialog. Every other level gets a second button that
     * opens KYC without finishing this screen. The local noticeDialog shadows the field, so the
     * listener dismisses this new dialog, not the unfinished-withdrawal one.
     */
    public void showExceedLimitDialog(String withdrawLimit) {
        int kycLevel = UserPrefs.getUserKycLevel();
        boolean isKyc3 = kycLevel == 3;
        NoticeDialogIprovider noticeDialog = AppRouter.getNoticeDialogProvider();
        if (isKyc3) {
            noticeDialog.showNotice(mActivity, getChildFragmentManager(), 6, null, Applanga.d(getResources(), R.string.exceed_withdraw_limit), String.format(Applanga.d(getResources(), R.string.kyc3_exceed_withdraw_limit_describe), withdrawLimit), "", Applanga.d(getResources(), R.string.got_it));
        } else {
            noticeDialog.showNotice(mActivity, getChildFragmentManager(), 4, new BackgroundClickListener() {
                @Override
                public void onNoBgBtClick() {
                    noticeDialog.dismiss();
                }

                @Override
                public void onWithBgClick() {
                    KycAppRouterCommon.INSTANCE.toKYCActivity(false);
                    noticeDialog.dismiss();
                }
            }, Applanga.d(getResources(), R.string.exceed_withdraw_limit), String.format(Applanga.d(getResources(), R.string.exceed_withdraw_limit_describe), withdrawLimit), Applanga.d(getResources(), R.string.got_it), Applanga.d(getResources(), R.string.go_to_verify));
        }
    }

    /**
     * Single-button notice that the 24-hour limit blocks withdrawals for now. It is skipped when
     * the fragment is not added.
     */
    public void show24HourLimitDialog() {
        if (!isAdded()) {
            return;
        }
        AppRouter.getNoticeDialogProvider().showNotice(mActivity, getChildFragmentManager(), 6, null, Applanga.d(getResources(), R.string.cannot_withdraw_for_now), Applanga.d(getResources(), R.string.hour_24_withdraw_limit_describe), "", Applanga.d(getResources(), R.string.got_it));
    }

    /**
     * An empty chain shows the "please select" prompt in the lighter text color, and a chosen
     * chain shows its name in the darker one.
     */
    public final void updateChainName() {
        if (!TextUtils.isEmpty(presenter.getChain())) {
            Applanga.r(chainTV, presenter.getChain());
            chainTV.setTextColor(getResources().getColor(R.color.textColorLBDark));
        } else {
            Applanga.q(chainTV, R.string.please_select_withdraw_chain);
            chainTV.setTextColor(getResources().getColor(R.color.textColorDdd));
        }
    }

    /**
     * Shows the first withdraw description whose langCode equals MarkDataStore.getOppositeLang(),
     * or empty text when none matches. Example: descriptions with codes 1 and 2 and an opposite
     * language of 2 show the second one. The argument must be non-null.
     */
    public final void updateDescribe(TokenInfoBean tokenInfoBean) {
        List<TokenInfoBean.Desc> descs = tokenInfoBean.getWithdrawDesc();
        if (descs != null && !descs.isEmpty()) {
            int oppositeLang = MarkDataStore.getOppositeLang();
            String content = "";
            for (TokenInfoBean.Desc desc : descs) {
                if (oppositeLang == desc.getLangCode().intValue()) {
                    content = desc.getDesc();
                    break;
                }
            }
            Applanga.r(configDescribeTV, content);
        } else {
            Applanga.r(configDescribeTV, "");
        }
    }

    /**
     * Casts the context to WithdrawActivity, so this fragment can only be attached to that
     * activity. It registers itself there for currency updates.
     */
    @Override
    public void onAttach(@NotNull final Context context) {
        super.onAttach(context);
        WithdrawActivity withdrawActivity = (WithdrawActivity) context;
        withdrawActivity.setUpdateListener(this);
    }

    /**
     * Checks for an existing withdrawal record only while the presenter is enabled.
     * showVerifyStep2Dialog is one place that enables it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter.isEnabled()) {
            presenter.checkWithdrawRecord(false);
        }
    }

    /**
     * A currency change from the host clears the address, whitelist text and tag but keeps the
     * amount, then passes the currency to the presenter.
     */
    @Override
    public void update(@NotNull String currency) {
        addressEdit.setContent("");
        Applanga.r(addressTV, "");
        tagEdit.setContent("");
        presenter.setCurrency(currency);
    }


    private void onAddressCleared() {
        setAddressError("");
    }

    /**
     * Opens the address book for the current currency and token name.
     */
    private void onAddressBookClick(View v) {
        //地址簿
        KycAppRouterCommon.INSTANCE.getImpl().openAddressBook(getActivity(), true, presenter.getCurrency(), presenter.getTokenName2());
    }

    /**
     * Focuses the address field and starts a scan with the app's CaptureActivity. onActivityResult
     * treats any result other than 6002 as the scan result.
     */
    private void onScanClick(View v) {
        addressEdit.requestFocus();
        IntentIntegrator integrator = new IntentIntegrator(getActivity());
        integrator.setCaptureActivity(CaptureActivity.class);
        integrator.initiateScan();
    }

    /**
     * An empty message restores the max row, and the balance lines only if they still hold text,
     * so the lines that updateBalance emptied stay hidden. A message hides all of these and shows
     * the error with a red border. checkInput reads this error's visibility.
     */
    public void paddingAmountError(String content) {
        if (TextUtils.isEmpty(content)) {
            amountErrorTV.setVisibility(View.GONE);
            maximumTV.setVisibility(View.VISIBLE);
            maxAmountTV.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(balanceTV.getText().toString())) {
                balanceTV.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(flexiSavingTV.getText().toString())) {
                flexiSavingTV.setVisibility(View.VISIBLE);
            }
            maxDescribeIV.setVisibility(View.VISIBLE);
            receiveAmountLayout.setBackgroundResource(R.drawable.bg_edit_gray_only_line);

        } else {
            Applanga.r(amountErrorTV, content);
            amountErrorTV.setVisibility(View.VISIBLE);
            maximumTV.setVisibility(View.GONE);
            balanceTV.setVisibility(View.GONE);
            flexiSavingTV.setVisibility(View.GONE);
            maxAmountTV.setVisibility(View.GONE);
            maxDescribeIV.setVisibility(View.GONE);
            receiveAmountLayout.setBackgroundResource(R.drawable.bg_edit_gray_error_only_line);
        }
    }

    private void onAddressFocusChanged(boolean focus) {
        addressLayout.setSelected(focus);
    }

    /**
     * Code -200100 shows a non-cancelable KYC dialog whose action goes to KYC and finishes the
     * screen, but only while the fragment is attached. Other codes show the message as a toast
     * unless it is empty or the literal "success".
     */
    public void showError(int errorCode, String errorMsg) {
        if (errorCode == -200100) {
            if (isAdded() && !isDetached()) {
                KycAppRouterCommon.INSTANCE.getKycExportImpl().showKYCLimitDialogWithContentCancelableFalse(
                        () -> toKycActivity()
                        , getParentFragmentManager()
                        , ResourceUtil.getString(R.string.withdraw_notice_kyc4)
                );
            }
        } else if (!TextUtils.isEmpty(errorMsg) && !errorMsg.equals("success")) {
            ToastUtil.showToast(errorMsg);
        }
    }

    /**
     * Uses the presenter's calculation text, or a default explanation when that text is empty.
     */
    public void showMaxDescribeDialog() {
        String content = presenter.buildMaxWithdrawText();
        if (TextUtils.isEmpty(content)) {
            content = Applanga.d(getResources(), R.string.max_withdraw_calculation_content_init);
        }
        AppRouter.getNoticeDialogProvider().showNotice(mActivity, getChildFragmentManager(), 6, null, Applanga.d(getResources(), R.string.max_withdraw_calculation), content, "", Applanga.d(getResources(), R.string.got_it));
    }

    /**
     * Does nothing when the fragment is not added or no token is loaded. Passing the check step
     * continues to step 2 with the entered codes, and a direct success goes to doWithdrawSuccess.
     * The memo is set before the dialog is shown.
     */
    public void showVerifyStep1Dialog(boolean defaultSmsSelect) {
        if (!isAdded()) {
            return;
        }

        if (presenter.getTokenInfo() == null) {
            return;
        }

        WithdrawVerifyStep1CheckInfoDialog dialog = new WithdrawVerifyStep1CheckInfoDialog();
        dialog.setCallback(new WithdrawVerifyStep1CheckInfoDialog.CheckInfoCallback() {
            @Override
            public void checkDone(String smsCode, String emailCode, String amount, String address, String tags, String memo) {
                WithdrawFragment.this.showVerifyStep2Dialog(smsCode, emailCode, amount, address, tags, memo);
            }

            @Override
            public void withdrawSuccess(String bizSerialNum) {
                WithdrawFragment.this.doWithdrawSuccess(bizSerialNum);
            }
        });
        dialog.memo = tagEdit.getContent();
        dialog.showWithdrawCheck(this.getChildFragmentManager(), presenter.getCurrency(), presenter.getTokenInfo(), presenter.getAddress(), presenter.getAmount(), presenter.balanceText, presenter.flexText, presenter.getPreTxId(), presenter.getRandom(), presenter.fee, defaultSmsSelect);

    }

    /**
     * The arguments named tags and memo are stored as preTxId and random, while the memo field
     * takes the live tag field text. occurTime is the current time in milliseconds. The presenter
     * is enabled after showing, which lets onResume check the withdrawal record.
     */
    public void showVerifyStep2Dialog(final String smsCode, final String emailCode, String amount, String address, String tags, String memo) {

        WithdrawVerifyStep2Dialog dialog = new WithdrawVerifyStep2Dialog();
        dialog.setWithdrawSuccessCallback(this::doWithdrawSuccess);
        WithdrawInfoBean item = new WithdrawInfoBean();
        item.setCurrency(presenter.getCurrency());
        item.setTokenName(presenter.getTokenName2());
        item.setAddress(address);
        item.setAmount(amount);
        item.setOccurTime(System.currentTimeMillis());
        item.setPreTxId(tags);
        item.setRandom(memo);
        item.setMemo(tagEdit.getContent());
        dialog.showWithdrawDialog(this.getChildFragmentManager(), item, smsCode, emailCode);
        presenter.setEnabled(true);
    }
}
