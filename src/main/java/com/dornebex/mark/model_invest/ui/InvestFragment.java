/*
 * Builds and runs the Invest tab as a fragment that asks InvestHomePresenter for announcements,
 * the floating widget, function icons, investment statistics and product lists, then renders each
 * result through the InvestHomeView callbacks. refreshCategories turns the cached product
 * categories into cards in productLayout. The categoryViews, categoryPagers and categoryTabs maps,
 * keyed by category id, let the later show… callbacks find the card, pager and tabs to fill. A
 * collapsible investment record list at the top is resized by animation or by dragging at the top
 * of the scroll view, and the presenter's ready flag records whether it is expanded. Actions that
 * need a login store their target in the presenter, start login with a request code, and replay
 * the target in onActivityResult. initView must run before initData, because refreshCategories and
 * requestData use the views it binds.
 */
package com.dornebex.mark.model_invest.ui;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.applanga.android.Applanga;
import com.google.android.material.tabs.TabLayout;
import com.dornebex.frame.util.AnimUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean;
import com.dornebex.mark.api_common.model.ProductCategoryBean;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_home.model.FunctionIconBean;
import com.dornebex.mark.api_home.model.WidgetItemBean;
import com.dornebex.mark.api_invest.model.InvestStatisticsBean;
import com.dornebex.mark.api_invest.model.PawnInvestProductBean;
import com.dornebex.mark.api_pawn.arouter.PawnArouterCommon;
import com.dornebex.mark.common.arouter.iprovider.NoticeDialogIprovider;
import com.dornebex.mark.common.model.VIPInfoBean;
import com.dornebex.mark.common.statistics.GATrackEventUtil;
import com.dornebex.mark.common_base.BaseBindingAdapter;
import com.dornebex.mark.common_base.BaseFragment;
import com.dornebex.mark.common_base.widget.PerPageAnnouncementView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.adapter.InvestIconAdapter;
import com.dornebex.mark.model_invest.adapter.InvestProductPagerAdapter;
import com.dornebex.mark.model_invest.adapter.InvestRecordLabelAdapter;
import com.dornebex.mark.model_invest.adapter.InvestTabPawnProductAdapter;
import com.dornebex.mark.model_invest.adapter.ProductListAdapter;
import com.dornebex.mark.model_invest.adapter.ProductV2ListAdapter;
import com.dornebex.mark.model_invest.model.DualProductV2;
import com.dornebex.mark.model_invest.model.DualV2ProductDataBean;
import com.dornebex.mark.model_invest.widget.InvestScrollView;
import com.dornebex.mark.model_ws.ui.IndexView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;

import app.invest.nav.callback.BackgroundClickListener;
import app.resource.ViewUtil;
import app.resource.SupportHelper;
import app.resource.CurrencyUtil;
import app.resource.TagColorUtils;
import app.resource.ResourceUtil;
import app.resource.LoginUtil;
import app.ui.widget.WidgetActionListener;
import app.dorbebex.widget.DorbeBexWidget;
import app.dorbebex.widget.InvestTabStyler;
import app.invest.view.InvestHomeView;
import app.invest.cache.ProductCategoryCache;
import app.invest.purchase.InvestHomePresenter;
import app.prefs.MarkDataStore;
import app.decimal.DecimalUtils;
import app.navigation.AppRouter;
import app.document.InvestAppRouter;
import app.core.RxEventBus;
import app.route.me.DialogManager;

public class InvestFragment extends BaseFragment implements InvestHomeView {
    /**
     * Created in initData and used by almost every method. It holds the pending function icon, the
     * widget item, the VIP data, the list height calculation and the ready flag, which the record
     * list code treats as "expanded".
     */
    public InvestHomePresenter presenter;
    public InvestScrollView scrollView;
    /**
     * Created in initView with widgetListener. Its scrollView field is assigned right after
     * construction, so it cannot rely on scrollView inside its constructor.
     */
    public DorbeBexWidget dragController;
    public IndexView indexView;
    public PerPageAnnouncementView announcementView;
    public LinearLayout statisticsLayout;
    public TextView recordCountView;
    public TextView recordAmountView;
    public RecyclerView recordRecyclerView;
    /**
     * Direction of the last drag step that changed the record list height, true when the list was
     * shrinking. ACTION_UP in onScrollTouch reads it to decide whether a half-open list snaps shut
     * or open.
     */
    public boolean collapsing;
    public ImageView arrowImage;
    public LinearLayout recordArrowLayout;

