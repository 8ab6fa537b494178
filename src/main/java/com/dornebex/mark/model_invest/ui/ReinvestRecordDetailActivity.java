/*
 * Shows one reinvest record and lets it be exited or reopened. The presenter is built in initData
 * from the intent extras, loads the record, and calls back paddingInfo for the summary fields and
 * paddingRelatedOrders for the order list. paddingInfo uses the record's status string to pick
 * which optional rows appear and how the status tag is coloured, and for a running record it also
 * labels the header's right action. That action either confirms an exit in a dialog that calls
 * closeReinvest(true), or runs a purchase check and opens ReinvestDescActivity under request code
 * 2006, whose returned plan id is given to the presenter before closeReinvest(false). Tapping a
 * related order opens that order and closes this screen.
 */
package com.dornebex.mark.model_invest.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.common.arouter.iprovider.NoticeDialogIprovider;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.adapter.ReinvestRelatedOrderAdapter;
import com.dornebex.mark.model_invest.model.ReinvestLevelBean;
import com.dornebex.mark.model_invest.model.ReinvestRecordDetailBean;
import com.dornebex.mark.model_invest.model.ReinvestRecordItemBean;

import java.util.List;

import app.decimal.AmountFormat;
import app.navigation.AppRouter;
import app.invest.nav.callback.BackgroundClickListener;
import app.invest.nav.callback.VerifyListener;
import app.resource.CurrencyUtil;
import app.resource.TagColorUtils;
import app.resource.TimeUtils;
import app.invest.purchase.ReinvestRecordDetailPresenter;
import app.invest.view.ReinvestDetailView;

/**
 * The optional row layouts are only switched to VISIBLE in this class and never hidden again, so
 * their starting visibility comes from the layout file.
 */
public class ReinvestRecordDetailActivity extends BaseActivity implements ReinvestDetailView {
    public TextView nameText;
    public TextView statusText;
    public TextView startDateText;
    public LinearLayout endDateLayout;
    public TextView endDateText;
    public TextView orderCountText;
    public TextView initialInvestmentText;
    public LinearLayout holdingInvestmentLayout;
    public TextView holdingInvestmentText;
    public LinearLayout settlementAmountLayout;
    public TextView settlementAmountText;
    public LinearLayout accumulativeRevenueLayout;
    public TextView accumulativeRevenueText;
    public LinearLayout upcomingLayout;
    public TextView upcomingText;
    public ReinvestRelatedOrderAdapter relatedOrderAdapter;

    /**
     * Created in initData; onActivityResult, openRelatedOrder and the dialog callback use it
     * without a null check, and only onRightClick guards against it being null.
     */
    public ReinvestRecordDetailPresenter presenter;

    /**
     * A requestCode of 0 starts the screen without expecting a result; any other value, such as
     * 2006, goes through startActivityForResult, which needs context to be an Activity or the cast
     * throws ClassCastException.
     */
    public static void startActivity(Context context, String productType, String recordId, int requestCode) {
        Intent intent = new Intent(context, ReinvestRecordDetailActivity.class);
        intent.putExtra("productType", productType);
        intent.putExtra("recordId", recordId);
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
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
        return R.layout.activity_reinvest_record_detail;
    }

