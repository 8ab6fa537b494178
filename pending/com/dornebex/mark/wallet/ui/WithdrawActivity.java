/*
 * Withdrawal form screen. It reads its arguments from the intent extras and then sends five
 * requests: supported tokens, KYC usage, deposit/withdraw config, assets, and this account's
 * deposit address. Each request's callback receives the WithdrawPresenter. Editing the amount or
 * address checks them against the presenter's balance and own address and asks the presenter for a
 * fee. Next posts a withdrawal check through WithdrawCheckCallback. showKycRequired,
 * showWithdrawTips and showVerifyDialog are the WithdrawView methods for the outcomes. After
 * verification succeeds, the fund-flow detail screen opens with the transaction hash and this
 * screen finishes.
 */
package com.dornebex.mark.wallet.ui;

import app.common.core.util.AppUtils;
import app.module.main.api.ApiService;
import app.module.main.api.KycLevelStore;
import app.module.main.common.util.AmountFormatter;
import app.module.main.net.ApiClient;
import app.module.main.helper.DateUtils;
import app.module.main.wallet.view.WithdrawView;
import app.module.main.wallet.presenter.DepositAddressCallback;
import app.module.main.wallet.presenter.DwConfigCallback;
import app.module.main.wallet.presenter.FinanceAssetsCallback;
import app.module.main.wallet.presenter.KycUsedCallback;
import app.module.main.wallet.presenter.SupportTokenCallback;
import app.module.main.wallet.presenter.WithdrawCheckCallback;
import app.module.main.wallet.presenter.WithdrawPresenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.me.ui.KYCActivity;
import com.dornebex.mark.wallet.model.AssetsItemBean;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.dialog.NoticeDialog;

import java.math.BigDecimal;

public class WithdrawActivity extends BaseActivity implements WithdrawView {

    public MarkEditText amountInput;
    public MarkEditText addressInput;
    public LinearLayout amountErrorContainer;
    public TextView amountErrorText;
    public TextView addressErrorText;
    public TextView currencyText;
    public TextView balanceText;
    public TextView feeText;
    public TextView feeHintText;

    public WithdrawPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public int getStatusColor() {
        return this.getResources().getColor(R.color.colorWalletBar);
    }

