/*
 * Drives an investment home screen: it requests product lists per category, function icons, the
 * asset summary, VIP info, an announcement and a drag widget, and hands each result to the view.
 * Each load method issues its own asynchronous request and updates the view in its callback, so
 * results from several calls can arrive in any order. Shared fields link the calls:
 * loadProductsForCategories stores the categories that loadAssetSummary filters against,
 * loadDcpProducts fills productListUrls for buildProductListUrl, and loadAssetSummary sets
 * statistics for calculateListHeight. Methods taking showLoading show and dismiss the loading
 * indicator only when it is true.
 */
package app.invest.purchase;

import android.content.Context;
import android.text.TextUtils;

import com.dornebex.frame.BaseModel;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean;
import com.dornebex.mark.api_common.model.ProductCategoryBean;
import com.dornebex.mark.api_home.model.FunctionIconBean;
import com.dornebex.mark.api_home.model.FunctionIconListBean;
import com.dornebex.mark.api_home.model.FunctionItemBean;
import com.dornebex.mark.api_home.model.WidgetItemBean;
import com.dornebex.mark.api_invest.model.InvestAssetDataBean;
import com.dornebex.mark.api_invest.model.InvestStatisticsBean;
import com.dornebex.mark.api_invest.model.PawnInvestProductBean;
import com.dornebex.mark.api_invest.model.PawnInvestProductListBean;
import com.dornebex.mark.api_invest.model.ProductListBean;
import com.dornebex.mark.common.model.VIPInfoBean;
import com.dornebex.mark.model_invest.model.DualV2ProductDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.decimal.AmountFormat;
import app.invest.cache.ProductCategoryCache;
import app.invest.view.InvestHomeView;
import app.navigation.AppRouter;
import app.document.InvestAppRouter;
import app.resource.LoginUtil;
import app.resource.UrlBuilder;
import app.ui.widget.AppInitializer;
import app.home.api.HomeApi;
import app.invest.InvestApi;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;

import retrofit2.Response;

/**
 * 理财首页Presenter
 */
public class InvestHomePresenter {

    public final Context context;
    public final InvestHomeView view;
    /**
     * Set by loadProductsForCategories and used by loadAssetSummary as its filter; it is null
     * until that method has run.
     */
    public List<ProductCategoryBean> categories;
    /**
     * Replaced by each successful loadAssetSummary with only the active assets in known
     * categories; null before that.
     */
    public List<InvestStatisticsBean> statistics;
    public WidgetItemBean widgetItem;
    /**
     * Only read and written through getReady and setReady; no request in this class changes it.
     */
    public boolean ready;
    public VIPInfoBean.DataBean vipInfo;
    /**
     * Assigned only through setFunctionIcon; loadFunctionIcons passes icons to the view without
     * touching this field.
     */
    public FunctionIconBean functionIcon;

    public FunctionIconBean getFunctionIcon() {
        return functionIcon;
    }

    //存放加载后的产品列表url
    //key为categoryId，value为url
    public Map<String, String> productListUrls = new HashMap<>();

