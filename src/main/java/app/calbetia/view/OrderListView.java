/*
 * View contract for the order list: it receives single pages or the full merged list, plus
 * auto-renew results.
 */
package app.calbetia.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.model_calbetia.model.FixedOrderItemBean;

import java.util.List;

/**
 * 我的理财的列表界面
 */
public interface OrderListView extends BaseViewListener {
    void manageRenewalStatusSuccess();

    void refreshList(List<FixedOrderItemBean> items, boolean loadMore);
}
