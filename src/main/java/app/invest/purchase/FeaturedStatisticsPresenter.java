/*
 * Fetches aggregate statistics for featured products once and hands the data to the view, with the
 * usual loading and error handling. The request path is passed as a plain string rather than built
 * through the URL builder used by the other presenters in this package.
 */
package app.invest.purchase;

import com.dornebex.mark.model_invest.model.FeaturedStatisticsBean;

import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.invest.InvestApi;
import app.invest.view.FeaturedStatisticsView;

import retrofit2.Response;

public class FeaturedStatisticsPresenter {

    public FeaturedStatisticsView view;

    public FeaturedStatisticsPresenter(FeaturedStatisticsView statisticsView) {
        this.view = statisticsView;
    }

    public void loadStatistics() {
        view.showLoading();
        CallbackApiClient.getInstance().createService(InvestApi.class).getFeaturedStatistics("fairy/v1/star/volume")
                .enqueue(new BaseCallback<FeaturedStatisticsBean>() {
                    @Override
                    public void onSuccess(Response<FeaturedStatisticsBean> response) {
                        view.dismissLoading();
                        FeaturedStatisticsBean resultBean = response.body();
                        // An empty body or missing data leaves the view as it was, apart from
                        // dismissing the loading indicator.
                        if (resultBean != null && resultBean.data != null) {
                            view.updateStatistics(resultBean.data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }
}