    @Override
    public void initData() {
        presenter = new ReinvestRecordDetailPresenter(this);
        // restoreState is called before loadRecordDetail, so the product type and record id extras
        // reach the presenter before the load is requested.
        presenter.restoreState(getIntent().getExtras());
        presenter.loadRecordDetail();
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onBackClick);
        setPageTitle(Applanga.d(this, R.string.reinvest_report));
        setRightClickListener(this::onRightClick);
    }

    @Override
    public void initView() {
        nameText = findViewById(R.id.tv_reinvest_record_detail_name);
        statusText = findViewById(R.id.tv_reinvest_record_detail_status);
        startDateText = findViewById(R.id.tv_reinvest_record_detail_start_date);
        endDateLayout = findViewById(R.id.ll_reinvest_record_detail_end_date);
        endDateText = findViewById(R.id.tv_reinvest_record_detail_end_date);
        orderCountText = findViewById(R.id.tv_reinvest_record_detail_order_counts);
        initialInvestmentText = findViewById(R.id.tv_reinvest_record_detail_initial_investment);
        holdingInvestmentLayout = findViewById(R.id.ll_reinvest_record_detail_holding_investment);
        holdingInvestmentText = findViewById(R.id.tv_reinvest_record_detail_holding_investment);
        settlementAmountLayout = findViewById(R.id.ll_reinvest_record_detail_settlement_amount);
        settlementAmountText = findViewById(R.id.tv_reinvest_record_detail_settlement_amount);
        accumulativeRevenueLayout = findViewById(R.id.ll_reinvest_record_detail_accumulative_revenue);
        accumulativeRevenueText = findViewById(R.id.tv_reinvest_record_detail_accumulative_revenue);
        upcomingLayout = findViewById(R.id.ll_reinvest_record_detail_upcoming);
        upcomingText = findViewById(R.id.tv_reinvest_record_detail_upcoming);

        RecyclerView recyclerView = findViewById(R.id.recycler_reinvest_record_detail);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        relatedOrderAdapter = new ReinvestRelatedOrderAdapter(context);
        // Each tap on a related order row is routed to openRelatedOrder with that row's order id.
        relatedOrderAdapter.setOrderClickListener(this::openRelatedOrder);
        recyclerView.setAdapter(relatedOrderAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2006 is the request code that onRightClick gives ReinvestDescActivity; only an OK result
        // is handled, and a missing intent or a missing plan bean returns without closing
        // anything.
        if (requestCode == 2006 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // The chosen plan comes back as a Serializable extra under reinvestPlanBean; its id is
            // handed to the presenter first, so it is already set when closeReinvest(false) runs.
            ReinvestLevelBean planBean = (ReinvestLevelBean) data.getSerializableExtra("reinvestPlanBean");
            if (planBean == null) {
                return;
            }
            String configId = planBean.getId();
            presenter.setReinvestConfigId(configId);
            presenter.closeReinvest(false);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRightClick(View view) {
        // Drops taps that arrive before the presenter exists, and taps that isDoubleClick reports
        // as repeated on the right header view.
        if (presenter == null || isDoubleClick(mTvRight)) {
            return;
        }
        String openStatus = presenter.getOpenStatus();
        // A null or empty open status gives no way to choose between exiting and reopening, so the
        // tap is dropped.
        if (TextUtils.isEmpty(openStatus)) {
            return;
        }
        // Open status 1 matches the active case in paddingInfo, where the button reads exit; any
        // other non-empty value, for example 0 or -1 where it reads reopen, goes through purchase
        // verification first.
        if (openStatus.equals("1")) {
            showCloseConfirmDialog();
        } else {
            // The loading indicator is shown in onPrepare and dismissed in both onFailed and
            // onPass, so either outcome clears it; a failure leaves the screen unchanged.
            AppRouter.getProductCategoryProvider().checkPurchaseVerify(this, presenter.getProductType(), getSupportFragmentManager(), new VerifyListener() {
                @Override
                public void onPrepare() {
                    showLoading();
                }

                @Override
                public void onFailed(int resultCode, String resultMsg) {
                    dismissLoading();
                }

                @Override
                public void onPass() {
                    dismissLoading();
                    // Passes the presenter's current order time and reinvest time, and request
                    // code 2006 so that onActivityResult receives the chosen plan.
                    ReinvestDescActivity.startActivity(context,
                            presenter.getProductType(),
                            presenter.getCurrentOrderTime(),
                            presenter.getReinvestTime(),
                            2006);
                }
            },true);
        }
    }

    private void openRelatedOrder(String orderId) {
        AppRouter.getProductCategoryProvider().openOrderDetail(context, orderId, presenter.getProductType());
        // Because finish() follows straight after opening the order, going back from the order
        // detail does not return to this record.
        finish();
    }

    @Override
    public void paddingInfo(ReinvestRecordItemBean bean) {
        // A null record leaves every field as it was.
        if (bean == null) {
            return;
        }
        // The name is the localized reinvest_record_name pattern, filled with the currency first
        // and the record id second.
        Applanga.r(nameText, String.format(Applanga.d(context, R.string.reinvest_record_name), bean.getCurrency(), bean.getId()));
        Applanga.r(startDateText, TimeUtils.formatDate(bean.getStart_date()));
        Applanga.r(initialInvestmentText, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(bean.getOrigin_amount()), bean.getCurrency()));
        // These four fields are filled for every non-null record; a status that matches none of
        // the cases below adds nothing more.
        Applanga.r(orderCountText, bean.getOrder_count());
        // status: 1 running, 2 closed by user, 3 closed by system, 4 closed automatically, -1/-2 failures
        switch (bean.getStatus()) {
            case "1":
                holdingInvestmentLayout.setVisibility(View.VISIBLE);
                accumulativeRevenueLayout.setVisibility(View.VISIBLE);
                upcomingLayout.setVisibility(View.VISIBLE);
                String openStatus = bean.getOpen_status();
                // For a running record, open status 1 gives the blue active tag and an exit
                // action, while 0 or -1 give the grey not-open tag and a reopen action; any other
                // value leaves the tag and the right action untouched but still fills the three
                // rows below.
                if (openStatus.equals("1")) {
                    setRight(Applanga.d(this, R.string.reinvest_exit));
                    TagColorUtils.setBackgroundFillColor(statusText, getColor(R.color.usdxTipBgColor));
                    statusText.setTextColor(context.getColor(R.color.textColorBlue));
                    Applanga.r(statusText, Applanga.d(context, R.string.reinvest_active));
                } else if (openStatus.equals("-1") || openStatus.equals("0")) {
                    setRight(Applanga.d(this, R.string.reinvest_reopen));
                    TagColorUtils.setBackgroundFillColor(statusText, getColor(R.color.bgGrayF2));
                    statusText.setTextColor(context.getColor(R.color.textColorLBLight));
                    Applanga.r(statusText, Applanga.d(context, R.string.reinvest_not_open));
                }
                // Holding amount and accumulated revenue carry the record's own currency label,
                // while settlement amounts in the closed cases use settle_currency.
                Applanga.r(holdingInvestmentText, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(bean.getCurrent_amount()), bean.getCurrency()));
                Applanga.r(accumulativeRevenueText, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(bean.getTotal_earning()), bean.getCurrency()));
                Applanga.r(upcomingText, TimeUtils.formatDate(bean.getCurrent_order_time()));
                break;
            // Statuses 2, 3 and -2 differ only in the tag text; each then fills end date,
            // settlement and accumulated revenue through showClosedInfo.
            case "2":
                TagColorUtils.setBackgroundFillColor(statusText, getColor(R.color.bgGrayF2));
                statusText.setTextColor(context.getColor(R.color.textColorLBLight));
                Applanga.r(statusText, Applanga.d(context, R.string.reinvest_status_user_close));
                showClosedInfo(bean);
                break;
            case "3":
                TagColorUtils.setBackgroundFillColor(statusText, getColor(R.color.bgGrayF2));
                statusText.setTextColor(context.getColor(R.color.textColorLBLight));
                Applanga.r(statusText, Applanga.d(context, R.string.reinvest_status_system_close));
                showClosedInfo(bean);
                break;
            case "4":
                TagColorUtils.setBackgroundFillColor(statusText, getColor(R.color.bgGrayF2));
                statusText.setTextColor(context.getColor(R.color.textColorLBLight));
                Applanga.r(statusText, Applanga.d(context, R.string.reinvest_status_auto_close));
                // Status 4 shows the end date and settlement rows, but unlike showClosedInfo it
                // does not turn on the accumulated revenue row.
                endDateLayout.setVisibility(View.VISIBLE);
                settlementAmountLayout.setVisibility(View.VISIBLE);
                Applanga.r(endDateText, TimeUtils.formatDate(bean.getClose_date()));
                Applanga.r(settlementAmountText, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(bean.getSettle_amount()), bean.getSettle_currency()));
                break;
            // Status -1 sets only the grey tag, and no optional rows are turned on.
            case "-1":
                TagColorUtils.setBackgroundFillColor(statusText, getColor(R.color.bgGrayF2));
                statusText.setTextColor(context.getColor(R.color.textColorLBLight));
                Applanga.r(statusText, Applanga.d(context, R.string.reinvest_status_create_failed));
                break;
            case "-2":
                TagColorUtils.setBackgroundFillColor(statusText, getColor(R.color.bgGrayF2));
                statusText.setTextColor(context.getColor(R.color.textColorLBLight));
                Applanga.r(statusText, Applanga.d(context, R.string.reinvest_status_reinvest_failed));
                showClosedInfo(bean);
                break;
        }
    }

    @Override
    public void paddingRelatedOrders(List<ReinvestRecordDetailBean.RelatedOrderBean> relatedOrders) {
        // A null list is ignored, so the adapter keeps its previous rows; an empty list is still
        // passed on to refreshData.
        if (relatedOrders == null) {
            return;
        }
        relatedOrderAdapter.refreshData(relatedOrders);
    }

    public void showCloseConfirmDialog() {
        NoticeDialogIprovider noticeDialogProvider = AppRouter.getNoticeDialogProvider();
        // The dialog has two callbacks: onWithBgClick only dismisses it, while onNoBgBtClick asks
        // the presenter to close with true and then dismisses it.
        noticeDialogProvider.showNotice(this,
                getSupportFragmentManager(),
                1,
                new BackgroundClickListener() {
                    @Override
                    public void onWithBgClick() {
                        noticeDialogProvider.dismiss();
                    }

                    @Override
                    public void onNoBgBtClick() {
                        // This exit confirmation calls closeReinvest(true) with no config id set
                        // here, whereas the reopen path sets a config id and calls
                        // closeReinvest(false).
                        presenter.closeReinvest(true);
                        noticeDialogProvider.dismiss();
                    }
                },
                Applanga.d(this, R.string.reinvest_exit),
                Applanga.d(this, R.string.reinvest_exit_notice),
                Applanga.d(this, R.string.reinvest_confirm_exit),
                Applanga.d(this, R.string.wait_a_sec));
    }

    /**
     * Used by statuses 2, 3 and -2: it turns on the end date, settlement and revenue rows, with
     * settlement labelled in settle_currency and revenue in the record currency.
     */
    public final void showClosedInfo(ReinvestRecordItemBean bean) {
        endDateLayout.setVisibility(View.VISIBLE);
        settlementAmountLayout.setVisibility(View.VISIBLE);
        accumulativeRevenueLayout.setVisibility(View.VISIBLE);
        Applanga.r(endDateText, TimeUtils.formatDate(bean.getClose_date()));
        Applanga.r(settlementAmountText, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(bean.getSettle_amount()), bean.getSettle_currency()));
        Applanga.r(accumulativeRevenueText, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(bean.getTotal_earning()), bean.getCurrency()));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The superclass receives the context returned by Applanga.u rather than newBase itself.
        super.attachBaseContext(Applanga.u(newBase));
    }
}