    public InvestHomePresenter(Context context, InvestHomeView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 加载所有分类的产品
     * 根据不同分类ID调用不同的接口：
     * - 双币理财(2): 使用 loadDualProducts
     * - 抵押理财(34): 使用 loadPawnProducts
     * - 其他: 使用 loadDcpProducts
     *
     * @param showLoading 是否显示loading
     */
    public void loadProductsForCategories(boolean showLoading) {
        // 获取所有产品分类
        categories = ProductCategoryCache.getCategoriesByStatusSeq();

        // Each enabled category starts its own request, so a screen with several categories fires
        // several calls at once and views may be updated in any order.
        for (ProductCategoryBean category : categories) {
            String categoryId = category.getId();

            // Disabled categories get no request at all, so the view receives nothing for them.
            if (!AppRouter.getProductCategoryProvider().isCategoryEnabled(categoryId)) {
                continue;
            }

            if (categoryId.equals("2")) {
                // 双币理财
                loadDualProducts(showLoading, categoryId);
            } else if (categoryId.equals("34")) {
                // 抵押理财
                loadPawnProducts();
            } else {
                // 其他分类
                loadDcpProducts(showLoading, categoryId);
            }
        }
    }

    /**
     * 加载公告
     */
    public void loadAnnouncement() {
        // Read synchronously from the provider, so the view is updated before this method returns.
        PerPageAnnouncementItemBean perPageAnnouncementItemBean =
                InvestAppRouter.getInvestAppProvider().getAnnouncement("1");
        view.updateAnnouncement(perPageAnnouncementItemBean);
    }

    /**
     * 加载双币理财产品
     */
    public void loadDualProducts(boolean showLoading, String categoryId) {
        // An empty id returns before any loading indicator is shown, keeping show and dismiss
        // calls paired.
        if(TextUtils.isEmpty(categoryId)){
            return;
        }
        if (showLoading) {
            view.showLoading();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("category_num", categoryId);
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getProductList(UrlBuilder.buildForLoginState("/fairy/v1/dual/list", "/fairy/v1/dual/guest/anon/list"), params)
                .enqueue(new BaseCallback<ProductListBean>() {
                    @Override
                    public void onSuccess(Response<ProductListBean> response) {
                        ProductListBean body = response.body();
                        // Both branches dismiss the indicator when it was shown; the view gets
                        // product lists only when data is present.
                        if (body != null && body.data != null) {
                            view.showProductLists(categoryId, body.data);
                            if (showLoading) {
                                view.dismissLoading();
                            }
                        } else {
                            if (showLoading) {
                                view.dismissLoading();
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        view.showError(errorMessage);
                        if (showLoading) {
                            view.dismissLoading();
                        }
                    }
                });
    }

    public void loadFunctionIcons(boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        CallbackApiClient.getInstance().createService(HomeApi.class).getFunctionIcons(UrlBuilder.build("app/v1/guest/anon/icons"))
                .enqueue(new BaseCallback<FunctionIconListBean>() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        view.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(Response<FunctionIconListBean> response) {
                        FunctionIconListBean body = response.body();
                        if (body == null || body.data == null) {
                            if (showLoading) {
                                view.dismissLoading();
                            }
                            return;
                        }
                        // Items without an icon are skipped, so the saved list can be shorter than
                        // the response.
                        List<FunctionIconBean> list = new ArrayList<>();
                        for (FunctionItemBean functionItemBean : body.data) {
                            if (functionItemBean.getIcon() != null) {
                                list.add(functionItemBean.getIcon());
                            }
                        }
                        InvestAppRouter.getInvestAppProvider().saveFunctionIcons(list);
                        // The view receives what the provider returns after saving, not the
                        // filtered list directly.
                        view.showFunctionIcons(InvestAppRouter.getInvestAppProvider().getFunctionIcons(1));
                        if (showLoading) {
                            view.dismissLoading();
                        }
                    }
                });
    }

    /**
     * Maps category ids "1" and "3" to BTC and every other id to ETH, for example "9" gives ETH.
     * Switching on a String requires a non-null id, which loadDcpProducts ensures with its isEmpty
     * check.
     */
    public final String currencyFor(String categoryId) {
        switch (categoryId) {
            case "1":
            case "3":
                return "BTC";
            default:
                return "ETH";
        }
    }

    /**
     * 加载抵押理财产品列表
     */
    public void loadPawnProducts() {
        // Empty currency filters and a single page of up to 1000 items fetch the list in one
        // request, with no further pages requested.
        Map<String, Object> params = new HashMap<>();
        params.put("invest_currency", "");
        params.put("pledge_currency", "");
        params.put("page_size", 1000);
        params.put("page", 1);
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getPawnInvestProducts(UrlBuilder.build("fairy/v1/guest/anon/coin-pawn/products"), params)
                .enqueue(new BaseCallback<BaseModel<PawnInvestProductListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<PawnInvestProductListBean>> response) {
                        // When the response or its data is missing, nothing reaches the view and
                        // no error is shown.
                        if (response != null && response.body() != null
                                && response.body().data != null) {
                            List<PawnInvestProductBean> productList = response.body().data.getContent();
                            Map<String, List<PawnInvestProductBean>> collateralProducts = new HashMap<>();
                            for (PawnInvestProductBean product : productList) {
                                // Products are grouped by pledge currency and product currency
                                // joined with a dash, so a product pledging BTC with currency USDT
                                // lands under "BTC-USDT"; products sharing a pair keep their
                                // response order within the group.
                                String collateral = product.getPledge_currency() + "-" + product.getCurrency();
                                if (collateralProducts.get(collateral) == null) {
                                    collateralProducts.put(collateral, new ArrayList<>());
                                }
                                collateralProducts.get(collateral).add(product);
                            }
                            view.showPawnProducts(collateralProducts);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        view.showError(errorMessage);
                    }
                });
    }

    /**
     * 加载DCP产品列表
     */
    public void loadDcpProducts(boolean showLoading, String categoryId) {
        if(TextUtils.isEmpty(categoryId)){
            return;
        }
        if (showLoading) {
            view.showLoading();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("base_currency", "USDT");
        params.put("option_currency", this.currencyFor(categoryId));
        params.put("risk_level", 0);
        params.put("include_jump_url", true);
        // Ids "3" and "9" use dcp_type 2 and all others 1; combined with currencyFor, "3" requests
        // BTC with type 2, "9" ETH with type 2 and "1" BTC with type 1.
        if (categoryId.equals("3") || categoryId.equals("9")) {
            params.put("dcp_type", 2);
        } else {
            params.put("dcp_type", 1);
        }
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getDualV2Products(UrlBuilder.build("dcp/api/v1/product/list"), params)
                .enqueue(new BaseCallback<BaseModel<List<DualV2ProductDataBean>>>() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        view.showError(errorMessage);
                        if (showLoading) {
                            view.dismissLoading();
                        }
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<List<DualV2ProductDataBean>>> response) {
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        BaseModel<List<DualV2ProductDataBean>> body = response.body();
                        if (body == null || body.data == null) {
                            return;
                        }
                        // Only the first product's URL is stored per category; an empty list keeps
                        // any URL stored by an earlier call.
                        if (body.data.size() > 0) {
                            productListUrls.put(categoryId, body.data.get(0).getProduct_list_url());
                        }
                        // The view is called even for an empty list, unlike the null checks above
                        // which return silently.
                        view.showDualProducts(categoryId, body.data);
                    }
                });
    }

    public String buildProductListUrl(String categoryId) {
        // Relies on loadDcpProducts having stored a URL for this id; with no entry the map lookup
        // returns null and string concatenation yields the text null followed by the suffix.
        return productListUrls.get(categoryId) + "&from=app";
    }

    public int calculateListHeight() {
        if (statistics == null) {
            return 0;
        }
        // Each statistics row takes 40dp converted to pixels, so three rows give three times
        // dip2px(context, 40), and a null list gives 0.
        return statistics.size() * UnitUtil.dip2px(context, 40);
    }

    public void loadAssetSummary(boolean showLoading) {
        // Returns before any indicator is shown when not logged in, leaving statistics as it was.
        if (LoginUtil.isNotLoggedIn()) {
            return;
        }
        if (showLoading) {
            view.showLoading();
        }
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getInvestAssetData(UrlBuilder.build("fairy/v1/assets-summary"))
                .enqueue(new BaseCallback<BaseModel<InvestAssetDataBean>>() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        view.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<InvestAssetDataBean>> response) {
                        if (showLoading) {
                            view.dismissLoading();
                        }
                        if (response == null || response.body() == null) {
                            return;
                        }
                        InvestAssetDataBean body = response.body().data;
                        if (body == null) {
                            return;
                        }
                        statistics = new ArrayList<>();
                        int total = 0;
                        for (InvestStatisticsBean statisticsBean : body.getAssets()) {
                            // Unlike the widget loader, assets without active holdings are also
                            // skipped, so both the list and the total count only active entries in
                            // known categories.
                            if (!AppRouter.getProductCategoryProvider().containsCategory(categories, statisticsBean.getCategory_num())
                                    || !statisticsBean.isHasActive()) {
                                continue;
                            }

                            statistics.add(statisticsBean);
                            String holdActiveStr = statisticsBean.getHolding_qty();
                            // Only non-empty digit strings are added, so quantities "2", "0.5" and
                            // "5" sum to 7.
                            if (!TextUtils.isEmpty(holdActiveStr) && TextUtils.isDigitsOnly(holdActiveStr)) {
                                total += Integer.parseInt(holdActiveStr);
                            }
                        }

                        // The balance shown is the response's USD total, covering every asset, not
                        // just the filtered rows.
                        String balanceStr = AmountFormat.formatUsdWithCents(body.getUsd_total());
                        view.showInvestStatistics(statistics, Integer.toString(total), balanceStr);
                    }
                });
    }

    public VIPInfoBean.DataBean getVip() {
        return vipInfo;
    }

    /**
     * 请求VIP信息列表
     */
    public void loadVipProducts() {
        if (LoginUtil.isNotLoggedIn()) {
            return;
        }
        // Uses the full-screen indicator, separate from the one driven by showLoading elsewhere,
        // and dismisses it in both callbacks.
        view.showFullScreenLoading();
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getVipInfo(UrlBuilder.build("app/v1/vip/products"))
                .enqueue(new BaseCallback<VIPInfoBean>() {
                    @Override
                    public void onSuccess(Response<VIPInfoBean> response) {
                        view.dismissFullScreenLoading();
                        VIPInfoBean body = response.body();
                        if (body == null || body.data == null) {
                            return;
                        }
                        // vipInfo changes only on a successful response with data, so getVip keeps
                        // returning the previous value after a failure.
                        vipInfo = body.data;
                        view.showVipInfo(vipInfo);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        view.dismissFullScreenLoading();
                        view.showError(errorMessage);
                    }
                });
    }

    public void loadWidget() {
        // The item is stored even when the widget is skipped, so getWidgetItem still returns it
        // while the view is not updated.
        widgetItem = InvestAppRouter.getInvestAppProvider().getWidgetItem(2);
        if (AppInitializer.shouldSkipWidget(2)) {
            return;
        }
        view.paddingDragWidget(widgetItem);
    }

    public WidgetItemBean getWidgetItem() {
        return widgetItem;
    }

    public boolean getReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setFunctionIcon(FunctionIconBean itemBean) {
        functionIcon = itemBean;
    }
}
