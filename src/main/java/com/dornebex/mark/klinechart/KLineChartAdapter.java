package com.dornebex.mark.klinechart;

import com.dornebex.mark.model_ws.model.WSKLineBean;
import com.dornebex.mark.model_ws.model.WSTickerBean;

import kline.adapter.IndicatorCalculator;
import kline.adapter.KLineAdapter;

/**
 * The K-line chart's adapter under the names that the trade screens call: a history load sets the
 * entity, a refresh recomputes the indicators and redraws, a streamed candle or ticker goes to the
 * last bar. The offset is the seconds that the screen adds to the server's candle times.
 */
public class KLineChartAdapter extends KLineAdapter {

    public long timeOffset;

    public void setData(KLineEntity entity) {
        setEntity(entity);
    }

    public void addData(KLineEntity entity) {
        setEntity(entity);
    }

    public void addRecordData(KLineEntity entity) {
        setEntity(entity);
    }

    public long getTimeOffsetSeconds() {
        return timeOffset;
    }

    public void setTimeOffsetSeconds(long seconds) {
        timeOffset = seconds;
    }

    public long getTableRecordStartPoint() {
        return timeOffset;
    }

    public void setTableRecordStartPoint(long seconds) {
        timeOffset = seconds;
    }

    public void notifyChanged() {
        if (entity != null) {
            IndicatorCalculator.calculateAll(entity);
        }
        notifyDataChanged();
    }

    public void refresh() {
        notifyChanged();
    }

    public void resetCalculate() {
        notifyChanged();
    }

    public void setFooter(WSKLineBean.DataBean bean) {
        updateKLine(bean);
    }

    public void updateLastData(WSKLineBean.DataBean bean) {
        updateKLine(bean);
    }

    public void changeHeadWSKLineBean(WSKLineBean.DataBean bean) {
        updateKLine(bean);
    }

    public void changeBinanceTickerItemBean(WSTickerBean bean) {
        updateTicker(bean);
    }
}
