/*
 * Contract for an order list screen receiving pages of orders, a tab position and a filter label.
 */
package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_invest.model.OrderItemBean;

import java.util.List;

public interface InvestOrderListView extends BaseViewListener {

    void refreshList(List<OrderItemBean> bean, boolean isRefresh);

    void setTabPosition(int pos);

    /**
     * setSortText defaults to this method, so implementing it covers both calls.
     */
    void setOrderTypeText(String filterStatus);

    // The form the dual-currency order list presenter calls.
    default void setSortText(String filterStatus) { setOrderTypeText(filterStatus); }


}
