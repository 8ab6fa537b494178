/*
 * Shows a transfer or investment order in two chained requests: loadBillInfo fetches the bill for
 * the bizSerialNumber taken from initFromArguments and stores it in fundFlowInfo. Then loadOrder
 * queries orders using the bill's biz_serial_number and shows the first order returned. Loading is
 * shown once in loadBillInfo and dismissed when the chain ends or fails. The getters expose the
 * arguments and the loaded bill and order to the view.
 */
package app.wallet.withdraw;

import android.os.Bundle;

import app.decimal.DecimalUtils;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.navigation.AppRouter;
import app.resource.UrlBuilder;
import app.wallet.provider.WalletApi;
import app.wallet.listener.OrderListener;

import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_invest.model.OrderItemBean;
import com.dornebex.mark.api_invest.model.OrderListBean;
import com.dornebex.mark.model_wallet.model.FundFlowInfoBean;
import com.dornebex.mark.model_wallet.model.QueryOrder;

import java.util.HashMap;

import retrofit2.Response;

/**
 * 功能说明：划转投资订单详情presenter层
 */
public class FundFlowOrderPresenter {
    public OrderListener view;
    public String txName;
    public String currency;

    public String bizSerialNumber; // 申购订单
    public String fundFlowType;   // 账单流水类型
    public String fundFlowTypeDesc; // 账单流水类型描述
    public String refundTime;           // 退币时间
    public FundFlowInfoBean fundFlowInfo;
    public OrderItemBean orderItem;

    public FundFlowOrderPresenter(OrderListener view) {
        this.view = view;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getFundFlowType() {
        return fundFlowType;
    }

    /**
     * Gives "" until the bill has loaded; after that the bill amount is passed through
     * scaleDownFormatted.
     */
    public String getFormattedAmount() {
        if (fundFlowInfo == null) return "";
        return DecimalUtils.scaleDownFormatted(fundFlowInfo.getAmount());
    }

    public String getCurrency() {
        return currency;
    }

    public String getTxName() {
        return txName;
    }

    public String getFundFlowTypeDesc() {
        return fundFlowTypeDesc;
    }

    public void loadBillInfo() {
        view.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("bizSerialNumber", bizSerialNumber);
        CallbackApiClient.getInstance().create(WalletApi.class).getFundFlowInfo(UrlBuilder.buildUrl("wallet/client/billInfo"), params).enqueue(new BaseCallback<BaseModel<FundFlowInfoBean>>() {
            @Override
            public void onError(int code, String errorMsg) {
                view.dismissLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(Response<BaseModel<FundFlowInfoBean>> response) {
                BaseModel<FundFlowInfoBean> data = response.body();
                if (data != null) {
                    if (data.data != null) {
                        fundFlowInfo = data.data;
                        // Loading stays visible and loadOrder dismisses it; the return skips the
                        // dismiss below so it is not hidden early.
                        loadOrder(fundFlowInfo.getBiz_serial_number());
                        return;
                    }
                }
                // A missing body or missing data ends the chain here, and the view gets no data
                // callback.
                view.dismissLoading();
            }
        });
    }

    public FundFlowInfoBean getFundFlowInfo() {
        return fundFlowInfo;
    }

    /**
     * Any key that is missing leaves its field null, including bizSerialNumber, which loadBillInfo
     * sends as is.
     */
    public void initFromArguments(Bundle arguments) {
        if (arguments == null) {
            return;
        }
        fundFlowType = arguments.getString("fundFlowType");
        fundFlowTypeDesc = arguments.getString("fundFlowTypeDesc");
        refundTime = arguments.getString("refund_time");
        bizSerialNumber = arguments.getString("bizSerialNumber");
        currency = arguments.getString("currency");
    }

    public void loadOrder(String orderId) {
        QueryOrder queryOrder = new QueryOrder(orderId);
        CallbackApiClient.getInstance().create(WalletApi.class).getOrderList(UrlBuilder.buildUrl("/fairy/v1/dual/orders"), queryOrder.getParams()).enqueue(new BaseCallback<OrderListBean>() {
            @Override
            public void onError(int code, String errorMsg) {
                view.dismissLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(Response<OrderListBean> response) {
                view.dismissLoading();
                OrderListBean body = response.body();
                // A missing or empty list shows the no-order state; otherwise only the first order
                // is used, and its order id becomes txName.
                if (body == null || body.data == null || body.data.size() == 0) {
                    view.paddingNoOrderData();
                } else {
                    orderItem = body.data.get(0);
                    txName = orderItem.getOrder_id();
                    view.paddingData(orderItem);
                }
            }
        });
    }

    /**
     * 订单汇率，无订单时为"1"
     */
    public String getOrderRate() {
        if (orderItem == null) {
            return "1";
        }
        // Otherwise the rate is the product category provider's join of the order's classify and
        // base currency.
        return AppRouter.getProductCategoryProvider().joinCategoryParams(orderItem.getClassify(), orderItem.getBase_currency());
    }

}
