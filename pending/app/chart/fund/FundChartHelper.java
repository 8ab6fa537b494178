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

import r.l.b.a.d.k;

/**
 * 类描述: 绘图 辅助 类，负责 设置 图表 参数
 */
public class FundChartHelper {
    public static String navBeforeFeeLabel = "Nav Before Fee";  // 手续费之前
    public static String navAfterFeeLabel = "Nav After Fee";    // 手续费之后


    /**
     * Builds the chart data with the after-fee line always at index 0, which the renderer reads as
     * the buy/sell line when placing trade markers.
     */
    public static k createDataSets(List<Entry> afterFeeValues, List<Entry> beforeFeeValues, int afterFeeColor, int beforeFeeColor) {
        LineDataSet afterFeeDataSet = createLineDataSet(afterFeeValues, navAfterFeeLabel, afterFeeColor); // 手续费之后

        // A null or empty before-fee list yields a single-line chart, so lookups by the before-fee
        // label then find nothing and its value label stays hidden.
        if (beforeFeeValues == null || beforeFeeValues.isEmpty()) {
            return new k(afterFeeDataSet);
        }
        // 手续费之前
        LineDataSet beforeFeedDataSet = createLineDataSet(beforeFeeValues, navBeforeFeeLabel, beforeFeeColor);
        return new k(afterFeeDataSet, beforeFeedDataSet);
    }

    /**
     * 创建一条 线
     */
    public static LineDataSet createLineDataSet(List<Entry> beforeFeeValues, String label, int colorBefore) {
        LineDataSet beforeFeedDataSet = new LineDataSet(beforeFeeValues, label);
        beforeFeedDataSet.X0(colorBefore);
        beforeFeedDataSet.u1(LineDataSet.Mode.HORIZONTAL_BEZIER);
        beforeFeedDataSet.s1(false);
        beforeFeedDataSet.t1(false);
        beforeFeedDataSet.M(false);
        beforeFeedDataSet.k1(colorBefore);

        beforeFeedDataSet.o1(1f);
        beforeFeedDataSet.b(true);
        // Dashed highlight line, 3 units on and 3 off with no phase shift.
        beforeFeedDataSet.l1(3f, 3f, 0f);

        beforeFeedDataSet.p1(false);
        beforeFeedDataSet.r1(2f);
        return beforeFeedDataSet;

    }


    /**
     * 右面 显示 价格
     */
    public static void setupRightAxisChart(Context context, LineChart chart) {
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.getLegend().g(false);
        chart.getDescription().g(false);
        YAxis right = chart.getAxisRight();
        right.g(true);
        // The axis range is fixed here rather than fitted to the data, so values outside it are
        // clipped.
        right.I(900f);
        right.J(-200f);
        right.L(true);
        right.l0(false);
        right.O(true);
        // Four labels, forced to exactly that count.
        right.m(4, 4, 0);
        right.P(Color.parseColor("#EFEFEF"));
        right.Q(1f);
        chart.getAxisLeft().g(false);
        chart.getXAxis().g(false);
        chart.setDrawMarkers(true);
        // The renderer reads this marker back from the chart in its constructor, so the chart must
        // be set up here before the renderer is created.
        ProductChartMarker mv = new ProductChartMarker(context);
        mv.setChartView(chart);
        chart.setMarker(mv);
        // Zero offsets let the plot reach the view edges, so points can sit exactly at x 0 or at
        // the full chart width, which the renderer handles as special cases.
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
        chart.getLegend().g(false);
        chart.getDescription().g(false);
        YAxis left = chart.getAxisLeft();
        left.g(true);
        left.L(false);
        left.M(false);
        left.H(0);
        chart.getAxisRight().g(false);
        chart.getXAxis().g(false);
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
        LineDataSet btcDataSet = new LineDataSet(btcValues, "");
        btcDataSet.Z0(context.getColor(R.color.btcColor));
        btcDataSet.u1(LineDataSet.Mode.CUBIC_BEZIER);
        btcDataSet.s1(false);
        btcDataSet.t1(false);
        btcDataSet.M(false);
        btcDataSet.k1(context.getColor(R.color.punterChartHighLineColor));

        btcDataSet.o1(1);
        btcDataSet.b(true);
        btcDataSet.l1(3f, 3f, 0f);

        btcDataSet.m1(false);
        btcDataSet.p1(false);
        btcDataSet.r1(2f);
        return btcDataSet;
    }

    /**
     * 灰色 线
     */
    public static LineDataSet createGrayLineDataSet(Context context, List<Entry> btcValues) {
        LineDataSet btcDataSet = new LineDataSet(btcValues, "");
        btcDataSet.Z0(context.getColor(R.color.chartLineGray));
        btcDataSet.u1(LineDataSet.Mode.CUBIC_BEZIER);
        btcDataSet.s1(false);
        btcDataSet.t1(false);
        btcDataSet.M(false);
        btcDataSet.k1(context.getColor(R.color.punterChartHighLineColor));

        btcDataSet.o1(1);
        btcDataSet.b(true);
        btcDataSet.l1(3f, 3f, 0f);

        btcDataSet.m1(false);
        btcDataSet.p1(false);
        btcDataSet.r1(2f);
        return btcDataSet;
    }
}
