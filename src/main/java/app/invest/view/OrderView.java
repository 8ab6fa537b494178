package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_invest.model.OrderItemBean;

/**
 * Screen contract for a single order: shows its details, reflects status changes and stops the
 * pending spinner.
 */
public interface OrderView extends BaseViewListener{
    /**
     * 设置订单信息
     * @param orderItemBean 订单信息
     */
    void paddingOrderInfo(OrderItemBean orderItemBean);
    /**
     * 设置订单状态
     * @param orderStatus 订单状态
     */
    void updateStatus(int orderStatus);

    /**
     * 停止等待转动
     */
    void endPendingRotate();
}
