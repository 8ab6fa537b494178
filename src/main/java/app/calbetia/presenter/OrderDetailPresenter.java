/*
 * Drives an order detail screen by fetching one fixed-income order, then its product and redeem
 * records, and pushing each result into the RenewalDetailView. An order id and purchase flag come
 * from restoreFromBundle, which must run before loadOrderDetail or loadAgreementPdf, since both
 * return silently while orderId is empty. The fetched order and product are cached in fields. The
 * getters read those fields and return empty strings, false or null until the matching response
 * has arrived. Each request shows the loading indicator itself and dismisses it in its own
 * callback.
 */
package app.calbetia.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.BaseModel;
import com.dornebex.mark.model_calbetia.model.FixedOrderDetailBean;
import com.dornebex.mark.model_calbetia.model.FixedProductBean;
import com.dornebex.mark.model_calbetia.model.NewbieWelfareProfitBean;
import com.dornebex.mark.model_calbetia.model.TDPDFAgreementListBean;
import com.dornebex.mark.model_calbetia.model.TDRedeemOrderListBean;

import java.util.HashMap;
import java.util.Map;

import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;
import app.calbetia.api.CalbeTiaApi;
import app.calbetia.view.RenewalDetailView;

import retrofit2.Response;

public class OrderDetailPresenter {

    private final RenewalDetailView view;
    /**
     * Set only by loadOrderDetail's success callback and null until then; loadRedeemDetail,
     * canRedeem, showNewbieWelfarePoster and the string getters all depend on it.
     */
    private FixedOrderDetailBean orderDetail;
    private FixedProductBean product;
    /**
     * Read from the bundle key "orderId"; a missing key leaves null, which TextUtils.isEmpty
     * treats as empty.
     */
    private String orderId;
    private boolean fromPurchase;

    /**
     * Poster data cached after the first successful fetch, so later showNewbieWelfarePoster calls
     * reuse it without another request.
     */
    private NewbieWelfareProfitBean newbieWelfareProfit;

    public OrderDetailPresenter(RenewalDetailView view) {
        this.view = view;
    }

    /**
     * Posts order_id to the order endpoint. On success it starts the product and redeem-detail
     * requests and updates the record view. A missing response body or data payload only hides the
     * indicator and leaves the view unchanged.
     */
    public void loadOrderDetail() {

        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        view.showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);


