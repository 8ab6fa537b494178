/*
 * Shows the investment statistics screen: a swipe-to-refresh page with a list of statistic
 * entries, a count of active investments and a floating widget. initData creates an
 * InvestHomeLoader bound to this activity as its InvestWidgetView and asks it for categories and
 * the widget. Results come back through paddingList, paddingDragWidget and updateTotalActive, and
 * pull-to-refresh repeats the same two loads. List taps go through handleLinkClick, which either
 * opens the product page or shows an upgrade notice. Widget taps go through toWidgetDetail, which
 * sends logged-out users to login when the item requires it.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.dornebex.mark.api_home.model.WidgetItemBean;
import com.dornebex.mark.api_invest.model.InvestStatisticsBean;
import com.dornebex.mark.common.arouter.iprovider.NoticeDialogIprovider;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.adapter.InvestStatisticsAdapter;

import java.util.List;

import app.route.me.DialogManager;
import app.decimal.DecimalUtils;
import app.invest.cache.ProductCategoryCache;
import app.invest.nav.callback.BackgroundClickListener;
import app.invest.purchase.InvestHomeLoader;
import app.invest.view.InvestWidgetView;
import app.ui.widget.WidgetActionListener;
import app.dorbebex.widget.DorbeBexWidget;
import app.navigation.AppRouter;
import app.resource.LoginUtil;
import app.resource.ResourceUtil;

@Route(path = "/model_invest/InvestStatisticsActivity")
public class InvestStatisticsActivity extends BaseActivity implements InvestWidgetView {
    public InvestStatisticsAdapter adapter;
    public DorbeBexWidget widgetHelper;
    public TextView totalActiveText;
    public InvestHomeLoader presenter;
    /**
     * Each bind points the shared widgetHelper's dragImage and robotAnimation at the item just
     * bound. setOnClickListener replaces the previous listener, so a tap always opens the most
     * recently bound item. Both private helpers ignore the clicked view and end in toWidgetDetail,
     * so the image and the animation behave the same.
     */
    public final WidgetActionListener itemClickListener = new WidgetActionListener() {
        private void openDetailFromImage(WidgetItemBean widgetItem, View bindView) {
            toWidgetDetail(widgetItem);
        }

        private void openDetailFromText(WidgetItemBean widgetItem, View bindView) {
            toWidgetDetail(widgetItem);
        }

        @Override
        public void onBindWidget(WidgetItemBean widgetItem, int position) {
            widgetHelper.bindScrollListener(widgetItem, position);
            widgetHelper.dragImage.setOnClickListener(bindView -> openDetailFromImage(widgetItem, bindView));
            widgetHelper.robotAnimation.setOnClickListener(bindView -> openDetailFromText(widgetItem, bindView));
        }
    };

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, InvestStatisticsActivity.class);
        context.startActivity(intent);
    }
    /**
     * Does nothing until initData has created the presenter. This covers a swipe that arrives
     * earlier.
     */
    private void onRefresh() {
        if(null != presenter) {
            presenter.loadCategories();
            presenter.loadWidget();
        }
    }

    /**
     * The url is routed only when ProductCategoryCache reports its version as supported. Otherwise
     * a notice dialog appears with the notice title, the unsupported-version message, and cancel
     * and upgrade buttons. The no-background callback closes only this dialog. The with-background
     * callback first closes every dialog tracked by DialogManager and then this one.
     */
    private void handleLinkClick(String url) {
        if(ProductCategoryCache.isVersionSupported(url)) {
            AppRouter.getProductCategoryProvider().openProductPage(context, url);
        } else {
            NoticeDialogIprovider dialog = AppRouter.getNoticeDialogProvider();
            dialog.showNotice(context, getSupportFragmentManager(), 1,
                    new BackgroundClickListener() {
                        @Override
                        public void onNoBgBtClick() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onWithBgClick() {
                            DialogManager.dismissAll();
                            dialog.dismiss();
                        }
                    }, Applanga.d(context.getResources(), R.string.notice),
                    Applanga.d(context.getResources(), R.string.curr_version_not_support_describe),
                    Applanga.d(context.getResources(), R.string.cancel),
                    Applanga.d(context.getResources(), R.string.to_upgrade));
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_invest_statistics;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.btBlue);
    }

    @Override
    public void initData() {
        presenter = new InvestHomeLoader(this);
        presenter.loadCategories();
        presenter.loadWidget();
    }

    @Override
    public void initHeader() {
        super.initHeader();
        mLayoutTitle.setBackgroundColor(context.getColor(R.color.btBlue));
        setPageTitle(ResourceUtil.getString(R.string.investment_record));
        setHeaderBackListener(bindView -> finish());
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.swipe_invest_statistics);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        widgetHelper = new DorbeBexWidget(null, findViewById(R.id.root_v), itemClickListener);
        widgetHelper.scrollView = findViewById(R.id.scroll_invest_statistics);
        totalActiveText = findViewById(R.id.tv_invest_statistics_total_actives);
        RecyclerView recycler = findViewById(R.id.recycler_invest_statistics);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new InvestStatisticsAdapter(context);
        // Taps on list rows hand a url string to handleLinkClick, which decides between routing
        // and the notice dialog.
        adapter.setOnItemClickListener(this::handleLinkClick);
        recycler.setAdapter(adapter);
    }

    /**
     * A null widget from the loader is ignored, so any widget already shown stays as it is.
     */
    @Override
    public void paddingDragWidget(WidgetItemBean widget) {
        if (widget == null) {
            return;
        }
        widgetHelper.showWidget(widget, 5);
    }

    @Override
    public void paddingList(List<InvestStatisticsBean> items) {
        // Results that arrive before initView has created the adapter are dropped, not queued. The
        // next refresh has to load them again.
        if (adapter == null) {
            return;
        }
        adapter.refreshData(items);
    }

    public final void toWidgetDetail(WidgetItemBean item) {
        // The login result path with code 3015 is taken when the item requires login and the user
        // is not logged in; in every other case the helper handles the click.
        if (item.getLogin() && !LoginUtil.isLoggedIn()) {
            toLoginResult(3015);
        } else {
            widgetHelper.handleClick(item);
        }
    }


    /**
     * The branch is chosen by the text value. A zero value shows the no-active message. The exact
     * text "1" uses the singular label, so it shows "1 " plus active_investment. Any other value,
     * for example "3", shows "3 " plus the plural active_investments label. A value such as "1.0"
     * is not zero and not equal to "1", so it takes the plural branch.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void updateTotalActive(String totalActive) {
        if(DecimalUtils.isZero( totalActive)) {
            Applanga.r(totalActiveText, Applanga.d(getResources(), R.string.no_active_investments));
        } else if(totalActive.equals("1")) {
            Applanga.r(totalActiveText, totalActive + " " + Applanga.d(getResources(), R.string.active_investment));
        } else{
            Applanga.r(totalActiveText, totalActive + " " + Applanga.d(getResources(), R.string.active_investments));
        }
    }

    /**
     * The incoming context is wrapped with Applanga.u before it is handed to the base attach.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }
}