    public RelativeLayout functionArea;
    public InvestRecordLabelAdapter recordAdapter;
    public LinearLayout guestTopLayout;
    /**
     * Drag anchor in view pixels, with -1 meaning no anchor yet. The first ACTION_MOVE at scroll
     * top stores the finger Y, each later move that is handled re-anchors to the current Y, and
     * ACTION_UP resets it to -1. updateRecordHeight reads it to compute the height delta.
     */
    public int touchStartY = -1;
    /**
     * Once a widget bean has loaded, the drag image and the robot animation both route to
     * openWidget with that same bean, so tapping either one behaves the same, including the login
     * check.
     */
    public final WidgetActionListener widgetListener = new WidgetActionListener() {
        @Override
        public void onWidgetLoaded(WidgetItemBean widgetBean, int status) {
            dragController.bindScrollListener(widgetBean, status);
            dragController.dragImage.setOnClickListener((view) -> onDragImageClick(widgetBean, view));
            dragController.robotAnimation.setOnClickListener((view) -> onRobotAnimationClick(widgetBean, view));
        }

        private void onDragImageClick(WidgetItemBean widgetBean, View view) {
            openWidget(widgetBean);
        }

        private void onRobotAnimationClick(WidgetItemBean widgetBean, View view) {
            openWidget(widgetBean);
        }
    };
    public LinearLayout productLayout;
    public LinearLayout pawnContainer;
    /**
     * Filled by refreshCategories with one entry per enabled category other than "34", each id
     * mapped to its inflated card, pager and tab strip. showProductLists and showDualProducts
     * silently ignore ids that have no card or pager here.
     */
    public Map<String, View> categoryViews;
    public Map<String, ViewPager> categoryPagers;
    public Map<String, TabLayout> categoryTabs;
    /**
     * One page listener per category id. Each rebind of a pager removes the previous listener
     * before adding a new one, so a listener holding an older product map cannot keep resizing the
     * pager after new data arrives.
     */
    private final Map<String, ViewPager.OnPageChangeListener> productPageListeners = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invest;
    }

    @Override
    public void initData() {
        // The maps must exist before refreshCategories fills them, and the presenter must exist
        // before requestData calls its loaders.
        categoryViews = new HashMap<>();
        categoryPagers = new HashMap<>();
        categoryTabs = new HashMap<>();
        presenter = new InvestHomePresenter(mActivity, this);
        refreshCategories();
        requestData(true, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(View view, Bundle bundle) {
        refreshLayout = view.findViewById(R.id.swipe_invest);
        // Pull-to-refresh runs a full scrolling reload through requestData(true, false), which is
        // still subject to the request gate.
        refreshLayout.setOnRefreshListener(this::reloadOnRefresh);
        view.findViewById(R.id.iv_invest_online_service).setOnClickListener((v) -> {
            onOnlineServiceClick(v);
        });
        // The widget controller receives this fragment, the root view and widgetListener, so
        // loaded widgets get their click handlers from this class.
        dragController = new DorbeBexWidget(this, view, this.widgetListener);
        this.scrollView = view.findViewById(R.id.scroll_invest);
        this.dragController.scrollView = this.scrollView;
        this.arrowImage = view.findViewById(R.id.iv_invest_record_arrow);
        this.recordArrowLayout = view.findViewById(R.id.ll_invest_record_arrow_down);
        // Scrolling and refresh both start disabled. For a logged-in user, the drag handling in
        // onScrollTouch and the expand or collapse animations decide when they turn on, and
        // requestData turns both on for guests.
        this.scrollView.setCanScroll(false);
        this.refreshLayout.setEnabled(false);
        this.scrollView.setOnTouchListener((v, event) -> onScrollTouch(v, event));
        this.indexView = view.findViewById(R.id.indexView);

        // The index view gets a fixed list of two symbols, in this order.
        ArrayList<String> list = new ArrayList<>();
        list.add("BTC");
        list.add("ETH");
        indexView.setData(this, list);

        this.announcementView = view.findViewById(R.id.announcement_invest);
        // The announcement bar is styled with the blue theme before any data reaches it through
        // updateAnnouncement.
        this.announcementView.setBackColor(mActivity.getColor(R.color.btBlue));
        this.announcementView.setBackground(R.drawable.bg_page_announcement_blue);
        this.announcementView.setContentColor(mActivity.getColor(R.color.textColorWhite));
        // Binds the guest header, statistics header and record list before the function area and
        // product container, and sets up the record adapter that showInvestStatistics refreshes
        // later.
        bindRecordViews(view);
        this.functionArea = view.findViewById(R.id.rl_invest_function_area);
        this.productLayout = view.findViewById(R.id.ll_invest_product);
        view.findViewById(R.id.ll_invest_record).setOnClickListener((v) -> {
            onRecordEntryClick(v);
        });
        this.recordArrowLayout.setOnClickListener((v) -> {
            onArrowClick(v);
        });
    }

    @Override
    public void notifyGetWidgetDone() {
        if (presenter != null) {
            // Only reloads the widget once a presenter exists, so a call that arrives before
            // initData does nothing.
            presenter.loadWidget();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Codes 3014 and 3015 match the toLoginResult calls in
        // onFunctionIconClick and openWidget, so after a successful login the icon or widget
        // stored in the presenter is opened. Code 3016 from the guest header gets no follow-up
        // here.
        if (resultCode == -1) {
            if (requestCode == 3014) {
                handleFunctionIcon(presenter.getFunctionIcon());
            } else if (requestCode == 3015) {
                dragController.handleClick(presenter.getWidgetItem());
            }
        }
    }

    @Override
    public void paddingDragWidget(WidgetItemBean widgetItemBean) {
        // A null bean leaves the widget untouched. Otherwise the widget is shown with mode 2, the
        // robot layout is lifted 40 dp above the bottom, and the controller is marked as already
        // at the bottom.
        if (widgetItemBean == null) return;
        dragController.showWidget(widgetItemBean, 2);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.dragController.robotLayout.getLayoutParams();
        params.bottomMargin = ResourceUtil.dp2px(40);
        dragController.robotLayout.setLayoutParams(params);
        dragController.reachedBottom = true;
    }

    @Override
    public void updateAnnouncement(PerPageAnnouncementItemBean item) {
        // Presenter results can arrive after the fragment is detached, so views are touched only
        // while it is added. The same guard appears in the other show… callbacks.
        if (!isAdded()) return;
        this.announcementView.setData(item);
    }

    @Override
    public void updateData() {
        // Refreshes everything without scroll-driven loading and without bypassing the request
        // gate, so a call that comes too soon after the last request is dropped.
        this.requestData(false, false);
    }

    @Override
    public void updateViewsByGlobalConfigs() {
        if (presenter != null) {
            presenter.loadAnnouncement();
        }
    }

    /**
     * Rebuilds the product cards in the order ProductCategoryCache.getCategoriesByStatusSeq
     * returns them, skipping categories the provider reports as disabled. The maps are only added
     * to, so an id that reappears replaces its old card, pager and tabs.
     */
    public void refreshCategories() {
        if (!isAdded()) return;
        // Clearing first also detaches the reused pawnContainer, so adding it again below does not
        // fail on a view that already has a parent.
        productLayout.removeAllViews();
        List<ProductCategoryBean> categoryBeans = ProductCategoryCache.getCategoriesByStatusSeq();
        for (ProductCategoryBean categoryBean : categoryBeans) {
            String category = categoryBean.getId();
            int textColor, tipBgColor;
            if (!AppRouter.getProductCategoryProvider().isCategoryEnabled(category)) continue;
            // Category "34" gets no inflated card. The single pawnContainer is created once, kept
            // across rebuilds, and filled later by showPawnProducts.
            if (category.equals("34")) {
                if (pawnContainer == null) {
                    pawnContainer = new LinearLayout(mActivity);
                    pawnContainer.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    pawnContainer.setLayoutParams(layoutParams);
                }
                productLayout.addView(pawnContainer);
                continue;
            }
            // Each remaining category gets its own card, with a 15 dp top margin that separates
            // consecutive cards.
            View categoryView = LayoutInflater.from(mActivity).inflate(R.layout.item_invest_product_category, null);
            LinearLayout.LayoutParams categoryViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            categoryViewParams.topMargin = UnitUtil.dip2px(mActivity, 15);
            categoryView.setLayoutParams(categoryViewParams);
            View indicator = categoryView.findViewById(R.id.view_invest_category_indicator);
            TextView title = categoryView.findViewById(R.id.tv_invest_category_title);
            TextView label = categoryView.findViewById(R.id.tv_invest_category_label);
            TextView desc = categoryView.findViewById(R.id.tv_invest_category_desc);
            TabLayout tabLayout = categoryView.findViewById(R.id.tab_invest_category);
            ViewPager viewPager = categoryView.findViewById(R.id.viewpager_invest_category);
            ImageView logo = categoryView.findViewById(R.id.iv_invest_category_logo);
            TextView seeAll = categoryView.findViewById(R.id.tv_invest_category_see_all);
            // A tap on the header forwards to the see-all link, so both open the category through
            // openCategory.
            categoryView.findViewById(R.id.ll_invest_category_header).setOnClickListener((view) -> seeAll.performClick());
            seeAll.setOnClickListener((view) -> openCategory(category, view));
            Applanga.r(title, AppRouter.getProductCategoryProvider().getCategoryTitle(category));
            String permissionTag = categoryBean.getLabel();
            // The label view is shown only when the category has a non-empty label. A card with no
            // label keeps the layout's own visibility for it.
            if (!TextUtils.isEmpty(permissionTag)) {
                label.setVisibility(View.VISIBLE);
                Applanga.r(label, permissionTag);
            }
            Applanga.r(desc, categoryBean.getDesc());
            // Accent colours and logo per product category
            switch (category) {
                case "7":
                    textColor = CurrencyUtil.getCurrencyColor(mActivity, "ETH");
                    tipBgColor = CurrencyUtil.getCurrencyTipBgColor(mActivity, "ETH");
                    indicator.setBackgroundColor(mActivity.getColor(R.color.ethColor));
                    logo.setImageResource(R.drawable.ic_invest_category_logo_eth);
                    break;
                case "18":
                    textColor = CurrencyUtil.getCurrencyColor(mActivity, "BCH");
                    tipBgColor = CurrencyUtil.getCurrencyTipBgColor(mActivity, "BCH");
                    indicator.setBackgroundColor(mActivity.getColor(R.color.bchColor));
                    logo.setImageResource(R.drawable.ic_invest_category_logo_bch);
                    break;
                // Categories "1", "4" and "5" share the BTC colours and logo. Any id not listed
                // falls to the USDC styling.
                case "1":
                case "4":
                case "5":
                    textColor = CurrencyUtil.getCurrencyColor(mActivity, "BTC");
                    tipBgColor = CurrencyUtil.getCurrencyTipBgColor(mActivity, "BTC");
                    indicator.setBackgroundColor(mActivity.getColor(R.color.textColorBtc));
                    logo.setImageResource(R.drawable.ic_invest_category_logo_btc);
                    break;
                case "35":
                    textColor = CurrencyUtil.getCurrencyColor(mActivity, "SOL");
                    tipBgColor = CurrencyUtil.getCurrencyTipBgColor(mActivity, "SOL");
                    indicator.setBackgroundColor(mActivity.getColor(R.color.solColor));
                    logo.setImageResource(R.drawable.ic_invest_category_logo_sol);
                    break;
                default:
                    textColor = CurrencyUtil.getCurrencyColor(mActivity, "USDC");
                    tipBgColor = CurrencyUtil.getCurrencyTipBgColor(mActivity, "USDC");
                    indicator.setBackgroundColor(mActivity.getColor(R.color.btBlue));
                    logo.setImageResource(R.drawable.ic_invest_category_logo_usdc);
                    break;
            }
            // The text and tip colours picked in the switch are applied after it, so every
            // category branch must assign both of them.
            seeAll.setTextColor(textColor);
            label.setTextColor(textColor);
            TagColorUtils.setBackgroundFillColor(label, tipBgColor);
            // The card is registered under its id before it is added, so product callbacks can
            // look up its pager and tabs by category.
            categoryViews.put(category, categoryView);
            categoryPagers.put(category, viewPager);
            categoryTabs.put(category, tabLayout);
            productLayout.addView(categoryView);
        }
    }

    /**
     * Adds one card per "collateral-invest" key. A key with an empty or null list gets no card,
     * while the other keys still get theirs. Products are cleared first, so a
     * null map leaves the container empty.
     */
    @Override
    public void showPawnProducts(Map<String, List<PawnInvestProductBean>> products) {
        // Old pawn cards are removed before anything is checked. A null map therefore still
        // empties the container, while a missing container makes the call do nothing.
        if (pawnContainer != null) {
            pawnContainer.removeAllViews();
        }
        if (pawnContainer == null || products == null) return;
        for (String key : products.keySet()) {
            List<PawnInvestProductBean> itemList = products.get(key);
            // Only keys that have products get a card, so the number of cards can be smaller than
            // the number of keys. Cards follow the map's own key iteration order.
            if (itemList == null || itemList.isEmpty()) continue;
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_invest_pawn_invest_product, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = UnitUtil.dip2px(mActivity, 15);
            itemView.setLayoutParams(params);
            TextView tvName = itemView.findViewById(R.id.tv_invest_category_title);
            TextView tvLabel = itemView.findViewById(R.id.tv_invest_category_label);
            TextView tvDesc = itemView.findViewById(R.id.tv_invest_category_desc);
            RecyclerView recyclerView = itemView.findViewById(R.id.recycler_invest_pawn);
            ImageView ivLogo = itemView.findViewById(R.id.iv_invest_category_logo);
            TextView tvSeeAll = itemView.findViewById(R.id.tv_invest_category_see_all);
            // The description comes from cached category "34" and is left at the layout default
            // when that category is not cached.
            ProductCategoryBean categoryBean = ProductCategoryCache.getCategory("34");
            if (categoryBean != null) {
                Applanga.r(tvDesc, categoryBean.getDesc());
            }
            // Keys are "collateral-invest" currency pairs
            String[] keys = key.split("-");
            String collateralCcy = keys[0];
            String investCcy = keys[1];
            itemView.findViewById(R.id.ll_invest_category_header).setOnClickListener((view) -> {
                PawnArouterCommon.INSTANCE.toPawnInvestListActivity(investCcy, collateralCcy);
            });
            tvSeeAll.setOnClickListener((view) -> {
                PawnArouterCommon.INSTANCE.toPawnInvestListActivity(investCcy, collateralCcy);
            });
            // Only USDC and USDT have logos. Any other invest currency clears the image with
            // resource 0.
            if (investCcy.equals("USDC")) {
                ivLogo.setImageResource(R.drawable.ic_invest_category_logo_usdc);
            } else if (investCcy.equals("USDT")) {
                ivLogo.setImageResource(R.drawable.ic_invest_category_logo_usdt);
            } else {
                ivLogo.setImageResource(0);
            }
            // The title fills the localized pattern with the collateral currency first and the
            // invest currency second. For key "BTC-USDT" that gives BTC, then USDT.
            Applanga.r(tvName, String.format(Applanga.d(this, R.string.pawn_dual_ccy_name), collateralCcy, investCcy));
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            InvestTabPawnProductAdapter adapter = new InvestTabPawnProductAdapter();
            recyclerView.setAdapter(adapter);
            // At most three products are shown per card. With five items, subList(0, 3) keeps the
            // first three as a view over the original list.
            if (itemList.size() > 3) {
                itemList = itemList.subList(0, 3);
            }
            adapter.setList(itemList);
            pawnContainer.addView(itemView);
        }
    }

    /**
     * Binds the guest and statistics headers and the record list. Tapping a record passes its
     * strategy id to openRecordDetail.
     */
    public final void bindRecordViews(View view) {
        this.guestTopLayout = view.findViewById(R.id.ll_invest_guest_top);
        this.guestTopLayout.setOnClickListener((v) -> {
            onGuestLoginClick(v);
        });
        this.statisticsLayout = view.findViewById(R.id.ll_invest_statistics);
        this.recordCountView = view.findViewById(R.id.tv_invest_total_record_count);
        this.recordAmountView = view.findViewById(R.id.tv_invest_total_record_amount);
        this.recordRecyclerView = view.findViewById(R.id.recycler_invest_record);
        // The record list starts with whatever height the layout gives it. Its height is then
        // driven by layout params from expandRecordList, collapseRecordList, updateRecordHeight
        // and showInvestStatistics.
        this.recordRecyclerView.setHasFixedSize(true);
        this.recordRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recordAdapter = new InvestRecordLabelAdapter(mActivity);
        recordAdapter.setListener((strategyId) -> {
            openRecordDetail(strategyId);
        });
        this.recordRecyclerView.setAdapter(recordAdapter);
    }

    @Override
    public void showFunctionIcons(List<FunctionIconBean> icons) {
        if (!isAdded()) return;
        // With no icons the whole area is hidden and its old content is left in place but
        // invisible.
        if (icons == null || icons.size() == 0) {
            functionArea.setVisibility(View.GONE);
            return;
        }
        functionArea.setVisibility(View.VISIBLE);
        // Each call replaces the area's content with a fresh horizontal RecyclerView and adapter,
        // so earlier icon lists are dropped rather than updated.
        functionArea.removeAllViews();
        RecyclerView recyclerView = new RecyclerView(mActivity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        BaseBindingAdapter<FunctionIconBean> adapter = new InvestIconAdapter(icons);
        recyclerView.setAdapter(adapter);
        functionArea.addView(recyclerView);
        // The click callback is a Kotlin function type, so it returns Unit. onFunctionIconClick
        // returns null for it.
        adapter.setOnItemClickListener((position) -> {
            return onFunctionIconClick(icons, position);
        });
    }

    @Override
    public void showVipInfo(VIPInfoBean.DataBean vip) {
        // Null VIP data leaves any pending icon in place. Non-null data re-dispatches an icon that
        // handleFunctionIcon stored while the VIP info was still loading.
        if (vip == null) return;
        if (presenter.getFunctionIcon() != null) {
            handleFunctionIcon(presenter.getFunctionIcon());
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showInvestStatistics(List<InvestStatisticsBean> statistics, String totalCount, String totalAmount) {
        if (!isAdded()) return;
        // A zero total count shows the empty texts and hides the expand arrow. The count is
        // compared to the string "1" to pick the singular label, so "1 active investment" and "3
        // active investments".
        boolean isZero = DecimalUtils.isZero(totalCount);
        if (isZero) {
            Applanga.r(recordAmountView, Applanga.d(this, R.string.investment_record));
            Applanga.r(recordCountView, Applanga.d(this, R.string.no_active_investments));
            recordArrowLayout.setVisibility(View.GONE);
        } else {
            if (totalCount.equals("1")) {
                Applanga.r(recordCountView, totalCount + " " + Applanga.d(getResources(), R.string.active_investment));
            } else {
                Applanga.r(recordCountView, totalCount + " " + Applanga.d(getResources(), R.string.active_investments));
            }
            Applanga.r(recordAmountView, totalAmount);
            recordArrowLayout.setVisibility(View.VISIBLE);
        }
        // When the list is already expanded, its target height is recomputed from the presenter
        // and the expand animation runs again, so the open list grows or shrinks to fit the new
        // records.
        if (presenter.getReady()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recordRecyclerView.getLayoutParams();
            layoutParams.height = presenter.calculateListHeight();
            expandRecordList();
        }
        if (recordAdapter != null) {
            recordAdapter.refreshData(statistics);
            // Auto-expands the list once, when records exist, the user has never collapsed it
            // (collapseRecordList stores that flag) and it is not already open. statistics must be
            // non-null here because its size is read.
            if (statistics.size() > 0 && !MarkDataStore.isInvestTabRecordAutoExpandClosed() && !presenter.getReady()) {
                presenter.setReady(true);
                expandRecordList();
            }
        }
    }

    /**
     * Sorts the list in place by strike price, compared as decimals. Categories the provider marks
     * neither ascending nor descending keep their incoming order.
     */
    public final void sortProductsByStrikePrice(String category, List<ProductItemBean> products) {
        if (AppRouter.getProductCategoryProvider().isAscendingSort(category)) {
            Collections.sort(products, (o1, o2) -> {
                return DecimalUtils.compare(o1.getStriking_price(), o2.getStriking_price());
            });
        } else if (AppRouter.getProductCategoryProvider().isDescendingSort(category)) {
            Collections.sort(products, (o1, o2) -> {
                return DecimalUtils.compare(o2.getStriking_price(), o1.getStriking_price());
            });
        }
    }

    @Override
    public void showProductLists(String category, List<ProductItemBean> products) {
        // Nothing happens for a detached fragment, an empty id or a null list, or when
        // refreshCategories built no card or pager for this id.
        if (!isAdded() || TextUtils.isEmpty(category) || products == null) return;
        View categoryView = categoryViews.get(category);
        ViewPager pager = categoryPagers.get(category);
        if (categoryView == null || pager == null) return;
        // Products are grouped by tenor into a TreeMap, so tenors come out in that map's key
        // order. No tenors at all hides the whole card.
        TreeMap<String, List<ProductItemBean>> map = (TreeMap<String, List<ProductItemBean>>) AppRouter.getProductCategoryProvider().groupByTenor(products);
        if (map.size() == 0) {
            categoryView.setVisibility(View.GONE);
            return;
        }
        categoryView.setVisibility(View.VISIBLE);

        // The first three tenors get their own page, the rest share an "others" page
        List<View> views = new ArrayList<>();
        List<ProductItemBean> others = new ArrayList<>();
        List<String> tenors = new ArrayList<>(map.keySet());
        int firstSize = 0;
        // Each tenor group is sorted before its page is built. The first three groups become
        // pages, and firstSize records the size of page 0 to size the pager. Every later group is
        // pooled into others.
        for (List<ProductItemBean> value : map.values()) {
            sortProductsByStrikePrice(category, value);
            if (views.size() < 3) {
                if (views.size() == 0) {
                    firstSize = value.size();
                }
                views.add(createProductListView(value));
            } else {
                others.addAll(value);
            }
        }

        // The pooled products are cut to the first four in tenor order, then re-sorted as one
        // list. Six pooled items shrink to four and only then get reordered by strike price.
        if (others.size() > 0) {
            if (others.size() > 4) {
                others = others.subList(0, 4);
            }
            sortProductsByStrikePrice(category, others);
            views.add(createProductListView(others));
        }

        // A final copy of others, so the page listener can capture the list after the subList
        // reassignment.
        List<ProductItemBean> finalOthers = others;
        pager.setAdapter(new InvestProductPagerAdapter(views));
        // The pager starts at 80 dp per product on the first page, or 160 dp when it is empty.
        // Three products give 240 dp.
        int height = firstSize == 0 ? UnitUtil.dip2px(mActivity, 160) : UnitUtil.dip2px(mActivity, firstSize * 80);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        pager.setLayoutParams(params);
        ViewPager.OnPageChangeListener oldListener = productPageListeners.remove(category);
        if (oldListener != null) {
            pager.removeOnPageChangeListener(oldListener);
        }
        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The same height rule runs on each page change: pages 0–2 read their tenor group,
                // page 3 reads the pooled list, and positions beyond the known tenors are ignored.
                // With two tenors, a selected position 2 returns early.
                if (position >= tenors.size()) return;
                List<ProductItemBean> list;
                if (position < 3) {
                    list = map.get(tenors.get(position));
                } else if (position == 3) {
                    list = finalOthers;
                } else {
                    return;
                }
                if (list == null) return;
                int size = list.size();
                int height = size == 0 ? UnitUtil.dip2px(mActivity, 160) : UnitUtil.dip2px(mActivity, size * 80);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                pager.setLayoutParams(params);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        productPageListeners.put(category, pageListener);
        pager.addOnPageChangeListener(pageListener);

        TabLayout tabLayout = categoryTabs.get(category);
        if (tabLayout == null) return;
        String[] tabNames;
        // With two or three tenors, every tenor gets a tab such as "1 day" or "7 days". A single
        // tenor hides the tab strip and returns before tabs are bound and styled.
        if (tenors.size() < 4) {
            if (tenors.size() == 1) {
                tabLayout.setVisibility(View.GONE);
                return;
            }
            tabLayout.setVisibility(View.VISIBLE);
            tabNames = new String[tenors.size()];
            for (int i = 0; i < tenors.size(); i++) {
                String days = tenors.get(i);
                if (days.equals("1")) {
                    tabNames[i] = days + " " + Applanga.d(getResources(), R.string.day);
                } else {
                    tabNames[i] = days + " " + Applanga.d(getResources(), R.string.days);
                }
            }
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            tabNames = new String[4];
            // Four or more tenors give exactly four tabs: the first three tenor labels plus a
            // localized "others" tab, matching the four pages built above.
            for (int i = 0; i < 3; i++) {
                String days = tenors.get(i);
                if (days.equals("1")){
                    tabNames[i] = days + " " + Applanga.d(getResources(), R.string.day);
                } else {
                    tabNames[i] = days + " " + Applanga.d(getResources(), R.string.days);
                }
            }
            tabNames[3] = Applanga.d(getResources(), R.string.others);
        }

        // Tabs are attached to the pager before styling, so the styler can rename and style the
        // tabs that setupWithViewPager created.
        tabLayout.setupWithViewPager(pager);
        InvestTabStyler styler = new InvestTabStyler(mActivity, tabLayout, tabNames);

        // Tab style per product category
        switch (category) {
            case "2":
            case "3":
            case "9":
            case "20":
            case "36":
                styler.setTabStyle(1002);
                break;
            case "7":
                styler.setTabStyle(1004);
                break;
            case "18":
                styler.setTabStyle(1005);
                break;
            case "35":
                styler.setTabStyle(1007);
                break;
            default:
                styler.setTabStyle(1003);
                break;
        }

        styler.bindTabs();
    }

    /**
     * Same page, tab and height handling as showProductLists, but the data arrives already
     * grouped. Each DualV2ProductDataBean is one tenor in the given order, and its products are
     * not re-sorted.
     */
    @Override
    public void showDualProducts(String category, List<DualV2ProductDataBean> products) {
        if (!isAdded() || TextUtils.isEmpty(category) || products == null) return;
        View categoryView = categoryViews.get(category);
        ViewPager pager = categoryPagers.get(category);
        if (categoryView == null || pager == null) return;
        if (products.size() == 0) {
            categoryView.setVisibility(View.GONE);
            return;
        }
        categoryView.setVisibility(View.VISIBLE);

        List<View> views = new ArrayList<>();
        List<DualProductV2> others = new ArrayList<>();
        List<String> tenors = new ArrayList<>();
        int firstSize = 0;
        // The first three entries become pages, and all later entries are pooled and cut to their
        // first four products. Five entries with two products each give three pages plus an
        // "others" page of four products.
        for (DualV2ProductDataBean data : products) {
            tenors.add(data.getTenor());
            if (views.size() < 3) {
                if (views.size() == 0) {
                    firstSize = data.getProducts().size();
                }
                views.add(createDualProductView(data.getProducts()));
            } else {
                others.addAll(data.getProducts());
            }
        }

        if (others.size() > 0) {
            if (others.size() > 4) {
                others = others.subList(0, 4);
            }
            views.add(createDualProductView(others));
        }

        List<DualProductV2> finalOthers = others;
        pager.setAdapter(new InvestProductPagerAdapter(views));

        int height = firstSize == 0 ? UnitUtil.dip2px(mActivity, 160) : UnitUtil.dip2px(mActivity, firstSize * 80);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        pager.setLayoutParams(params);
        ViewPager.OnPageChangeListener oldListener = productPageListeners.remove(category);
        if (oldListener != null) {
            pager.removeOnPageChangeListener(oldListener);
        }
        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position >= tenors.size()) return;
                List<DualProductV2> list;
                if (position < 3) {
                    // For pages 0–2 the listener reads the products straight from the captured
                    // input list, so that list must keep its order and contents while the pager is
                    // live.
                    list = products.get(position).getProducts();
                } else if (position == 3) {
                    list = finalOthers;
                } else {
                    return;
                }
                if (list == null) return;
                int size = list.size();
                int height = size == 0 ? UnitUtil.dip2px(mActivity, 160) : UnitUtil.dip2px(mActivity, size * 80);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                pager.setLayoutParams(params);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        productPageListeners.put(category, pageListener);
        pager.addOnPageChangeListener(pageListener);

        TabLayout tabLayout = categoryTabs.get(category);
        if (tabLayout == null) return;
        String[] tabNames;
        if (tenors.size() < 4) {
            if (tenors.size() == 1) {
                tabLayout.setVisibility(View.GONE);
                return;
            }
            tabLayout.setVisibility(View.VISIBLE);
            tabNames = new String[tenors.size()];
            for (int i = 0; i < tenors.size(); i++) {
                String days = tenors.get(i);
                if (days.equals("1")) {
                    tabNames[i] = days + " " + Applanga.d(getResources(), R.string.day);
                } else {
                    tabNames[i] = days + " " + Applanga.d(getResources(), R.string.days);
                }
            }
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            tabNames = new String[4];
            for (int i = 0; i < 3; i++) {
                String days = tenors.get(i);
                if (days.equals("1")){
                    tabNames[i] = days + " " + Applanga.d(getResources(), R.string.day);
                } else {
                    tabNames[i] = days + " " + Applanga.d(getResources(), R.string.days);
                }
            }
            tabNames[3] = Applanga.d(getResources(), R.string.others);
        }

        // Tabs are attached and styled only when there are at least two tenors. A single tenor has
        // already hidden the strip and returned above.
        tabLayout.setupWithViewPager(pager);
        InvestTabStyler styler = new InvestTabStyler(mActivity, tabLayout, tabNames);

        switch (category) {
            case "2":
            case "3":
            case "9":
            case "20":
            case "36":
                styler.setTabStyle(1002);
                break;
            case "7":
                styler.setTabStyle(1004);
                break;
            case "18":
                styler.setTabStyle(1005);
                break;
            case "35":
                styler.setTabStyle(1007);
                break;
            default:
                styler.setTabStyle(1003);
                break;
        }

        styler.bindTabs();
    }

    /**
     * Empty or null input yields the empty-state layout at a fixed 160 dp, the same height that
     * showProductLists assigns to empty pages. Otherwise a non-scrolling vertical list is
     * returned, so it does not fight the outer scroll view.
     */
    public final View createProductListView(List<ProductItemBean> itemBeanList) {
        if (itemBeanList == null || itemBeanList.size() == 0) {
            View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_product_category_empty, null);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UnitUtil.dip2px(mActivity, 160)));
            return emptyView;
        }
        RecyclerView recyclerView = new RecyclerView(mActivity);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        ProductListAdapter adapter = new ProductListAdapter(mActivity, true);
        // The position passed to the click listener is the row index within this page, and
        // trackProductClick reports it as given.
        adapter.setItemClickListener((itemBean, position) -> {
            trackProductClick(itemBean, position);
        });
        recyclerView.setAdapter(adapter);
        adapter.refreshData(itemBeanList);
        return recyclerView;
    }

    private void onGuestLoginClick(View view) {
        // Starts login with request code 3016. onActivityResult has no branch for it, so this path
        // relies on requestData showing the logged-in layout later.
        toLoginResult(3016);
    }

    private void reloadOnRefresh() {
        // Scroll-mode reload, subject to the same request gate as every other non-forced request.
        requestData(true, false);
    }

    private void onOnlineServiceClick(View view) {
        // Opens the support screen first, then records the click under the Invest page with fixed
        // labels and no product id.
        SupportHelper.openOnlineService(mActivity);
        GATrackEventUtil.INSTANCE.trackProHomeClick(
                "Invest",
                "\u9876\u90e8\u533a",
                "\u5728\u7ebf\u5ba2\u670d",
                0,
                "NULL",
                "NULL"
        );
    }

    // Dragging at the top of the scroll view resizes the investment record list
    private boolean onScrollTouch(View v, MotionEvent event) {
        // Guests have no record list to resize, so their touches pass straight to the scroll view.
        // The method always returns false, so the scroll view still receives every event.
        if (LoginUtil.isGuest()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the page has scrolled away from the top, the drag no longer resizes the
                // list and normal scrolling takes over.
                if (scrollView.getScrollY() != 0) {
                    scrollView.setCanScroll(true);
                    return false;
                }
                // At the top, scrolling is blocked while the drag decides the list height. The
                // first move only stores the anchor and resizes nothing.
                this.scrollView.setCanScroll(false);
                if (touchStartY == -1) {
                    touchStartY = (int) event.getY();
                    break;
                }
                int touchEndY = (int) event.getY();
                int recordHeight = this.recordRecyclerView.getHeight();
                int recordListHeight = presenter.calculateListHeight();
                // Finger moving down grows the list until it reaches its full height. Finger
                // moving up shrinks it until it reaches 0. Each handled step re-anchors so the
                // next delta is incremental.
                if (touchEndY - touchStartY > 0 && recordHeight < recordListHeight) {
                    updateRecordHeight(touchEndY, recordHeight);
                    this.collapsing = false;
                    touchStartY = touchEndY;
                } else if (touchEndY - touchStartY < 0 && recordHeight > 0) {
                    updateRecordHeight(touchEndY, recordHeight);
                    this.collapsing = true;
                    touchStartY = touchEndY;
                } else {
                    // When neither resize applies, the anchor follows the finger and refresh is
                    // enabled. Scrolling is released only when the list is fully open or fully
                    // closed, not in between.
                    touchStartY = touchEndY;
                    this.refreshLayout.setEnabled(true);
                    if (recordHeight == recordListHeight || recordHeight == 0) {
                        this.scrollView.setCanScroll(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // On release, only a half-open list snaps. A shrinking drag always collapses, and
                // a growing drag collapses if the list is under 15 dp and expands otherwise.
                int viewHeight = this.recordRecyclerView.getHeight();
                if (viewHeight < presenter.calculateListHeight()) {
                    if (collapsing) {
                        collapseRecordList();
                    } else {
                        if (viewHeight < UnitUtil.dip2px(mActivity, 15)) {
                            collapseRecordList();
                        } else {
                            expandRecordList();
                        }
                    }
                }
                // Clearing the anchor makes the next gesture start a new delta instead of
                // continuing from the old finger position.
                touchStartY = -1;
                break;
        }
        return false;
    }

    private void onRecordEntryClick(View view) {
        GATrackEventUtil.INSTANCE.trackProHomeClick(
                "Invest",
                "\u9876\u90e8\u533a",
                "\u6295\u8d44\u8bb0\u5f55",
                0,
                "NULL",
                "NULL"
        );
        InvestStatisticsActivity.startActivity(mActivity);
    }

    private void onArrowClick(View view) {
        // The ready flag doubles as the expanded state, so the arrow collapses an open list and
        // expands a closed one.
        if (presenter.getReady()) {
            collapseRecordList();
        } else {
            expandRecordList();
        }
    }

    private Unit onFunctionIconClick(List<FunctionIconBean> icons, Integer position) {
        // Repeated taps inside the fast-click window are ignored.
        if (ViewUtil.isFastClick()) {
            return null;
        }
        FunctionIconBean item = icons.get(position);
        // An icon that needs a login, tapped while logged out, is stored as pending and login
        // starts with code 3014. onActivityResult then runs handleFunctionIcon on it.
        if (item.getLogin() && AppRouter.getUserInfoProvider().isNotLoggedIn()) {
            this.presenter.setFunctionIcon(item);
            toLoginResult(3014);
        } else {
            handleFunctionIcon(item);
        }
        return null;
    }

    public final void openWidget(WidgetItemBean widgetItemBean) {
        // Widgets that need a login send guests to login with code 3015. After success,
        // onActivityResult hands the presenter's widget item to the controller.
        if (widgetItemBean.getLogin() && LoginUtil.isGuest()) {
            toLoginResult(3015);
        } else {
            this.dragController.handleClick(widgetItemBean);
        }
    }

    public final void handleFunctionIcon(FunctionIconBean functionIconBean) {
        // Every handled icon is tracked first with its title and position, even when the VIP
        // branch then only stores it and waits.
        if (functionIconBean == null) return;
        GATrackEventUtil.INSTANCE.trackProHomeClick(
                "Invest",
                "Icons",
                functionIconBean.getTitle(),
                functionIconBean.getPosition(),
                "NULL",
                "NULL"
        );
        if (functionIconBean.getType() == 23) {
            // The return skips the reset at the end, so the icon stays pending until showVipInfo
            // replays it with the loaded VIP data.
            if (presenter.getVip() == null) {
                // Keep the icon pending until the VIP info has loaded
                presenter.setFunctionIcon(functionIconBean);
                presenter.loadVipProducts();
                return;
            } else {
                VIPInfoBean.DataBean vip = presenter.getVip();
                // With VIP data loaded, only VIP users are routed on. For non-VIP users the tap
                // just clears the pending icon.
                if (vip.isIs_vip()) {
                    openVipOrUrl(vip, functionIconBean.getUrl());
                }
            }
        } else if (functionIconBean.getType() == 31) {
            // Types 31 and 32 both open the icon URL with openUrl. Any other type is delegated to
            // the invest provider together with this fragment's child fragment manager.
            openUrl(functionIconBean.getUrl());
        } else if (functionIconBean.getType() == 32) {
            openUrl(functionIconBean.getUrl());
        } else {
            InvestAppRouter.getInvestAppProvider().openFunction(mActivity, "InvestFragment", functionIconBean, getChildFragmentManager());
        }
        // Clearing the pending icon stops a later showVipInfo or login result from opening it a
        // second time.
        this.presenter.setFunctionIcon(null);
    }

    public final void openVipOrUrl(VIPInfoBean.DataBean vip, String url) {
        // An empty URL does nothing. VIP users get the welcome page with their display name, and
        // anyone else gets the URL in the plain web view.
        if (TextUtils.isEmpty(url)) return;
        if (vip.isIs_vip()) {
            AppRouter.openVipWelcome(url, vip.getShowName(mActivity));
        } else {
            AppRouter.openWeb(url, "", false, false);
        }
    }

    public final void openUrl(String url) {
        // Opens the URL in a web page for result from the activity, with an empty title and
        // request code 0.
        AppRouter.openWebForResult(
                mActivity,
                url,
                "",
                false,
                false,
                0);
    }

    private void openRecordDetail(String strategyId) {
        // Record details open only when the cached category data supports this strategy id.
        // Otherwise a notice offers cancel, which just dismisses it, or upgrade, which starts the
        // upgrade flow and then dismisses.
        if (ProductCategoryCache.isVersionSupported(strategyId)) {
            AppRouter.getProductCategoryProvider().openRecordDetail(mActivity, strategyId);
        } else {
            NoticeDialogIprovider provider = AppRouter.getNoticeDialogProvider();
            provider.showNotice(
                    mActivity,
                    getChildFragmentManager(),
                    1,
                    new BackgroundClickListener() {
                        @Override
                        public void onNoBgBtClick() {
                            provider.dismiss();
                        }

                        @Override
                        public void onWithBgClick() {
                            DialogManager.toUpgrade();
                            provider.dismiss();
                        }
                    },
                    Applanga.d(mActivity.getResources(), R.string.notice),
                    Applanga.d(mActivity.getResources(), R.string.curr_version_not_support_describe),
                    Applanga.d(mActivity.getResources(), R.string.cancel),
                    Applanga.d(mActivity.getResources(), R.string.to_upgrade)
            );
        }
    }

    private void openCategory(String category, View view) {
        // Only category "2" opens the native category list. Every other category opens a web list
        // whose URL the presenter builds from the id.
        if (category.equals("2")) {
            AppRouter.getProductCategoryProvider().openCategoryList(mActivity, category);
        } else {
            AppRouter.openWeb(presenter.buildProductListUrl(category), "", false, false);
        }
    }

    private void trackProductClick( ProductItemBean itemBean, int position) {
        // Records the click with the category's English display name, the product's name and id,
        // and the row position, then opens the product detail.
        GATrackEventUtil.INSTANCE.trackProHomeClick(
                "Invest",
                ProductCategoryCache.getEnShowName(itemBean.getCategory_num()),
                itemBean.getName(),
                position,
                itemBean.getId(),
                itemBean.getName()
        );
        AppRouter.getProductCategoryProvider().openProductDetail(mActivity, itemBean, "0", 0);
    }

    public final View createDualProductView(List<DualProductV2> products) {
        if (products == null || products.size() == 0) {
            View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_product_category_empty, null);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UnitUtil.dip2px(mActivity, 160)));
            return emptyView;
        }
        RecyclerView recyclerView = new RecyclerView(mActivity);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        ProductV2ListAdapter adapter = new ProductV2ListAdapter(mActivity);
        adapter.setItemClickListener((itemBean, position) -> {
            // Dual products open their detail URL in the web view, with "from=app" appended after
            // an "&".
            AppRouter.openWeb(itemBean.getProduct_detail_ulr() + "&from=app", "", false, false);
        });
        recyclerView.setAdapter(adapter);
        adapter.refreshData(products);
        return recyclerView;
    }

    public final void collapseRecordList() {
        // Collapsing stores that the user closed the list, which stops the automatic expansion in
        // showInvestStatistics. It clears the ready flag before the animation so drag and arrow
        // logic see the list as closed at once.
        if (LoginUtil.isGuest()) return;
        MarkDataStore.setInvestTabRecordAutoExpandClosed(true);
        this.presenter.setReady(false);
        int viewHeight = this.recordRecyclerView.getHeight();
        // The list animates from its current height to 0. Only when the animation ends is page
        // scrolling released and the arrow background set back to the closed colour.
        AnimUtil.animViewVertical(this.recordRecyclerView, viewHeight, 0, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                scrollView.setCanScroll(true);
                recordArrowLayout.setBackgroundColor(mActivity.getColor(R.color.btBlue));
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // The arrow rotates back to 0 degrees, mirroring the 180 degrees used for the open state.
        this.arrowImage.animate().rotation(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    public final void expandRecordList() {
        // Expanding sets the ready flag and animates from the current height to the presenter's
        // computed list height. When it ends, refresh is allowed but page scrolling is blocked, so
        // drags at the top resize the list again.
        if (LoginUtil.isGuest()) return;
        this.presenter.setReady(true);
        int listMaxHeight = presenter.calculateListHeight();
        int viewHeight = this.recordRecyclerView.getHeight();
        this.recordArrowLayout.setBackgroundColor(mActivity.getColor(R.color.btBlueP));
        AnimUtil.animViewVertical(this.recordRecyclerView, viewHeight, listMaxHeight, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                refreshLayout.setEnabled(true);
                scrollView.setCanScroll(false);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // The arrow turns to 180 degrees while the list opens, and updateRecordHeight interpolates
        // between 0 and 180 during drags.
        this.arrowImage.animate().rotation(180).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * New height = current height + (touchEndY − touchStartY), clamped to [0, full height]. With
     * full height 400, height 100 and a 40 px downward move, the list becomes 140. A zero full
     * height leaves everything unchanged.
     */
    public final void updateRecordHeight(int touchEndY, int viewHeight) {
        int listMaxHeight = presenter.calculateListHeight();
        if (listMaxHeight == 0) return;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.recordRecyclerView.getLayoutParams();
        int newListHeight = viewHeight + touchEndY - touchStartY;
        if (newListHeight <= 0) {
            this.arrowImage.animate().rotation(0);
            layoutParams.height = 0;
            this.recordRecyclerView.setLayoutParams(layoutParams);
            this.recordArrowLayout.setBackgroundColor(mActivity.getColor(R.color.btBlue));
        } else if (newListHeight >= listMaxHeight) {
            this.arrowImage.animate().rotation(180);
            layoutParams.height = listMaxHeight;
            this.recordRecyclerView.setLayoutParams(layoutParams);
            this.recordArrowLayout.setBackgroundColor(mActivity.getColor(R.color.btBlueP));
        } else {
            layoutParams.height = newListHeight;
            this.recordRecyclerView.setLayoutParams(layoutParams);
            // Within the range, the arrow angle is the pre-move height's share of the full height
            // times 180. Height 100 of 400 gives 45 degrees.
            float rotation = (float) viewHeight / (float) listMaxHeight * 180.0f;
            this.arrowImage.setRotation(rotation);
            this.recordArrowLayout.setBackgroundColor(mActivity.getColor(R.color.btBlueP));
        }
    }

    public void requestData(boolean isScroll, boolean isAll) {
        // Unless isAll forces it, requests go through the inherited gate. lastRequestTime is then
        // stamped so the gate can judge the next call.
        if (!isAll && !isCanRequestGetData()) return;
        this.lastRequestTime = System.currentTimeMillis();
        // All presenter loads start together, with no ordering between them. isScroll is passed
        // only to the icon, asset and product loaders.
        presenter.loadAnnouncement();
        presenter.loadWidget();
        presenter.loadFunctionIcons(isScroll);
        presenter.loadAssetSummary(isScroll);
        presenter.loadProductsForCategories(isScroll);
        // Also broadcasts a MODE_SEVEN message on the shared event bus, so other listeners can
        // refresh at the same time.
        Message message = Message.obtain();
        message.what = RxEventBus.MODE_SEVEN;
        RxEventBus.getInstance().post("messaage", message);
        // Guests see the guest header instead of the statistics, and get scrolling and refresh
        // enabled directly, because onScrollTouch never enables them for guests.
        if (LoginUtil.isGuest()) {
            guestTopLayout.setVisibility(View.VISIBLE);
            statisticsLayout.setVisibility(View.GONE);
            scrollView.setCanScroll(true);
            refreshLayout.setEnabled(true);
        } else {
            statisticsLayout.setVisibility(View.VISIBLE);
            guestTopLayout.setVisibility(View.GONE);
        }
    }
}
