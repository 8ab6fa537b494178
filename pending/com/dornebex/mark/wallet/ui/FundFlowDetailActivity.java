/*
 * Shows one wallet fund-flow record. start opens the screen with the record's keys as intent
 * extras, initData hands those extras to a FundFlowDetailPresenter, and results come back through
 * the FundFlowDetailView callbacks. showDetail fills in the time, fee and status, then calls
 * bindTypeView to pick the title, signed amount, icon and visible rows from the transaction type,
 * and last shows or hides the hash rows. The hash is stored back on the presenter, and the
 * explorer button's click handler reads it with the currency to build the web page it opens.
 */
package com.dornebex.mark.wallet.ui;

import app.base.common.utils.AppUtils;
import app.module.core.common.format.AmountFormatter;
import app.module.core.util.DateUtils;
import app.module.core.wallet.contract.FundFlowDetailView;
import app.module.core.wallet.presenter.FundFlowDetailPresenter;
import app.text.builder.outline.LocalizedText;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.main.WebActivity;
import com.dornebex.mark.wallet.model.FundFlowInfoBean;

import java.math.BigDecimal;

public class FundFlowDetailActivity extends BaseActivity implements FundFlowDetailView {

    /**
     * Widget references filled once in initView; every bind method dereferences them, so they must
     * not run before initView.
     */
    public ImageView typeIcon;
    public TextView amountText;
    public ImageView statusIcon;
    public TextView statusText;
    public LinearLayout timeLayout;
    public TextView titleText;
    public TextView updateTimeText;
    public TextView typeText;
    public LinearLayout remarkLayout;
    public TextView addressText;
    public LinearLayout fromLayout;
    public TextView fromText;
    public LinearLayout toLayout;
    public TextView feeText;
    public LinearLayout txHashLayout;
    public TextView txHashText;
    public TextView txHeightText;
    public TextView closeButton;
    public TextView viewOnExplorer;

    /**
     * Holds the parsed extras (txType, direction, address, currency, show-done flag) plus the
     * txHash written by showDetail; created in initData.
     */
    public FundFlowDetailPresenter presenter;

    /**
     * billNo is stored under the bizSerialNumber key and token under currency. isShowDone later
     * decides, together with the presenter's canShowDone, whether the close button may appear for
     * settled or failed records.
     */
    public static void start(Context context,
                             int direction,
                             String txType,
                             String billNo,
                             String address,
                             String token,
                             boolean isShowDone) {
        Intent intent = new Intent(context, FundFlowDetailActivity.class);
        intent.putExtra("direction", direction);
        intent.putExtra("txType", txType);
        intent.putExtra("bizSerialNumber", billNo);
        intent.putExtra("address", address);
        intent.putExtra("currency", token);
        intent.putExtra("isShowDone", isShowDone);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // Layout resource id given as a raw integer rather than an R constant.
        return 2131558447;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // The presenter must exist before any view callback or click, because showDetail,
        // bindTypeView and the explorer handler all read its fields.
        presenter = new FundFlowDetailPresenter(this);
        presenter.parseExtras(bundle);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        // The header back arrow only closes this screen, the same as the close button.
        setHeaderBackListener((View v) -> {
            finish();
        });
    }

