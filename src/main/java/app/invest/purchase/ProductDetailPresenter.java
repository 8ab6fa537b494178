/*
 * Drives the product detail list screen. readArguments sets the product type and base currency
 * from the screen arguments. The load methods then fetch categories, announcements, the base
 * currency's USDC rate, the user's volume statistics and the product list, and each pushes its
 * results to the InvestListView from an asynchronous callback. selectProductType switches the type
 * and reloads the rate, widget, products and volume. Nearly every call reads the shared
 * productType field, so readArguments must run first; refreshWidget calls equals on it directly.
 */
package app.invest.purchase;

import android.os.Bundle;
import android.text.TextUtils;

import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean;
import com.dornebex.mark.api_common.model.ProductCategoryBean;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_home.model.PerPageAnnouncementListBean;
import com.dornebex.mark.api_home.model.ProductCategoryListBean;
import com.dornebex.mark.api_home.model.WidgetItemBean;
import com.dornebex.mark.api_invest.model.InvestStatisticsItemBean;
import com.dornebex.mark.api_invest.model.ProductListBean;
import com.dornebex.mark.api_trade.model.MatrixIndexBean;
import com.dornebex.mark.api_trade.model.MatrixIndexListBean;
import com.dornebex.mark.model_invest.model.FinanceHoldBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.api.TradeApiService;
import app.decimal.DecimalUtils;
import app.document.InvestAppRouter;
import app.home.api.HomeApi;
import app.invest.InvestApi;
import app.invest.cache.ProductCategoryCache;
import app.invest.view.InvestListView;
import app.market.ws.IndexSubscribeUtil;
import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.core.UserPrefs;
import app.resource.UrlBuilder;
import app.ui.widget.AppInitializer;
import app.ui.widget.WidgetIdMapper;

import retrofit2.Response;

public class ProductDetailPresenter {


    /**
     * Receives every UI update, including those made from network callbacks after the responses
     * return.
     */
    public final InvestListView view;

    /**
     * Category id string, set in readArguments and selectProductType. It is the category key for
     * every request and cache lookup.
     */
    public String productType;

    /**
     * 产品配置
     */
    public ProductCategoryBean productCategory;

    /**
     * 基础币种
     */
    public String baseCurrency;

    /**
     * 挂件
     */
    public WidgetItemBean widget;
    /**
     * 统计
     */
    public InvestStatisticsItemBean statistics;