        CallbackApiClient.getInstance().createService(CalbeTiaApi.class)
                .getOrderDetail(UrlBuilder.build("fixed-income/api/v2/order"),map)
                .enqueue(new BaseCallback<BaseModel<FixedOrderDetailBean>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<FixedOrderDetailBean>> response) {
                        if (response == null || response.body() == null) {
                            view.dismissLoading();
                            return;
                        }

                        // Assigned before the null check, so a response without data replaces any
                        // previously loaded order with null.
                        orderDetail = response.body().data;

                        if (orderDetail == null) {
                            view.dismissLoading();
                            return;
                        }

                        // Both follow-up requests run only after orderDetail is assigned above.
                        // loadRedeemDetail reads that field, so swapping these lines with the
                        // assignment would make it return without a request.
                        loadProduct(orderDetail.getProduct_id());
                        loadRedeemDetail();
                        view.updateRecordInfo(orderDetail);
                        // Runs right after the two follow-up requests are started; they show and
                        // dismiss the indicator again in their own callbacks.
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(int code, String error) {
                        view.dismissLoading();
                        view.showError(error);
                    }
                });

    }

    public FixedOrderDetailBean getOrderDetail() {
        return orderDetail;
    }

    /**
     * Returns an empty string rather than null while no order has loaded.
     */
    public String getOrderStatus() {
        if (orderDetail == null) {
            return "";
        }
        return orderDetail.getOrder_status();
    }

    public String getCurrency() {
        if (orderDetail == null) {
            return "";
        }

        return orderDetail.getCurrency();
    }


    public FixedProductBean getProduct() {
        return product;
    }

    /**
     * Public, and also called by loadOrderDetail with the loaded order's product id. An empty id
     * makes no request.
     */
    public void loadProduct(String productId) {

        if (TextUtils.isEmpty(productId)) {
            return;
        }

        view.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("product_id", productId);
        CallbackApiClient.getInstance()
                .createService(CalbeTiaApi.class)
                .getProduct("fixed-income/api/v2/product",map)
                .enqueue(new BaseCallback<BaseModel<FixedProductBean>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<FixedProductBean>> response) {
                        view.dismissLoading();
                        if (response == null || response.body() == null) {
                            return;
                        }
                        // The payload is stored and handed to the view without a null check, so
                        // paddingProductInfo may receive null.
                        product = response.body().data;
                        view.paddingProductInfo(product);
                    }

                    @Override
                    public void onError(int code, String error) {
                        view.dismissLoading();
                        view.showError(error);
                    }
                });
    }

    /**
     * Empty until a product response has been stored.
     */
    public String getShowName() {
        if (product == null) {
            return "";
        }
        return product.getShowName();
    }

    /**
     * Keyed by the id inside the fetched order, not by orderId from the bundle, so it does nothing
     * until loadOrderDetail has succeeded.
     */
    public void loadRedeemDetail() {
        if (orderDetail == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderDetail.getId());
        view.showLoading();
        CallbackApiClient.getInstance()
                .createService(CalbeTiaApi.class)
                .getRedeemDetail(UrlBuilder.build("fixed-income/api/v2/order/redeem/detail"),map)
                .enqueue(new BaseCallback<TDRedeemOrderListBean>() {

                    @Override
                    public void onSuccess(Response<TDRedeemOrderListBean> response) {
                        view.dismissLoading();
                        TDRedeemOrderListBean listModel = response.body();

                        if (listModel == null || listModel.data == null) {
                            return;
                        }

                        view.updateRedeemDetail(listModel.data.getRedeem_orders());

                    }

                    @Override
                    public void onError(int code, String error) {
                        view.dismissLoading();
                        view.showError(error);
                    }
                });

    }

    public String getActivePrincipal() {
        if (orderDetail == null) {
            return "";
        }
        return orderDetail.getActivePrincipal();
    }

    /**
     * Requests the order's agreement PDF with the fixed type "abs". On error only the indicator is
     * hidden and no message reaches the view, unlike the other requests here.
     */
    public void loadAgreementPdf() {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        view.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("type", "abs");
        CallbackApiClient.getInstance()
                .createService(CalbeTiaApi.class)
                .queryAgreementPdf(UrlBuilder.build("loan-operation/v1/query/agreement-pdf"), map)
                .enqueue(new BaseCallback<TDPDFAgreementListBean>() {

                    @Override
                    public void onError(int code, String error) {

                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<TDPDFAgreementListBean> response) {

                        view.dismissLoading();
                        TDPDFAgreementListBean bean = response.body();
                        if (bean == null || bean.data == null) {
                            return;
                        }

                        view.updateAgreementView(bean);

                    }
                });
    }

    /**
     * Hits the same order endpoint as loadOrderDetail but with a caller-supplied id. The result
     * goes only to paddingRenewalInfo and is not stored in orderDetail, so the getters keep
     * reflecting the order from loadOrderDetail.
     */
    public void loadRenewalInfo(String orderId) {

        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        view.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        CallbackApiClient.getInstance()
                .createService(CalbeTiaApi.class)
                .getOrderDetail(UrlBuilder.build("fixed-income/api/v2/order"),map)
                .enqueue(new BaseCallback<BaseModel<FixedOrderDetailBean>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<FixedOrderDetailBean>> response) {
                        view.dismissLoading();
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }

                        FixedOrderDetailBean data = response.body().data;

                        view.paddingRenewalInfo(data);

                    }

                    @Override
                    public void onError(int code, String error) {
                        view.dismissLoading();
                        view.showError(error);
                    }
                });

    }

    /**
     * The body is not inspected. Whatever BaseCallback delivers to onSuccess is reported to the
     * view as a completed switch.
     */
    public void enableAutoRenew(String orderId) {

        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        view.showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        CallbackApiClient.getInstance()
                .createService(CalbeTiaApi.class)
                .switchOnAutoRenew(UrlBuilder.build("fixed-income/api/v2/order/auto_renew/switch/on"), map)
                .enqueue(new BaseCallback<BaseBean>() {

                    @Override
                    public void onError(int code, String error) {
                        view.dismissLoading();
                        view.showError(error);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        view.manageRenewalStatusSuccess();
                    }
                });
    }

    /**
     * Mirror of enableAutoRenew against the switch-off endpoint, with the same success and error
     * handling.
     */
    public void disableAutoRenew(String orderId) {

        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        view.showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        CallbackApiClient.getInstance()
                .createService(CalbeTiaApi.class)
                .switchOffAutoRenew(UrlBuilder.build("fixed-income/api/v2/order/auto_renew/switch/off"), map)
                .enqueue(new BaseCallback<BaseBean>() {

                    @Override
                    public void onError(int code, String error) {
                        view.dismissLoading();
                        view.showError(error);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        view.manageRenewalStatusSuccess();
                    }
                });
    }

    /**
     * False until the order has loaded.
     */
    public boolean canRedeem() {
        if (orderDetail == null) {
            return false;
        }
        return orderDetail.isCanRedeem();
    }

    public boolean isFromPurchase() {
        return fromPurchase;
    }

    /**
     * Bundle.getBoolean defaults to false when "isFromPurchase" is absent.
     */
    public void restoreFromBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        orderId = bundle.getString("orderId");
        fromPurchase = bundle.getBoolean("isFromPurchase");
    }

    /**
     * Only orders flagged for new users get the poster. The cached profit is shown directly, so
     * the reward-detail request runs at most until one non-null payload has arrived.
     */
    public void showNewbieWelfarePoster() {

        if (orderDetail == null || !orderDetail.isIs_for_new_user()) {
            return;
        }
        if (newbieWelfareProfit != null) {
            view.showNewbieSharePoster(newbieWelfareProfit);
            return;
        }

        view.showLoading();
        CallbackApiClient.getInstance().createService(CalbeTiaApi.class)
                .getRewardDetail(UrlBuilder.build("app/v1/act/reward-detail"))
                .enqueue(new BaseCallback<BaseModel<NewbieWelfareProfitBean>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<NewbieWelfareProfitBean>> response) {
                        view.dismissLoading();
                        if (response == null || response.body() == null) {
                            return;
                        }
                        // A null payload leaves the cache empty, so the next call requests again.
                        newbieWelfareProfit = response.body().data;

                        if (newbieWelfareProfit == null) {
                            return;
                        }
                        view.showNewbieSharePoster(newbieWelfareProfit);
                    }

                    @Override
                    public void onError(int code, String error) {
                        view.dismissLoading();
                        view.showError(error);
                    }
                });
    }

}
