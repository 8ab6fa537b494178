/*
 * Shows one reinvest record and can end it. restoreState supplies the record id and product type.
 * loadRecordDetail fetches the record by id and caches its info and related orders, which the
 * getters read, falling back to 0 or "" before a load. closeReinvest needs a loaded record. It
 * posts either a full close or a close of the current plan, which also needs reinvestConfigId set
 * beforehand. After a successful close it reloads the detail.
 */
package app.invest.purchase;

import android.os.Bundle;
import android.text.TextUtils;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.model_invest.model.ReinvestRecordDetailBean;
import com.dornebex.mark.model_invest.model.ReinvestRecordItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.invest.InvestApi;
import app.invest.view.ReinvestDetailView;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class ReinvestRecordDetailPresenter {

    private ReinvestDetailView view;

    private String recordId;
    private ReinvestRecordItemBean recordItem;
    private List<ReinvestRecordDetailBean.RelatedOrderBean> relatedOrders;
    private String productType;
    /**
     * Sent only when closing the current plan; null unless setReinvestConfigId was called.
     */
    private String reinvestConfigId;

    public ReinvestRecordDetailPresenter(ReinvestDetailView view) {
        this.view = view;
    }

    /**
     * 加载详情
     */
    public void loadRecordDetail() {
        // Without a record id, nothing is requested and no loading indicator appears.
        if (TextUtils.isEmpty(recordId)) {
            return;
        }
        view.showLoading();
        // The record id is appended directly to the path built by UrlBuilder.
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getReinvestRecordDetail(UrlBuilder.buildUrl("fairy/v1/dual/reinvest/") + recordId)
                .enqueue(new BaseCallback<ReinvestRecordDetailBean>() {
                    @Override
                    public void onSuccess(Response<ReinvestRecordDetailBean> response) {

                        view.dismissLoading();
                        ReinvestRecordDetailBean body = response.body();
                        // A null body or data keeps the previously cached record and orders, and
                        // the view is not refreshed.
                        if (body == null || body.data == null) {
                            return;
                        }
                        recordItem = body.data.getInfo();
                        relatedOrders = body.data.getOrders();
                        view.paddingInfo(recordItem);
                        view.paddingRelatedOrders(relatedOrders);
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });

    }

    public long getCurrentOrderTime() {
        if (recordItem == null) {
            // Returns 0 until a detail load has succeeded.
            return 0;
        }
        return recordItem.getCurrent_order_time();
    }

    public String getOpenStatus() {
        if (recordItem == null) {
            return "";
        }
        return recordItem.getOpen_status();
    }

    public void restoreState(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        productType = bundle.getString("productType");
        recordId = bundle.getString("recordId");
    }

    public String getProductType() {
        return productType;
    }

    /**
     * 结束复利
     */
    public void closeReinvest(boolean full) {
       // Closing before a detail has loaded returns silently, without a request or a loading
       // indicator.
       if (this.recordItem == null) {
           return ;
       }
        view.showLoading();

        Map<String, Object> param = new HashMap<>();
        if(full){
            // 全部关闭
            param.put("reinvest_id",recordId);
            // A full close sends only the record id and close=true; reinvestConfigId is not
            // included.
            param.put("close",true);
        }else{
            // 关闭当前
            param.put("reinvest_id",recordId);
            // A partial close also identifies the current plan by reinvestConfigId and sends
            // close=false.
            param.put("reinvest_config_id",reinvestConfigId);
            param.put("close",false);
        }
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .postTradeAction(UrlBuilder.buildUrl("fairy/v1/dual/reinvest/close"), param)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        // The reload runs before dismissLoading. loadRecordDetail shows its own
                        // loading indicator and dismisses it again when its response arrives.
                        loadRecordDetail();
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }

    /**
     * 当关闭当前时，需要添加这个参数
     */
    public void setReinvestConfigId(String reinvestConfigId) {
        this.reinvestConfigId = reinvestConfigId;
    }

    public long getReinvestTime() {
       if(relatedOrders == null || relatedOrders.size() == 0) {
           return 0;
       }
        // Uses the first related order's reinvest time; 0 when the list is null or empty.
        return relatedOrders.get(0).getReinvest_time();
    }
}
