/*
 * Drives the paged fixed-income order list for OrderListView and mixes free-trial orders into it.
 * restoreState must run with a bundle holding investOrderStatus before loadOrders, because the
 * status string is dereferenced there and again in the trial-order callback. loadOrders fetches
 * pages of 20 and advances offset by the size of each page. Once a page comes back short or empty,
 * it fires loadFreeTrialOrders, whose reply converts the trial orders, places them into the
 * accumulated items list and then pushes that whole list to the view. Separate calls switch an
 * order's auto-renew on or off and report success through manageRenewalStatusSuccess.
 */
package app.calbetia.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.BaseModel;
import com.dornebex.mark.model_calbetia.model.FixedFreeTrialOrderBean;
import com.dornebex.mark.model_calbetia.model.FixedOrderItemBean;
import com.dornebex.mark.model_calbetia.model.FixedOrderListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.fixedorder.util.FixedOrderMapper;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;
import app.calbetia.api.CalbeTiaApi;
import app.calbetia.view.OrderListView;

import retrofit2.Response;

/**
 * 理财订单列表的数据管理
 */
public class OrderListPresenter {
    /**
     * "1" means active, "2" finished and "" all; loadOrders treats any other value as all, but
     * loadFreeTrialOrders adds no trial orders for it.
     */
    private String orderStatus;
    private final OrderListView view;
    /**
     * Every order shown so far, both pages and trial orders; a refresh replaces it and each
     * further page extends it.
     */
    private List<FixedOrderItemBean> items;
    /**
     * Number of server orders received since the last refresh; trial orders never count toward it.
     */
    private int offset;

    public OrderListPresenter(OrderListView view) {
        this.view = view;
        this.items = new ArrayList<>();
    }

    // 从Bundle中恢复orderStatus数据
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        orderStatus = savedInstanceState.getString("investOrderStatus");
    }

    public void loadOrders(boolean loadMore) {
        // A refresh shows loading and restarts at offset 0; loading more keeps the current offset
        // and shows no indicator.
        if (!loadMore) {
            view.showLoading();
            offset = 0;
        }

        Map<String, Object> map = new HashMap<>();
        // Maps the screen status to the server's status_category: "1" becomes 2, "2" becomes 3,
        // and anything else becomes 1.
        if (orderStatus.equals("1")) {// 活跃订单
            map.put("status_category", 2);
        } else if (orderStatus.equals("2")) {// 已结束的
            map.put("status_category", 3);
        } else {
            map.put("status_category", 1);// 全部
        }
        map.put("limit", 20);
        map.put("offset", offset);

        CallbackApiClient.getInstance().createService(CalbeTiaApi.class)
                .getFixedOrderList(UrlBuilder.buildUrl("fixed-income/api/v2/orders"), map)
                .enqueue(new BaseCallback<FixedOrderListBean>() {
                    @Override
                    public void onSuccess(Response<FixedOrderListBean> response) {
                        view.dismissLoading();
                        FixedOrderListBean bean = response.body();
                        // A reply without items clears the list even when loading more and leaves
                        // offset unchanged, then still requests trial orders.
                        if (bean == null || bean.data == null || bean.data.getItems() == null) {
                            items.clear();
                            // 空列表也要添加体验订单
                            loadFreeTrialOrders();
                            return;
                        }

                        List<FixedOrderItemBean> list = bean.data.getItems();
                        // Example: a first page of 20 sets offset to 20; a second page of 7 sets
                        // it to 27 and, being shorter than 20, triggers the trial-order request.
                        offset += list.size();
                        if (!loadMore) {
                            items.clear();
                        }

                        // 如果列表小于limit，说明没有更多数据了，添加体验订单
                        if (list.size() < 20) {
                            loadFreeTrialOrders();
                        }

                        items.addAll(list);
                        // The view gets only this page here; the trial-order reply later sends the
                        // full items list with loadMore false.
                        view.refreshList(list, loadMore);
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }

    // 关闭自动续费操作
    public void disableAutoRenew(String orderNumber) {
        // An empty order number returns without any request or any feedback to the view.
        if (TextUtils.isEmpty(orderNumber)) return;
        view.showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderNumber);

        CallbackApiClient.getInstance().createService(CalbeTiaApi.class)
                .disableAutoRenew(UrlBuilder.buildUrl("fixed-income/api/v2/order/auto_renew/switch/off"), map)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        view.manageRenewalStatusSuccess();
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }

    /**
     * 加载体验订单（免费试用订单）
     * 功能说明：
     * 1. 请求后端接口获取体验订单列表
     * 2. 将体验订单转换为标准订单格式（FixedOrderItemBean）
     * 3. 按当前过滤状态添加：active的插入列表最前面，已结束的追加到列表末尾
     * 4. 不修改offset
     */
    public void loadFreeTrialOrders() {
        // Shows its own loading indicator, because the page request has already dismissed the
        // earlier one.
        view.showLoading();

        CallbackApiClient.getInstance().createService(CalbeTiaApi.class)
                .getFreeTrialOrderList(UrlBuilder.buildUrl("app/v1/lite/fixed/exp"))
                .enqueue(new BaseCallback<BaseModel<List<FixedFreeTrialOrderBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<List<FixedFreeTrialOrderBean>>> response) {
                        view.dismissLoading();
                        if (response == null || response.body() == null) return;

                        List<FixedFreeTrialOrderBean> freeTrialOrderBeans = response.body().data;
                        if (freeTrialOrderBeans == null || freeTrialOrderBeans.size() == 0) {
                            return;
                        }

                        if (items == null) {
                            items = new ArrayList<>();
                        }

                        // Active trial orders are inserted at index 0 one at a time, so several of
                        // them end up ahead of the server orders in reverse response order.
                        for (FixedFreeTrialOrderBean freeTrialOrderBean : freeTrialOrderBeans) {

                            // 转换为标准订单格式
                            FixedOrderItemBean tempItem = FixedOrderMapper.convertToOrderItem(freeTrialOrderBean);

                            // "活跃"状态，只展示active的体验订单，插入列表最前面
                            if (orderStatus.equals("1") && freeTrialOrderBean.isActive()) {
                                items.add(0, tempItem);
                            } else if (orderStatus.equals("2") && freeTrialOrderBean.isSettled()) {
                                // "已结束"状态，只展示已结算的体验订单
                                items.add(tempItem);
                            } else if (orderStatus.equals("")) {
                                // "全部"状态，active的放在最前面，其余追加到末尾
                                if (freeTrialOrderBean.isActive()) {
                                    items.add(0, tempItem);
                                }else {
                                    items.add(tempItem);
                                }
                            }
                        }

                        // 不修改offset
                            // 刷新列表（包含体验订单）
                            view.refreshList(items, false);

                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }

    // 开启自动续费操作
    public void enableAutoRenew(String orderNumber) {
        // Same guard and flow as disableAutoRenew, but posting to the switch-on address.
        if (TextUtils.isEmpty(orderNumber)) return;
        view.showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderNumber);

        CallbackApiClient.getInstance().createService(CalbeTiaApi.class)
                .enableAutoRenew(UrlBuilder.buildUrl("fixed-income/api/v2/order/auto_renew/switch/on"), map)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        view.manageRenewalStatusSuccess();
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }

    public String getOrderStatus() {
        return orderStatus;
    }
}
