/*
 * Drives a fund detail screen by reading the product id and currency from arguments, then fetching
 * the product detail, whose reply starts the holding request and, for funds that are not fixed
 * income, the net value history. The net value reply in turn starts the transaction record
 * request, so the chart is drawn first with net values alone and again once records arrive. Each
 * reply is kept in a public field and passed to the FundDetailView through its padding methods, so
 * the getters and chart methods read whatever the latest reply left there. readArguments must run
 * before any load method, because every request needs productId.
 */
package app.invest.purchase;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_invest.model.FundProductBean;
import com.dornebex.mark.model_invest.model.FeaturedQuotaLeftBean;
import com.dornebex.mark.model_invest.model.FundEquityHistoryBean;
import com.dornebex.mark.model_invest.model.FundEquityItemBean;
import com.dornebex.mark.model_invest.model.FundLinePointBean;
import com.dornebex.mark.model_invest.model.FundMarketInsightBean;
import com.dornebex.mark.model_invest.model.FundMarketInsightDataBean;
import com.dornebex.mark.model_invest.model.FundProductDetailBean;
import com.dornebex.mark.model_invest.model.FundStatisticsDetailBean;
import com.dornebex.mark.model_invest.model.FundStatisticsItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.invest.InvestApi;
import app.resource.UrlBuilder;
import app.core.AppConfigHelper;
import app.invest.view.FundDetailView;

import retrofit2.Response;

public class FundDetailPresenter {
    /**
     * Receives every result; the presenter calls it from the network callbacks for the whole
     * screen's lifetime.
     */
    public final FundDetailView view;
    /**
     * Set only by the detail reply and null before it; the holding handler and both chart methods
     * read it, so they rely on the detail having loaded first.
     */
    public FundProductBean product;
    /**
     * Holding reply, kept only when the product had already loaded.
     */
    public FundStatisticsItemBean statisticsItem;
    /**
     * Net value history in the order the server sent it; getLatestEquity treats the last element
     * as the newest, and updateChart slices windows from the end.
     */
    public List<FundEquityItemBean> equityItems;
    /**
     * Transaction record points drawn alongside the net values; cleared at the start of each net
     * value load and refilled by loadTransRecords.
     */
    public List<FundLinePointBean> linePoints;
    public List<FundMarketInsightBean> marketInsights;
    public String productId;
    public String currency;

    public FundDetailPresenter(FundDetailView view) {
        this.view = view;
    }

    /**
     * Null args leave productId and currency as they were; a missing key sets the field to null,
     * which makes the load methods that check productId return early.
     */
    public void readArguments(Bundle args) {
        if (args == null) {
            return;
        }
        // 从 Bundle 读取参数
        productId = args.getString("productId");
        currency = args.getString("currency");
    }

