/*
 * View callbacks for orders: one for when there is no order data, one that passes an
 * OrderItemBean.
 */
package app.wallet.listener;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_invest.model.OrderItemBean;

public interface OrderListener extends BaseViewListener {
    void paddingNoOrderData();
    void paddingData(OrderItemBean orderItemBean);
}
