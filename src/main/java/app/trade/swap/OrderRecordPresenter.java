/*
 * Loads trade order records for a view: pages of RFQ exchange records and algo orders, one algo
 * order's detail and its sub-orders by cursor, and it also cancels an algo order. Each call builds
 * a query map, enqueues an async request through CallbackApiClient and, in the callback, dismisses
 * loading before either reporting an error or handing the body's data to the view. The paging
 * field is shared: both list loads pass it to ParamsUtil when building the query and overwrite it
 * from each successful response, so interleaving the two list loads mixes their page state.
 */
package app.trade.swap;

import android.text.TextUtils;

import com.dornebex.frame.BaseModel;
import com.dornebex.frame.PageBean;
import com.dornebex.frame.util.ParamsUtil;
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean;
import com.dornebex.mark.common.utils.TradeErrorUtil;
import com.dornebex.mark.model_trade.model.AlgoOrderModel;
import com.dornebex.mark.model_trade.model.AlgoSubOrderModel;
import com.dornebex.mark.model_trade.model.ExchangeRecordBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.currency.ExchangeRecordDbUtil;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;
import app.trade.api.TradeApi;
import app.trade.view.AlgoRecordsListener;

import retrofit2.Response;

public class OrderRecordPresenter {
    public final AlgoRecordsListener view;
    /**
     * Page info from the last successful list response; null until one arrives, and left unchanged
     * when the body or its data is null.
     */
    public PageBean paging;
    public OrderRecordPresenter(AlgoRecordsListener view) {
        this.view = view;

    }
    public void loadRfqRecords(String baseCcy, String quoteCcy, long beginTime, long endTime, boolean onlyShowActive) {
        // A refresh with onlyShowActive true runs without a loading indicator, though each
        // callback still calls dismissLoading.
        if (!onlyShowActive) {
            view.showLoading();
        }
        Map<String, Object> params = new HashMap<>();
        params = ParamsUtil.getParams(params, paging, onlyShowActive);
        // Sent on every RFQ request regardless of the arguments.
        params.put("classify", 2);
        params.put("order_type",2);
        // Currency filters are sent only when non-empty, so null or "" means no filter.
        if(!TextUtils.isEmpty(baseCcy)){
            params.put("pay_ccy",baseCcy);
        }
        if(!TextUtils.isEmpty(quoteCcy)){
            params.put("recv_ccy",quoteCcy);
        }
        // Both bounds are sent only when beginTime is positive, so an endTime given with beginTime
        // 0 is dropped; the 86400000 ms added is one day, e.g. an endTime of 1,000,000 becomes
        // 87,400,000.
        if(beginTime>0){
            params.put("start_time",beginTime);
            // extend by one day so the end date is included
            params.put("end_time",endTime+86400000);
        }
        CallbackApiClient.getInstance().createService(TradeApi.class).fetchExchangeRecords(UrlBuilder.buildUrl("trader/v2/orders/rfq"),params).enqueue(new BaseCallback<ExchangeRecordBean>() {
            @Override
            public void onError(int code, String msg) {
                // Loading is dismissed here, as in the other error callbacks.
                view.dismissLoading();
                view.showError(TradeErrorUtil.INSTANCE.getErrorMsg(code, msg));
            }

            @Override
            public void onSuccess(Response<ExchangeRecordBean> response) {
                view.dismissLoading();
                ExchangeRecordBean baseModel = response.body();
                // A missing body or data ends quietly: no error is shown, the view is not updated
                // and paging is kept.
                if (null == baseModel || null == baseModel.data) {
                    return;
                }
                paging = baseModel.paging;
                List<ExchangeRecordItemBean> data = baseModel.data;
                // Only non-active loads are written through ExchangeRecordDbUtil; active-only
                // refreshes go to the view alone.
                if ((!onlyShowActive)) {
                    ExchangeRecordDbUtil.saveExchangeRecords(data);
                }
                view.updateRecords(data, onlyShowActive);
            }
        });
    }
    public void loadAlgoRecords(String baseCcy, String quoteCcy, long beginTime, long endTime,int status,boolean onlyShowActive) {
        if (!onlyShowActive) {
            view.showLoading();
        }
        Map<String, Object> params = new HashMap<>();
        params = ParamsUtil.getParams(params, paging, onlyShowActive);
        if(!TextUtils.isEmpty(baseCcy)){
            params.put("pay_ccy",baseCcy);
        }
        if(!TextUtils.isEmpty(quoteCcy)){
            params.put("recv_ccy",quoteCcy);
        }
        if(beginTime>0){
            params.put("start_time",beginTime);
            // extend by one day so the end date is included
            params.put("end_time",endTime+86400000);
        }
        // -1 means no status filter; any other value, including 0, is sent.
        if(status!=-1){
            params.put("status",status);
        }
        CallbackApiClient.getInstance().createService(TradeApi.class).fetchAlgoOrders(UrlBuilder.buildUrl("/trader/v2/orders/algo/list"), params).enqueue(new BaseCallback<BaseModel<List<AlgoOrderModel>>>() {
            @Override
            public void onError(int code, String msg) {
                view.dismissLoading();
                view.showError(TradeErrorUtil.INSTANCE.getErrorMsg(code, msg));
            }

            @Override
            public void onSuccess(Response<BaseModel<List<AlgoOrderModel>>> response) {
                view.dismissLoading();
                BaseModel<List<AlgoOrderModel>> baseModel = response.body();
                if (null == baseModel || null == baseModel.data) {
                    return;
                }
                paging = baseModel.paging;
                List<AlgoOrderModel> data = baseModel.data;
                view.updateAlgoRecords(data, onlyShowActive);
            }
        });
    }
    /**
     * Always shows loading, and on error passes the server message as is rather than through
     * TradeErrorUtil; the view learns the outcome only from the success flag of a non-null body.
     */
    public void cancelAlgoOrder(String userOrderId){
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("user_order_id",userOrderId);
        CallbackApiClient.getInstance().createService(TradeApi.class).postTradeAction(UrlBuilder.buildUrl("/trader/v2/orders/algo/cancel"), params).enqueue(new BaseCallback<BaseModel>() {
            @Override
            public void onError(int code, String msg) {
                view.dismissLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(Response<BaseModel> response) {
                view.dismissLoading();
                BaseModel body = response.body();
                if(body==null){
                    return;
                }
                view.updateTerminationStatus(body.success);
            }
        });
    }
    /**
     * Requests the detail with a limit of 20; the result reaches updateAlgoDetail only when both
     * body and data are present.
     */
    public void loadAlgoDetail(String userOrderId) {
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("user_order_id",userOrderId);
        params.put("limit",20);
        CallbackApiClient.getInstance().createService(TradeApi.class).fetchAlgoOrder(UrlBuilder.buildUrl("/trader/v2/orders/algo/detail"), params).enqueue(new BaseCallback<BaseModel<AlgoOrderModel>>() {
            @Override
            public void onError(int code, String msg) {
                view.dismissLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(Response<BaseModel<AlgoOrderModel>> response) {
                view.dismissLoading();
                BaseModel<AlgoOrderModel> baseModel = response.body();
                if (null == baseModel || null == baseModel.data) {
                    return;
                }
                AlgoOrderModel model = baseModel.data;
                view.updateAlgoDetail(model);
            }
        });
    }

    /**
     * Pages sub-orders by cursor instead of the shared paging field, which it neither reads nor
     * updates; cursorTimeStamp goes into the map as given, null included, and the page size is
     * fixed at 20.
     */
    public void loadAlgoSubOrders(String userOrderId,Long cursorTimeStamp,boolean onlyShowActive) {
        if (!onlyShowActive) {
            view.showLoading();
        }
        Map<String, Object> params = new HashMap<>();
        if(!TextUtils.isEmpty(userOrderId)){
            params.put("user_order_id",userOrderId);
        }
        params.put("cursor_time",cursorTimeStamp);
        params.put("limit",20);
        CallbackApiClient.getInstance().createService(TradeApi.class).fetchAlgoSubOrder(UrlBuilder.buildUrl("/trader/v2/orders/sub-algo/list"), params).enqueue(new BaseCallback<BaseModel<AlgoSubOrderModel>>() {
            @Override
            public void onError(int code, String msg) {
                view.dismissLoading();
                view.showError(TradeErrorUtil.INSTANCE.getErrorMsg(code, msg));
            }

            @Override
            public void onSuccess(Response<BaseModel<AlgoSubOrderModel>> response) {
                view.dismissLoading();
                BaseModel<AlgoSubOrderModel> baseModel = response.body();
                if (null == baseModel || null == baseModel.data) {
                    return;
                }
                AlgoSubOrderModel model = baseModel.data;
                view.updateAlgoSubOrderList(model, onlyShowActive);
            }
        });
    }

}