    /**
     * Returns without showing loading when productId is null or empty, so nothing else in the
     * chain starts either.
     */
    public void loadProductDetail() {
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        view.showLoading();

        // The id is put into the path template with plain String.replace after UrlBuilder has
        // built the URL, so it goes in exactly as given.
        String url = UrlBuilder.buildUrl("/fairy/v1/fund/product/{product_id}")
                .replace("{product_id}", productId);

        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getFundProductDetailInfo(url)
                .enqueue(new BaseCallback<FundProductDetailBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(Response<FundProductDetailBean> response) {
                        // Loading is dismissed before the body check, so a reply without data
                        // still clears the indicator and simply leaves the screen unfilled.
                        view.dismissLoading();
                        FundProductDetailBean body = response.body();
                        if (body != null && body.data != null) {
                            product = body.data;
                            view.paddingProductInfo(product);

                            // Started only after product is set, because the holding callback
                            // drops its reply while product is null.
                            loadHolding();

                            // 固定收益不请求 NAV 接口
                            if (!product.isFixedIncomeFund()) {
                                // An empty map requests the history without filters; the same map
                                // object later reaches loadTransRecords, which adds product_id to
                                // it.
                                loadNetValueHistory(new HashMap<>());
                            }
                        }
                    }
                });
    }

    /**
     * 获取"查看详情"URL（带基金ID）
     */
    public String getProductDisplayId() {
        return AppConfigHelper.fundIndicatorsPageUrl(productId);
    }

    /**
     * 获取产品完整信息
     */
    public FundProductBean getProduct() {
        return product;
    }


    /**
     * 获取货币单位
     */
    public String getCurrency() {
        return currency;
    }


    /**
     * 产品 ID
     */
    public String getProductId() {
        return productId;
    }

    /**
     * 产品状态，未加载时为空串
     */
    public String getProductStatus() {
        return product != null ? product.getStatus() : "";
    }

    /**
     * 持仓是否为固定收益，未加载时为 false
     */
    public boolean isFixedIncomeHolding() {
        return statisticsItem != null ? statisticsItem.isFixedIncomeFund() : false;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * 查询剩余额度
     */
    public void loadFixedIncomeQuota() {
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        view.showLoading();

        // Needs only productId, not a loaded product, so it can run alongside the detail chain.
        String url = UrlBuilder.buildUrl("/fairy/v1/fund/guest/anon/product/{product_id}/remaining")
                .replace("{product_id}", productId);

        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getFeaturedQuotaLeft(url)
                .enqueue(new BaseCallback<FeaturedQuotaLeftBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(Response<FeaturedQuotaLeftBean> response) {
                        view.dismissLoading();
                        FeaturedQuotaLeftBean body = response.body();
                        // A null body or an empty quota string is ignored, leaving whatever the
                        // view showed before.
                        if (body != null && !TextUtils.isEmpty(body.data)) {
                            view.paddingQuotaLeft(body.data);
                        }
                    }
                });

    }

    // ==================== Step: 净值详情 ====================

    /**
     * 获取最新净值 — 从净值历史的最后一条数据获取
     */
    public String getLatestEquity() {
        // Returns the string "0" instead of null when the history is null, empty, or ends in a
        // null item; with three items it reads index 2.
        if (equityItems != null && equityItems.size() > 0) {
            FundEquityItemBean latestItem = equityItems.get(equityItems.size() - 1);
            if (latestItem != null) {
                return latestItem.getEquity();
            }
        }
        return "0";
    }

    // ==================== Step: 持仓统计 ====================

    public void loadHolding() {
        // Called from the detail reply, but it can also run on its own as long as productId is
        // set.
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        view.showLoading();

        String url = UrlBuilder.buildUrl("/fairy/v1/fund/product/{product_id}/holding")
                .replace("{product_id}", productId);

        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getFundStatisticsDetail(url)
                .enqueue(new BaseCallback<FundStatisticsDetailBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(Response<FundStatisticsDetailBean> response) {
                        view.dismissLoading();
                        FundStatisticsDetailBean body = response.body();
                        if (body != null && body.data != null) {
                            // The reply is thrown away when the product has not loaded, because
                            // the branch below needs the product's fund type to pick the display.
                            if (product == null) {
                                return;
                            }
                            statisticsItem = body.data;

                            // 根据产品类型分别展示持仓数据
                            if (product.isFixedIncomeFund()) {
                                // 固定收益持仓
                                view.paddingFixedIncomeHoldingInfo(statisticsItem);
                            } else {
                                // 共享净值持仓
                                view.paddingSharedHoldingInfo(statisticsItem);
                            }
                        }
                    }
                });
    }

    // ==================== Step: 市场信息 ====================

    public void loadMarketInsight() {
        // Asks for up to 100 insights in one page; no loading indicator is used, and errors are
        // ignored silently.
        String url = UrlBuilder.buildUrl("fairy/v1/fund/guest/anon/product/{product_id}/market_insight")
                .replace("{product_id}", productId);

        HashMap<String, Object> params = new HashMap<>();
        params.put("page_size", 100);
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getFundMarketInsight(url, params)
                .enqueue(new BaseCallback<BaseModel<FundMarketInsightDataBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<FundMarketInsightDataBean>> response) {
                        BaseModel<FundMarketInsightDataBean> body = response.body();
                        if (body != null && body.data != null) {
                            // The list is stored before it is shown, so getMarketInsights returns
                            // the same list the view received.
                            marketInsights = body.data.getContent();
                            view.paddingMarketInsight(body.data.getContent());
                        }
                    }
                });
    }

    /**
     * 获取市场信息列表
     */
    public List<FundMarketInsightBean> getMarketInsights() {
        return marketInsights;
    }


    // ==================== Step: 交易记录 ====================

    public void loadTransRecords(Map<String, Object> params) {
        // Adds product_id to the caller's map, so the map must be mutable; when reached from the
        // net value reply it is the map that request already used.
        params.put("product_id", productId);
        String url = UrlBuilder.buildUrl("fairy/v1/fund/trans/all-record");

        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getFundLinePoints(url, params)
                .enqueue(new BaseCallback<BaseModel<List<FundLinePointBean>>>() {
                    // Errors are ignored, so linePoints stays null and the chart keeps the
                    // net-value-only drawing.
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onSuccess(Response<BaseModel<List<FundLinePointBean>>> response) {
                        BaseModel<List<FundLinePointBean>> body = response.body();
                        if (body != null && body.data != null) {
                            linePoints = body.data;
                            // Second drawing of the chart, this time with both series.
                            refreshChart();
                        }
                    }
                });

    }

    // ==================== Step: 净值历史 ====================

    public void loadNetValueHistory(Map<String, Object> params) {
        // Clears both series before the request, so a chart drawn during loading shows no stale
        // data. Loading is dismissed in refreshChart, or below when the reply carries no data.
        equityItems = null;
        linePoints = null;
        view.showLoading();
        // The same params map is sent with this request and then handed on to loadTransRecords.
        String url = UrlBuilder.buildUrl("fairy/v1/fund/guest/anon/product/{product_id}/nav")
                .replace("{product_id}", productId);

        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getFundEquityHistory(url, params)
                .enqueue(new BaseCallback<FundEquityHistoryBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }

                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onSuccess(Response<FundEquityHistoryBean> response) {
                        // No dismiss on this path, because refreshChart dismisses loading itself.
                        FundEquityHistoryBean body = response.body();
                        if (body != null && body.data != null) {
                            equityItems = body.data;
                            // Draws with linePoints still null, then loadTransRecords fetches the
                            // records for a redraw.
                            refreshChart();
                            loadTransRecords(params);
                        } else {
                            view.dismissLoading();
                        }
                    }
                });
    }

    // ==================== Step: 图表 ====================
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void updateChart(int days) {
        // days picks a trailing window: for days from 1 to size-1 only the newest days items are
        // passed, otherwise (zero, negative, or at least size) the full history is. With 30 items
        // and days 7, subList(23, 30) passes indices 23 to 29 as a view backed by equityItems.
        if (equityItems == null) {
            return;
        }
        int size = equityItems.size();
        // An is_new_fund value of exactly 1 turns on new fund mode; any other value turns it off.
        boolean isNewFundMode = 1 == product.getIs_new_fund();

        if (days > 0 && days < size) {
            List<FundEquityItemBean> filteredList = equityItems.subList(size - days, size);
            // days is passed on, so the view knows which range it is showing.
            view.paddingChart(days, filteredList, linePoints, product.getApy_list(), isNewFundMode);
        } else {
            view.paddingChart(days, equityItems, linePoints, product.getApy_list(), isNewFundMode);
        }
    }

    /**
     * Annotated as needing API level N, so lint asks the same of every caller.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void refreshChart() {
        view.dismissLoading();
        boolean isNewFundMode = 1 == product.getIs_new_fund();
        // -1 as days stands for the full range, a value that updateChart also treats as
        // unfiltered.
        view.paddingChart(-1, equityItems, linePoints, product.getApy_list(),isNewFundMode);
    }
}
