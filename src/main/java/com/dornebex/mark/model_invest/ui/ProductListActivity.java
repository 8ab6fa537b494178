/*
 * Shows the investment products of one category, whose type string arrives in the launch intent's
 * extras. initView binds the views and wires the click and pull-to-refresh listeners. initData
 * then builds the presenter from those extras, styles the header for the type and subscribes to
 * live index prices. getData asks the presenter for rate, widget, announcement, products and
 * volume on every resume and every pull-to-refresh, and the presenter answers through the
 * InvestListView callbacks here. Actions that need a login pass request code 3021 or 3015 to
 * toLoginResult, and onActivityResult resumes that action once the result is OK.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean;
import com.dornebex.mark.api_common.model.ProductCategoryBean;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_home.model.WidgetItemBean;
import com.dornebex.mark.api_invest.model.InvestStatisticsItemBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common_base.widget.PerPageAnnouncementView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.adapter.ProductListAdapter;
import com.dornebex.mark.model_ws.model.WSMarkIndexBean;

import java.util.ArrayList;
import java.util.List;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.market.ws.IndexDataHub;
import app.navigation.AppRouter;
import app.ui.widget.WidgetActionListener;
import app.ui.widget.WidgetIdMapper;
import app.resource.LoginUtil;
import app.dorbebex.widget.DorbeBexWidget;
import app.invest.view.InvestListView;
import app.invest.purchase.ProductDetailPresenter;
import wallet.cache.CouponUtils;
import check.ParamChecks;

public class ProductListActivity extends BaseActivity implements InvestListView {

    public LinearLayout headerLayout;
    public ImageView categoryImage, tutorialImage;
    public TextView nameView, holdingView, descView, indexKeyView, indexCurrencyView, currPriceView;

    public PerPageAnnouncementView announcementView;
    public LinearLayout emptyLayout;
    public RecyclerView recyclerView;
    public LinearLayout punterSwitchLayout;
    public TextView bullSwitchView;
    public TextView bearSwitchView;

    /**
     * presenter is only assigned in initData, so getData, the click handlers and the view
     * callbacks all rely on initData having run before them.
     */
    public ProductListAdapter adapter;
    public ProductDetailPresenter presenter;
    public DorbeBexWidget listHelper;

    /**
     * Stores the type under the "productType" key of the extras, and initData passes those extras
     * to presenter.readArguments.
     */
    public static void startActivity(Context context, String productType) {
        Intent intent = new Intent(context, ProductListActivity.class);
        intent.putExtra("productType", productType);
        context.startActivity(intent);
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.transfer);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    public void initView() {
        emptyLayout = findViewById(R.id.ll_product_list_empty);
        headerLayout = findViewById(R.id.ll_product_list_header);
        punterSwitchLayout = findViewById(R.id.ll_punter_switch);
        bullSwitchView = findViewById(R.id.tv_punter_switch_bull);
        bullSwitchView.setOnClickListener(this::onBullSwitchClick);
        bearSwitchView = findViewById(R.id.tv_punter_switch_bear);
        bearSwitchView.setOnClickListener(this::onBearSwitchClick);
        indexCurrencyView = findViewById(R.id.tv_product_list_index_currency);
        indexKeyView = findViewById(R.id.tv_product_list_index_key);
        currPriceView = findViewById(R.id.tv_product_list_curr_price);
        announcementView = findViewById(R.id.announcement_product_list);
        categoryImage = findViewById(R.id.iv_product_list_category);
        nameView = findViewById(R.id.tv_product_list_name);
        holdingView = findViewById(R.id.tv_product_list_records_holding);
        tutorialImage = findViewById(R.id.iv_product_list_video_tutorial);
        tutorialImage.setOnClickListener(this::onTutorialClick);
        descView = findViewById(R.id.tv_product_list_desc);
        findViewById(R.id.ll_product_list_records).setOnClickListener(this::onRecordsClick);

        // The refresh lambda captures this local, so each pull-to-refresh reruns the full getData
        // load.
        ProductListActivity activity = this;
        refreshLayout = findViewById(R.id.swipe_product_list);
        refreshLayout.setOnRefreshListener(() -> activity.getData());

        // widgetClickListener is a field initializer, so it is already assigned by the time
        // initView hands it to the helper here.
        listHelper = new DorbeBexWidget(null, findViewById(R.id.root_v), widgetClickListener);
        listHelper.scrollView = findViewById(R.id.scroll_product_list);

        recyclerView = findViewById(R.id.recycler_product_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ProductListAdapter(context, false);
        adapter.setItemClickListener(this::onProductClick);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        presenter = new ProductDetailPresenter(this);
        // Must run before any getProductType call, because the switch below and the icon, check
        // and widget calls all read the type parsed here.
        presenter.readArguments(getIntent().getExtras());
        presenter.loadCategories();
        // Header colour and index currency depend on the product type
        switch (presenter.getProductType()) {
            // Types "2", "3" and "6" get the blue header and keep the layout's currency label.
            // "7", "18" and "35" set a currency label and a matching colour, while "9", "20" and
            // "36" set the same labels on a blue header. Any other type, including an unknown one,
            // falls to the default colour.
            case "2":
            case "3":
            case "6":
                setStatusBarColor(getColor(R.color.btBlue), false);
                headerLayout.setBackgroundColor(context.getColor(R.color.btBlue));
                break;
            case "7":
                Applanga.r(indexCurrencyView, "ETH");
                setStatusBarColor(getColor(R.color.ethColor), false);
                headerLayout.setBackgroundColor(context.getColor(R.color.ethColor));
                break;
            case "9":
                Applanga.r(indexCurrencyView, "ETH");
                setStatusBarColor(getColor(R.color.btBlue), false);
                headerLayout.setBackgroundColor(context.getColor(R.color.btBlue));
                break;
            case "18":
                Applanga.r(indexCurrencyView, "BCH");
                setStatusBarColor(getColor(R.color.bchColor), false);
                headerLayout.setBackgroundColor(context.getColor(R.color.bchColor));
                break;
            case "20":
                Applanga.r(indexCurrencyView, "BCH");
                setStatusBarColor(getColor(R.color.btBlue), false);
                headerLayout.setBackgroundColor(context.getColor(R.color.btBlue));
                break;
            case "35":
                Applanga.r(indexCurrencyView, "SOL");
                setStatusBarColor(getColor(R.color.solColor), false);
                headerLayout.setBackgroundColor(context.getColor(R.color.solColor));
                break;
            case "36":
                Applanga.r(indexCurrencyView, "SOL");
                setStatusBarColor(getColor(R.color.btBlue), false);
                headerLayout.setBackgroundColor(context.getColor(R.color.btBlue));
                break;
            default:
                setStatusBarColor(getColor(R.color.btcPageBgColor), false);
                headerLayout.setBackgroundColor(context.getColor(R.color.btcPageBgColor));
        }

        AppRouter.getProductCategoryProvider().loadCategoryIcon(this, presenter.getProductType(), categoryImage);
        ParamChecks.checkFirstNotEmpty("h8hrbq", "category_num", presenter.getProductType());
        // The observer is registered with this activity as lifecycle owner, so live index pushes
        // reach updateIndexPrice only under that lifecycle.
        IndexDataHub.getInstance().latestIndex.observe(this, this::updateIndexPrice);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> finish());
    }

    /**
     * Fires five independent loads. Results come back through separate callbacks in whatever order
     * the presenter delivers them.
     */
    public final void getData() {
        presenter.loadRate();
        presenter.refreshWidget();
        presenter.loadAnnouncement();
        presenter.loadProducts();
        presenter.loadVolume();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The coupon state is re-read on every resume, so a coupon activated on another screen is
        // seen before the list reloads.
        if (adapter != null) {
            adapter.setSupportExp(CouponUtils.hasActiveCoupon());
        }
        getData();
    }

    @Override
    public void paddingDragWidget(WidgetItemBean data) {
        // A null widget leaves any current widget untouched. The widget id is derived from the
        // current product type.
        if (data == null) return;
        listHelper.showWidget(data, WidgetIdMapper.fromProductType(presenter.getProductType()));
    }

    @Override
    public void paddingProductInfo(ProductCategoryBean data) {
        if (data == null) return;
        Applanga.r(nameView, AppRouter.getProductCategoryProvider().getCategoryName(data.getId()));
        Applanga.r(descView, data.getFeature());

        // Only types "4" and "5" show the bull/bear switch and hide both index labels. The
        // selected side mirrors the current type, and every other type leaves visibility as the
        // layout set it.
        switch (presenter.getProductType()) {
            case "4":
                punterSwitchLayout.setVisibility(View.VISIBLE);
                indexCurrencyView.setVisibility(View.GONE);
                indexKeyView.setVisibility(View.GONE);
                bearSwitchView.setSelected(false);
                bullSwitchView.setSelected(true);
                break;
            case "5":
                punterSwitchLayout.setVisibility(View.VISIBLE);
                indexCurrencyView.setVisibility(View.GONE);
                indexKeyView.setVisibility(View.GONE);
                bearSwitchView.setSelected(true);
                bullSwitchView.setSelected(false);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateStatistics(InvestStatisticsItemBean data) {
        if (data == null) return;
        String currHolding = data.getHolding_qty();
        // A zero holding blanks the label. Otherwise the quantity is followed by a space and the
        // localized "active" string.
        if (DecimalUtils.isZero(currHolding)) {
            Applanga.r(holdingView, "");
        } else {
            Applanga.r(holdingView, currHolding + " " + Applanga.d(getResources(), R.string.active));
        }
    }

    @Override
    public void updateAnnouncement(PerPageAnnouncementItemBean data) {
        announcementView.setData(data);
    }

    @Override
    public void refreshList(List<ProductItemBean> data) {
        // Null and empty lists both show the empty layout. The loading indicator is dismissed on
        // both branches.
        if (data == null || data.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            dismissLoading();
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.refreshData(data);
            dismissLoading();
        }
    }

    @Override
    public void clearProductList() {
        // Only empties the adapter. The empty layout and list visibility stay as the last
        // refreshList left them.
        adapter.refreshData(new ArrayList<>());
    }

    @Override
    public void updateCurrIndex(String price) {
        // Null or empty prices show "--" rather than a formatted zero.
        if (TextUtils.isEmpty(price)) {
            Applanga.r(currPriceView, "--");
        } else {
            Applanga.r(currPriceView, AmountFormat.formatUsdWithCents(price));
        }
    }

    @Override
    public void updateTutorialView() {
        if (presenter.hasTutorial()) {
            tutorialImage.setVisibility(View.VISIBLE);
        } else {
            tutorialImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped before it reaches super, so resources resolved through this
        // activity go through the wrapper.
        super.attachBaseContext(Applanga.u(newBase));
    }

    /**
     * Once the helper reports its widget ready, it binds scrolling, and both the drag image and
     * the animation open the same detail via toWidgetDetail.
     */
    public WidgetActionListener widgetClickListener = new WidgetActionListener() {

        @Override
        public void onWidgetReady(WidgetItemBean data, int state) {
            listHelper.bindScrollListener(data, state);
            listHelper.dragImage.setOnClickListener(v -> onDragImageClick(data, v));
            listHelper.robotAnimation.setOnClickListener(v -> onRobotAnimationClick(data, v));
        }

        private void onDragImageClick(WidgetItemBean data, View v) {
            toWidgetDetail(data);
        }

        private void onRobotAnimationClick(WidgetItemBean data, View v) {
            toWidgetDetail(data);
        }
    };

    private void onTutorialClick(View v) {
        openTutorial();
    }

    /**
     * A logged-out user is sent to login with code 3021, and onActivityResult opens the records
     * for the current type once login returns OK.
     */
    private void onRecordsClick(View v) {
        if (LoginUtil.isNotLoggedIn()) {
            toLoginResult(3021);
        } else {
            InvestmentRecordActivity.startActivity(context, presenter.getProductType());
        }
    }

    /**
     * The bull and bear switches only hand "4" or "5" to the presenter. Any reload and header
     * change then comes through the presenter's callbacks.
     */
    private void onBullSwitchClick(View v) {
        presenter.changeProductType("4");
    }

    private void onBearSwitchClick(View v) {
        presenter.changeProductType("5");
    }

    private void onProductClick(ProductItemBean data, int position) {
        AppRouter.getProductCategoryProvider().openProductDetail(context, data, "0", 0);
    }

    public final void toWidgetDetail(WidgetItemBean data) {
        // Only widgets that demand a login are gated. After login, onActivityResult jumps with
        // presenter.getWidget() rather than this data instance.
        if (data.getLogin() && LoginUtil.isNotLoggedIn()) {
            toLoginResult(3015);
        } else {
            listHelper.jump(data, presenter.getProductType());
        }
    }

    public final void openTutorial() {
        AppRouter.openTutorialVideo(presenter.getTutorialUrl());
    }

    private void updateIndexPrice(WSMarkIndexBean indexBean) {
        if (indexBean == null) return;
        // Nothing is shown until the presenter knows a base currency. The lookup key appends
        // "USDC", so "BTC" looks up "BTCUSDC".
        String baseCurrency = presenter.baseCurrency;
        if (TextUtils.isEmpty(baseCurrency)) return;
        WSMarkIndexBean.IndexItemBean item = indexBean.getIndexItemBean(baseCurrency + "USDC");
        if (item == null) return;
        // This and updateCurrIndex both write currPriceView, so whichever arrives last is what the
        // user sees.
        Applanga.r(currPriceView, AmountFormat.formatUsdWithCents(item.getPx()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed results are ignored, and super still receives every result
        // afterwards.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3021) {
                InvestmentRecordActivity.startActivity(context, presenter.getProductType());
            } else if (requestCode == 3015) {
                listHelper.jump(presenter.getWidget(), presenter.getProductType());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
