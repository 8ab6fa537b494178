/*
 * Callbacks that fill a fund detail screen with product info, fixed-income and shared holding
 * items, market insight news, the remaining quota and the chart section.
 */
package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_invest.model.FundApyItemBean;
import com.dornebex.mark.api_invest.model.FundProductBean;
import com.dornebex.mark.model_invest.model.FundEquityItemBean;
import com.dornebex.mark.model_invest.model.FundLinePointBean;
import com.dornebex.mark.model_invest.model.FundMarketInsightBean;
import com.dornebex.mark.model_invest.model.FundStatisticsItemBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FundDetailView extends BaseViewListener {
    void paddingProductInfo(FundProductBean detailBean);

    void paddingFixedIncomeHoldingInfo(FundStatisticsItemBean item);

    void paddingSharedHoldingInfo(FundStatisticsItemBean item);

    void paddingMarketInsight(List<FundMarketInsightBean> newsList);

    void paddingQuotaLeft(String quotaLeft);

    void paddingChart(int chartStyle, @NotNull List<FundEquityItemBean> equityChartList, List<FundLinePointBean> returnChartList, ArrayList<FundApyItemBean> historyApyList, boolean hasData);
}