    @Override
    public void initView() {
        typeIcon = findViewById(R.id.type_icon);
        amountText = findViewById(R.id.amount_text);
        statusIcon = findViewById(R.id.status_icon);
        statusText = findViewById(R.id.status_text);
        timeLayout = findViewById(R.id.time_layout);
        titleText = findViewById(R.id.title_text);
        updateTimeText = findViewById(R.id.update_time_text);
        typeText = findViewById(R.id.type_text);
        remarkLayout = findViewById(R.id.remark_layout);
        addressText = findViewById(R.id.address_text);
        fromLayout = findViewById(R.id.from_layout);
        fromText = findViewById(R.id.from_text);
        toLayout = findViewById(R.id.to_layout);
        feeText = findViewById(R.id.fee_text);
        txHashLayout = findViewById(R.id.tx_hash_layout);
        txHashText = findViewById(R.id.tx_hash_text);
        txHeightText = findViewById(R.id.tx_height_text);
        TextView cancelWithdrawButton = findViewById(R.id.cancel_withdraw_button);
        closeButton = findViewById(R.id.close_button);
        viewOnExplorer = findViewById(R.id.view_on_explorer);

        // Each copy handler reads the text currently shown, trimmed, so it copies whatever
        // showDetail or bindTypeView last placed there. The address and from copies share one
        // message resource, and the hash copy uses another.
        findViewById(R.id.address_copy).setOnClickListener((v) -> {
            AppUtils.copyToClipboard(context, addressText.getText().toString().trim(),
                    getResources().getString(2131755058));
        });

        findViewById(R.id.from_copy).setOnClickListener((v) -> {
            AppUtils.copyToClipboard(context, fromText.getText().toString().trim(),
                    getResources().getString(2131755058));
        });

        findViewById(R.id.tx_hash_copy).setOnClickListener((v) -> {
            AppUtils.copyToClipboard(context, txHashText.getText().toString().trim(),
                    getResources().getString(2131755164));
        });

        closeButton.setOnClickListener((v) -> {
            finish();
        });
        // Only BTC and USDC build a URL; for any other currency url stays empty and the click does
        // nothing. presenter.txHash is the raw hash set in showDetail.
        viewOnExplorer.setOnClickListener((v) -> {
            String url = "";
            String title = "";
            if (presenter.currency.equals("BTC")) {
                url = LocalizedText.builder("https://btc.com/").append(presenter.txHash).toString();
                title = "BTC.com";
            } else if (presenter.currency.equals("USDC")) {
                String hash = presenter.txHash;
                if (!TextUtils.isEmpty(hash)) {
                    // For USDC the hash is given exactly one 0x prefix: "ab12" gives .../0xab12,
                    // and "0Xab12" is cut to "ab12" by substring(2), giving the same URL. An empty
                    // or null hash builds no URL.
                    if (!hash.startsWith("0x") && !hash.startsWith("0X")) {
                        url = LocalizedText.concat("https://m-eth.btc.com/txinfo/0x", hash).toString();
                    } else {
                        url = LocalizedText.concat("https://m-eth.btc.com/txinfo/0x", hash.substring(2)).toString();
                    }
                    title = "BTC.com";
                }
            }
            // WebActivity opens only when a URL was built, with the explorer name as its title.
            if (!TextUtils.isEmpty(url)) {
                WebActivity.start(context, url, title, 0);
            }
        });

    }

