/*
 * Loads a paged list of featured orders filtered by a status string and keeps every page loaded so
 * far in orders. readArguments must set status before loadOrders runs, because status is sent as
 * the only filter. Each response stores the server's paging info in paging. The next
 * loadOrders(true) hands that value to ParamsUtil to build the query for the following page, while
 * loadOrders(false) starts again from a fresh list.
 */
package app.invest.purchase;

import android.os.Bundle;
import android.text.TextUtils;

import com.dornebex.frame.PageBean;
import com.dornebex.frame.util.ParamsUtil;
import com.dornebex.mark.model_invest.model.FeaturedOrderItemBean;
import com.dornebex.mark.model_invest.model.FeaturedOrderListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;
import app.invest.InvestApi;
import app.invest.view.FeaturedOrderListView;

import retrofit2.Response;

public class FeaturedOrderListPresenter {

    public FeaturedOrderListView view;
    /**
     * Holds every page received so far; a refresh clears it before adding the first page.
     */
    public List<FeaturedOrderItemBean> orders;

    /**
     * Paging info from the latest successful response; null before the first one. It is read by
     * the next loadOrders call.
     */
    public PageBean paging;
    /**
     * Sent as the "status" query value; null when the arguments lack the key.
     */
    public String status;

    public FeaturedOrderListPresenter(FeaturedOrderListView view) {
        this.view = view;
        orders = new ArrayList<>();
    }

    public void loadOrders(boolean loadMore) {

        // A load-more request shows no loading indicator, but both callbacks still call
        // dismissLoading.
        if (!loadMore) {
            view.showLoading();
        }

        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("status",status);

        // ParamsUtil combines the status filter with the stored paging info and the loadMore flag
        // into the final query map.
        Map<String, Object> params = ParamsUtil.getParams(paramsMap, paging, loadMore);
        CallbackApiClient.getInstance().createService(InvestApi.class).getFeaturedOrderList(UrlBuilder.buildUrl("fairy/v1/star/order"), params).
                enqueue(new BaseCallback<FeaturedOrderListBean>() {
                    @Override
                    public void onSuccess(Response<FeaturedOrderListBean> response) {
                        view.dismissLoading();
                        FeaturedOrderListBean resultBean = response.body();
                        if (resultBean != null && resultBean.data != null) {
                            paging = resultBean.paging;
                            List<FeaturedOrderItemBean> data = resultBean.data;
                            // Clearing happens only on a refresh, so a load-more response is
                            // appended after the pages already held.
                            if (!loadMore) {
                                orders.clear();
                            }
                            orders.addAll(data);
                            // The view gets only the newly received page plus the flag, not the
                            // whole accumulated list.
                            view.refreshList(data, loadMore);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }

    /**
     * Only the exact string "1,2" counts as active; for example "1", "2,1" or null all return
     * false.
     */
    public boolean isActiveStatus() {
        if (TextUtils.isEmpty(status)){
            return false;
        }
        return status.equals("1,2");
    }

    public void readArguments(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        // Overwrites status even when the key is missing, in which case it becomes null.
        status = bundle.getString("investOrderStatus");
    }
}
