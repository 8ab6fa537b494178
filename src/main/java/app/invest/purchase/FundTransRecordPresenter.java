/*
 * Lists the fund transactions of one product page by page and lets the user cancel one of them.
 * readArguments must run first to set productId, which every load sends. loadRecords asks for the
 * first page or the next one. It keeps pageBean from each reply and resets or extends the kept
 * records. A successful cancel reloads the first page so the list shows the new state.
 */
package app.invest.purchase;

import android.os.Bundle;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.PageBean;
import com.dornebex.frame.util.ParamsUtil;
import com.dornebex.mark.model_invest.model.FundTransRecordBean;
import com.dornebex.mark.model_invest.model.FundTransRecordListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;
import app.invest.InvestApi;
import app.invest.view.FundTransRecordView;

import retrofit2.Response;

/**
 * 基金交易记录
 */
public class FundTransRecordPresenter {

    private final FundTransRecordView view;
    private PageBean pageBean;
    private final List<FundTransRecordBean> records;
    /**
     * Read from the isStable Bundle flag and only exposed through isStable.
     */
    private boolean stable;
    private String productId;

    public FundTransRecordPresenter(FundTransRecordView view) {
        this.view = view;
        records = new ArrayList<>();
    }

    /**
     * 取消订单
     */
    public void cancelOrder(FundTransRecordBean bean) {
        if (bean == null) {
            return;
        }
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        // Only the record's id is sent to identify the order to cancel.
        params.put("id", bean.getId());

        CallbackApiClient.getInstance().createService(InvestApi.class)
            .postInvestRequest(UrlBuilder.buildUrl("/fairy/v1/fund/order/cancel"), params)
            .enqueue(new BaseCallback<BaseBean>() {
                @Override
                public void onSuccess(Response<BaseBean> response) {
                    view.dismissLoading();
                    view.cancelSuccess();
                    // Reloads from the first page rather than removing the one record, and this
                    // also resets pageBean.
                    loadRecords(false);
                }

                @Override
                public void onError(int code, String error) {
                    view.dismissLoading();
                    view.showError(error);
                }
            });
    }

    public void loadRecords(final boolean loadMore) {
        if (!loadMore) {
            view.showLoading();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        // ParamsUtil adds paging to the productId map using the stored pageBean; on load-more that
        // is the paging from the last reply.
        params = ParamsUtil.getParams(params, pageBean, loadMore);

        CallbackApiClient.getInstance().createService(InvestApi.class)
            .getFundTransRecords(UrlBuilder.buildUrl("/fairy/v1/fund/trans/record"), params)
            .enqueue(new BaseCallback<FundTransRecordListBean>() {
                @Override
                public void onSuccess(Response<FundTransRecordListBean> response) {
                    view.dismissLoading();
                    FundTransRecordListBean bean = response.body();
                    if (bean != null && bean.data != null) {
                        pageBean = bean.paging;
                        List<FundTransRecordBean> item = bean.data;
                        if (!loadMore) {
                            // A fresh load discards earlier pages, and load-more appends, so
                            // records always holds every page shown since the last reset.
                            records.clear();
                        }
                        records.addAll(item);
                        view.paddingList(item, loadMore);
                    }
                }

                @Override
                public void onError(int code, String error) {
                    view.dismissLoading();
                    view.showError(error);
                }
            });
    }

    public boolean isStable() {
        return stable;
    }

    public void readArguments(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        productId = bundle.getString("productId");
        stable = bundle.getBoolean("isStable");
    }
}
