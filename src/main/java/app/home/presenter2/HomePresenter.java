/*
 * Drives the home screen: it fetches each home section with enqueued network calls and pushes the
 * results to a HomeView, keeping a few values (modules, categories, VIP data, loan data, dual
 * products, featured containers) for the view to read back. Start-up runs two requests side by
 * side, loadHomeModules and loadCategories, and whichever finishes second, once both loaded flags
 * are set, calls refreshModuleList. That method redraws the module list when either list changed
 * and then hands each module to loadModule, which picks a loader by the module's code. Most
 * loaders take a showLoading flag and dismiss the loader on both success and error. Several
 * results also go into shared stores such as the AppConstant trade lists, UserPrefs, the coupon
 * store and the icon cache.
 */
package app.home.presenter2;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.dornebex.frame.AppConstant;
import com.dornebex.frame.BaseModel;
import com.dornebex.frame.util.DateUtil;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.api_common.ProductTypes;
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean;
import com.dornebex.mark.api_common.model.ProductCategoryBean;
import com.dornebex.mark.api_coupons.ExportCouponsApi;
import com.dornebex.mark.api_coupons.model.CouponDataBean;
import com.dornebex.mark.api_home.model.BannerItemBean;
import com.dornebex.mark.api_home.model.FeaturedModuleItemBean;
import com.dornebex.mark.api_home.model.FunctionIconBean;
import com.dornebex.mark.api_home.model.FunctionIconListBean;
import com.dornebex.mark.api_home.model.FunctionItemBean;
import com.dornebex.mark.api_home.model.ProductCategoryListBean;
import com.dornebex.mark.api_home.model.WidgetItemBean;
import com.dornebex.mark.api_invest.model.FeaturedProductBean;
import com.dornebex.mark.api_invest.model.FeaturedProductListBean;
import com.dornebex.mark.api_invest.model.FundProductBean;
import com.dornebex.mark.api_invest.model.FundProductListBean;
import com.dornebex.mark.api_kyc.model.KycBean;
import com.dornebex.mark.api_kyc.model.KycCountryBean;
import com.dornebex.mark.api_kyc.model.KycRiskBean;
import com.dornebex.mark.api_me.model.AnnouncementListBean;
import com.dornebex.mark.api_me.model.ReferralInfoBean;
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon;
import com.dornebex.mark.api_trade.model.GridPairBean;
import com.dornebex.mark.api_wallet.model.FiatCountryListBean;
import com.dornebex.mark.common.model.GetAnnouncementsRequestBean;
import com.dornebex.mark.common.model.VIPInfoBean;
import com.dornebex.mark.model_home.R;
import com.dornebex.mark.model_home.adapter.HomeFeaturedAdapter;
import com.dornebex.mark.model_home.model.BannerListBean;
import com.dornebex.mark.model_home.model.BannerPositionBean;
import com.dornebex.mark.model_home.model.CalendarItemDataBean;
import com.dornebex.mark.model_home.model.CalendarSubscribeDataBean;
import com.dornebex.mark.model_home.model.DualTop24Bean;
import com.dornebex.mark.model_home.model.FeaturedModuleContainer;
import com.dornebex.mark.model_home.model.FeaturedModuleListBean;
import com.dornebex.mark.model_home.model.HomeDualProductDataBean;
import com.dornebex.mark.model_home.model.HomeFlexiSavingBean;
import com.dornebex.mark.model_home.model.HomeLoanModuleData;
import com.dornebex.mark.model_home.model.HomeModuleItemBean;
import com.dornebex.mark.model_home.model.HomeModuleListBean;
import com.dornebex.mark.model_home.model.HomeReportDataBean;
import com.dornebex.mark.model_home.model.HomeTopStatisticsBean;
import com.dornebex.mark.model_home.model.HotBrokerListBean;
import com.dornebex.mark.model_home.model.HotTradeBean;
import com.dornebex.mark.model_home.model.HotTradeListaBean;
import com.dornebex.mark.model_home.model.Item;
import com.dornebex.mark.model_home.model.ResearchReportListBean;
import com.dornebex.mark.model_home.state.CalendarViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.coupon.convert.CouponConverter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.LoginUtil;
import app.resource.ResourceUtil;
import app.resource.UrlBuilder;
import app.home.cache.AnnouncementCache;
import app.home.cache.WidgetItemCache;
import app.home.cache.FunctionIconCache;
import home.view.HomeView;
import app.kyc.data.KycApi;
import app.kyc.data.KycUserDataStore;
import app.ui.message.WalletRouter;
import app.core.UserPrefs;
import app.navigation.AppRouter;
import app.document.ModelInvestRouter;
import app.prefs.MarkDataStore;
import app.login.route.LoginRouter;
import app.ui.widget.AppInitializer;
import wallet.cache.CouponUtils;
import home.api.HomeApi;

import retrofit2.Response;

public class HomePresenter {

    /**
     * Receives every result and every loading toggle; it is set once in the constructor and never
     * replaced.
     */
    public final HomeView view;

    /**
     * Last module list from loadHomeModules. It is null until the first response with data, and
     * hasModulesChanged compares each later response against it.
     */
    public List<HomeModuleItemBean> homeModules;

    /**
     * Set to false when a module request starts and to true when it ends, on error as well. It
     * means the request finished, not that it succeeded.
     */
    public boolean moduleListLoaded;
    /**
     * Set to false when a category request starts. It becomes true after any successful response,
     * but after an error only if the provider still holds a non-empty category list.
     */
    public boolean categoryLoaded;

    /**
     * Result of hasCategoriesChanged for the latest category response. Together with forceRefresh
     * it decides whether refreshModuleList redraws the module items.
     */
    public boolean needRefresh;
    /**
     * Result of hasModulesChanged for the latest module response that had data.
     */
    public boolean forceRefresh;


    /**
     * Categories read back from the product category provider after each category request. While
     * this is null, refreshModuleList and refreshDualProducts return without doing anything.
     */
    public List<ProductCategoryBean> categories;

    /**
     * These three holders are written and read only through the setters and getters further down;
     * no loader here touches them.
     */
    public BannerItemBean banner;
    public FunctionIconBean functionIcon;
    public FundProductBean fundProduct;


    public String selectedTab;

    /**
     * Maps a module id to the view and adapter registered for it. registerFeaturedView creates it
     * on first use, and clearFeaturedViews empties it whenever the module items are redrawn.
     */
    public Map<String, FeaturedModuleContainer> featuredContainers;

    /**
     * Last VIP data from loadVipProducts; a response without data leaves the earlier value in
     * place.
     */
    public VIPInfoBean.DataBean vipInfo;
    /**
     * Widget read from WidgetItemCache by refreshDragWidget. It is stored even when the widget is
     * closed and not padded into the view.
     */
    public WidgetItemBean widget;