    @Override
    public void initData() {
        Bundle args = getIntent().getExtras();
        // Without extras there are no arguments to load, so the screen closes immediately.
        if (args == null) {
            finish();
            return;
        }
        // 初始化 presenter 并读取参数
        presenter = new WithdrawPresenter(context, this);
        // loadArgs must run before the requests below, because they read presenter.currency.
        presenter.loadArgs(args);
        presenter.view.onLoadingFinished();
        // The requests are enqueued asynchronously, so their callbacks may reach the presenter in
        // any order.
        ApiClient.Holder.INSTANCE.retrofit.create(ApiService.class)
                .getSupportToken(DateUtils.buildUrl("wallet/client/anon/getSupportToken"))
                .enqueue(new SupportTokenCallback(presenter));
        String currency = presenter.currency;
        presenter.view.onLoadingFinished();
        ApiClient.Holder.INSTANCE.retrofit.create(ApiService.class)
                .getKycUsed(DateUtils.buildUrl("mark/v1/kyc/used"), currency)
                .enqueue(new KycUsedCallback(presenter));
        presenter.view.onLoadingFinished();
        ApiClient.Holder.INSTANCE.retrofit.create(ApiService.class)
                .getDwConfig(DateUtils.buildUrl("mark/v1/dw/config"))
                .enqueue(new DwConfigCallback(presenter));
        presenter.view.onLoadingFinished();
        ApiClient.Holder.INSTANCE.retrofit.create(ApiService.class)
                .getAssets(DateUtils.buildUrl("mark/v1/finance/assets"))
                .enqueue(new FinanceAssetsCallback(presenter));
        presenter.view.onLoadingFinished();
        ApiClient.Holder.INSTANCE.retrofit.create(ApiService.class)
                .getDepositAddress(DateUtils.buildUrl("mark/v1/deposit/address"), presenter.currency)
                .enqueue(new DepositAddressCallback(presenter));
        // Language type 1 puts the currency before the title; every other type puts it after.
        if (AppUtils.getLanguageType() == 1) {
            setTitleText(presenter.currency + " " + getResources().getString(R.string.withdraw_title));
        } else {
            setTitleText(getResources().getString(R.string.withdraw_title) + " " + presenter.currency);
        }
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> finish());
    }

    @Override
    public void initViews() {
        amountInput = findViewById(R.id.et_amount);
        amountErrorContainer = findViewById(R.id.et_amount_container);
        amountErrorText = findViewById(R.id.tv_amount_error);
        currencyText = findViewById(R.id.tv_asset_currency);
        balanceText = findViewById(R.id.tv_amount_balance);
        addressInput = findViewById(R.id.et_address);
        // Clearing the address also clears its error text.
        addressInput.setOnClearListener(() -> showAddressError(""));
        addressErrorText = findViewById(R.id.tv_address_error);
        feeText = findViewById(R.id.tv_fee_value);
        feeHintText = findViewById(R.id.tv_withdraw_hint);

        // Each change reformats the text first. Empty input, or input starting with a dot, just
        // clears the error. An amount above presenter.getBalance, for example 5 against 3.2, shows
        // insufficient balance. Otherwise the fee is fetched again.
        amountInput.setOnContentChangeListener(content -> {
            AmountFormatter.setText(amountInput, content);
            if (TextUtils.isEmpty(content) || content.startsWith(".")) {
                showAmountError("");
                return;
            }
            if (new BigDecimal(content).compareTo(new BigDecimal(presenter.getBalance())) > 0) {
                showAmountError(getResources().getString(R.string.insufficient_balance));
            } else {
                showAmountError("");
                presenter.fetchFee(amountInput.getContent(), addressInput.getContent());
            }
        });

        // An address change also fetches the fee, using the current content of both fields.
        addressInput.setOnContentChangeListener(content ->
                presenter.fetchFee(amountInput.getContent(), addressInput.getContent()));

        // Fills the amount with the full balance and puts the cursor at its end.
        findViewById(R.id.tv_max).setOnClickListener(v -> {
            String balance = presenter.getBalance();
            amountInput.setContent(balance);
            amountInput.setSelection(balance.length());
        });

        findViewById(R.id.tv_limit_tips).setOnClickListener(v -> showLimitNotice());

        // Focuses the address field, then launches the scanner with CaptureActivity. The result
        // arrives in onActivityResult.
        findViewById(R.id.iv_scan).setOnClickListener(v -> {
            addressInput.requestFocus();
            IntentIntegrator integrator = new IntentIntegrator(WithdrawActivity.this);
            integrator.setCaptureActivity(CaptureActivity.class);
            integrator.initiateScan();
        });

        // Checks in this order: amount present, address present, address not the own deposit
        // address, then presenter.isValidAmount. The withdrawal check is sent only after all four
        // pass.
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            String amount = amountInput.getContent();
            if (TextUtils.isEmpty(amount)) {
                showToast(getResources().getString(R.string.withdraw_amount_hint));
                return;
            }
            String address = addressInput.getContent();
            if (TextUtils.isEmpty(address)) {
                showToast(getResources().getString(R.string.withdraw_address_hint));
                return;
            }
            // With no own address known, the address is compared to an empty string, which the
            // earlier empty check already rules out. In practice the rule only applies once
            // ownAddress is set.
            if (TextUtils.isEmpty(presenter.ownAddress) ? "".equals(address) : presenter.ownAddress.equals(address)) {
                showAddressError(getResources().getString(R.string.withdraw_address_ownaddress));
                return;
            }
            if (presenter.isValidAmount(amount)) {
                presenter.view.onLoadingFinished();
                ApiClient.Holder.INSTANCE.retrofit.create(ApiService.class)
                        .checkWithdraw(DateUtils.buildUrl("mark/v1/withdraw/check"))
                        .enqueue(new WithdrawCheckCallback(presenter, address, amount));
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showCurrency(AssetsItemBean item) {
        if (item == null) {
            return;
        }
        String currency = item.getCurrency();
        currencyText.setText(currency);
    }

    @Override
    public void reloadData() {
        loadData();
    }

    @Override
    public void setBalance(String balance) {
        balanceText.setText(balance);
    }

    @Override
    public void setFee(String feeText) {
        this.feeText.setText(feeText);
    }

    @Override
    public void setFeeHint(String feeHintText) {
        this.feeHintText.setText(feeHintText);
    }

    public void showAmountError(String errorMessage) {
        // An empty message hides the error text and shows the container; any other message does
        // the reverse.
        if (TextUtils.isEmpty(errorMessage)) {
            amountErrorText.setVisibility(View.GONE);
            amountErrorContainer.setVisibility(View.VISIBLE);
        } else {
            amountErrorText.setVisibility(View.VISIBLE);
            amountErrorContainer.setVisibility(View.GONE);
        }
        AmountFormatter.setText(amountErrorText, errorMessage);
    }

    @Override
    public void showAddressError(String errorMessage) {
        AmountFormatter.setText(addressErrorText, errorMessage);
    }

    public void showLimitNotice() {
        NoticeDialog dialog = new NoticeDialog(6);
        dialog.setListener(new NoticeDialog.Listener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
            }
        });
        String content;
        // The limit text combines the KYC level, the USD limit, the used USD and the balance with
        // its currency. With no kycLimit, or an empty result, the generic currency notice is shown
        // instead.
        if (presenter.kycLimit == null) {
            content = "";
        } else {
            content = String.format(presenter.context.getResources().getString(R.string.withdraw_limit_format),
                    "KYC " + KycLevelStore.getKycLevel(),
                    AmountFormatter.formatUsd(presenter.kycLimit.getUsdLimit()),
                    AmountFormatter.formatUsd(presenter.kycLimit.getUsedUsdLimit()), presenter.currency,
                    AmountFormatter.withCurrency(AmountFormatter.formatDecimal(
                            AmountFormatter.toDecimal(presenter.kycLimit.getBalance())), presenter.currency));
        }
        if (TextUtils.isEmpty(content)) {
            content = getResources().getString(R.string.asset_currency_notice);
        }
        dialog.show(getSupportFragmentManager(),
                getResources().getString(R.string.limit_detail),
                content, "",
                getResources().getString(R.string.base_confirm));
    }

    @Override
    public void showWithdrawTips() {
        NoticeDialog dialog = new NoticeDialog(6);
        dialog.setListener(new NoticeDialog.Listener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
            }
        });
       dialog.show(getSupportFragmentManager(),getResources().getString(R.string.asset_hint_tip),getResources().getString(R.string.asset_transfer_notice),"",
               getResources().getString(R.string.base_confirm));

    }

    @Override
    public void showKycRequired(String freeUsdLimit) {
        // Confirming the KYC notice opens KYCActivity; freeUsdLimit fills the hint text.
        NoticeDialog dialog = new NoticeDialog(4);
        dialog.setListener(new NoticeDialog.Listener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                KYCActivity.start(context);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(),
                getResources().getString(R.string.withdraw_safety_unverified),
                String.format(getResources().getString(R.string.withdraw_safety_hint), freeUsdLimit),
                getResources().getString(R.string.base_confirm),
                getResources().getString(R.string.base_kyc));
    }

    @Override
    public void showVerifyDialog(boolean withCard) {
        // While tokenId is 0 the dialog is not opened and a contact-support toast is shown
        // instead.
        if (presenter.tokenId == 0) {
            showToast(getResources().getString(R.string.transfer_error_contact_customer));
            return;
        }

        VerifyWithdrawDialog dialog = new VerifyWithdrawDialog();
        // On success the dialog hands the transaction hash to openFundFlow.
        dialog.setResultListener(this::openFundFlow);
        dialog.showDialog(getSupportFragmentManager(),
                presenter.tokenId,
                presenter.address,
                presenter.amount,
                presenter.withdrawId,
                withCard);
    }

    public void openFundFlow(String txHash) {
        // Opens the fund-flow detail for this hash and currency, then finishes so the filled form
        // is not returned to.
        FundFlowDetailActivity.start(context, 1, "2002",
                txHash, "", presenter.currency, true);
        finish();
    }

    @Override
    public void showToast(String message) {
        // Empty messages and the literal "success" are not shown.
        if (TextUtils.isEmpty(message) || message.equals("success")) {
            return;
        }
        AppUtils.showToast(context, message);
    }

    @Override
    public void onLoadingFinished() {
        hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // Only a scan with non-null contents fills the address. super is still called for every
        // result.
        if (result != null && result.getContents() != null) {
            addressInput.setContent(result.getContents());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Puts the currency in the extras. initData closes the screen when no extras are present.
     */
    public static void startWithdraw(Context context, String currency) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("currency", currency);
        context.startActivity(intent);
    }
}
