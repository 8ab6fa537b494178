/*
 * Builds the MPAndroidChart line data sets and chart settings for a fund NAV chart. createDataSets
 * turns one or two lists of entries into LineData, with the after-fee line always first and the
 * before-fee line added only when it has entries. The two label strings double as lookup keys: the
 * renderer finds the before-fee and after-fee lines by these labels. The setup methods configure a
 * LineChart with one visible or hidden y axis, no x axis, no legend, zero viewport offsets and a
 * ProductChartMarker.
 */
package app.chart.fund;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.widget.chart.ProductChartMarker;

import java.util.List;

import com.github.mikephil.charting.data.LineData;

/**
 * 类描述: 绘图 辅助 类，负责 设置 图表 参数
 */
public class FundChartHelper {
    /**
     * These labels are the keys FundChartRenderer passes to getDataSetByLabel. The fields are
     * static and mutable, so reassigning one changes which line the renderer treats as top or
     * bottom.
     */
    public static String navBeforeFeeLabel = "Nav Before Fee";  // 手续费之前
    public static String navAfterFeeLabel = "Nav After Fee";    // 手续费之后


    /**
     * Data set order matters: after-fee is always index 0, which the renderer reads to place
     * buy/sell markers, and before-fee, when present, is index 1.
     */
    public static LineData createDataSets(List<Entry> afterFeeValues, List<Entry> beforeFeeValues, int afterFeeColor, int beforeFeeColor) {
        LineDataSet afterFeeDataSet = createLineDataSet(afterFeeValues, navAfterFeeLabel, afterFeeColor); // 手续费之后

        // A null or empty before-fee list yields a single-line chart, so no data set carries the
        // before-fee label and the renderer's top point lookup returns null.
        if (beforeFeeValues == null || beforeFeeValues.isEmpty()) {
            return new LineData(afterFeeDataSet);
        }
        // 手续费之前
        LineDataSet beforeFeedDataSet = createLineDataSet(beforeFeeValues, navBeforeFeeLabel, beforeFeeColor);
        return new LineData(afterFeeDataSet, beforeFeedDataSet);
    }

    /**
     * 创建一条 线
     */
    public static LineDataSet createLineDataSet(List<Entry> beforeFeeValues, String label, int colorBefore) {
        // The first parameter is named beforeFeeValues but receives whichever list is passed,
        // including the after-fee values. The highlight colour matches the line colour, so the
        // crosshair takes the colour of the line it belongs to.
        LineDataSet beforeFeedDataSet = new LineDataSet(beforeFeeValues, label);
        beforeFeedDataSet.setColor(colorBefore);
        beforeFeedDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        beforeFeedDataSet.setDrawCircles(false);
        beforeFeedDataSet.setDrawCircleHole(false);
        beforeFeedDataSet.setDrawValues(false);
        beforeFeedDataSet.setHighLightColor(colorBefore);

        beforeFeedDataSet.setHighlightLineWidth(1f);
        beforeFeedDataSet.setHighlightEnabled(true);
        // Dashed highlight line of 3 px dashes and 3 px gaps with no phase offset.
        beforeFeedDataSet.enableDashedHighlightLine(3f, 3f, 0f);

        beforeFeedDataSet.setDrawFilled(false);
        beforeFeedDataSet.setLineWidth(2f);
        return beforeFeedDataSet;

    }


    /**
     * 右面 显示 价格
     */
    public static void setupRightAxisChart(Context context, LineChart chart) {
        // Dragging is allowed but pinch and double-tap scaling are off, so the visible x range
        // only pans.
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        YAxis right = chart.getAxisRight();
        right.setEnabled(true);
        // The right axis range is fixed at -200 to 900 rather than taken from the data, so values
        // outside that range are drawn past the content area.
        right.setAxisMaximum(900f);
        right.setAxisMinimum(-200f);
        right.setDrawGridLines(true);
        right.setInverted(false);
        right.setGranularityEnabled(true);
        right.enableGridDashedLine(4, 4, 0);
        right.setGridColor(Color.parseColor("#EFEFEF"));
        right.setGridLineWidth(1f);
        chart.getAxisLeft().setEnabled(false);
        chart.getXAxis().setEnabled(false);
        chart.setDrawMarkers(true);
        ProductChartMarker mv = new ProductChartMarker(context);
        mv.setChartView(chart);
        chart.setMarker(mv);
        // Zero offsets make the content area the whole view, so pixel x values of plotted points
        // run from 0 to the view width.
        chart.setViewPortOffsets(0, 0, 0, 0);
    }

    /**
     * 左面 显示 价格
     */
    public static void setupLeftAxisChart(Context context, LineChart chart) {
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        YAxis left = chart.getAxisLeft();
        left.setEnabled(true);
        left.setDrawGridLines(false);
        left.setDrawLabels(false);
        // Colour 0 is fully transparent, so the left axis stays enabled and still scales
        // LEFT-dependent data while drawing no line, labels or grid.
        left.setAxisLineColor(0);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setEnabled(false);
        chart.setDrawMarkers(true);
        ProductChartMarker mv = new ProductChartMarker(context);
        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.setViewPortOffsets(0, 0, 0, 0);
    }

    /**
     * 比特币 颜色 的 线
     */
    public static LineDataSet createBtcLineDataSet(Context context, List<Entry> btcValues) {
        // The empty label means getDataSetByLabel in the renderer never matches this line, so
        // highlighting it draws no value label or custom marker. Cubic Bezier smoothing differs
        // from the horizontal Bezier used by createLineDataSet.
        LineDataSet btcDataSet = new LineDataSet(btcValues, "");
        btcDataSet.setColors(context.getColor(R.color.btcColor));
        btcDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        btcDataSet.setDrawCircles(false);
        btcDataSet.setDrawCircleHole(false);
        btcDataSet.setDrawValues(false);
        btcDataSet.setHighLightColor(context.getColor(R.color.punterChartHighLineColor));

        btcDataSet.setHighlightLineWidth(1);
        btcDataSet.setHighlightEnabled(true);
        btcDataSet.enableDashedHighlightLine(3f, 3f, 0f);

        // Only the vertical part of the highlight crosshair is drawn.
        btcDataSet.setDrawHorizontalHighlightIndicator(false);
        btcDataSet.setDrawFilled(false);
        btcDataSet.setLineWidth(2f);
        return btcDataSet;
    }

    /**
     * 灰色 线
     */
    public static LineDataSet createGrayLineDataSet(Context context, List<Entry> btcValues) {
        // Same settings as createBtcLineDataSet except that the line colour comes from the
        // chartLineGray resource.
        LineDataSet btcDataSet = new LineDataSet(btcValues, "");
        btcDataSet.setColors(context.getColor(R.color.chartLineGray));
        btcDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        btcDataSet.setDrawCircles(false);
        btcDataSet.setDrawCircleHole(false);
        btcDataSet.setDrawValues(false);
        btcDataSet.setHighLightColor(context.getColor(R.color.punterChartHighLineColor));

        btcDataSet.setHighlightLineWidth(1);
        btcDataSet.setHighlightEnabled(true);
        btcDataSet.enableDashedHighlightLine(3f, 3f, 0f);

        btcDataSet.setDrawHorizontalHighlightIndicator(false);
        btcDataSet.setDrawFilled(false);
        btcDataSet.setLineWidth(2f);
        return btcDataSet;
    }
}
