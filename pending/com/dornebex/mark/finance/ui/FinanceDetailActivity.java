/*
 * Shows one finance product's details and lets the user act on it according to a status code held
 * by the presenter. The product arrives as a serializable intent extra. loadData binds it to the
 * views at once and asks the presenter for fresh detail. Every onResume and pull-to-refresh then
 * re-queries KYC info, detail and user status, using callbacks that receive the presenter. The
 * presenter drives this activity back through the FinanceDetailView methods: updateState restyles
 * the bottom action area, showBalance fills the balance, and the loading hooks show or hide
 * progress. The action button's click reads the same presenter.financeStatus to choose where to
 * go.
 */
package com.dornebex.mark.finance.ui;

import core.app.mark.api.ApiService;
import core.app.mark.finance.contract.FinanceDetailView;
import core.app.mark.finance.format.AmountFormatter;
import core.app.mark.finance.presenter.ConfigCallback;
import core.app.mark.finance.presenter.FinanceDetailPresenter;
import core.app.mark.finance.presenter.KycInfoCallback;
import core.app.mark.finance.presenter.UserStatusCallback;
import core.app.mark.network.ApiClient;
import core.app.mark.util.AccountManager;
import core.app.mark.util.DateUtils;
import core.support.common.tools.AppUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.finance.model.FinanceItemBean;
import com.dornebex.mark.finance.model.FinanceResidueBean;
import com.dornebex.mark.main.MainActivity;
import com.dornebex.mark.main.MarkApplication;
import com.dornebex.mark.main.WebActivity;
import com.dornebex.mark.me.ui.KYCActivity;
import com.dornebex.mark.wallet.model.AssetsItemBean;
import com.dornebex.mark.wallet.ui.DepositActivity;
import com.dornebex.mark.widget.dialog.NoticeDialog;

import java.util.HashMap;
import java.util.Map;

public class FinanceDetailActivity extends BaseActivity implements FinanceDetailView {
    /**
     * Created in loadData, or lazily in refreshData. Its data field holds the product, and its
     * financeStatus picks both the button styling in updateState and the click target in
     * initViews.
     */
    public FinanceDetailPresenter presenter;

    public LinearLayout ruleDetailLayout;
    public ImageView arrowIcon;
    public TextView profitText,finishTimeText,strikingPriceText,ruleText,lowerBoundText,usdcText,lessThanText,holdCurrencyText,realProfitText,remainingDaysText,baseCurrencyText;

    public LinearLayout contentLayout,stateLayout;
    public TextView stateTitleText,balanceText,currencyText,statusTip,actionButton;
    public NoticeDialog noticeDialog;

