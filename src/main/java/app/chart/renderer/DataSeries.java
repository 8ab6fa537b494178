package app.chart.renderer;

import sp.aicoin_kline.annotation.Hide;
import sp.aicoin_kline.core.KLineManager;
import sp.aicoin_kline.core.indicator.IndicatorData;

/**
 * A named series that the chart computes from a data set and draws: the candles themselves or an
 * indicator's lines.
 */
@Hide
public abstract class DataSeries {
    private final ChartContext chartContext;
    private final String name;

    public DataSeries(ChartContext chartContext, String name) {
        this.chartContext = chartContext;
        this.name = name;
    }

    public ChartContext getChartContext() {
        return chartContext;
    }

    public String getName() {
        return name;
    }

    /** Recomputes the series from the data set's entries. */
    public void update(IndicatorData dataContext) {
    }

    /** Lowest and highest value at the entry index; NaN when the series has none there. */
    public void computeMinMax(int index, double[] minMax) {
        minMax[0] = Double.NaN;
        minMax[1] = Double.NaN;
    }

    /** Digits after the point in the series' labels. */
    public int getDecimalPlaces() {
        return KLineManager.getInstance().getDecimal();
    }

    public int getPrecision() {
        return getDecimalPlaces();
    }
}
