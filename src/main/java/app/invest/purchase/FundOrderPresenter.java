/*
 * Backs a fund transaction detail screen: readArguments takes the product and the transaction
 * record from the arguments and shows both at once, and cancelOrder posts a cancel request for
 * that record's id. cancelOrder depends only on the record that readArguments stored, so the
 * arguments must be read first.
 */
package app.invest.purchase;

import android.os.Bundle;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_invest.model.FundProductBean;
import com.dornebex.mark.model_invest.model.FundTransRecordBean;

import java.util.HashMap;
import java.util.Map;

import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.invest.InvestApi;
import app.resource.UrlBuilder;
import app.invest.view.FundTransDetailView;

import retrofit2.Response;

public class FundOrderPresenter {
    public final FundTransDetailView view;
    public FundProductBean product;
    public FundTransRecordBean transRecord;

    public FundOrderPresenter(FundTransDetailView view) {
        this.view = view;
    }

    public void readArguments(Bundle args) {
        if (args == null) {
            return;
        }
        // 从 Bundle 读取参数
        product = (FundProductBean) args.getSerializable("productItemBean");
        transRecord = args.getParcelable("recordItemBean");
        view.paddingInfo(product, transRecord);
    }

    public void cancelOrder() {
        // Without a record there is no id to send, so it returns before showing loading.
        if (transRecord == null) return;
        view.showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("id", transRecord.getId());

        CallbackApiClient.getInstance().createService(InvestApi.class)
                .postInvestRequest(UrlBuilder.buildUrl("/fairy/v1/fund/order/cancel"), params)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        // The body is not inspected, so any reply that reaches onSuccess counts as
                        // a cancelled order.
                        view.dismissLoading();
                        view.cancelSuccess();
                    }
                });
    }
}
