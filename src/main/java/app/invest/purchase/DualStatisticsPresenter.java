/*
 * Loads two pieces of data for a product type restored from a Bundle and pushes each into the
 * statistics view. loadStatistics fetches holding-volume data and caches it for getStatistics.
 * loadLatestRate fetches the rate of the product's base currency against USDC. Both requests are
 * asynchronous and independent, and any error message goes to view.showError. restoreState should
 * run before either load, because both build their parameters from productType.
 */
package app.invest.purchase;

import android.os.Bundle;
import android.text.TextUtils;

import com.dornebex.mark.api_invest.model.InvestStatisticsItemBean;
import com.dornebex.mark.api_trade.model.MatrixIndexBean;
import com.dornebex.mark.api_trade.model.MatrixIndexListBean;
import com.dornebex.mark.model_invest.model.FinanceHoldBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.TradeApiService;
import app.invest.InvestApi;
import app.invest.view.InvestStatisticsView;
import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class DualStatisticsPresenter {
    private InvestStatisticsView view;
    /**
     * Cached data from the last successful statistics response; null until one arrives, and kept
     * as it is when a later response has no data.
     */
    private InvestStatisticsItemBean  statistics;
    private String productType;

    public DualStatisticsPresenter(InvestStatisticsView view) {
        this.view = view;
    }


    public void restoreState(Bundle state) {
        if (state == null) {
            return;
        }

        // A missing key leaves productType null, and so does a null state.
        productType = state.getString("productType");
    }
    public String getProductType() {
        // The "1" default is written back into the field, so later loads use it too.
        // loadStatistics and loadLatestRate read the field directly, so the default only applies
        // to them after this getter has run once.
        if (TextUtils.isEmpty(productType)) {
           productType = "1";
        }
        return productType;
    }


    /**
     * 加载统计数据
     */
    public void loadStatistics() {
        Map<String, Object> params = new HashMap<>();
        // Both the classify and base_currency parameters come from the category provider, keyed by
        // the same productType.
        params.put("classify", AppRouter.getProductCategoryProvider().getClassify(productType));
        params.put("base_currency", AppRouter.getProductCategoryProvider().getBaseCurrency(productType));

        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getFinanceHold(UrlBuilder.buildUrl("/fairy/v1/dual/volume"), params)
                .enqueue(new BaseCallback<FinanceHoldBean>() {
                    @Override
                    public void onSuccess(Response<FinanceHoldBean> response) {

                        FinanceHoldBean body = response.body();
                        // A null body or null data leaves both the cached statistics and the view
                        // unchanged.
                        if (body != null && body.data != null) {
                            statistics = body.data;
                            view.updateStatistics(statistics);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.showError(message);
                    }
                });
    }

    /**
     * 加载最新汇率
     */
    public void loadLatestRate() {

        List<String> baseCurrencies = new ArrayList<>();
        // The base currency is kept in a local so the callback looks up the same pair it asked
        // for, even if productType changes before the response arrives.
        String baseCurrency = AppRouter.getProductCategoryProvider().getBaseCurrency(productType);
        baseCurrencies.add(baseCurrency);
        List<String> quotedCurrencies = new ArrayList<>();
        // Only one quoted currency is requested, and the callback looks up exactly this base/USDC
        // pair.
        quotedCurrencies.add("USDC");

        Map<String, Object> params = new HashMap<>();
        params.put("baseCurrencies", baseCurrencies);
        params.put("quotedCurrencies", quotedCurrencies);

        CallbackApiClient.getInstance()
                .createService(TradeApiService.class)
                .postMatrixIndexList(UrlBuilder.buildUrl("rate/anon/latestRate"), params)
                .enqueue(new BaseCallback<MatrixIndexListBean>() {
                    @Override
                    public void onSuccess(Response<MatrixIndexListBean> response) {
                        MatrixIndexListBean body = response.body();
                        if (body != null) {
                            // If the response holds no matching pair, the view is not updated and
                            // no error is shown.
                            MatrixIndexBean pairIndex = body.getPairIndex(baseCurrency, "USDC");
                            if (pairIndex != null) {
                                // 更新数据
                                view.updateIndexPrice(pairIndex.getRate());
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.showError(message);
                    }
                });
    }

    public InvestStatisticsItemBean getStatistics() {
        return statistics;
    }
}
