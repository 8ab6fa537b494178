/*
 * Shows one dual-currency order and keeps it current by polling the server. readArguments takes
 * the order, product and payment currency from the Bundle, derives the product type and draws the
 * order at once. startPolling then runs refreshRunnable on the Handler: after a one-second delay
 * it calls loadOrder and reposts itself. Each response replaces orderItem and redraws the view,
 * until status code 2 or 3 stops the polling. The getters format what is held for the screen.
 */
package app.invest.purchase;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_invest.model.OrderItemBean;
import com.dornebex.mark.api_invest.model.OrderListBean;
import com.dornebex.mark.model_invest.model.QueryOrderRequestBean;

import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.CurrencyUtil;
import app.resource.UrlBuilder;
import app.invest.InvestApi;
import app.invest.view.OrderView;
import app.invest.order.OrderStatusUtils;
import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;

import retrofit2.Response;

/**
 * 双币订单详情
 */
public class DualCcyOrderDetailPresenter {

    /**
     * Created with no Looper argument, so it posts to the thread that built the presenter; every
     * refresh and every UI callback runs there.
     */
    private final Handler handler = new Handler();
    private OrderItemBean orderItem;
    private OrderView view;
    private String paymentQuantity;
    private String payCurrency;
    public String rewardImageUrl;
    public String rewardJumpUrl;
    private ProductItemBean productItem;
    /**
     * Set only from the order's classify and base currency in readArguments, and reused to build
     * the query in loadOrder.
     */
    private String productType;

    public DualCcyOrderDetailPresenter(OrderView view) {
        this.view = view;
    }

    public OrderItemBean getOrderItem() {
        return orderItem;
    }

    public String getOrderId() {
        return orderItem == null ? "" : orderItem.getOrder_id();
    }

    /**
     * Fetches only the order whose id is held, so readArguments must have supplied an order first;
     * without one nothing is requested.
     */
    public void loadOrder() {
        if (this.orderItem == null) {
            return;
        }
        QueryOrderRequestBean bean = new QueryOrderRequestBean();
        bean.setOrder_id(orderItem.getOrder_id());
        // The classify and base currency are mapped back from productType, not copied from the
        // order, so a null productType goes into the query as is.
        bean.setClassify(AppRouter.getProductCategoryProvider().getClassify(productType));
        bean.setBase_currency(AppRouter.getProductCategoryProvider().getBaseCurrency(productType));

        CallbackApiClient.getInstance().createService(InvestApi.class)
            .getOrderList(UrlBuilder.buildUrl("/fairy/v1/dual/orders"), bean.getParams())
            .enqueue(new BaseCallback<OrderListBean>() {
                @Override
                public void onSuccess(Response<OrderListBean> response) {
                    OrderListBean bean = response.body();
                    if (bean == null || bean.data == null ||
                        bean.data.size() == 0) {
                        return;
                    }
                    //单笔订单
                    orderItem = bean.data.get(0);
                    // Server values are taken only when either URL is still empty, so URLs already
                    // read from the Bundle are not replaced.
                    if (TextUtils.isEmpty(rewardImageUrl) || TextUtils.isEmpty(rewardJumpUrl)) {
                        rewardImageUrl = orderItem.getReward_image_url();
                        rewardJumpUrl = orderItem.getReward_jump_url();
                    }
                    view.paddingOrderInfo(orderItem);
                    //处理轮询
                    int status = OrderStatusUtils.getStatusCode(orderItem);
                    // Status code 2 or 3 ends the poll loop and stops the pending animation; any
                    // other code keeps polling.
                    if (status == 2 || status == 3) {
                        stopPolling();
                        view.endPendingRotate();
                    }
                    view.updateStatus(status);
                }

                @Override
                public void onError(int code, String error) {
                    view.showError(error);
                }
            });
    }

    /**
     * Calls loadOrder first and then reposts itself, so a request goes out every second without
     * waiting for the previous reply; stopPolling removes only the next pending run.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            loadOrder();
            // 每秒轮询一次
            handler.postDelayed(this, 1000);
        }
    };

    public String getPayCurrency() {
        return TextUtils.isEmpty(payCurrency) ? "" : payCurrency;
    }

    /**
     * orderItem is read without a null check, so this needs an order to have been read first; the
     * paid value is formatted by formatEight and then labelled with the pay currency, or with an
     * empty label when none was passed.
     */
    public String getPaidAmount() {
        return CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(orderItem.getPaid(productType, false)), getPayCurrency());
    }

    public ProductItemBean getProductItem() {
        return productItem;
    }

    public String getProductType() {
        return productType;
    }

    public String getQuantityText() {
        // Shows the sum of quantity and reduction, so the shown amount includes the reduction.
        return orderItem == null ? "" :
            DecimalUtils.addFormatted(orderItem.getQty(), orderItem.getReduction());
    }

    public boolean isFreeTrial() {
        return orderItem == null ? false : orderItem.isFreeTrialOrder();
    }

    public void readArguments(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        orderItem = (OrderItemBean) bundle.getSerializable("orderItemBean");
        if (orderItem != null) {
            productType = AppRouter.getProductCategoryProvider().getProductType(orderItem.getClassify(), orderItem.getBase_currency());
            rewardImageUrl = orderItem.getReward_image_url();
            rewardJumpUrl = orderItem.getReward_jump_url();
        }
        productItem = (ProductItemBean)
            bundle.getSerializable("productItemBean");
        paymentQuantity = bundle.getString("paymentQuantity");
        payCurrency = bundle.getString("payCurrency");

        // Called even when the Bundle held no order, so the view may receive null.
        view.paddingOrderInfo(orderItem);
    }

    /**
     * The first refresh runs one second after this call, not at once.
     */
    public void startPolling() {
        handler.postDelayed(refreshRunnable, 1000);
    }

    public void stopPolling() {
        handler.removeCallbacks(refreshRunnable);
    }
}
