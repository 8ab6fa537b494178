/*
 * View contract that receives the asset summary from StatisticsPresenter.
 */
package app.calbetia.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.model_calbetia.model.CalbeTiaStatisticsBean;

/**
 * 统计数据的显示
 */
public interface StatisticsView extends BaseViewListener {
    void updateStatisticsData(CalbeTiaStatisticsBean.DataBean data);
}
