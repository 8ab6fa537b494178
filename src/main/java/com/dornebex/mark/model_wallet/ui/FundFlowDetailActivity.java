/*
 * Shows the detail screen for one fund-flow record and collects a three-level rating for it. The
 * activity is the view side of a pair with FundFlowDetailPresenter. initData builds the presenter
 * from the launch extras. onResume either draws a few transaction types straight from the list
 * item or asks the presenter to fetch the full record, and the presenter calls back through the
 * FundFlowDetailListener methods. paddingData then runs the status, per-type and chain-info steps
 * in that order, and each step shows or hides optional rows that initView looked up once. The
 * presenter holds the shared state these steps read back, such as the type, amount, currency, hash
 * and feedback flags.
 */
package com.dornebex.mark.model_wallet.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.dornebex.frame.util.CopyUtil;
import com.dornebex.mark.api_common.model.FeedbackSceneBean;
import com.dornebex.mark.api_wallet.model.FundFlowItemBean;
import com.dornebex.mark.common.utils.PriledexUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.model.FundFlowInfoBean;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import app.wallet.listener.FundFlowDetailListener;
import app.wallet.withdraw.FundFlowDetailPresenter;
import app.dateutil.TypefaceUtils;
import app.navigation.AppRouter;
import app.resource.ViewUtil;
import app.resource.CurrencyUtil;
import app.resource.TimeUtils;
import app.resource.ResourceUtil;
import com.dornebex.mark.api_kyc.KycAppRouterCommon;
import app.core.AppConfigHelper;
import wallet.cache.CurrencyTokenCache;
import app.route.me.DialogManager;

/**
 * Reachable through this router path and through the static startActivity helper, which puts the
 * four extras the presenter is given in initData.
 */
@Route(path = "/model_wallet/FundFlowDetailActivity")
public class FundFlowDetailActivity extends BaseActivity implements FundFlowDetailListener {

    /**
     * Created in initData; onResume checks it for null, but the click handlers and listener
     * callbacks call it directly, so they assume initData has run.
     */
    public FundFlowDetailPresenter presenter;

    /**
     * Every view field below is assigned in initView; the show and hide methods dereference them
     * without checks, except updateAddToBookAddressView and updateCheckExplorerVisible.
     */
    public ImageView currencyIcon;

    public TextView currencyText;
    public TextView amountText;

    public ImageView statusIcon;
    public TextView statusText;

    public LinearLayout contentLayout;

    public TextView typeText;
    public TextView timeText;

    /**
     * One row serves both the sender and the receiver label: updateAddr picks the key text by
     * transaction type.
     */
    public ConstraintLayout receiverAddressLayout;
    public TextView receiveAddressKeyText;
    public TextView receiveAddressText;
    public TextView addressTagText;
    public TextView addAddressText;

    public ConstraintLayout handlingFeeLayout;
    public TextView handlingFeeText;

    public ConstraintLayout accountNumberLayout;
    public TextView accountNumberText;

    public ConstraintLayout txIdLayout;
    public TextView txIdText;

    public ConstraintLayout heightLayout;
    public TextView heightText;

    /**
     * Filled from two places, paddingConfirmInfo and showTxInfo, which differ only in where the
     * required-confirmations figure comes from.
     */
    public ConstraintLayout confirmationsLayout;
    public TextView confirmNumText;

    public TextView doneText;

    public TextView toBlockchainView;

    public LinearLayout bottomDescLayout;
    public TextView bottomDescText;
    public ConstraintLayout wireTxIdLayout;
    public TextView wireTxIdText;

    public TextView commentText;

    /**
     * Stays in its layout state until showFeedback makes it visible.
     */
    public LinearLayout feedbackLayout;
    public TextView feedbackMoreText;
    public TextView feedbackTitleText;

