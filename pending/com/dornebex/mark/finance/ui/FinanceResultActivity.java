/*
 * Shows the result of a finance order after it is placed: spinning rings while it runs, then a
 * success or failure layout. loadData reads the "financeItemBean" and "orderBean" extras into the
 * presenter and renders them through presenter.view. It then posts presenter.pollRunnable on
 * presenter.handler after one second and starts the ring animations. updateState, called with 1, 2
 * or 3, switches the icon, title and visible sections. onDestroy releases the presenter and clears
 * the animations before the base teardown.
 */
package com.dornebex.mark.finance.ui;

import app.base.common.util.AppUtils;
import app.core.module.finance.view.FinanceResultView;
import app.core.module.finance.helper.AmountFormatter;
import app.core.module.finance.presenter.FinanceResultPresenter;
import app.core.module.util.DateUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.finance.adapter.FinanceAdapter;
import com.dornebex.mark.finance.model.FinanceItemBean;
import com.dornebex.mark.finance.model.OrderBean;
import com.dornebex.mark.main.MainActivity;

import java.util.List;

public class FinanceResultActivity extends BaseActivity implements FinanceResultView {

    /**
     * Null when the activity starts without extras, because loadData returns before creating it.
     */
    public FinanceResultPresenter presenter;


    // region Animations

    public ImageView outerRingIcon;
    /**
     * Both rings are animated by startAnimations and cleared by stopAnimations.
     */
    public ImageView innerRingIcon;

    // endregion


    // region View

    public ImageView statusIcon;

    /**
     * Hidden in states 2 and 3; nothing here shows it again.
     */
    public RelativeLayout progressLayout;

    public LinearLayout detailLayout;

    public TextView stateTitleText;

    public TextView nameText;

    public TextView createTimeText;

    public TextView finishTimeText;

    public TextView strikingPriceText;

    public TextView realProfitText;

    public TextView quantityText;

    /**
     * Shown only in state 2; state 1 hides it and state 3 leaves it unchanged.
     */
    public TextView viewOrdersText;

    public LinearLayout actionLayout;
    /**
     * Shown only in state 3.
     */
    public LinearLayout footerLayout;

    /**
     * Filled by showFinanceItems.
     */
    public FinanceAdapter adapter;

    // endregion


    @Override
    public int getLayoutId() {
        return R.layout.activity_finance_result;
    }

    @Override
    public void setupHeader() {
        super.setupHeader();
        setHeaderBackListener(v-> finish());
        setHeaderTitle(getResources().getString(R.string.financial_summary));
    }

    @Override
    public int getTitleBarColor() {
        return getResources().getColor(R.color.base_bg);
    }

    @Override
    public void initViews() {
        statusIcon = findViewById(R.id.iv_status_icon);

        progressLayout = findViewById(R.id.layout_progress);

        outerRingIcon = findViewById(R.id.iv_outer_ring);

        innerRingIcon = findViewById(R.id.iv_inner_ring);

        detailLayout = findViewById(R.id.layout_detail);

        stateTitleText = findViewById(R.id.tv_result_status);

        nameText = findViewById(R.id.tv_result_name);

        createTimeText = findViewById(R.id.tv_result_created_at);

        finishTimeText = findViewById(R.id.tv_result_completed_at);

        strikingPriceText = findViewById(R.id.tv_result_strike_price);

        realProfitText = findViewById(R.id.tv_result_real_profit);

        quantityText = findViewById(R.id.tv_result_qty);

        viewOrdersText = findViewById(R.id.tv_view_orders);
        // This link and the summaries link below both open MainActivity with the argument 1.
        viewOrdersText.setOnClickListener(v -> MainActivity.start(context, 1));

        actionLayout = findViewById(R.id.layout_action);

        RecyclerView recyclerView = findViewById(R.id.rv_finance);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FinanceAdapter(context);
        // Picking an item opens its detail with the argument 0 and closes this result screen.
        adapter.setOnItemClickListener(bean -> {
            FinanceDetailActivity.start(context, bean, 0);
            finish();
        });
        recyclerView.setAdapter(adapter);

        TextView viewSummaries = findViewById(R.id.tv_view_summaries);
        viewSummaries.setOnClickListener(v -> MainActivity.start(context, 1));

        footerLayout = findViewById(R.id.layout_footer);
    }