    /**
     * A requestCode of 0 starts the page plainly. Any other value uses startActivityForResult,
     * which requires context to be an Activity, because the cast throws ClassCastException
     * otherwise.
     */
    public static void start(Context context, FinanceItemBean data, int requestCode) {
        Intent intent = new Intent(context, FinanceDetailActivity.class);
        intent.putExtra("financeItemBean", data);
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void setupHeader() {
        super.setupHeader();

        setHeaderBackListener(view -> finish());
    }

    @Override
    public int getTitleBarColor() {
        return getResources().getColor(R.color.color_yellow_bg);
    }

    @Override
    public void loadData() {
        // When the intent has no extras, or no product under the financeItemBean key, the page
        // stays unbound and no presenter is created here.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }

        FinanceItemBean data = (FinanceItemBean) extras.getSerializable("financeItemBean");
        if (data == null) {
            return;
        }

        setTitleText(data.getName());

        presenter = new FinanceDetailPresenter(this);

        // The product must be on the presenter before any fetch, because refreshData, the action
        // button, updateState and showBalance all read presenter.data or the presenter state.
        presenter.data = data;

        presenter.fetchDetail(data.getId());

        // Binding the intent's copy now gives the page content before the detail request returns.
        bindDetail(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_financial_detail;
    }

    @Override
    public void initViews() {
        refreshLayout = findViewById(R.id.refresh_layout_detail);
        // Pull-to-refresh runs the same reload that onResume runs.
        refreshLayout.setOnRefreshListener(this::refreshData);

        profitText = findViewById(R.id.profitText);
        finishTimeText = findViewById(R.id.finishTimeText);
        realProfitText = findViewById(R.id.realProfitText);
        remainingDaysText = findViewById(R.id.remainingDaysText);
        baseCurrencyText = findViewById(R.id.baseCurrencyText);
        ruleDetailLayout = findViewById(R.id.data_layout);
        arrowIcon = findViewById(R.id.arrow_icon);
        strikingPriceText = findViewById(R.id.strikingPriceText);
        ruleText = findViewById(R.id.ruleText);
        lowerBoundText = findViewById(R.id.lowerBoundText);
        usdcText = findViewById(R.id.usdcText);
        lessThanText = findViewById(R.id.lessThanText);
        holdCurrencyText = findViewById(R.id.holdCurrencyText);
        contentLayout = findViewById(R.id.content_layout);
        stateTitleText = findViewById(R.id.stateTitleText);
        balanceText = findViewById(R.id.balanceText);
        currencyText = findViewById(R.id.currencyText);
        stateLayout = findViewById(R.id.balance_layout);
        statusTip = findViewById(R.id.statusTip);
        actionButton = findViewById(R.id.action_btn);

        findViewById(R.id.close_btn).setOnClickListener(view -> showFaqNotice());
        // The FAQ page URL is read from the mark_data shared values under faqUrl and passed
        // through DateUtils.buildWebUrl before opening.
        findViewById(R.id.faq_btn).setOnClickListener(view ->
                WebActivity.start(context, DateUtils.buildWebUrl((String)
                        AppUtils.getSharedValue(MarkApplication.instance, "mark_data","faqUrl", "")), getResources().getString(R.string.faq_title), 0));
        // Toggles the rule details. The up-arrow image is set only when expanding, and
        // AmountFormatter.rotateArrow turns the arrow one way or the other depending on the new
        // state.
        findViewById(R.id.data_title).setOnClickListener(view -> {
            if (ruleDetailLayout.getVisibility() == View.VISIBLE) {
                ruleDetailLayout.setVisibility(View.GONE);
                AmountFormatter.rotateArrow(arrowIcon, false);
            } else {
                ruleDetailLayout.setVisibility(View.VISIBLE);
                arrowIcon.setImageResource(R.mipmap.click_arrow_up);
                AmountFormatter.rotateArrow(arrowIcon, true);
            }
        });
        actionButton.setOnClickListener(view -> {
            // Rapid repeat taps are ignored so that a double tap cannot open two pages.
            if (isFastClick(actionButton)) {
                return;
            }

            // Targets by status: 1 opens the buy page, or first shows the participation test
            // dialog when AccountManager reports the test not passed. 2 closes this page, 3 opens
            // KYC, and 4 opens deposit for the product's base currency. Any other value does
            // nothing.
            switch (presenter.financeStatus) {
                case 1:
                    if (!AccountManager.getInstance().hasPassedTest()) {
                        showTestNotice();
                    } else {
                        FinanceBuyActivity.start(context, presenter.data,0);
                    }

                    break;
                case 2:
                    finish();
                    break;
                case 3:
                    KYCActivity.start(context);
                    break;
                case 4:
                    DepositActivity.startActivity(context, "", presenter.data.getBase_currency(),0);
                    break;
            }
        });
    }

    // Reloads KYC info, product detail and user status
    public final void refreshData() {
        // presenter.data must already be set by loadData, because the detail fetch below reads its
        // id.
        if (presenter == null) {
            presenter = new FinanceDetailPresenter(this);
        }
        // Loading is signalled through the presenter's view before each request batch. When that
        // view is this activity, onStatusLoaded calls showLoading.
        presenter.view.onStatusLoaded();
        // Requests go through the shared Retrofit instance, and each callback holds the presenter
        // so that results flow back through it.
        ApiClient.Holder.INSTANCE.retrofit.create(ApiService.class)
                .getKycInfo(DateUtils.buildApiUrl("mark/v1/kyc/info")).enqueue(new KycInfoCallback(presenter));
        presenter.fetchDetail(presenter.data.getId());
        presenter.view.onStatusLoaded();
        ApiClient.Holder.INSTANCE.retrofit.create(ApiService.class)
                .getUserStatus(DateUtils.buildApiUrl("mark/v1/user/status")).enqueue(new UserStatusCallback(presenter));
    }

    /**
     * The right button opens the test web page with request code 1003, and onActivityResult
     * handles a successful return. The left button only dismisses. The dialog is kept in the
     * noticeDialog field so the listener can dismiss it.
     */
    public void showTestNotice() {
        noticeDialog = new NoticeDialog(6);
        noticeDialog.setButtonListener(new NoticeDialog.ButtonListener() {

            @Override
            public void onLeftClick() {
                noticeDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                // Request code 1003 ties this launch to the config update in onActivityResult.
                WebActivity.start(context, DateUtils.buildWebUrl((String)
                                AppUtils.getSharedValue(MarkApplication.instance, "mark_data","financeTestUrl", "")),
                        getResources().getString(R.string.text_participation_test), 1003);
                noticeDialog.dismiss();
            }
        });
        noticeDialog.showDialog(getSupportFragmentManager(), getResources().getString(R.string.text_participation_test),
                getResources().getString(R.string.text_pass_text_bonus_rule),
                "",
                getResources().getString(R.string.go_to_join));
    }

    /**
     * The left button is a no-op, so only the right, confirm button closes this dialog.
     */
    public void showFaqNotice() {
        NoticeDialog dialog = new NoticeDialog(6);
        dialog.setButtonListener(new NoticeDialog.ButtonListener() {

            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
            }
        });
        dialog.showDialog(getSupportFragmentManager(), getResources().getString(R.string.text_pass_faq_summary),
                getResources().getString(R.string.text_pass_faq_guidance),
                "",
                getResources().getString(R.string.confirm));
    }

    /**
     * View callback from the presenter. It opens the purchase page with a plain start, using
     * request code 0.
     */
    @Override
    public void openBuyPage() {
        FinanceBuyActivity.start(context, presenter.data,0);
    }

    @Override
    public void onAuthRequired() {
        startLogin();
    }

    /**
     * The right button opens MainActivity with argument 1 and then dismisses. The left button only
     * dismisses.
     */
    @Override
    public void showUnavailableNotice() {
        noticeDialog = new NoticeDialog(6);
        noticeDialog.setButtonListener(new NoticeDialog.ButtonListener() {

            @Override
            public void onLeftClick() {
                noticeDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                MainActivity.start(context, 1);
                noticeDialog.dismiss();
            }
        });
        noticeDialog.showDialog(getSupportFragmentManager(), getResources().getString(R.string.text_cannot_participate),
                getResources().getString(R.string.text_participate_limitation),
                "",
                getResources().getString(R.string.go_to_trade));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A successful return from the test page (1003) sends
        // question=1 to the user config endpoint, and ConfigCallback reports the outcome through
        // the presenter.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1003:
                    // Shows the loading dialog while the config request runs.
                    presenter.view.onRefreshed();
                    Map<String, Object> params = new HashMap<>();
                    params.put("question", 1);
                    ApiClient.Holder.INSTANCE.retrofit.create(ApiService.class)
                            .updateUserConfig(DateUtils.buildApiUrl("mark/v1/user/config"), params)
                            .enqueue(new ConfigCallback(presenter));
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so status and balance are current after returning from the buy,
        // KYC, deposit or test pages.
        refreshData();
    }

    @Override
    public void onRefreshed() {
        showLoadingDialog();
    }

    @SuppressLint("SetTextI18n")
    public void bindDetail(FinanceItemBean data) {
        String baseCurrency = data.getBase_currency();
        String yearProfit = AmountFormatter.formatPercent(data.getYear_profits());
        // The formatted yearly percentage is styled with two text sizes, 43dp and 24dp, converted
        // to pixels for this screen.
        profitText.setText(AmountFormatter.formatProfitText(yearProfit, AppUtils.dp2px(context, 43.0F), AppUtils.dp2px(context, 24.0F)));

        finishTimeText.setText(DateUtils.formatDate(data.getFinish_time()));

        String strikePrice = data.getStriking_price();
        // A missing or empty strike price shows "--". Otherwise the price is formatted,
        // thousand-separated and suffixed with " USD".
        strikingPriceText.setText((TextUtils.isEmpty(strikePrice) ? "--" : (AmountFormatter.formatThousands(AmountFormatter.formatPrice(strikePrice))) + " USD"));

        currencyText.setText(data.getBase_currency());
        String ruleStr = data.getRule();
        if (TextUtils.isEmpty(ruleStr)) {
            ruleStr = "";
        } else {
            // Fills the rule template placeholders: linked price, real yield, the KYC level
            // prefixed with "KYC ", and the due date and time.
            ruleStr = ruleStr.replaceAll("VAR_LINKED_PRICE", AmountFormatter.formatPrice(data.getStriking_price())).replaceAll("VAR_YIELD", AmountFormatter.formatPercent(data.getReal_profits())).replaceAll("VAR_KYC_LEVEL", "KYC " + data.getKyc_limit()).replaceAll("VAR_DUE_DATE", DateUtils.formatDateTime(data.getFinish_time()));
        }
        // The rule is parsed as HTML, so tags in the template become styled text.
        ruleText.setText(Html.fromHtml(ruleStr));
        // Whole days left, truncated and clamped at zero. With the finish time 216,000,000 ms
        // ahead, 216,000,000 / 86,400,000 gives 2.5, truncated to 2. A past finish time gives a
        // negative quotient, which is shown as 0.
        remainingDaysText.setText(String.format(getResources().getString(R.string.remaining_days),Math.max((int)((data.getFinish_time() - System.currentTimeMillis()) / (3600 * 24 * 1000)), 0)));
        realProfitText.setText(getResources().getString(R.string.real_interest) + " " + ( AmountFormatter.formatPercent(data.getReal_profits())));
        baseCurrencyText.setText(getResources().getString(R.string.last_base_currency_price) + " " + baseCurrency);
        // The comparison labels are built from string resources joined with " < " and " ≥ " around
        // the lower-boundary text.
        lessThanText.setText(getResources().getString(R.string.if_last_base_currency_price) + " < " + getResources().getString(R.string.lower_boundary));
        holdCurrencyText.setText(getResources().getString(R.string.text_hold_currency) + " " + baseCurrency);
        lowerBoundText.setText(getResources().getString(R.string.if_last_base_currency_price) + " ≥ " + getResources().getString(R.string.lower_boundary));
        usdcText.setText(getResources().getString(R.string.text_hold_currency) + " " + "USDC");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateState(int status) {
        // The content area is made visible the first time any status arrives. Statuses 1 and 2
        // share the "available" title, but 2 greys the balance and uses a red button. Status 4
        // greys the balance and labels the button as a deposit. Status 3 hides the balance row and
        // shows the tip. An unknown code leaves the previous styling.
        contentLayout.setVisibility(View.VISIBLE);
        switch (status) {
            case 1:
                statusTip.setVisibility(View.GONE);
                stateLayout.setVisibility(View.VISIBLE);
                stateTitleText.setText(getResources().getString(R.string.available));
                balanceText.setTextColor(getResources().getColor(R.color.balance_text_color));
                currencyText.setTextColor(getResources().getColor(R.color.balance_text_color));
                actionButton.setBackground(getResources().getDrawable(R.drawable.button_yellow));
                actionButton.setText(getResources().getString(R.string.invest_now));
                break;
            case 4:
                statusTip.setVisibility(View.GONE);
                stateLayout.setVisibility(View.VISIBLE);
                stateTitleText.setText(getResources().getString(R.string.available_balance));
                balanceText.setTextColor(getResources().getColor(R.color.balance_text_color_gray));
                currencyText.setTextColor(getResources().getColor(R.color.balance_text_color_gray));
                actionButton.setBackground(getResources().getDrawable(R.drawable.button_yellow));
                // Language code 1 puts the currency before the deposit word. Every other code puts
                // it after.
                if (AppUtils.getLanguage() == 1){
                    actionButton.setText(presenter.data.getBase_currency() + " " + getResources().getString(R.string.deposit));
                }else {
                    actionButton.setText(getResources().getString(R.string.deposit) + " " + presenter.data.getBase_currency());
                }
                break;
            case 2:
                statusTip.setVisibility(View.GONE);
                stateLayout.setVisibility(View.VISIBLE);
                stateTitleText.setText(getResources().getString(R.string.available));
                balanceText.setTextColor(getResources().getColor(R.color.balance_text_color_gray));
                currencyText.setTextColor(getResources().getColor(R.color.balance_text_color_gray));
                actionButton.setBackground(getResources().getDrawable(R.drawable.button_red));
                actionButton.setText(getResources().getString(R.string.text_cannot_participate));
                break;
            case 3:
                statusTip.setVisibility(View.VISIBLE);
                stateLayout.setVisibility(View.GONE);
                actionButton.setBackground(getResources().getDrawable(R.drawable.button_yellow));
                actionButton.setText(getResources().getString(R.string.you_already_invested));
                break;
        }
    }

    @Override
    public void showBalance(FinanceResidueBean.DataBean data) {
        // Statuses 1 and 2 show the product's bid quantity. Status 4 shows the available
        // base-currency balance, or "0" when the presenter has no asset record. Status 3 leaves
        // the text alone, since updateState hides that row.
        switch (presenter.financeStatus) {
            case 1:
            case 2:
                balanceText.setText(AmountFormatter.formatAmount(data.getBid_qty()));
                break;
            case 4:
                AssetsItemBean assetsBean = presenter.baseCurrencyData;
                balanceText.setText(AmountFormatter.formatAmount(assetsBean == null ? "0" : assetsBean.getAvailable_balance()));
                break;
        }
    }

    @Override
    public void onStatusLoaded() {
        showLoading();
    }

    @Override
    public void showToast(String message) {
        AppUtils.showToast(context, message);
    }

    @Override
    public void onStatusFailed() {
        hideLoading();
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

}