    public HomeModuleItemBean currentModule;
    /**
     * Stored by loadLoanModule. The view only receives onRefreshComplete, so it has to read this
     * field itself.
     */
    public HomeLoanModuleData loanModule;


    /**
     * Replaced by a new list on each successful dual product response. Use getDualProductList to
     * read it, because this field is null before the first load.
     */
    public List<HomeDualProductDataBean.Product> dualProducts;

    /**
     * Last fallback in isFiatAvailable. It starts as "1", which makes that check return true, and
     * nothing in this class assigns it.
     */
    public String fiatSupportFlag = "1";

    /**
     * Only stores the view; no request runs until a load method is called.
     */
    public HomePresenter(HomeView view) {
        this.view = view;
    }

    /**
     * Reports a change if the two lists differ in size or in id at any position; other category
     * fields are ignored. With no stored list it reports a change, and with a stored list but a
     * null new list it reports none. Example: stored ids [a, b] and new ids [a, c] give true at
     * index 1, while the same ids with renamed categories give false.
     */
    public final boolean hasCategoriesChanged(List<ProductCategoryBean> newCategories) {
        if (categories == null) {
            return true;
        }

        if (newCategories == null) {
            return false;
        }

        if (categories.size() != newCategories.size()) {
            return true;
        }

        for (int i = 0; i < categories.size(); i++) {
            ProductCategoryBean oldItem = categories.get(i);
            ProductCategoryBean newItem = newCategories.get(i);

            // Only compare category id
            if (!oldItem.getId().equals(newItem.getId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Compares the module lists position by position on id, open flag and login flag. A null list
     * on either side counts as a change, so the first response forces a redraw. Example: the same
     * ids where the second module went from closed to open gives true.
     */
    public final boolean hasModulesChanged(List<HomeModuleItemBean> newModules) {
        if (homeModules == null || newModules == null) {
            return true;
        }

        if (homeModules.size() != newModules.size()) {
            return true;
        }

        for (int i = 0; i < homeModules.size(); i++) {
            HomeModuleItemBean oldItem = homeModules.get(i);
            HomeModuleItemBean newItem = newModules.get(i);

            if (!oldItem.getId().equals(newItem.getId())) {
                return true;
            }

            if (oldItem.isOpen() != newItem.isOpen()) {
                return true;
            }

            if (oldItem.isLogin() != newItem.isLogin()) {
                return true;
            }

            // The current-login flag is compared only when the old module requires login; for
            // other modules a difference in it does not count.
            if (oldItem.isLogin() && oldItem.isCurrLogin() != newItem.isCurrLogin()) {
                return true;
            }
        }

        return false;
    }

    /**
     * On failure it shows the header. Otherwise it shows the header only while either list is
     * still missing, so once both lists are present a successful refresh hides it.
     */
    public final void applyLoadingState(boolean loadFailed) {
        if (loadFailed) {
            view.setHeaderVisible(true);
            return;
        }

        view.setHeaderVisible(homeModules == null || categories == null);
    }

    public void loadAnnouncement() {
        // Reads from the local announcement cache only, with no request, and passes whatever the
        // cache returns straight to the view.
        PerPageAnnouncementItemBean data = AnnouncementCache.getAnnouncement("");
        view.updateAnnouncement(data);
    }

    /**
     * Fetches banner positions, keeps the displayable ones through filterVisibleBanners and sorts
     * them with BannerPositionBean's own ordering before showing them.
     */
    public void loadBanners(boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getBanners(UrlBuilder.urlIncludeHost("app/v1/guest/anon/banners"))
                .enqueue(new BaseCallback<BannerListBean>() {
                    @Override
                    public void onSuccess(Response<BannerListBean> response) {
                        // The loader is dismissed before the body is checked, so it closes even
                        // when the body or its data is missing; in that case the banners already
                        // shown stay as they are.
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        BannerListBean data = response.body();
                        if (data != null) {
                            if (data.data != null) {
                                List<BannerPositionBean> banners = filterVisibleBanners(data);
                                Collections.sort(banners);
                                view.showBanners(banners);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        view.showError(errorMsg);
                    }
                });
    }

    /**
     * Fetches groups of hot symbols, each tagged with an exchange and a type, and sends each group
     * to one of four view slots. The outer branches choose by exchange and the inner branches by
     * type. A missing or empty symbol list gives that slot null, and a filled list is followed by
     * a ticker request on the matching sub-account manager.
     */
    public void loadHotSymbols() {
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getHotBrokers(UrlBuilder.urlIncludeHost("/mp-okx-link/v1/anon/misc/symbol_list"))
                .enqueue(new BaseCallback<BaseModel<HotBrokerListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<HotBrokerListBean>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            for (Item item : response.body().data.getItems()) {
                                if ("".equals(item.getExchange())) {
                                    if ("spot".equals(item.getType())) {
                                        if (item.getSymbols() != null && !item.getSymbols().isEmpty()) {
                                            List<HotTradeBean> newHotTrades = new ArrayList<>(50);
                                            for (String symbol : item.getSymbols()) {
                                                // Each symbol in these groups is split on the
                                                // hyphen. The part before it becomes the first
                                                // HotTradeBean field, the part after it the third,
                                                // and the full symbol is kept as well. Example:
                                                // "BTC-USDT" gives "BTC", "USDT" and "BTC-USDT".
                                                String[] symCurrs = symbol.split("-");
                                                newHotTrades.add(new HotTradeBean(symCurrs[0], "", symCurrs[1], "", symbol, "", "ok-spot"));
                                            }
                                            view.showHotTradesForHome(newHotTrades);
                                            // The ticker request comes right after the list is
                                            // handed to the view. This spot branch passes true and
                                            // the futures branch below passes false.
                                            TradeARouterCommon.INSTANCE.getOKSubAccountManager().getTiker(true, null);
                                        } else {
                                            view.showHotTradesForHome(null);
                                        }
                                    } else if ("futures".equals(item.getType())) {
                                        if (item.getSymbols() != null && !item.getSymbols().isEmpty()) {
                                            List<HotTradeBean> newHotTrades = new ArrayList<>(50);
                                            for (String symbol : item.getSymbols()) {
                                                String[] symCurrs = symbol.split("-");
                                                newHotTrades.add(new HotTradeBean(symCurrs[0], "", symCurrs[1], "", symbol, "", ""));
                                            }
                                            view.showHotTradesForTab(newHotTrades);
                                            TradeARouterCommon.INSTANCE.getOKSubAccountManager().getTiker(false, null);
                                        } else {
                                            view.showHotTradesForTab(null);
                                        }
                                    }

                                } else if ("".equals(item.getExchange())) {
                                    if ("spot".equals(item.getType())) {
                                        if (item.getSymbols() != null && !item.getSymbols().isEmpty()) {
                                            List<HotTradeBean> newHotTrades = new ArrayList<>(50);
                                            for (String symbol : item.getSymbols()) {
                                                // Symbols in these groups are not split: the raw
                                                // symbol fills both the first field and the symbol
                                                // field.
                                                newHotTrades.add(new HotTradeBean(symbol, "", "", "", symbol, "", "bn-spot"));
                                            }
                                            view.showHotTradesForSpotlight(newHotTrades);
                                            TradeARouterCommon.INSTANCE.getBNSubAccountManager().getSpotTiker(null);
                                        } else {
                                            view.showHotTradesForSpotlight(null);
                                        }
                                    } else if ("futures".equals(item.getType())) {
                                        if (item.getSymbols() != null && !item.getSymbols().isEmpty()) {
                                            List<HotTradeBean> newHotTrades = new ArrayList<>(50);
                                            for (String symbol : item.getSymbols()) {
                                                newHotTrades.add(new HotTradeBean(symbol, "", "", "", symbol, "", ""));
                                            }
                                            view.showHotTradesForSection(newHotTrades);
                                            TradeARouterCommon.INSTANCE.getBNSubAccountManager().getTiker();
                                        } else {
                                            view.showHotTradesForSection(null);
                                        }
                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        view.showHotTradesForTab(null);
                        view.showHotTradesForHome(null);
                        view.showHotTradesForSection(null);
                        view.showHotTradesForSpotlight(null);
                    }
                });
    }

    /**
     * Fetches a single home event. A missing response, body or data and any error all reach the
     * view as null, so it gets exactly one call in every case.
     */
    public void loadHomeEvents() {
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getCalendarItem(UrlBuilder.urlIncludeHost("/app/v1/calendar/guest/anon/home_event"))
                .enqueue(new BaseCallback<BaseModel<CalendarItemDataBean>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<CalendarItemDataBean>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            view.showCalendarItem(response.body().data);
                        } else {
                            view.showCalendarItem(null);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        view.showCalendarItem(null);
                    }
                });
    }

    /**
     * Builds a new list and leaves data.data unchanged; the caller must make sure data.data is
     * non-null, as loadBanners does. A banner is dropped if it has no configuration or its
     * configuration type is 1. A banner with banner type 1 is kept without further checks, and any
     * other is kept only if it has a picture URL. Example: type 0 with banner type 2 and an empty
     * picture is dropped, while type 0 with banner type 1 is kept.
     */
    public final List<BannerPositionBean> filterVisibleBanners(BannerListBean data) {
        List<BannerPositionBean> rawBanners = data.data;
        List<BannerPositionBean> banners = new ArrayList<>();

        for (BannerPositionBean rawBanner : rawBanners) {
            // filter invalid banners
            BannerItemBean configuration = rawBanner.getConfiguration();
            if (configuration == null || configuration.getType() == 1) {
                continue;
            }

            if (configuration.getBanner_type() == 1) {
                banners.add(rawBanner);
                continue;
            }

            // other banner types need a picture
            if (!TextUtils.isEmpty(configuration.getPicUrl())) {
                banners.add(rawBanner);
            }
        }

        return banners;
    }

    public HomeModuleItemBean getCurrentModule() {
        return currentModule;
    }

    /**
     * Shows the flexi saving section whenever the body exists, passing its data even if that data
     * is null.
     */
    public void loadFlexiSaving(boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getFlexiSaving(UrlBuilder.urlIncludeHost("cefi/gray/v1/app/homepage"))
                .enqueue(new BaseCallback<BaseModel<HomeFlexiSavingBean>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<HomeFlexiSavingBean>> response) {
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        if (response.body() != null) {
                            HomeFlexiSavingBean dual = response.body().data;
                            view.showFlexiSaving(dual);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        view.showError(errorMsg);
                    }
                });
    }

    /**
     * Creates an empty list on first use so callers never get null. The next successful load
     * replaces the field with a new list instead of refilling this one, so a caller still holding
     * the old reference sees stale data.
     */
    public List<HomeDualProductDataBean.Product> getDualProductList() {
        if (dualProducts == null) {
            dualProducts = new ArrayList<>();
        }
        return dualProducts;
    }

    /**
     * Requests the product overview with include_jump_url set to true. It then merges the products
     * of the currency groups that pass the check below into one list, stores it in dualProducts
     * and shows it.
     */
    public void loadDualProducts(boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("include_jump_url", Boolean.TRUE);
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getDualProducts(UrlBuilder.urlIncludeHost("dcp/api/v1/product/overview"),
                        params)
                .enqueue(new BaseCallback<BaseModel<List<HomeDualProductDataBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<List<HomeDualProductDataBean>>> response) {
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        BaseModel<List<HomeDualProductDataBean>> model = response.body();
                        if (model != null && model.data != null) {
                            // A new list is built on each success, so products from earlier
                            // responses never pile up.
                            dualProducts = new ArrayList<>();
                            for (HomeDualProductDataBean bean : model.data) {
                                if (bean.getOption_currency().equals("") ||
                                        bean.getOption_currency().equals("")) {
                                    dualProducts.addAll(bean.getProducts());
                                }
                            }
                            view.showDualProducts(dualProducts);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // On error the view gets null for the products, but dualProducts keeps the
                        // previous list.
                        view.showDualProducts(null);
                        view.showError(errorMsg);
                        if (showLoading) {
                            view.dismissLoading();
                        }
                    }
                });
    }

    /**
     * Does nothing unless the fiat provider reports that it needs a refresh. Otherwise it shows
     * the full-screen loader, stores the supported country list and asks the view to recheck
     * buy-crypto visibility.
     */
    public void loadFiatCountries() {
        if (!WalletRouter.getFiatProvider().isNeedRefresh()) {
            return;
        }
        view.showFullScreenLoading();
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getFiatCountries(UrlBuilder.urlIncludeHost("wallet/fiat-dw/anon/support-country"))
                .enqueue(new BaseCallback<FiatCountryListBean>() {

                    @Override
                    public void onSuccess(Response<FiatCountryListBean> response) {
                        view.dismissFullScreenLoading();
                        FiatCountryListBean listBean = response.body();
                        if (listBean != null && listBean.data != null) {
                            WalletRouter.getFiatProvider().updateCountryList(listBean.data.getCountry_list());
                        }
                        // Visibility is rechecked even when the body has no data, but not on
                        // error.
                        view.updateBuyCryptoVisible("");
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        view.dismissFullScreenLoading();
                    }
                });
    }

    /**
     * Returns null for an empty id, before any view has been registered, and for an id that was
     * never registered.
     */
    public FeaturedModuleContainer getFeaturedContainer(String moduleId) {
        if (TextUtils.isEmpty(moduleId) ||
                featuredContainers == null) {
            return null;
        }
        return featuredContainers.get(moduleId);
    }

    /**
     * refreshModuleList calls this just before the module items are redrawn, so each redrawn
     * featured module has to register again through registerFeaturedView. The map itself is kept
     * for reuse.
     */
    public void clearFeaturedViews() {
        if (featuredContainers == null) {
            return;
        }
        featuredContainers.clear();
    }

    /**
     * Loads one featured module by its star module type; without a type it returns before showing
     * a loader or sending a request. Items with no category number are kept, and the others only
     * if the category provider has that category enabled. The result goes out with the module id
     * so the view can find the matching container.
     */
    public void loadFeaturedModules(String moduleId, boolean showLoading, String starModuleType) {
        if (TextUtils.isEmpty(starModuleType)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("module_type", starModuleType);

        if (showLoading) {
            view.showLoading();
        }
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getFeaturedModules(UrlBuilder.urlIncludeHost("fairy/v1/star/guest/anon/module"),
                        params)
                .enqueue(new BaseCallback<FeaturedModuleListBean>() {

                    @Override
                    public void onSuccess(Response<FeaturedModuleListBean> response) {
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        FeaturedModuleListBean featuredProductList = response.body();
                        if (featuredProductList != null && featuredProductList.data != null) {
                            List<FeaturedModuleItemBean> filterList = new ArrayList<>();
                            for (FeaturedModuleItemBean bean : featuredProductList.data) {
                                String categoryNum = bean.getCategory_num();
                                if (TextUtils.isEmpty(categoryNum)) {
                                    filterList.add(bean);
                                } else if (ModelInvestRouter.getProductCategoryProvider()
                                        .isCategoryEnabled(categoryNum)) {
                                    filterList.add(bean);
                                }
                            }
                            view.showFeaturedModules(moduleId, filterList);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        view.showError(errorMsg);
                        view.showFeaturedModules(moduleId, null); //请求失败也要传入的空值
                    }
                });
    }

    /**
     * For logged-in users only, fetches up to 100 coupons from offset 0, including templates and
     * promotions, and replaces the local coupon store with them. A response without data empties
     * the store, while a network error leaves it untouched.
     */
    public void loadCoupons() {
        if (AppRouter.getUserInfoProvider().isNotLoggedIn()) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", UserPrefs.getUserId());
        params.put("type", 1);
        params.put("with_template", true);
        params.put("with_promotion", true);
        params.put("offset", 0);
        params.put("limit", 100);

        CallbackApiClient.getInstance().createService(ExportCouponsApi.class)
                .getNewCoupons(UrlBuilder.urlIncludeHost("coupon/api/v3/coupon/list"), params)
                .enqueue(new BaseCallback<CouponDataBean>() {

                    @Override
                    public void onSuccess(Response<CouponDataBean> response) {
                        CouponDataBean bean = response.body();
                        if (bean != null && bean.getData() != null) {
                            // Clearing first makes the store match this response exactly instead
                            // of merging it with older coupons.
                            CouponUtils.clearAll();
                            CouponUtils.saveValidCoupons(CouponConverter.buildCouponItems(bean.getData(), null, ResourceUtil.getString(R.string.coupon_member_name)));
                        } else {
                            CouponUtils.clearAll();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }

                    // The login screen opens with the message only when
                    // MarkDataStore.isKickedOutTimeout() returns true; otherwise the kick-out is
                    // not acted on here.
                    @Override
                    public void onKickedOut(String msg) {
                        if (MarkDataStore.isKickedOutTimeout()) {
                            LoginRouter.openLoginWithError(msg, true);
                        }
                    }
                });
    }

    /**
     * Collects the non-null icon of each function item and saves them to FunctionIconCache. The
     * view then gets the icons read back from the cache with argument 0, not the list just built,
     * so the cache decides what is displayed.
     */
    public void loadFunctionIcons(boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getFunctionIcons(UrlBuilder.urlIncludeHost("app/v1/guest/anon/icons"))
                .enqueue(new BaseCallback<FunctionIconListBean>() {
                    @Override
                    public void onSuccess(Response<FunctionIconListBean> response) {
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        FunctionIconListBean functionListBean = response.body();
                        if (functionListBean != null && functionListBean.data != null) {
                            List<FunctionIconBean> beans = new ArrayList<>();
                            for (FunctionItemBean functionItemBean : functionListBean.data) {
                                if (functionItemBean.getIcon() != null) {
                                    beans.add(functionItemBean.getIcon());
                                }
                            }
                            FunctionIconCache.saveFunctionIcons(beans);
                            view.showFunctionIcons(FunctionIconCache.getFunctionIcons(0));
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        view.showError(errorMsg);
                    }
                });
    }

    /**
     * Stays null until loadVipProducts receives data.
     */
    public VIPInfoBean.DataBean getVipDataBean() {
        return vipInfo;
    }

    /**
     * Requests fund products with source set to home; the list goes straight to the view and is
     * not stored.
     */
    public void loadFundProducts(boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("source", "home");
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getFundProducts(UrlBuilder.urlIncludeHost("fairy/v1/fund/v2/products"), params)
                .enqueue(new BaseCallback<FundProductListBean>() {
                    @Override
                    public void onSuccess(Response<FundProductListBean> response) {
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        FundProductListBean productListBean = response.body();
                        if (productListBean != null && productListBean.data != null) {
                            view.showFundProducts(productListBean.data);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        view.showError(errorMsg);
                    }
                });
    }

    /**
     * When the trade pair DAO already holds grid pairs, it only refreshes the home screen. Only
     * when none are stored does it fetch them, save them with updatePairs and then refresh. Errors
     * are ignored, so a failed fetch leads to no refresh.
     */
    public void loadGridPairs() {
        List<GridPairBean> girdPairs = TradeARouterCommon.INSTANCE.getTradePairDao().getGridPairs();
        if (girdPairs != null && girdPairs.size() > 0) {
            view.refreshHome();
        } else {
            CallbackApiClient.getInstance().createService(HomeApi.class)
                    .getGridPairs(UrlBuilder.urlIncludeHost("fairy/v1/grid/guest/anon/config"))
                    .enqueue(new BaseCallback<BaseModel<List<GridPairBean>>>() {
                        @Override
                        public void onSuccess(Response<BaseModel<List<GridPairBean>>> response) {
                            if (response != null && response.body() != null && response.body().data != null) {
                                List<GridPairBean> newGirdPairs = response.body().data;
                                TradeARouterCommon.INSTANCE.getTradePairDao().updatePairs(newGirdPairs);
                                view.refreshHome();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                        }
                    });
        }
    }

    /**
     * Stores the loan card data in loanModule and signals that the refresh is complete. A response
     * without data changes nothing and signals nothing, and an error shows only the message.
     */
    public void loadLoanModule(boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getLoanModule(UrlBuilder.urlIncludeHost("fixed/api/v2/anon/app/card"))
                .enqueue(new BaseCallback<BaseModel<HomeLoanModuleData>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<HomeLoanModuleData>> response) {
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        if (response != null && response.body() != null && response.body().data != null) {
                            loanModule = response.body().data;
                            view.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        view.showError(errorMsg);
                    }
                });
    }

    /**
     * First half of the start-up pair. It fetches the module list, records whether it changed and,
     * if categories have also finished, runs refreshModuleList. loadCategories does the same from
     * its side, so whichever response arrives second triggers the refresh, and it runs only once
     * per pair.
     */
    public void loadHomeModules(boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }

        // Reset before the request so that a category response arriving in the meantime does not
        // refresh against the previous module list.
        moduleListLoaded = false;

        Map<String, Object> params = new HashMap<>();
        params.put("type_byte", "0");
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getModuleList(UrlBuilder.urlIncludeHost("app/v1/guest/anon/index/module"), params)
                .enqueue(new BaseCallback<HomeModuleListBean>() {

                    @Override
                    public void onSuccess(Response<HomeModuleListBean> response) {
                        // Marked as finished before the body is checked, so an empty body also
                        // counts as done.
                        moduleListLoaded = true;
                        HomeModuleListBean data = response.body();
                        // An empty response keeps the previous homeModules and shows the header
                        // through the failure path.
                        if (data == null || data.data == null) {
                            applyLoadingState(true);
                            if (showLoading) {
                                view.dismissLoading();
                            }
                            return;
                        }

                        List<HomeModuleItemBean> newModules = data.data;

                        // The change check has to run before homeModules is overwritten, because
                        // it compares against the stored list.
                        forceRefresh = hasModulesChanged(newModules);
                        homeModules = newModules;

                        // moduleListLoaded was just set to true, so in practice this waits only
                        // for categoryLoaded.
                        if (moduleListLoaded && categoryLoaded) {
                            refreshModuleList(showLoading);
                            applyLoadingState(false);
                        }

                        if (showLoading) {
                            view.dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        moduleListLoaded = true;
                        applyLoadingState(true);
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        view.showError(errorMsg);
                    }
                });
    }

    /**
     * Does nothing until there is a non-empty module list and a category list. If either list
     * changed, it drops the registered featured views and redraws the items. It then always hands
     * every module to loadModule and reloads the home event. Example: a second call with identical
     * lists skips the redraw but still reloads each module's data.
     */
    public final void refreshModuleList(boolean showLoading) {
        if (homeModules == null || homeModules.size() == 0 || categories == null) {
            return;
        }

        // Neither flag is reset here; each keeps its value until its own next response computes it
        // again.
        if (needRefresh || forceRefresh) {
            clearFeaturedViews();
            view.showModuleItems(homeModules);
        }

        for (HomeModuleItemBean bean : homeModules) {
            loadModule(bean, showLoading);
        }
        loadHomeEvents();
    }

    /**
     * Replaces the shared AppConstant.hotTradeList with the symbols of the gainers and passes the
     * full beans to the ranking slot. A missing body or an error sends null and leaves the shared
     * list as it was.
     */
    public void loadGainers() {
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getHotTrades(UrlBuilder.urlIncludeHost("app/v1/trade/anon/gainers"))
                .enqueue(new BaseCallback<BaseModel<HotTradeListaBean>>() {

                    @Override
                    public void onSuccess(Response<BaseModel<HotTradeListaBean>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            AppConstant.hotTradeList.clear();
                            for (HotTradeBean tradeBean : response.body().data.getSymbol_list()) {
                                AppConstant.hotTradeList.add(tradeBean.getSymbol());
                            }

                            view.showHotTradesForRanking(response.body().data.getSymbol_list());
                        } else {
                            view.showHotTradesForRanking(null);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        view.showHotTradesForRanking(null);
                    }
                });
    }

    /**
     * For logged-in users, refreshes the stored country code from the server. If a code is already
     * stored, visibility is updated at once and the request runs without the full-screen loader.
     * Only without a stored code is the loader shown first. An empty country in the response keeps
     * the stored value.
     */
    public void loadKycCountry() {
        if (AppRouter.getUserInfoProvider().isNotLoggedIn()) {
            return;
        }

        String country = UserPrefs.getUserCountryCode();
        boolean isGetCountryNow = false;
        if (!TextUtils.isEmpty(country)) {
            isGetCountryNow = true;
            view.updateBuyCryptoVisible("KycCountry");
        }
        if (!isGetCountryNow) {
            view.showFullScreenLoading();
        }
        CallbackApiClient.getInstance().createService(KycApi.class)
                .getKycCountry(UrlBuilder.urlIncludeHost("audit/v1/action/get-country"))
                .enqueue(new BaseCallback<KycCountryBean>() {
                    @Override
                    public void onSuccess(Response<KycCountryBean> response) {
                        // Dismissed on every outcome, including the case where a country was
                        // already stored and the loader was not shown.
                        view.dismissFullScreenLoading();
                        KycCountryBean bean = response.body();
                        if (bean != null && bean.data != null) {
                            String country = bean.data.getCountry();
                            if (TextUtils.isEmpty(country)) {
                                return;
                            }
                            UserPrefs.setUserCountryCode(country);
                            view.updateBuyCryptoVisible("KycCountry");
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        view.dismissFullScreenLoading();
                    }
                });
    }

    /**
     * A logged-out user gets an immediate visibility update with its own tag and no request. For a
     * logged-in user the KYC data is saved to KycUserDataStore before visibility is rechecked, and
     * errors are ignored.
     */
    public void loadKycInfo() {
        if (AppRouter.getUserInfoProvider().isNotLoggedIn()) {
            view.updateBuyCryptoVisible("KycInfo_nulogin");
            return;
        }
        CallbackApiClient.getInstance().createService(KycApi.class)
                .getKycInfo(UrlBuilder.urlIncludeHost("audit/v1/audit"))
                .enqueue(new BaseCallback<KycBean>() {
                    @Override
                    public void onSuccess(Response<KycBean> response) {
                        KycBean bean = response.body();
                        if (bean != null && bean.data != null) {
                            KycUserDataStore.saveKycData(bean.data);
                            view.updateBuyCryptoVisible("");
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }
                });
    }

    /**
     * Runs with no login check. It stores the risk level and notifies the view; an error stores
     * "0" instead. So the view is updated on every outcome except a body without data.
     */
    public void loadKycRisk() {
        CallbackApiClient.getInstance().createService(KycApi.class)
                .getKycRisk(UrlBuilder.urlIncludeHost("/audit/v1/risk"))
                .enqueue(new BaseCallback<KycRiskBean>() {
                    @Override
                    public void onSuccess(Response<KycRiskBean> response) {
                        KycRiskBean bean = response.body();
                        if (bean != null && bean.data != null) {
                            UserPrefs.setKycRisk(bean.data.getRisk_level());
                            view.updateKycRisk();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        UserPrefs.setKycRisk("0");
                        view.updateKycRisk();
                    }
                });
    }

    /**
     * Hands one module to its loader by code. Null modules, closed modules, login-only modules
     * while logged out and modules without a code are skipped. Most codes return right after their
     * loader. Example: code "11", "12" or "14" loads featured modules with the module's id and
     * star type, and an unknown code does nothing.
     */
    public final void loadModule(HomeModuleItemBean bean, boolean showLoading) {
        if (bean == null || !bean.isOpen()) {
            return;
        }

        if (bean.isLogin() && AppRouter.getUserInfoProvider().isNotLoggedIn()) {
            return;
        }

        String code = bean.getCode();
        if (TextUtils.isEmpty(code)) {
            return;
        }

        switch (code) {
            case "1":
                loadBanners(showLoading);
                loadBannerAnnouncements();
                return;
            case "2":
                loadFunctionIcons(showLoading);
                return;
            case "3":
                refreshDualProducts(showLoading);
                return;
            case "8":
                loadResearchReportList();
                return;
            case "10":
                loadFeaturedProducts(showLoading);
                return;
            case "11":
            case "12":
            case "14":
                loadFeaturedModules(bean.getId(), showLoading, bean.getStar_module_type());
                return;
            case "13":
                loadFundProducts(showLoading);
                return;
            case "15":
                loadFlexiSaving(showLoading);
                return;
            case "27":
                loadGridPairs();
                return;
            case "28":
                loadCalendarList();
                return;
            case "30":
                break;
            case "31":
                loadResearchReports();
                break;
            case "32":
                loadMarketReports();
                return;
            default:
                return;
        }
        // codes 30 and 31 also load the trading lists
        loadGainers();
        loadTradingSymbols();
        loadHotSymbols();
    }

    /**
     * Works like loadGainers but fills AppConstant.newTradeList and the index slot. The app_call=1
     * query is part of the path passed to UrlBuilder.
     */
    public void loadTradingSymbols() {
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getHotTrades(UrlBuilder.urlIncludeHost("trader/v2/anon/trading/symbols?app_call=1"))
                .enqueue(new BaseCallback<BaseModel<HotTradeListaBean>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<HotTradeListaBean>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            AppConstant.newTradeList.clear();
                            List<HotTradeBean> hotTradeList = response.body().data.getSymbol_list();
                            for (HotTradeBean tradeBean : hotTradeList) {
                                AppConstant.newTradeList.add(tradeBean.getSymbol());
                            }

                            view.showHotTradesForIndex(hotTradeList);
                        } else {
                            view.showHotTradesForIndex(null);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        view.showHotTradesForIndex(null);
                    }
                });
    }

    /**
     * Requests announcements with status "1", ordered by sort, and shows their items. Errors and
     * bodies without data leave the messages as they were.
     */
    public void loadBannerAnnouncements() {
        GetAnnouncementsRequestBean bean = new GetAnnouncementsRequestBean();
        bean.setStatus("1");
        bean.setOrder_by("sort");
        CallbackApiClient.getInstance()
                .createService(HomeApi.class)
                .getAnnouncements(UrlBuilder.urlIncludeHost("mng/anon/v1/banners"),
                        bean.getParams())
                .enqueue(new BaseCallback<AnnouncementListBean>() {

                    @Override
                    public void onSuccess(Response<AnnouncementListBean> response) {
                        AnnouncementListBean data = response.body();
                        if (data != null && data.data != null) {
                            view.showMessages(data.data.getItems());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }
                });
    }


    /**
     * Plain setter; the presenter only hands this value back through getCurrentModule.
     */
    public void setCurrentModule(HomeModuleItemBean currentModule) {
        this.currentModule = currentModule;
    }

    /**
     * Second half of the start-up pair. On success, a response with data is saved to the category
     * provider, and the categories are then read back from the provider. So a response without
     * data still yields whatever the provider already held.
     */
    public void loadCategories(boolean showLoading) {
        categoryLoaded = false;
        if (showLoading) {
            view.showLoading();
        }
        CallbackApiClient.getInstance().createService(app.home.api.HomeApi.class)
                .getProductCategories(UrlBuilder.urlIncludeHost("app/v1/guest/anon/category"))
                .enqueue(new BaseCallback<ProductCategoryListBean>() {

                    @Override
                    public void onSuccess(Response<ProductCategoryListBean> response) {
                        categoryLoaded = true;

                        ProductCategoryListBean listBean = response.body();
                        if (listBean != null && listBean.data != null) {
                            ModelInvestRouter.getProductCategoryProvider().saveCategories(listBean.data);
                        }
                        List<ProductCategoryBean> newCategories =
                                ModelInvestRouter.getProductCategoryProvider().getCategories();

                        // Computed before categories is replaced, because hasCategoriesChanged
                        // compares against the stored list.
                        needRefresh = hasCategoriesChanged(newCategories);
                        categories = newCategories;
                        if (moduleListLoaded && categoryLoaded) {
                            refreshModuleList(showLoading);
                            applyLoadingState(false);
                        }
                        if (showLoading) {
                            view.dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // On error it falls back to the provider's stored categories and counts
                        // the load as finished only if that list is non-empty. With no stored
                        // list, the module refresh waits for a later successful call. needRefresh
                        // keeps its previous value on this path.
                        view.showError(errorMsg);
                        categories = ModelInvestRouter.getProductCategoryProvider().getCategories();
                        categoryLoaded = categories != null && categories.size() != 0;
                        if (moduleListLoaded && categoryLoaded) {
                            refreshModuleList(showLoading);
                            applyLoadingState(false);
                        }
                        if (showLoading) {
                            view.dismissLoading();
                        }
                    }
                });
    }

    /**
     * Turns the map of top entries into DualTop24Bean pairs of key and value and shows them with
     * the URL. The list follows the map's own key order and is not sorted.
     */
    public void loadTopStatistics() {
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getTopStatistics(UrlBuilder.urlIncludeHost("app/v1/guest/anon/statistics/last24h/top"))
                .enqueue(new BaseCallback<HomeTopStatisticsBean>() {
                    @Override
                    public void onSuccess(Response<HomeTopStatisticsBean> response) {
                        HomeTopStatisticsBean dual = response.body();
                        if (dual != null) {
                            if (dual.data != null) {
                                Map<String, String> top = dual.data.getData();
                                List<DualTop24Bean> topList = new ArrayList<>();
                                for (String key : top.keySet()) {
                                    DualTop24Bean bean = new DualTop24Bean(key, top.get(key));
                                    topList.add(bean);
                                }
                                view.showDualTop24(topList, dual.data.getUrl());
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        view.showError(errorMsg);
                    }
                });
    }

    /**
     * Loads dual products and top statistics only once categories are known; otherwise it returns
     * without any request.
     */
    public void refreshDualProducts(boolean showLoading) {
        if (categories == null) {
            return;
        }
        loadDualProducts(showLoading);
        loadTopStatistics();
    }

    /**
     * Always shows the loader. The referral data goes to the view whenever the body exists, even
     * if that data is null.
     */
    public void loadReferralInfo() {
        view.showLoading();
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getReferralInfo(UrlBuilder.urlIncludeHost("affiliate/v1/info"))
                .enqueue(new BaseCallback<BaseModel<ReferralInfoBean>>() {

                    @Override
                    public void onSuccess(Response<BaseModel<ReferralInfoBean>> response) {
                        view.dismissLoading();
                        if (response.body() == null) {
                            return;
                        }

                        ReferralInfoBean dual = response.body().data;
                        view.showReferralInfo(dual);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        view.dismissLoading();
                        view.showError(errorMsg);
                    }
                });
    }

    /**
     * Requests up to six reports of type "2" from the market report list and passes them to
     * showReportsByDate. Empty content and errors change nothing.
     */
    public void loadMarketReports() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("source", "app");
        params.put("page_size", 6);
        params.put("report_type", "2");
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getHomeReport(UrlBuilder.urlIncludeHost("app/v1/market-report/list"), params)
                .enqueue(new BaseCallback<BaseModel<HomeReportDataBean>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<HomeReportDataBean>> response) {
                        BaseModel<HomeReportDataBean> result = response.body();
                        if (result != null && result.data != null && !result.data.getContent().isEmpty()) {
                            view.showReportsByDate(result.data.getContent());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });
    }

    /**
     * Uses the same endpoint as loadMarketReports, but with five reports of the comma-separated
     * types "0,1", and sends them to showReports.
     */
    public final void loadResearchReports() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("source", "app");
        params.put("page_size", 5);
        params.put("report_type", "0,1");
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getHomeReport(UrlBuilder.urlIncludeHost("app/v1/market-report/list"), params)
                .enqueue(new BaseCallback<BaseModel<HomeReportDataBean>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<HomeReportDataBean>> response) {
                        BaseModel<HomeReportDataBean> result = response.body();
                        if (result != null && result.data != null && !result.data.getContent().isEmpty()) {
                            view.showReports(result.data.getContent());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });
    }

    /**
     * Builds the path from the request language and a fixed last segment; for example, if the
     * language is "en" the path is pfs/research/report/list/en/2. The view gets the items that
     * getHomeShowItems selects, and errors show their message.
     */
    public void loadResearchReportList() {
        String url = String.format("pfs/research/report/list/%s/%s", LangUtil.getRequestLang(),
                "2");

        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getResearchReports(UrlBuilder.urlIncludeHost(url))
                .enqueue(new BaseCallback<ResearchReportListBean>() {

                    @Override
                    public void onSuccess(Response<ResearchReportListBean> response) {
                        ResearchReportListBean data = response.body();
                        if (data != null && data.data != null) {
                            view.showResearchReports(data.getHomeShowItems());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        view.showError(errorMsg);
                    }
                });
    }

    /**
     * Skipped unless category "14" is enabled. The products are grouped by currency group into a
     * map, and the tab order comes from the currency group list of the first product, keeping only
     * groups that have products.
     */
    public void loadFeaturedProducts(boolean showLoading) {
        if (!ModelInvestRouter.getProductCategoryProvider().isCategoryEnabled("14")) {
            return;
        }
        if (showLoading) {
            view.showLoading();
        }
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getFeaturedProducts(UrlBuilder.urlIncludeHost("fairy/v1/star/guest/anon/product"))
                .enqueue(new BaseCallback<FeaturedProductListBean>() {

                    @Override
                    public void onSuccess(Response<FeaturedProductListBean> response) {
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        FeaturedProductListBean bean = response.body();
                        if (bean != null && bean.data != null) {
                            ArrayList<String> types = new ArrayList<>(10);
                            List<String> tempTypes;
                            // Example: the first product lists groups [A, B, C] and products exist
                            // only in A and C, so the tabs become [A, C]. A product whose group is
                            // missing from that first list still lands in the map but gets no tab.
                            if (bean.getShowSharkFinList().size() > 0) {
                                tempTypes =
                                        bean.getShowSharkFinList().get(0).getCurrency_group_list();
                            } else {
                                tempTypes = new ArrayList<>(1);
                            }
                            Map<String, ArrayList<FeaturedProductBean>> map = new HashMap<>(10);
                            for (FeaturedProductBean currencyData : bean.getShowSharkFinList()) {
                                ArrayList<FeaturedProductBean> groupProducts;
                                if (map.containsKey(currencyData.getCurrency_group())) {
                                    groupProducts = map.get(currencyData.getCurrency_group());
                                } else {
                                    groupProducts = new ArrayList<>(5);
                                    map.put(currencyData.getCurrency_group(), groupProducts);
                                }
                                groupProducts.add(currencyData);
                            }
                            // The first product's group list can be null, and this falls back to
                            // an empty list, which gives no tabs.
                            if (tempTypes == null) {
                                tempTypes = new ArrayList<>(1);
                            }
                            for (String typeName : tempTypes) {
                                if (map.containsKey(typeName)) {
                                    types.add(typeName);
                                }
                            }
                            view.showFeaturedProducts(types, map);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        view.showError(errorMsg);
                    }
                });
    }

    /**
     * Requests one day of calendar events starting from today, using the guest path for guests and
     * the user path otherwise, then filters and sorts them before showing them.
     */
    public void loadCalendarList() {
        long millis = Calendar.getInstance().getTimeInMillis();
        // The current time is formatted with DateUtil.formatYMd and parsed back with
        // getTimeFromYMD to get the start value sent with the request.
        long timeFromYMD = DateUtil.getTimeFromYMD(DateUtil.formatYMd(millis));
        ArrayMap<String, Object> map = new ArrayMap<>(2);
        map.put("", timeFromYMD);
        map.put("days", 1);
        map.put("type", "0");
        map.put("category", "");
        String requestUrl = LoginUtil.isGuest() ?
                "/app/v1/calendar/guest/anon/event" :
                "/app/v1/calendar/event";
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getCalendarList(UrlBuilder.urlIncludeHost(requestUrl), map)
                .enqueue(new BaseCallback<BaseModel<ArrayList<CalendarItemDataBean>>>() {

                    @Override
                    public void onSuccess(Response<BaseModel<ArrayList<CalendarItemDataBean>>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            ArrayList<CalendarItemDataBean> data = response.body().data;
                            // Runs backwards so that removing an item does not shift the indexes
                            // still to be visited. An event is dropped if it has no product tag
                            // and its category is neither "25" nor "17". A kept event gets today's
                            // display time and is still dropped if CalendarViewModel.setTime
                            // returns 1.
                            for (int i = data.size() - 1; i >= 0; i--) {
                                CalendarItemDataBean itemDataBean = data.get(i);
                                if (TextUtils.isEmpty(itemDataBean.getFinancial().getProduct_tag()) && !"25".equals(itemDataBean.getFinancial().getProduct_category()) && !"17".equals(itemDataBean.getFinancial().getProduct_category())) { // 列表移除项目
                                    data.remove(i);
                                } else {
                                    itemDataBean.setDisplay_date(millis);
                                    if (CalendarViewModel.setTime(itemDataBean) == 1) {
                                        data.remove(i);
                                    }
                                }
                            }
                            // List.sort needs API level 24, so on older devices the list is shown
                            // in server order; otherwise it is sorted by ascending start time.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                data.sort((o1, o2) -> (int) (o1.getFinancial().getStartTime() - o2.getFinancial().getStartTime()));
                            }
                            view.showCalendarItems(data);
                        } else {
                            view.showCalendarItems(null);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        view.showCalendarItems(null);
                    }
                });
    }

    /**
     * For logged-in users only, blocks with the full-screen loader while fetching VIP products,
     * then stores and shows the data. An error shows the message and keeps the earlier vipInfo.
     */
    public void loadVipProducts() {
        if (AppRouter.getUserInfoProvider().isNotLoggedIn()) {
            return;
        }

        view.showFullScreenLoading();
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getVipInfo(UrlBuilder.urlIncludeHost("app/v1/vip/products"))
                .enqueue(new BaseCallback<VIPInfoBean>() {

                    @Override
                    public void onSuccess(Response<VIPInfoBean> response) {
                        view.dismissFullScreenLoading();
                        VIPInfoBean vipInfoBean = response.body();
                        if (vipInfoBean != null && vipInfoBean.data != null) {
                            vipInfo = vipInfoBean.data;
                            view.showVipInfo(vipInfo);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        view.dismissFullScreenLoading();
                        view.showError(errorMsg);
                    }
                });
    }

    public WidgetItemBean getWidget() {
        return widget;
    }

    /**
     * Reloads the widget from the cache into the field on every call, but pads the view with it
     * only when AppInitializer.isDragWidgetClosed(0) is false.
     */
    public void refreshDragWidget() {
        widget = WidgetItemCache.getWidgetItem(0);
        if (AppInitializer.isDragWidgetClosed(0)) {
            return;
        }

        view.paddingDragWidget(widget);
    }

    /**
     * Returns false until the fiat provider has cached data. After that it returns true for a
     * supported user country, and true for an unsupported one if the KYC level is 0; otherwise it
     * falls back to fiatSupportFlag. Example: cached data, an unsupported country, KYC level 2 and
     * the default flag "1" give true.
     */
    public boolean isFiatAvailable() {
        if (!WalletRouter.getFiatProvider().isCached()) {
            return false;
        }
        // fiat country supported
        if (WalletRouter.getFiatProvider().isSupportFiat(UserPrefs.getUserCountryCode())) {
            return true;
        } else {
            if (UserPrefs.getUserKycLevel() == 0) {
                return true;
            }
        }
        return fiatSupportFlag.equals("1");
    }

    public void setBanner(BannerItemBean itemBean) {
        this.banner = itemBean;
    }

    public BannerItemBean getBanner() {
        return banner;
    }

    public FunctionIconBean getFunctionIcon() {
        return functionIcon;
    }

    public void setFunctionIcon(FunctionIconBean functionIcon) {
        this.functionIcon = functionIcon;
    }

    public FundProductBean getFundProduct() {
        return fundProduct;
    }

    public void setFundProduct(FundProductBean fundProduct) {
        this.fundProduct = fundProduct;
    }

    /**
     * Ignores a registration with any missing part. A second registration for the same id replaces
     * the first container.
     */
    public void registerFeaturedView(String moduleId,
            View view,
            HomeFeaturedAdapter featuredAdapter) {
        if (TextUtils.isEmpty(moduleId)
                || view == null
                || featuredAdapter == null) {
            return;
        }

        if (featuredContainers == null) {
            featuredContainers = new HashMap<>();
        }

        FeaturedModuleContainer container = new FeaturedModuleContainer();
        container.featuredAdapter = featuredAdapter;
        container.view = view;
        featuredContainers.put(moduleId, container);
    }

    public void setSelectedTab(String selectedTab) {
        this.selectedTab = selectedTab;
    }

    public String getSelectedTab() {
        return selectedTab;
    }

    /**
     * Subscribes to a calendar event using the event id, category and product id from its
     * financial part. The event id in the reply goes to showMessage, and an error becomes a toast
     * instead of going through the view.
     */
    public void subscribeCalendar(CalendarItemDataBean bean) {
        if (bean == null || bean.getFinancial() == null) {
            return;
        }
        ArrayMap<String, Object> map = new ArrayMap<>(3);
        map.put("event_id", bean.getFinancial().getEvent_id());
        map.put("product_category", bean.getFinancial().getProduct_category());
        map.put("product_id", bean.getFinancial().getProduct_id());
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .subscribeCalendar(UrlBuilder.urlIncludeHost("/app/v1/calendar/subscribe"), map)
                .enqueue(new BaseCallback<BaseModel<CalendarSubscribeDataBean>>() {

                    @Override
                    public void onSuccess(Response<BaseModel<CalendarSubscribeDataBean>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            view.showMessage(response.body().data.getEvent_id());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }
                });
    }

    /**
     * Uses the same subscribe endpoint, with the product's calendar event id, the fixed
     * featured-product category and the product id. The bean must be non-null, because its getters
     * are called directly.
     */
    public void subscribeFeaturedProduct(FeaturedProductBean bean) {
        ArrayMap<String, Object> map = new ArrayMap<>(3);
        map.put("event_id", bean.getCalendar_event_id());
        map.put("product_category", ProductTypes.FEATURED_PRODUCT);
        map.put("product_id", bean.getId());
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .subscribeCalendar(UrlBuilder.urlIncludeHost("/app/v1/calendar/subscribe"), map)
                .enqueue(new BaseCallback<BaseModel<CalendarSubscribeDataBean>>() {

                    @Override
                    public void onSuccess(Response<BaseModel<CalendarSubscribeDataBean>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            view.showMessage(response.body().data.getEvent_id());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }
                });
    }

    // The forms the pro home tab calls.
    public void loadHotSymbols(boolean showLoading) { loadHotSymbols(); }
    /**
     * Unlike the loadHotSymbols overload above it, this form passes showLoading on.
     */
    public void refreshFundSelection(boolean showLoading) { loadFundProducts(showLoading); }
    public void subscribeSharkProduct(FeaturedProductBean bean) { subscribeFeaturedProduct(bean); }
    /**
     * Only asks the user info provider to refresh; no field here changes and the view is not
     * notified.
     */
    public void reloadUserInfo() { AppRouter.getUserInfoProvider().refreshUserInfo(); }
}
