/*
 * Callback through which a presenter hands over a page of featured orders, flagged when it comes
 * from a refresh.
 */
package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.model_invest.model.FeaturedOrderItemBean;

import java.util.List;

public interface FeaturedOrderListView extends BaseViewListener {

    void refreshList(List<FeaturedOrderItemBean> orderList, boolean isRefresh);
}
