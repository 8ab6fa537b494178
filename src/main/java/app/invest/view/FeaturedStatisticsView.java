/*
 * Receives the data part of a featured statistics response for display.
 */
package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.model_invest.model.FeaturedStatisticsBean;

public interface FeaturedStatisticsView extends BaseViewListener {

    void updateStatistics(FeaturedStatisticsBean.DataBean data);
}
