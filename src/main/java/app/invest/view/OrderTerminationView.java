/*
 * Callbacks for an order early-termination screen: order info alone or paired with its abort
 * records, plus a free-trial view refresh.
 */
package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_invest.model.OrderItemBean;
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel;

import java.util.List;

public interface OrderTerminationView extends BaseViewListener {
    void paddingInfo(OrderItemBean orderItemBean);

    void paddingOrderWithTermination(OrderItemBean it,List<EarlyTerminationAbortModel> dataBean);

    void updateFreeTrialViews();
}