    @Override
    public void loadData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras nothing else runs: no presenter, no polling and no animations.
        if (bundle == null) {
            return;
        }

        presenter = new FinanceResultPresenter(this);
        // financeItemBean is stored before showOrder runs, because showOrder reads its base
        // currency.
        presenter.financeItemBean = (FinanceItemBean) bundle.getSerializable("financeItemBean");
        presenter.view.showFinanceItem(presenter.financeItemBean);
        presenter.orderBean = (OrderBean) bundle.getSerializable("orderBean");
        presenter.view.showOrder(presenter.orderBean);
        // The first poll runs 1000 ms after load.
        presenter.handler.postDelayed(presenter.pollRunnable, 1000L);
        startAnimations();
    }

    public static void start(Context context, OrderBean bean, FinanceItemBean itemBean) {
        Intent intent = new Intent(context, FinanceResultActivity.class);
        intent.putExtra("orderBean", bean);
        intent.putExtra("financeItemBean", itemBean);
        context.startActivity(intent);
    }


    // region Animations

    public void startAnimations() {
        // Each ring gets its own animation from createAnimation, 6000L for the outer ring and
        // 1000L for the inner.
        outerRingIcon.startAnimation(AmountFormatter.createAnimation(6000L));

        innerRingIcon.startAnimation(AmountFormatter.createAnimation(1000L));
    }

    @Override
    public void updateState(int state) {
        switch (state) {
            case 1:
                stateTitleText.setText(getResources().getString(R.string.processing));
                statusIcon.setImageResource(R.mipmap.order_detail_alert_icon);
                detailLayout.setVisibility(View.VISIBLE);
                actionLayout.setVisibility(View.GONE);
                viewOrdersText.setVisibility(View.GONE);
                footerLayout.setVisibility(View.GONE);
                break;

            case 2:
                progressLayout.setVisibility(View.GONE);
                statusIcon.setVisibility(View.VISIBLE);
                stateTitleText.setText(getResources().getString(R.string.success));
                statusIcon.setImageResource(R.mipmap.success_icon);
                detailLayout.setVisibility(View.VISIBLE);
                actionLayout.setVisibility(View.GONE);
                viewOrdersText.setVisibility(View.VISIBLE);
                footerLayout.setVisibility(View.GONE);
                break;

            case 3:
                progressLayout.setVisibility(View.GONE);
                statusIcon.setVisibility(View.VISIBLE);
                stateTitleText.setText(getResources().getString(R.string.failure));
                statusIcon.setImageResource(R.mipmap.fail_icon);
                detailLayout.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);
                footerLayout.setVisibility(View.VISIBLE);
                break;

            default:
                throw new IllegalStateException("Unexpected value: " + state);
        }
    }

    @Override
    public void stopAnimations() {
        // Clears both ring animations; onDestroy also calls it.
        outerRingIcon.clearAnimation();
        innerRingIcon.clearAnimation();
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base onDestroy, and only if loadData created it.
        if (presenter != null) {
            presenter.release();
        }
        stopAnimations();

        super.onDestroy();
    }


    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showToast(String msg) {
        AppUtils.showToast(context, msg);
    }

    // endregion


    // region FinanceResultView

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrder(OrderBean bean) {
        // A null order leaves the fields as they are.
        if (bean == null) {
            return;
        }

        createTimeText.setText(DateUtils.formatTime(bean.getCreate_time()));
        finishTimeText.setText(DateUtils.formatTime(bean.getFinish_time()));
        // Quantity uses the finance item's base currency, or an empty currency when no item was
        // passed.
        quantityText.setText(AmountFormatter.formatWithCurrency(
                AmountFormatter.formatNumber(bean.getQty()),
                presenter.financeItemBean == null ? "" : presenter.financeItemBean.getBase_currency()));
    }

    @Override
    public void showFinanceItem(FinanceItemBean bean) {
        if (bean == null) {
            return;
        }

        nameText.setText(bean.getName());
        // The strike price goes through formatPrice and the profit through formatProfit.
        strikingPriceText.setText(AmountFormatter.formatPrice(bean.getStriking_price()));
        realProfitText.setText(AmountFormatter.formatProfit(bean.getReal_profits()));
    }

    @Override
    public void showFinanceItems(List<FinanceItemBean> list) {
        // Hands the list to the adapter through setItems.
        adapter.setItems(list);
    }

    // endregion
}
