/*
 * Fetches the fixed-income asset summary and the newbie reward detail as two independent requests
 * and keeps the latest result of each. The view receives only the summary, through
 * updateStatisticsData; the reward data is read through getWelfareProfit. Whichever request
 * finishes last triggers an update while both values are set, so the two loads may run in either
 * order.
 */
package app.calbetia.presenter;

import com.dornebex.frame.BaseModel;
import com.dornebex.mark.model_calbetia.model.NewbieWelfareProfitBean;
import com.dornebex.mark.model_calbetia.model.CalbeTiaStatisticsBean;

import app.resource.UrlBuilder;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.calbetia.api.CalbeTiaApi;
import app.calbetia.view.StatisticsView;

import retrofit2.Response;

/**
 * 页面的统计页面
 */
public class StatisticsPresenter {
    private final StatisticsView view;
    private CalbeTiaStatisticsBean.DataBean assetsSummary;
    /**
     * Reward detail kept for the view to read; it is never pushed to the view directly.
     */
    private NewbieWelfareProfitBean welfareProfit;


    public StatisticsPresenter(StatisticsView view) {
        this.view = view;
    }

    public void loadAssetsSummary() {
        view.showLoading();
        CallbackApiClient.getInstance().createService(CalbeTiaApi.class)
                .getAssetsSummary(UrlBuilder.buildUrl("fixed-income/api/v2/get-assets-summary"))
                .enqueue(new BaseCallback<CalbeTiaStatisticsBean>() {
                    @Override
                    public void onSuccess(Response<CalbeTiaStatisticsBean> response) {
                        view.dismissLoading();
                        CalbeTiaStatisticsBean bean = response.body();
                        // An empty reply keeps the earlier summary and leaves the view unchanged.
                        if (bean == null || bean.data == null) return;
                        assetsSummary = bean.data;
                        view.updateStatisticsData(assetsSummary);
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }

    public void loadNewbieWelfare() {
        view.showLoading();
        CallbackApiClient.getInstance().createService(CalbeTiaApi.class)
                .getNewbieWelfareProfit(UrlBuilder.buildUrl("app/v1/act/reward-detail"))
                .enqueue(new BaseCallback<BaseModel<NewbieWelfareProfitBean>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<NewbieWelfareProfitBean>> response) {
                        view.dismissLoading();
                        if (response == null || response.body() == null) return;

                        welfareProfit = response.body().data;
                        // A null payload still overwrites any earlier reward with null, then skips
                        // the redraw.
                        if (welfareProfit == null) return;
                        // Re-sends the cached summary so the view redraws once the reward arrives;
                        // if the summary has not arrived yet, the update in loadAssetsSummary
                        // covers it.
                        if (assetsSummary != null) {
                            view.updateStatisticsData(assetsSummary);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }

    public CalbeTiaStatisticsBean.DataBean getAssetsSummary() {
        return assetsSummary;
    }

    public NewbieWelfareProfitBean getWelfareProfit() {
        return welfareProfit;
    }

}
