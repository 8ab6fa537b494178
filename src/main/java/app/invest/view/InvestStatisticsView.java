/*
 * Receives one statistics item and an index price passed as a string.
 */
package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_invest.model.InvestStatisticsItemBean;

public interface InvestStatisticsView extends BaseViewListener {
    void updateStatistics(InvestStatisticsItemBean investStatisticsItemBean);

    void updateIndexPrice(String s);
}
