/*
 * Fetches product categories and the user's investment asset summary for a widget view, chaining
 * the two requests so the summary is filtered against the categories just loaded. loadCategories
 * refreshes the category cache and then calls loadAssetSummary whether the request succeeded,
 * returned no data, or failed. The categories, statistics and widgetItem fields carry state
 * between these callbacks and stay readable afterwards. loadWidget is independent and reads a
 * widget item synchronously from a provider.
 */
package app.invest.purchase;

import android.text.TextUtils;

import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_common.model.ProductCategoryBean;
import com.dornebex.mark.api_home.model.ProductCategoryListBean;
import com.dornebex.mark.api_home.model.WidgetItemBean;
import com.dornebex.mark.api_invest.model.InvestAssetDataBean;
import com.dornebex.mark.api_invest.model.InvestStatisticsBean;

import java.util.ArrayList;
import java.util.List;

import app.invest.cache.ProductCategoryCache;
import app.invest.view.InvestWidgetView;
import app.navigation.AppRouter;
import app.document.InvestAppRouter;
import app.resource.UrlBuilder;
import app.ui.widget.AppInitializer;
import app.home.api.HomeApi;
import app.invest.InvestApi;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;

import retrofit2.Response;

public class InvestHomeLoader {
    /**
     * Stays null until loadCategories succeeds with data or fails; a success with an empty body
     * leaves it unchanged.
     */
    public List<ProductCategoryBean> categories;
    public final InvestWidgetView view;
    public List<InvestStatisticsBean> statistics;
    public WidgetItemBean widgetItem;

    public InvestHomeLoader(InvestWidgetView view) {
        this.view = view;
    }

    public void loadCategories() {
        // The loading indicator shown here is dismissed in every callback branch, each time after
        // loadAssetSummary has been started.
        view.showLoading();
        CallbackApiClient.getInstance().createService(HomeApi.class).getProductCategories(UrlBuilder.build("app/v1/guest/anon/category"))
                .enqueue(new BaseCallback<ProductCategoryListBean>() {
                    @Override
                    public void onSuccess(Response<ProductCategoryListBean> response) {
                        ProductCategoryListBean body = response.body();
                        // With no data the cache is not touched and categories keeps its previous
                        // value, possibly null, yet the summary is still requested.
                        if (body == null || body.data == null) {
                            loadAssetSummary();
                            view.dismissLoading();
                            return;
                        }
                        ProductCategoryCache.saveCategories(body.data);
                        // The field is read back from the cache after saving rather than taken
                        // from the response, so it holds whatever the cache returns for all
                        // categories.
                        categories = ProductCategoryCache.getAllCategories();
                        loadAssetSummary();
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        view.showError(errorMessage);
                        // Only a first failure falls back to the cache; a list already loaded by
                        // an earlier success is kept as is.
                        if (categories == null) {
                            categories = ProductCategoryCache.getAllCategories();
                        }
                        loadAssetSummary();
                        view.dismissLoading();
                    }
                });
    }

    public void loadAssetSummary() {
        view.showLoading();
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getInvestAssetData(UrlBuilder.build("fairy/v1/assets-summary"))
                .enqueue(new BaseCallback<BaseModel<InvestAssetDataBean>>() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        view.dismissLoading();
                        view.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<InvestAssetDataBean>> response) {
                        view.dismissLoading();
                        if (response == null || response.body() == null) {
                            return;
                        }
                        InvestAssetDataBean body = response.body().data;
                        if (body == null) {
                            return;
                        }
                        // A fresh list replaces statistics on each successful response, so entries
                        // never accumulate across calls.
                        statistics = new ArrayList<>();
                        int total = 0;
                        for (InvestStatisticsBean statisticsBean : body.getAssets()) {
                            // Assets whose category number is not in categories are left out of
                            // both the list and the total.
                            if (!AppRouter.getProductCategoryProvider().containsCategory(categories, statisticsBean.getCategory_num())) {
                                continue;
                            }

                            statistics.add(statisticsBean);
                            String holdActiveStr = statisticsBean.getHolding_qty();
                            // Only non-empty strings of digits are parsed, so decimal or signed
                            // quantities are skipped instead of reaching parseInt; holdings "3",
                            // "2.5", "" and "4" give a total of 7.
                            if (!TextUtils.isEmpty(holdActiveStr) && TextUtils.isDigitsOnly(holdActiveStr)) {
                                total += Integer.parseInt(holdActiveStr);
                            }
                        }
                        view.paddingList(statistics);
                        view.updateTotalActive(Integer.toString(total));
                    }
                });
    }

    public void loadWidget() {
        // The item is stored in widgetItem even when the widget is skipped; only the view update
        // depends on shouldSkipWidget.
        widgetItem = InvestAppRouter.getInvestAppProvider().getWidgetItem(5);
        if (AppInitializer.shouldSkipWidget(5)) {
            return;
        }
        view.paddingDragWidget(widgetItem);
    }
}