    public ProductDetailPresenter(InvestListView view) {
        this.view = view;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * 挂件
     */
    public void refreshWidget() {
        // Types "4" and "5" share a widget: id 14 is tried first and id 15 is the fallback, but
        // closing is checked only for id 14. Other types map to a widget id through
        // WidgetIdMapper. Nothing is shown when no widget exists or when it has been closed.
        if (productType.equals("4")
                || productType.equals("5")
        ) {
            if ((widget = InvestAppRouter.getInvestAppProvider().getWidget(14)) == null) {
                widget = InvestAppRouter.getInvestAppProvider().getWidget(15);
            }
            if (widget == null) return;
            if (AppInitializer.isWidgetClosed(14))
                return;
        } else {
            int widgetType = WidgetIdMapper.getWidgetType(productType);
            widget = InvestAppRouter.getInvestAppProvider().getWidget(widgetType);
            if (widget == null) return;
            if (AppInitializer.isWidgetClosed(widgetType))
                return;
        }
        view.paddingDragWidget(widget);
    }

    public WidgetItemBean getWidget() {
        return widget;
    }

    /**
     * 公告
     */
    public void loadAnnouncement() {
        Map<String, Object> args = new HashMap<>();
        // Guests are identified by the device-bound user id, and signed-in users by their account
        // id.
        if (AppRouter.getUserInfoProvider().isGuest()) {
            args.put("user_id", UserPrefs.getBindedDeviceUserId());
        } else {
            args.put("user_id", AppRouter.getUserInfoProvider().getUserId());
        }
        CallbackApiClient.getInstance().createService(HomeApi.class).getAnnouncements(UrlBuilder.buildUrl("app/v1/guest/anon/announcement"), args).enqueue(new BaseCallback<PerPageAnnouncementListBean>() {
            @Override
            public void onSuccess(Response<PerPageAnnouncementListBean> response) {
                PerPageAnnouncementListBean listBean = response.body();
                if (listBean == null || listBean.data == null) return;
                // The whole response is stored through the invest app provider before the entry
                // keyed "2" is read back. The view therefore receives the provider's stored
                // announcement, which may be null.
                InvestAppRouter.getInvestAppProvider().saveAnnouncements(listBean.data);
                PerPageAnnouncementItemBean announcementBean = InvestAppRouter.getInvestAppProvider().getAnnouncement("2");
                view.updateAnnouncement(announcementBean);
            }

            @Override
            public void onError(int errCode, String msg) {

            }
        });
    }

    // The forms the product list calls: the category's tutorial (its product title link) and the
    // switch between the bull and bear types.
    public boolean hasTutorial() { return hasProductTitle(); }
    public String getTutorialUrl() { return getProductTitle(); }
    public void changeProductType(String productType) { selectProductType(productType); }

    public boolean hasProductTitle() {
        // True when the category provider has a non-empty title link for the current type;
        // getProductTitle returns that same value.
        return !TextUtils.isEmpty(AppRouter.getProductCategoryProvider().getProductTitle(productType));
    }

    public String getProductTitle() {
        return AppRouter.getProductCategoryProvider().getProductTitle(productType);
    }

    /**
     * 币种对USDC汇率
     */
    public void loadRate() {
        // Requests a single pair, the base currency against USDC, and shows only that pair's rate.
        // A missing body or pair leaves the displayed rate unchanged, while an error shows its
        // message.
        List<String> baseCurrencies = new ArrayList<>();
        baseCurrencies.add(baseCurrency);
        List<String> quoteCurrencies = new ArrayList<>();
        quoteCurrencies.add("USDC");
        Map<String, Object> args = new HashMap<>();
        args.put("baseCurrencies", baseCurrencies);
        args.put("quotedCurrencies", quoteCurrencies);
        CallbackApiClient.getInstance().createService(TradeApiService.class).postMatrixIndexList(UrlBuilder.buildUrl("rate/anon/latestRate"), args).enqueue(new BaseCallback<MatrixIndexListBean>() {
            @Override
            public void onError(int errCode, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(Response<MatrixIndexListBean> response) {
                MatrixIndexListBean indexBeans = response.body();
                if (indexBeans == null) return;
                MatrixIndexBean bean = indexBeans.getPairIndex(baseCurrency, "USDC");
                if (bean == null) return;
                view.updateCurrIndex(bean.getRate());
            }
        });
    }

    public void readArguments(Bundle arguments) {
        if (arguments == null) return;
        productType = arguments.getString("productType");
        // The base currency is resolved from the type as passed in, before the swap below, and the
        // USDC index subscription uses that currency.
        baseCurrency = AppRouter.getProductCategoryProvider().getBaseCurrency(productType);

        // 订阅对USDC的汇率
        IndexSubscribeUtil.subscribeIndex("subscribe", baseCurrency + "USDC");

        if (TextUtils.isEmpty(productType)) return;
        // Types "4" and "5" are swapped when isStatusClosed reports false for the passed type. For
        // example, "4" whose record has status "1" becomes "5", while a type with no record counts
        // as closed and stays unchanged. baseCurrency keeps its pre-swap value.
        if (productType.equals("4") && !ProductCategoryCache.isStatusClosed(productType)) {
            productType = "5";
        } else if (productType.equals("5") && !ProductCategoryCache.isStatusClosed(productType)) {
            productType = "4";
        }
    }

    public void loadCategories() {
        view.showLoading();
        CallbackApiClient.getInstance().createService(HomeApi.class).getProductCategories(UrlBuilder.buildUrl("app/v1/guest/anon/category")).enqueue(new BaseCallback<ProductCategoryListBean>() {
            @Override
            public void onSuccess(Response<ProductCategoryListBean> response) {
                ProductCategoryListBean listBean = response.body();
                if (listBean != null) {
                    List<ProductCategoryBean> list = listBean.data;
                    if (list != null) {
                        // The fresh list replaces the cache before the category is read back from
                        // it, so the view gets the stored record.
                        ProductCategoryCache.saveCategories(list);
                        productCategory = ProductCategoryCache.getCategory(productType);
                        view.paddingProductInfo(productCategory);
                    }
                }
                // The tutorial view and loading state are updated even when the body or its list
                // is null.
                view.updateTutorialView();
                view.dismissLoading();
            }

            @Override
            public void onError(int errCode, String msg) {
                view.showError(msg);
                view.dismissLoading();
                // On failure, the previously cached record, possibly null, is shown instead.
                productCategory = ProductCategoryCache.getCategory(productType);
                view.paddingProductInfo(productCategory);
            }
        });
    }

    public void loadVolume() {
        // Guests skip the request entirely, so statistics stays null for them.
        if (AppRouter.getUserInfoProvider().isGuest()) return;
        view.showLoading();
        Map<String, Object> args = new HashMap<>();
        args.put("classify", AppRouter.getProductCategoryProvider().getClassify(productType));
        args.put("base_currency", AppRouter.getProductCategoryProvider().getBaseCurrency(productType));
        CallbackApiClient.getInstance().createService(InvestApi.class).getFinanceHold(UrlBuilder.buildUrl("/fairy/v1/dual/volume"), args).enqueue(new BaseCallback<FinanceHoldBean>() {
            @Override
            public void onError(int errCode, String msg) {
                view.dismissLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(Response<FinanceHoldBean> response) {
                view.dismissLoading();
                FinanceHoldBean holdBean = response.body();
                if (holdBean == null) return;
                InvestStatisticsItemBean appHome = holdBean.data;
                if (appHome == null) return;
                // statistics is replaced only on a non-null payload, so an earlier value survives
                // failures.
                statistics = appHome;
                view.updateStatistics(statistics);
                view.updateTutorialView();
            }
        });
    }

    public void loadProducts() {
        view.showLoading();
        Map<String, Object> args = new HashMap<>();
        args.put("category_num", productType);
        // buildAuthAwareUrl picks the signed-in path or the guest path depending on sign-in state.
        CallbackApiClient.getInstance().createService(InvestApi.class).getProductList(UrlBuilder.buildAuthAwareUrl("/fairy/v1/dual/list", "/fairy/v1/dual/guest/anon/list"), args).enqueue(new BaseCallback<ProductListBean>() {
            @Override
            public void onKickedOut(String msg) {
                // When the session is kicked out, the rate and the list are requested again;
                // loadProducts calls itself here, so each kick-out repeats the request.
                loadRate();
                loadProducts();
            }

            @Override
            public void onError(int errCode, String msg) {
                view.dismissLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(Response<ProductListBean> response) {
                view.dismissLoading();
                ProductListBean listBean = response.body();
                if (listBean == null || listBean.data == null) return;
                // The provider's grouping is cast to TreeMap, so the groups are joined in key
                // order; the cast throws if the provider returns another Map type.
                TreeMap<String, List<ProductItemBean>> productGroup = (TreeMap<String, List<ProductItemBean>>) AppRouter.getProductCategoryProvider().groupProducts(listBean.data);
                List<ProductItemBean> productList = new ArrayList<>();
                // An empty grouping still refreshes the view with an empty list, which clears the
                // old rows.
                if (productGroup.size() == 0) {
                    view.refreshList(productList);
                    return;
                }
                for (List<ProductItemBean> list : productGroup.values()) {
                    // Within each group, products are sorted by strike price, ascending or
                    // descending as the category provider decides for this type, or keep their
                    // order. For example, strikes 30000, 28000 and 32000 become 28000, 30000,
                    // 32000 when ascending.
                    if (AppRouter.getProductCategoryProvider().isAscendingByStrike(productType)) {
                        Collections.sort(list, (o1, o2) -> DecimalUtils.compare(o1.getStriking_price(), o2.getStriking_price()));
                    } else if (AppRouter.getProductCategoryProvider().isDescendingByStrike(productType)) {
                        Collections.sort(list, (o1, o2) -> DecimalUtils.compare(o2.getStriking_price(), o1.getStriking_price()));
                    }
                    productList.addAll(list);
                }
                view.refreshList(productList);
            }
        });
    }

    public void selectProductType(String productType) {
        // The switch goes ahead only when isStatusClosed reports true for the new type, which
        // includes a type with no stored record; otherwise the call does nothing.
        if (!ProductCategoryCache.isStatusClosed(productType)) return;
        this.productType = productType;
        productCategory = ProductCategoryCache.getCategory(productType);
        view.paddingProductInfo(productCategory);
        // The list is cleared before reloading so that old products don't remain while the new
        // requests run. loadRate still uses the baseCurrency set in readArguments, because it is
        // not updated here.
        view.clearProductList();
        loadRate();
        refreshWidget();
        loadProducts();
        loadVolume();
    }
}
