/*
 * Callbacks for an invest widget area: the draggable widget, a statistics list and a total-active
 * text.
 */
package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_home.model.WidgetItemBean;
import com.dornebex.mark.api_invest.model.InvestStatisticsBean;

import java.util.List;

public interface InvestWidgetView extends BaseViewListener {
    void paddingDragWidget(WidgetItemBean data);

    void paddingList(List<InvestStatisticsBean> list);

    void updateTotalActive(String text);
}