    /**
     * Hides the from, remark and to rows. It is used by the generic income and expense types and
     * by the default branch; type 2001 does the same inline.
     */
    public final void hideDetailRows() {
        fromLayout.setVisibility(View.GONE);
        remarkLayout.setVisibility(View.GONE);
        toLayout.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    public final void bindTypeView(FundFlowInfoBean info) {
        String token = info.getCurrency();
        switch (presenter.txType) {
            case "2001":
                titleText.setText(getResources().getString(2131755243));
                // The amount is reduced with longValue() before formatting, so any fractional part
                // is dropped. For token "BTC" the text reads "+", then the formatted amount, a
                // space, and "BTC".
                amountText.setText(LocalizedText.builder("+").append(AmountFormatter.formatAmount(info.getAmount().longValue())).append(" ").append(token).toString());
                amountText.setTextColor(getResources().getColor(2131099837));

                fromLayout.setVisibility(View.GONE);
                remarkLayout.setVisibility(View.GONE);
                toLayout.setVisibility(View.GONE);
                typeIcon.setImageResource(2131623982);
                typeText.setText(getResources().getString(2131755518));
                setHeaderTitle(getResources().getString(2131755174));
                break;
            case "2002":
                titleText.setText(getResources().getString(2131755254));
                amountText.setText(LocalizedText.builder("-").append(AmountFormatter.formatAmount(info.getAmount().longValue())).append(" ").append(token).toString());
                amountText.setTextColor(getResources().getColor(2131099841));

                fromText.setText(presenter.address);
                addressText.setText(info.getAddress());
                toLayout.setVisibility(View.VISIBLE);
                // Outgoing USDC records get their own icon; every other token shares the second
                // outgoing icon.
                if (token.equals("USDC")) {
                    typeIcon.setImageResource(2131623987);
                } else {
                    typeIcon.setImageResource(2131623986);
                }
                typeText.setText(getResources().getString(2131755522));
                setHeaderTitle(getResources().getString(2131755582));
                break;
            case "2003":
                titleText.setText(getResources().getString(2131755252));
                amountText.setText(LocalizedText.builder("+").append(AmountFormatter.formatAmount(info.getAmount().longValue())).append(" ").append(token).toString());
                amountText.setTextColor(getResources().getColor(2131099837));

                fromLayout.setVisibility(View.GONE);
                remarkLayout.setVisibility(View.GONE);
                typeIcon.setImageResource(2131623982);
                typeText.setText(getResources().getString(2131755517));
                setHeaderTitle(getResources().getString(2131755530));
                break;
            case "2004":
                titleText.setText(getResources().getString(2131755253));
                amountText.setText(LocalizedText.builder("-").append(AmountFormatter.formatAmount(info.getAmount().longValue())).append(" ").append(token).toString());
                amountText.setTextColor(getResources().getColor(2131099841));

                fromText.setText(presenter.address);
                addressText.setText(info.getAddress());
                if (token.equals("USDC")) {
                    typeIcon.setImageResource(2131623987);
                } else {
                    typeIcon.setImageResource(2131623986);
                }
                typeText.setText(getResources().getString(2131755517));
                setHeaderTitle(getResources().getString(2131755530));
                break;
            case "2005":
                titleText.setText(getResources().getString(2131755249));
                hideDetailRows();
                bindIncomeAmount(info, token);
                break;
            case "2007":
                titleText.setText(getResources().getString(2131755242));
                hideDetailRows();
                bindIncomeAmount(info, token);
                break;
            case "2009":
                titleText.setText(getResources().getString(2131755246));
                hideDetailRows();
                bindIncomeAmount(info, token);
                break;
            case "2011":
                titleText.setText(getResources().getString(2131755241));
                hideDetailRows();
                bindIncomeAmount(info, token);
                break;
            case "2013":
                titleText.setText(getResources().getString(2131755240));
                hideDetailRows();
                bindIncomeAmount(info, token);
                break;
            case "2023":
                titleText.setText(getResources().getString(2131755250));
                // Overrides the status icon chosen in showDetail's status switch, which only works
                // because bindTypeView runs after that switch.
                statusIcon.setImageResource(2131623985);
                hideDetailRows();
                bindIncomeAmount(info, token);
                break;

            case "2006":
                titleText.setText(getResources().getString(2131755248));
                hideDetailRows();
                bindExpenseAmount(info, token);
                break;
            case "2008":
                titleText.setText(getResources().getString(2131755251));
                hideDetailRows();
                bindExpenseAmount(info, token);
                break;
            case "2010":
                titleText.setText(getResources().getString(2131755247));
                hideDetailRows();
                bindExpenseAmount(info, token);
                break;
            case "2012":
                titleText.setText(getResources().getString(2131755245));
                hideDetailRows();
                bindExpenseAmount(info, token);
                break;
            case "2014":
                titleText.setText(getResources().getString(2131755244));
                hideDetailRows();
                bindExpenseAmount(info, token);
                break;

            case "3000":
                titleText.setText(getResources().getString(2131755391));
                hideDetailRows();
                // direction 1 is shown as income; any other value, including 0, is shown as an
                // expense.
                if (presenter.direction == 1) {
                    bindIncomeAmount(info, token);
                } else {
                    bindExpenseAmount(info, token);
                }
                break;
            // Unknown types set only the titles, so amountText and typeIcon keep whatever the
            // layout holds.
            default:
                titleText.setText(getResources().getString(2131755391));
                setHeaderTitle(getResources().getString(2131755176));
                hideDetailRows();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindIncomeAmount(FundFlowInfoBean info, String token) {
        amountText.setText(LocalizedText.builder("+").append(AmountFormatter.formatAmount(info.getAmount().longValue())).append(" ").append(token).toString());
        amountText.setTextColor(getResources().getColor(2131099837));
        typeIcon.setImageResource(2131623982);
        setHeaderTitle(getResources().getString(2131755176));
    }

    @SuppressLint("SetTextI18n")
    public final void bindExpenseAmount(FundFlowInfoBean info, String token) {
        amountText.setText(LocalizedText.builder("-").append(AmountFormatter.formatAmount(info.getAmount().longValue())).append(" ").append(token).toString());
        amountText.setTextColor(getResources().getColor(2131099841));
        if (token.equals("USDC")) {
            typeIcon.setImageResource(2131623987);
        } else {
            typeIcon.setImageResource(2131623986);
        }
        setHeaderTitle(getResources().getString(2131755176));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showDetail(FundFlowInfoBean info) {
        // A null record returns before any view is touched, leaving the screen as laid out.
        if (info == null) {
            return;
        }
        timeLayout.setVisibility(View.VISIBLE);
        updateTimeText.setText(DateUtils.formatTime(info.getUpdate_time()));
        // 手续费按 1e8 换算，保留 8 位小数
        BigDecimal fee = new BigDecimal(info.getFee()).divide(new BigDecimal("100000000"), 8, 4);

        feeText.setText(AmountFormatter.formatWithCurrency(AmountFormatter.formatNumber(fee.toString()), info.getCurrency()));

        int status = info.getStatus();
        info.getType();
        // Status 2 and -1 each get their own icon and text and may show the close button when both
        // presenter checks pass; otherwise its visibility is left as it was. Any other status sets
        // a third icon and text and always hides the close button.
        switch (status) {
            case 2:
                statusIcon.setImageResource(2131623985);
                if (presenter.canShowDone() && presenter.isShowDone()) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                statusText.setText(getResources().getString(2131755509));
                break;
            case -1:
                statusIcon.setImageResource(2131623983);
                if (presenter.canShowDone() && presenter.isShowDone()) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                statusText.setText(getResources().getString(2131755213));
                break;
            default:
                statusIcon.setImageResource(2131623984);
                statusText.setText(getResources().getString(2131755408));
                closeButton.setVisibility(View.GONE);
                break;

        }

        // Must run after the status switch so type 2023's status icon replaces the one set there.
        // It is also where the header title is set.
        bindTypeView(info);

        String txHash = info.getTx_hash();
        // The presenter keeps the hash before any 0x prefix is added below, which is why the
        // explorer handler normalises it again.
        presenter.txHash = txHash;
        // An empty or null hash hides both the hash row and the explorer button.
        if (TextUtils.isEmpty(txHash)) {
            txHashLayout.setVisibility(View.GONE);
            viewOnExplorer.setVisibility(View.GONE);
        } else {
            txHashLayout.setVisibility(View.VISIBLE);
            // Only BTC and USDC make the explorer button visible; for other currencies its
            // visibility is left as it was. For USDC, "ab12" is displayed as "0xab12", and a hash
            // already starting with 0x or 0X is shown unchanged.
            if (info.getCurrency().equals("BTC")) {
                viewOnExplorer.setText(getResources().getString(2131755558));
                viewOnExplorer.setVisibility(View.VISIBLE);
            } else if (info.getCurrency().equals("USDC")) {
                viewOnExplorer.setText(getResources().getString(2131755559));
                viewOnExplorer.setVisibility(View.VISIBLE);
                if (!txHash.startsWith("0x") && !txHash.startsWith("0X")) {
                    txHash = "0x".concat(txHash);
                }
            }
            txHashText.setText(txHash);
            // The block height is filled only when a hash exists, inside the same visible row
            // group.
            txHeightText.setText(info.getTx_height());
        }

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        AppUtils.showToast(context, msg);
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(2131099695);
    }
}
