/*
 * Loads the dual-currency order list for one status and product type, with paging and sorting.
 * initFromBundle must run first: it sets the status, product type and default sort, which every
 * request reuses. loadOrders asks for the first page or the next one. Each reply replaces pageBean
 * and either resets or extends the kept list. loadTriggerOrderCount asks separately for the number
 * of INIT trigger orders and hands that total to the view.
 */
package app.invest.purchase;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.applanga.android.Applanga;
import com.dornebex.frame.BaseModel;
import com.dornebex.frame.PageBean;
import com.dornebex.frame.util.ParamsUtil;
import com.dornebex.mark.api_invest.model.OrderItemBean;
import com.dornebex.mark.api_invest.model.OrderListBean;
import com.dornebex.mark.api_trade.model.DualccyTriggerOrderModel;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.QueryOrderRequestBean;
import com.dornebex.mark.model_invest.repository.DualCcyOrderHeaderService;
import com.dornebex.mark.model_invest.ui.dualccy.DualCcyTriggerOrderListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;
import app.invest.InvestApi;
import app.invest.cache.OrderCache;
import app.invest.view.InvestOrderListView;

import retrofit2.Response;

/**
 * 双币订单列表
 */
public class DualCcyOrderListPresenter {

    private InvestOrderListView view;
    private Context context;
    private PageBean pageBean;
    private String status;
    /**
     * Holds every page loaded so far: it is cleared on a fresh load and extended on load-more.
     */
    private List<OrderItemBean> orders;
    /**
     * 1, 2 or 4 as chosen in initFromBundle from the status, unless setSortType overrides it; sent
     * as sort_type on every load.
     */
    private int sortType;
    private String productType;

    public DualCcyOrderListPresenter(Context context, InvestOrderListView view) {
        this.context = context;
        this.view = view;
        orders = new ArrayList<>();
    }

    /**
     * 获取状态为INIT的触发订单总数
     */
    public void loadTriggerOrderCount() {
        // Proceeds only when productType is set and status is "2" or the empty string; a null
        // status also returns here, because neither equals check matches null.
        if (productType == null || (!"2".equals(status) && !"".equals(status))) {
            return;
        }
        boolean openEarnAuto = AppRouter.getProductCategoryProvider().isEarnAutoOpen(productType);
        if (!openEarnAuto) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("status", DualCcyTriggerOrderListActivity.Status.INIT.getValue());
        params.put("category", productType);
        // Only the paging total is read from the reply, so the first page of 20 is enough to learn
        // the count.
        params.put("page", 0);
        params.put("limit", 20);

        CallbackApiClient.getInstance().createService(DualCcyOrderHeaderService.class)
            .dualCcyTriggerOrderList(UrlBuilder.buildUrl("/fairy/v1/dual/triggers"), params)
            .enqueue(new BaseCallback<BaseModel<List<DualccyTriggerOrderModel>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<DualccyTriggerOrderModel>>> response) {
                    BaseModel<List<DualccyTriggerOrderModel>> bean = response.body();
                    // Errors and a reply without paging leave the tab position unchanged; onError
                    // below does nothing.
                    if (bean != null && bean.paging != null) {
                        //返回总数
                        view.setTabPosition(bean.paging.getTotal());
                    }
                }

                @Override
                public void onError(int code, String error) {

                }
            });
    }

    public int getSortType() {
        return sortType;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * With loadMore false it shows the loading indicator and asks for a fresh list. With true it
     * passes the stored pageBean to ParamsUtil so the next page is requested.
     */
    public void loadOrders(final boolean loadMore) {
        if (!loadMore) {
            view.showLoading();
        }
        QueryOrderRequestBean bean = new QueryOrderRequestBean();
        bean.setStatus(status);
        bean.setClassify(AppRouter.getProductCategoryProvider().getClassify(productType));

        Map<String, Object> params = ParamsUtil.getParams(bean.getParams(), pageBean, loadMore);
        params.put("sort_type", sortType);
        // base_currency is sent as a separate parameter, in addition to the classify set on the
        // request bean.
        params.put("base_currency", AppRouter.getProductCategoryProvider().getBaseCurrency(productType));

        CallbackApiClient.getInstance().createService(InvestApi.class)
            .getOrderList(UrlBuilder.buildUrl("/fairy/v1/dual/orders"), params)
            .enqueue(new BaseCallback<OrderListBean>() {
                @Override
                public void onSuccess(Response<OrderListBean> response) {
                    view.dismissLoading();
                    OrderListBean bean = response.body();
                    if (bean != null && bean.data != null) {
                        // The paging from this reply is the one the next load-more builds on, so a
                        // fresh load also resets it.
                        pageBean = bean.paging;
                        List<OrderItemBean> item = bean.data;
                        if (!loadMore) {
                            //只有全部的情况下，才会缓存全部的数据，否则会影响OrderCache
                            if (TextUtils.isEmpty(status)) {
                                OrderCache.replaceOrders(item);
                            }
                            orders.clear();
                            orders.addAll(item);
                        } else {
                            orders.addAll(item);
                        }
                        // Only the page just received goes to the view, and loadMore tells it
                        // whether to append or replace.
                        view.refreshList(item, loadMore);
                    }
                }

                @Override
                public void onError(int code, String error) {
                    view.dismissLoading();
                    view.showError(error);
                }
            });
    }

    public String getStatus() {
        return status;
    }

    /**
     * Reads the status and product type, then sets the default sort and its label. For example,
     * status "3" gives sortType 2 and the expiry-descending label. Status "2" gives 1 with expiry
     * ascending, and any other status gives 4 with creation time descending.
     */
    public void initFromBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        status = bundle.getString("investOrderStatus");
        productType = bundle.getString("productType");
        String sort;
        // A String switch throws on a null status, so the Bundle is expected to carry
        // investOrderStatus.
        switch (status) {
            case "2":
                sortType = 1;
                sort = Applanga.d(context.getResources(), R.string.expiry_date_asc);
                break;
            case "3":
                sortType = 2;
                sort = Applanga.d(context.getResources(), R.string.expiry_date_desc);
                break;
            default:
                sortType = 4;
                sort = Applanga.d(context.getResources(), R.string.create_time_desc);
                break;
        }
        view.setSortText(sort);
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
