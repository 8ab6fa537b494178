package kline.adapter.format;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.dornebex.mark.klinechart.KLineChartView;
import com.dornebex.mark.klinechart.KLineEntity;

/**
 * Draws one indicator. T is the entry type read by getHighValue and getLowValue, while
 * drawValueLabels takes a KLineEntity directly along with an index into its series.
 */
public interface IndicatorRenderer<T> {

    ValueFormatter getValueFormatter();
    /**
     * 获取指定索引的最高值
     * @param entry 数据实体
     * @param index 数据索引
     * @return 最高值
     */
    float getHighValue(T entry, int index);

    /**
     * 获取指定索引的最低值
     * @param entry 数据实体
     * @param index 数据索引
     * @return 最低值
     */
    float getLowValue(T entry, int index);

    /**
     * 绘制指标
     * @param canvas 画布
     * @param keLineChartView 图表实例
     * @param position 位置
     * @param borderStartX 起始X
     * @param borderTopY 顶部Y
     */
    void drawIndicator(@NonNull Canvas canvas, @NonNull KLineChartView keLineChartView,
                       int position, float borderStartX, float borderTopY);

    /**
     * 绘制指标数值文本
     * @param entity K线数据实体
     * @param index 当前数据索引
     * @param position 位置
     * @param dateStrX X坐标起始值
     * @param dataStrY Y坐标起始值
     * @param canvas 画布
     * @param chartView 图表视图
     * @param linePosition 指标线位置
     */
    void drawValueLabels(KLineEntity entity, int index, int position, float dateStrX,
                          float dataStrY, @NonNull Canvas canvas, @NonNull KLineChartView chartView,
                          int linePosition);
}