    @Override
    public void initData() {
        // getExtras returns null when the intent carries no extras; the bundle goes to the
        // presenter unchecked.
        Bundle bundle = getIntent().getExtras();
        presenter = new FundFlowDetailPresenter(this);
        presenter.initExtras(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            FundFlowItemBean itemBean = presenter.getFundFlowItem();
            if (itemBean != null) {
                // The type is compared without a null check, so a list item must carry a
                // transaction type.
                String txType = itemBean.getTxType();
                // These four types are drawn locally from the list item with no request. Every
                // other type, and the case with no item at all, asks the presenter for the full
                // record again on every resume.
                if (txType.equals("2007")
                        || txType.equals("2008")
                        || txType.equals("2557")
                        || txType.equals("3000")) {
                    showTxItemDetail(itemBean);
                } else {
                    presenter.requestFundFlowInfo();
                }
            } else {
                presenter.requestFundFlowInfo();
            }
        }
    }


    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(view -> onHeaderBackClick(view));
    }

    private void onHeaderBackClick(View view) {
        finish();
    }

    @Override
    public void showAccountNumber(String accountNumber) {
        Applanga.r(accountNumberText, accountNumber);
    }

    @Override
    public void showFeedback(FeedbackSceneBean sceneBean) {
        feedbackLayout.setVisibility(View.VISIBLE);
        RadioGroup feedbackGroup = findViewById(R.id.rgFeedback);
        RadioButton rbBad = findViewById(R.id.rbBad);
        RadioButton rbFair = findViewById(R.id.rbFair);
        RadioButton rbGood = findViewById(R.id.rbGood);

        // INVISIBLE keeps the link's space in the layout, so the row does not shift when a rating
        // later reveals it.
        feedbackMoreText.setVisibility(View.INVISIBLE);
        // Only this exact scene number gets the deposit title; any other scene falls back to the
        // withdraw title.
        if (sceneBean.getSceneNo().equals("deposit_1_1_001")) {
            Applanga.q(feedbackTitleText, R.string.feedback_deposit_title);
        } else {
            Applanga.q(feedbackTitleText, R.string.feedback_withdraw_title);
        }

        // After a submit, all three buttons are locked and the stored score is shown: "1" checks
        // bad, "2" checks fair, and any other non-null value checks good. A null result or a null
        // score leaves nothing checked.
        if (presenter.feedbackSubmitted) {
            rbBad.setEnabled(false);
            rbFair.setEnabled(false);
            rbGood.setEnabled(false);
            if (presenter.feedbackResult != null) {
                String score = presenter.feedbackResult.getScore();
                if (score != null) {
                    if (score.equals("1")) {
                        rbBad.setChecked(true);
                    } else if (score.equals("2")) {
                        rbFair.setChecked(true);
                    } else {
                        rbGood.setChecked(true);
                    }
                }
            }
        }

        // The listener is registered after the restore above, so on the first call those
        // setChecked calls do not reach onFeedbackChecked. Each later call replaces the earlier
        // listener.
        feedbackGroup.setOnCheckedChangeListener((radioGroup, i) -> onFeedbackChecked(rbBad, rbFair, rbGood, radioGroup, i));

        feedbackMoreText.setOnClickListener(view -> onFeedbackMoreClick(view));
    }

    private void onFeedbackMoreClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        showFeedbackDialog();
    }

    /**
     * Gives the chosen button the true typeface flag and the other two false. Bad only stores
     * score "1" and opens the dialog. Fair ("2") and good ("3") store the score and submit right
     * away, with no dialog.
     */
    private void onFeedbackChecked(RadioButton rbBad, RadioButton rbFair, RadioButton rbGood, RadioGroup radioGroup, int i) {
        feedbackMoreText.setVisibility(View.VISIBLE);
        if (i == R.id.rbBad) {
            TypefaceUtils.updateTypeface(this, true, rbBad);
            TypefaceUtils.updateTypeface(this, false, rbFair);
            TypefaceUtils.updateTypeface(this, false, rbGood);
            presenter.setFeedbackScore("1");
            showFeedbackDialog();
        } else if (i == R.id.rbFair) {
            TypefaceUtils.updateTypeface(this, false, rbBad);
            TypefaceUtils.updateTypeface(this, true, rbFair);
            TypefaceUtils.updateTypeface(this, false, rbGood);
            presenter.setFeedbackScore("2");
            presenter.submitFeedback();
        } else if (i == R.id.rbGood) {
            TypefaceUtils.updateTypeface(this, false, rbBad);
            TypefaceUtils.updateTypeface(this, false, rbFair);
            TypefaceUtils.updateTypeface(this, true, rbGood);
            presenter.setFeedbackScore("3");
            presenter.submitFeedback();
        }
    }

    @Override
    public void updateAddr(String addr, String txType) {
        // Only "2003" gets the sender label and only "2004" the receiver label; any other type
        // leaves the row untouched. For "2003" this makes visible the row that showTypeDetail
        // hides, so whichever of the two runs last decides.
        if (txType.equals("2003")) {
            Applanga.q(receiveAddressKeyText, R.string.sender);
            Applanga.r(receiveAddressText, addr);
            receiverAddressLayout.setVisibility(View.VISIBLE);
        } else if (txType.equals("2004")) {
            Applanga.q(receiveAddressKeyText, R.string.receiver);
            Applanga.r(receiveAddressText, addr);
            receiverAddressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        currencyIcon = findViewById(R.id.iv_fund_flow_detail_currency);
        currencyText = findViewById(R.id.tv_fund_flow_detail_currency);
        amountText = findViewById(R.id.tv_fund_flow_detail_amount);

        statusIcon = findViewById(R.id.iv_fund_flow_detail_status);
        statusText = findViewById(R.id.tv_fund_flow_detail_status);

        contentLayout = findViewById(R.id.ll_fund_flow_detail_content);

        typeText = findViewById(R.id.tv_fund_flow_detail_type);
        timeText = findViewById(R.id.tv_fund_flow_detail_time);

        receiverAddressLayout = findViewById(R.id.ll_fund_flow_detail_receiver_address);
        receiveAddressKeyText = findViewById(R.id.tv_fund_flow_detail_receive_address_key);
        receiveAddressText = findViewById(R.id.tv_fund_flow_detail_receive_address);
        addressTagText = findViewById(R.id.tv_fund_flow_detail_address_tag);
        addAddressText = findViewById(R.id.tv_fund_flow_detail_add_address);
        handlingFeeLayout = findViewById(R.id.ll_fund_flow_detail_handling_fee);
        handlingFeeText = findViewById(R.id.tv_fund_flow_detail_handling_fee);
        accountNumberLayout = findViewById(R.id.ll_fund_flow_detail_account_number);
        accountNumberText = findViewById(R.id.tv_fund_flow_detail_account_number);
        txIdLayout = findViewById(R.id.layout_fund_flow_detail_tx_id);
        txIdText = findViewById(R.id.tv_fund_flow_detail_tx_id);
        heightLayout = findViewById(R.id.ll_fund_flow_detail_height);
        heightText = findViewById(R.id.tv_fund_flow_detail_height);
        confirmationsLayout = findViewById(R.id.ll_fund_flow_detail_confirmations);
        confirmNumText = findViewById(R.id.tv_fund_flow_detail_confirm_num);
        doneText = findViewById(R.id.tv_fund_flow_detail_done);
        toBlockchainView = findViewById(R.id.tv_fund_flow_detail_to_blockchain);

        bottomDescLayout = findViewById(R.id.ll_fund_flow_detail_bottom_desc);
        bottomDescText = findViewById(R.id.tv_fund_flow_detail_bottom_desc);

        wireTxIdLayout = findViewById(R.id.ll_fund_flow_detail_wire_tx_id);
        wireTxIdText = findViewById(R.id.tv_fund_flow_detail_wire_tx_id);

        commentText = findViewById(R.id.tv_comment);

        feedbackLayout = findViewById(R.id.llFeedback);
        feedbackMoreText = findViewById(R.id.tvFeedbackMoreToSay);
        feedbackTitleText = findViewById(R.id.tvFeedbackTitle);
        // Paint.setFlags replaces all existing flags with the underline flag alone, so
        // anti-aliasing has to be switched back on in the next line.
        feedbackMoreText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        feedbackMoreText.getPaint().setAntiAlias(true);

        receiveAddressText.setOnClickListener(view -> onReceiveAddressClick(view));
        wireTxIdText.setOnClickListener(view -> onWireTxIdClick(view));
        addAddressText.setOnClickListener(view -> onAddAddressClick(view));

        // The tapped id text and the separate copy button both copy the same displayed hash.
        txIdText.setOnClickListener(view -> onTxIdClick(view));
        findViewById(R.id.tv_fund_flow_detail_copy_tx_id).setOnClickListener(view -> onCopyTxIdClick(view));

        doneText.setOnClickListener(view -> onDoneClick(view));

        toBlockchainView.setOnClickListener(view -> onExplorerClick(view));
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
    public int getContentLayoutId() {
        return R.layout.activity_fund_flow_detail;
    }

    private void onReceiveAddressClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        // Copies the trimmed text the row currently displays, not a value held by the presenter.
        // ViewUtil.isFastClick returning true skips the copy.
        CopyUtil.copyString(context, receiveAddressText.getText().toString().trim(), Applanga.d(getResources(), R.string.address_had_copied));
    }

    private void onWireTxIdClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        CopyUtil.copyString(context, wireTxIdText.getText().toString().trim(), Applanga.d(getResources(), R.string.copy_tx_id_success));
    }

    private void onAddAddressClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        // Opens the address book for the presenter's currency and chain; the false flag is passed
        // as it stands.
        KycAppRouterCommon.INSTANCE.getImpl().openAddressBook(this, false, presenter.getCurrency(), presenter.getChain());
    }

    private void onTxIdClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        CopyUtil.copyString(context, txIdText.getText().toString().trim(), Applanga.d(getResources(), R.string.copy_tx_id_success));
    }

    private void onCopyTxIdClick(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        CopyUtil.copyString(context, txIdText.getText().toString().trim(), Applanga.d(getResources(), R.string.copy_tx_id_success));
    }

    private void onDoneClick(View view) {
        finish();
    }

    private void onExplorerClick(View view) {
        // TextUtils.isEmpty also covers null, so a missing URL makes the tap do nothing.
        String url = presenter.getExplorerUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        AppRouter.openWeb(url, "", true, true);
    }

    /**
     * The item is passed to putExtra as an object, so FundFlowItemBean must be Parcelable or
     * Serializable for this overload to compile. isShowDone later decides whether showStatusIcon
     * reveals the done button.
     */
    public static void startActivity(Context context, FundFlowItemBean item, String txName, String currency, boolean showDone) {
        Intent intent = new Intent(context, FundFlowDetailActivity.class);
        intent.putExtra("fundFlowBean", item);
        intent.putExtra("txName", txName);
        intent.putExtra("currency", currency);
        intent.putExtra("isShowDone", showDone);
        context.startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(Applanga.u(context));
    }

    @Override
    public void updateAddToBookAddressView(boolean inAddressBook, String remarks) {

        // Returns quietly if the presenter reports before initView has bound these views.
        if (addAddressText == null || addressTagText == null) {
            return;
        }

        // In the book with remarks: the tag shows the remark and the add link hides. In the book
        // without remarks: both hide. Not in the book: the tag hides and the add link shows.
        if (inAddressBook) {
            if (TextUtils.isEmpty(remarks)) {
                addressTagText.setVisibility(View.GONE);
            } else {
                Applanga.r(addressTagText, remarks);
                addressTagText.setVisibility(View.VISIBLE);
            }
            addAddressText.setVisibility(View.GONE);
        } else {
            addressTagText.setVisibility(View.GONE);
            addAddressText.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void paddingConfirmInfo(FundFlowInfoBean infoBean, String confirmationsNum) {

        // A missing record or an empty required count hides the confirmations row outright. The
        // checks below only ever show it, so a zero count leaves the row as it was.
        if (infoBean == null || TextUtils.isEmpty(confirmationsNum)) {
            confirmationsLayout.setVisibility(View.GONE);
            return;
        }

        // Only type "2001" shows confirmations. For example, a record with "3" confirmations and
        // confirmationsNum "12" displays "3/12".
        if (presenter.getTxType().equals("2001")) {
            String confirmations = infoBean.getConfirmations();
            if (!TextUtils.isEmpty(confirmations)
                    && !DecimalUtils.isZero(confirmations)) {
                confirmationsLayout.setVisibility(View.VISIBLE);
                Applanga.r(confirmNumText, infoBean.getConfirmations() + "/" + confirmationsNum);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void paddingData(FundFlowInfoBean infoBean) {
        // Without a full record the screen falls back to what the list item alone can show.
        if (infoBean == null) {
            showItemDetail();
        } else {
            // Order matters here. showStatusIcon sets the default status first, then
            // showTypeDetail may overwrite it, through showAuditStatus or the "2023" case.
            // showTxInfo runs last.
            contentLayout.setVisibility(View.VISIBLE);

            Applanga.r(currencyText, CurrencyTokenCache.getInstance().getShowName(presenter.getCurrency()));
            CurrencyUtil.loadCurrencyIcon(context, presenter.getCurrency(), currencyIcon);

            Applanga.r(typeText, presenter.getTxName());
            Applanga.r(timeText, TimeUtils.formatDateTime(infoBean.getCreate_time()));
            // The fee is passed through DecimalUtils.scaleDownFormatted and
            // AmountFormat.formatEight, then labelled with the record's own currency, while the
            // header uses the presenter's currency.
            Applanga.r(handlingFeeText, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(infoBean.getFee())), infoBean.getCurrency()));

            showStatusIcon(infoBean.getStatus());
            showTypeDetail(infoBean);
            showTxInfo(infoBean);
        }
    }

    /**
     * Status -1 draws the failed icon in red and 2 the success icon in blue; every other value,
     * including 0 and 1, is treated as pending.
     */
    public final void showStatusIcon(int status) {
        switch (status) {
            case -1:
                statusIcon.setImageResource(R.drawable.ic_flow_failed);
                statusText.setTextColor(getColor(R.color.textColorRed));
                Applanga.r(statusText, Applanga.d(getResources(), R.string.failed));
                break;
            case 2:
                statusIcon.setImageResource(R.drawable.ic_flow_success);
                statusText.setTextColor(getColor(R.color.textColorBlue));
                Applanga.r(statusText, Applanga.d(getResources(), R.string.success));
                break;
            default:
                statusIcon.setImageResource(R.drawable.ic_flow_pending);
                Applanga.r(statusText, Applanga.d(getResources(), R.string.pending));
                statusText.setTextColor(getColor(R.color.textColorLBLight));
                break;
        }

        // The done button is only ever shown here, never hidden, so it stays visible once
        // revealed.
        if (presenter.isShowDone()) {
            doneText.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showTxInfo(FundFlowInfoBean infoBean) {
        String txId = infoBean.getTxHash();
        // The hash is stored on the presenter even when the tx id row is hidden below.
        presenter.setTxHash(txId);

        String type = presenter.getTxType();
        // A non-empty extra text is shown as a comment only for types "2003" and "2004".
        if (type.equals("2003") || type.equals("2004")) {
            if (!TextUtils.isEmpty(infoBean.getExtra())) {
                findViewById(R.id.ll_comment).setVisibility(View.VISIBLE);
                Applanga.r(commentText, infoBean.getExtra());
            }
        }
        // An empty hash or a wallet ext of "circle" hides the tx id row. Height and confirmations
        // are only evaluated in the else branch, so in this case they keep their earlier
        // visibility.
        if (TextUtils.isEmpty(txId) || (infoBean.getExt() != null && "circle".equals(infoBean.getExt().getWallet()))) {
            txIdLayout.setVisibility(View.GONE);
        } else {

            txIdLayout.setVisibility(View.VISIBLE);
            Applanga.r(txIdText, txId);

            String height = infoBean.getTx_height();
            // A height of zero is treated the same as a missing height and hides the row.
            if (TextUtils.isEmpty(height) || DecimalUtils.isZero(height)) {
                heightLayout.setVisibility(View.GONE);
            } else {
                heightLayout.setVisibility(View.VISIBLE);
                Applanga.r(heightText, height);
            }
            if (presenter.getTxType().equals("2001")) {
                String confirmations = infoBean.getConfirmations();
                if (!TextUtils.isEmpty(confirmations)
                        && !DecimalUtils.isZero(confirmations)) {
                    confirmationsLayout.setVisibility(View.VISIBLE);
                    // The denominator comes from AppConfigHelper.confirmNum for the record's
                    // token, unlike paddingConfirmInfo. For example, "5" confirmations with
                    // confirmNum returning 12 would read "5/12".
                    Applanga.r(confirmNumText, infoBean.getConfirmations() + "/" + AppConfigHelper.confirmNum(infoBean.getToken_name()));
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showTypeDetail(FundFlowInfoBean infoBean) {

        // Currency is read from the fetched record, not from the presenter, and is handed to the
        // amount helpers.
        String currency = infoBean.getCurrency();

        // The type decides the amount sign, the page title and which optional rows appear. Types
        // with no case go to the default branch.
        switch (presenter.getTxType()) {
            // Positive amount with the address and fee rows hidden. A "circle" wallet relabels the
            // type and shows the account number row, filled once the presenter's account-number
            // request reports back. It also shows the wire serial number.
            case "2001":

                Applanga.r(amountText, "+" + AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(presenter.getAmount())));
                receiverAddressLayout.setVisibility(View.GONE);
                handlingFeeLayout.setVisibility(View.GONE);

                setPageTitle(Applanga.d(getResources(), R.string.deposit_result));

                if (infoBean.getExt() != null && "circle".equals(infoBean.getExt().getWallet())) {
                    Applanga.r(typeText, ResourceUtil.getString(R.string.bank_wire_deposit));
                    accountNumberLayout.setVisibility(View.VISIBLE);
                    presenter.requestAccountNumber(infoBean.getToAddress());

                    wireTxIdLayout.setVisibility(View.VISIBLE);
                    Applanga.r(wireTxIdText, infoBean.getBiz_serial_number());
                }
                // Runs after the default status was drawn, so audit results can replace it.
                showAuditStatus(infoBean);
                break;

            // Negative amount. The receiver address is shown only when the record marks it as
            // real. A "circle" wallet hides the address row again, even if it was just filled, and
            // switches to the account number and wire id rows.
            case "2002":
                Applanga.r(amountText, "-" + AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(presenter.getAmount())));

                if (infoBean.isRealReceiveAddress()) {
                    Applanga.r(receiveAddressText, infoBean.getToAddress());
                } else {
                    receiverAddressLayout.setVisibility(View.GONE);
                }

                handlingFeeLayout.setVisibility(View.VISIBLE);

                setPageTitle(Applanga.d(getResources(), R.string.withdrawal_result));

                if (infoBean.getExt() != null && "circle".equals(infoBean.getExt().getWallet())) {
                    accountNumberLayout.setVisibility(View.VISIBLE);
                    receiverAddressLayout.setVisibility(View.GONE);

                    Applanga.r(typeText, ResourceUtil.getString(R.string.bank_wire_withdraw));

                    presenter.requestAccountNumber(infoBean.getToAddress());
                    wireTxIdLayout.setVisibility(View.VISIBLE);
                    Applanga.r(wireTxIdText, infoBean.getBiz_serial_number());
                }

                showAuditStatus(infoBean);
                break;

            // Incoming transfer: the address and fee rows are hidden and the shared transfer
            // description is shown at the bottom.
            case "2003":
                Applanga.r(amountText, "+" + AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(presenter.getAmount())));

                receiverAddressLayout.setVisibility(View.GONE);
                handlingFeeLayout.setVisibility(View.GONE);

                setPageTitle(Applanga.d(getResources(), R.string.transfer_result));

                bottomDescLayout.setVisibility(View.VISIBLE);
                Applanga.r(bottomDescText, Applanga.d(getResources(), R.string.fund_flow_detail_transfer_desc));
                break;

            // Outgoing transfer: unlike "2002", the fee row's visibility is not changed in this
            // branch.
            case "2004":
                Applanga.r(amountText, "-" + AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(presenter.getAmount())));
                if (infoBean.isRealReceiveAddress()) {
                    Applanga.r(receiveAddressText, infoBean.getToAddress());
                } else {
                    receiverAddressLayout.setVisibility(View.GONE);
                }

                setPageTitle(Applanga.d(getResources(), R.string.transfer_result));

                bottomDescLayout.setVisibility(View.VISIBLE);
                Applanga.r(bottomDescText, Applanga.d(getResources(), R.string.fund_flow_detail_transfer_desc));
                break;

            // Draws the success status and then, with no break, falls through into the shared
            // positive-amount steps. The success status therefore replaces whatever showStatusIcon
            // drew.
            case "2023":
                statusIcon.setImageResource(R.drawable.ic_flow_success);
                statusText.setTextColor(getColor(R.color.textColorBlue));
                Applanga.r(statusText, Applanga.d(getResources(), R.string.success));
            case "2005":
            case "2007":
            case "2009":
            case "2011":
            case "2013":
            case "2041":
                hideOptionalLayouts();
                showPositiveAmount(presenter.getAmount(), currency);
                break;
            // These types share the negative-amount path; the title is set to the generic detail
            // text by showNegativeAmount.
            case "2006":
            case "2008":
            case "2010":
            case "2012":
            case "2014":
                hideOptionalLayouts();
                showNegativeAmount(presenter.getAmount(), currency);
                break;
            default:
                setPageTitle(Applanga.d(getResources(), R.string.detail));
                hideOptionalLayouts();
                // A direction of 1 means a positive sign; any other value, including 0, gets a
                // minus.
                if (presenter.getDirection() == 1) {
                    showPositiveAmount(presenter.getAmount(), currency);
                } else {
                    showNegativeAmount(presenter.getAmount(), currency);
                }
                break;
        }
    }

    /**
     * Reached only from the "2001" and "2002" branches. Status 2 ends early, keeping the success
     * display whatever the audit says.
     */
    public final void showAuditStatus(FundFlowInfoBean infoBean) {
        int status = infoBean.getStatus();
        if (status == 2) {
            return;
        }
        String audit_status = infoBean.getAudit_status();
        // Audit "0", "1" or "2" show the waiting state and the ongoing description, unless status
        // is -1, which keeps the failed display. Audit "4" forces the failed display with a
        // request link. Any other audit value changes nothing.
        if (audit_status.equals("2") || audit_status.equals("1") || audit_status.equals("0")) {
            if (status == -1) {
                return;
            }
            statusIcon.setImageResource(R.drawable.ic_flow_pending);
            Applanga.r(statusText, Applanga.d(getResources(), R.string.waiting));
            statusText.setTextColor(getColor(R.color.textColorLBLight));
            bottomDescLayout.setVisibility(View.VISIBLE);
            Applanga.r(bottomDescText, Applanga.d(getResources(), R.string.kyt_ongoing_desc));
        } else if (audit_status.equals("4")) {
            statusIcon.setImageResource(R.drawable.ic_flow_failed);
            statusText.setTextColor(getColor(R.color.textColorRed));
            Applanga.r(statusText, Applanga.d(getResources(), R.string.failed));
            bottomDescLayout.setVisibility(View.VISIBLE);

            // Only "2002" gets the withdrawal wording; the other caller, "2001", gets the deposit
            // wording.
            String txDesc = presenter.getTxType().equals("2002")
                    ? Applanga.d(getResources(), R.string.kyt_withdrawal_failed_desc)
                    : Applanga.d(getResources(), R.string.kyt_deposit_failed_desc);
            //提交申请
            CharSequence failedDesc =
                    TextFormat.highlightClickable(txDesc, Applanga.d(getResources(), R.string.submit_a_request), getColor(R.color.textColorBlue),
                            getResources().getDimensionPixelSize(R.dimen.fontSize13), true, view -> PriledexUtil.INSTANCE.toChatActivity(""));

            Applanga.r(bottomDescText, failedDesc);
            // LinkMovementMethod is needed for the clickable span to receive taps. A transparent
            // highlight colour keeps the text from being tinted when it is pressed.
            bottomDescText.setMovementMethod(LinkMovementMethod.getInstance());
            bottomDescText.setHighlightColor(Color.TRANSPARENT);
        }

    }

    /**
     * Hides the optional rows before the null check, so a missing item still leaves those rows
     * hidden while the content area keeps its earlier visibility.
     */
    public final void showItemDetail() {
        hideOptionalLayouts();

        FundFlowItemBean fundFlowItemBean = presenter.getFundFlowItem();
        if (fundFlowItemBean == null) {
            return;
        }

        if (presenter.getDirection() == 1) {
            showPositiveAmount(presenter.getAmount(), presenter.getCurrency());
        } else {
            showNegativeAmount(presenter.getAmount(), presenter.getCurrency());
        }

        contentLayout.setVisibility(View.VISIBLE);
        // The list item carries no hash, so the tx id row and the explorer link are both hidden
        // here.
        txIdLayout.setVisibility(View.GONE);
        toBlockchainView.setVisibility(View.GONE);

        Applanga.r(typeText, presenter.getTxName());
        Applanga.r(timeText, TimeUtils.formatDateTime(fundFlowItemBean.getTimestamp()));
    }

    @SuppressLint("SetTextI18n")
    public final void showTxItemDetail(FundFlowItemBean fundFlowItemBean) {
        contentLayout.setVisibility(View.VISIBLE);
        hideOptionalLayouts();
        // Calls hideOptionalLayouts and sets the title; unlike showItemDetail it also fills the
        // currency name and icon.
        setPageTitle(Applanga.d(getResources(), R.string.detail));

        String pre = "";
        if (fundFlowItemBean.getTxType().equals("2007")) {
            pre = "+";
        }
        if (fundFlowItemBean.getTxType().equals("2008")) {
            pre = "-";
        }
        Applanga.r(currencyText, CurrencyTokenCache.getInstance().getShowName(presenter.getCurrency()));
        CurrencyUtil.loadCurrencyIcon(context, presenter.getCurrency(), currencyIcon);

        Applanga.r(typeText, presenter.getTxName());
        Applanga.r(timeText, TimeUtils.formatDateTime(fundFlowItemBean.getTimestamp()));
        Applanga.r(amountText, pre + AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(presenter.getAmount())));
    }

    @SuppressLint("SetTextI18n")
    public final void showPositiveAmount(String txAmount, String symbol) {
        Applanga.r(amountText, "+" + AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(txAmount)));
        setPageTitle(Applanga.d(getResources(), R.string.detail));
    }

    @SuppressLint("SetTextI18n")
    public final void showNegativeAmount(String txAmount, String symbol) {
        Applanga.r(amountText, "-" + AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(txAmount)));
        setPageTitle(Applanga.d(getResources(), R.string.detail));
    }

    /**
     * Only the address and fee rows are treated as optional here; the account, wire and comment
     * rows keep their own visibility.
     */
    public final void hideOptionalLayouts() {
        receiverAddressLayout.setVisibility(View.GONE);
        handlingFeeLayout.setVisibility(View.GONE);
    }


    /**
     * getFeedbackOrder is dereferenced directly, so an order must be present before the dialog can
     * open.
     */
    public final void showFeedbackDialog() {
        DialogManager.getMeProvider().showFeedbackDialog(getSupportFragmentManager(), presenter.getFeedbackScene(), presenter.getFeedbackScore(), presenter.getFeedbackOrder().getBizSerialNumber(), success -> onFeedbackRequested(success));
    }

    private void onFeedbackRequested(boolean success) {
        // The flag is set whatever success reports, so after the dialog answers, showFeedback runs
        // again and locks the rating buttons on the stored score.
        presenter.feedbackSubmitted = true;
        showFeedback(presenter.getFeedbackScene());

    }

    @Override
    public void updateCheckExplorerVisible(boolean visible) {
        // Guards against the presenter reporting before initView has bound the view; true shows
        // the explorer link and false removes it from the layout.
        if (toBlockchainView != null) {
            toBlockchainView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

}
