/*
 * Shows the detail of one featured order, taken either from an order object passed in the screen
 * arguments or fetched from the server by order ID. readArguments chooses the source. With a full
 * order it stores the order and fills the view at once. With only an ID it calls loadOrderDetail,
 * which fetches the order, stores it in orderItem and fills the same view method. getCurrency and
 * getProductId read orderItem and return "" until one of these paths has set it.
 */
package app.invest.purchase;

import android.os.Bundle;
import android.text.TextUtils;

import com.dornebex.mark.model_invest.model.CreateFeaturedOrderResultBean;
import com.dornebex.mark.model_invest.model.FeaturedOrderItemBean;

import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;
import app.invest.InvestApi;
import app.invest.view.FeaturedRecordView;

import retrofit2.Response;

public class FeaturedOrderDetailPresenter {

    public FeaturedRecordView view;
    /**
     * Null until readArguments or a successful fetch sets it, so the getters fall back to ""
     * before that.
     */
    public FeaturedOrderItemBean orderItem;

    public String orderId;

    public FeaturedOrderDetailPresenter(FeaturedRecordView detailView) {
        this.view = detailView;
    }

    public String getCurrency() {
        return orderItem == null ? "" : orderItem.getCurrency();
    }

    public String getProductId() {
        return orderItem == null ? "" : orderItem.getProduct_id();
    }

    public void loadOrderDetail() {
        // Without an ID no request is sent and no loading indicator is shown.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        view.showLoading();
        String url = UrlBuilder.buildUrl("fairy/v1/star/order/");
        // The order ID is appended directly to the path, so the request goes to the order path
        // followed by the ID.
        url += orderId;
        CallbackApiClient.getInstance().createService(InvestApi.class).getFeaturedOrderResult(url)
                .enqueue(new BaseCallback<CreateFeaturedOrderResultBean>() {
                    @Override
                    public void onSuccess(Response<CreateFeaturedOrderResultBean> response) {
                        view.dismissLoading();
                        CreateFeaturedOrderResultBean beans = response.body();

                        // An empty body or missing data leaves orderItem and the view unchanged;
                        // only the loading indicator is removed.
                        if (beans == null || beans.data == null) {
                            return;
                        }

                        orderItem = beans.data;
                        view.paddingRecordInfo(orderItem);
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }

    public void readArguments(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        // A full order takes precedence when both keys are present, and then no request is made.
        if (bundle.containsKey("orderItemBean")) {
            orderItem = (FeaturedOrderItemBean) bundle.getSerializable("orderItemBean");
            if (orderItem != null){
                orderId = orderItem.getOrder_id();
                view.paddingRecordInfo(orderItem);
            }
        } else if (bundle.containsKey("orderId")) {
            orderId = bundle.getString("orderId");

            // A fetch happens only when the arguments carry just an ID.
            loadOrderDetail();
        }
    }
}
