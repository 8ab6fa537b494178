package app.chart.renderer;

import sp.aicoin_kline.annotation.Hide;
import sp.aicoin_kline.chart.Timeline;
import sp.aicoin_kline.core.KLineManager;
import sp.aicoin_kline.core.indicator.IndicatorData;

/**
 * A named series that the chart computes from a data set and draws: the candles themselves or an
 * indicator's lines.
 * <p>
 * The series call their two steps by several names. Each name hands on to the next, so a series
 * overrides whichever one it uses: updating runs updateData, updateFillers, update; the range at
 * an index runs calcMinMax, fillMinMax, updateRange, computeMinMax.
 */
@Hide
public abstract class DataSeries {
    private final ChartContext chartContext;
    private final String name;
    private double minValue = Double.NaN;
    private double maxValue = Double.NaN;

    public DataSeries(ChartContext chartContext, String name) {
        this.chartContext = chartContext;
        this.name = name;
    }

    public ChartContext getChartContext() {
        return chartContext;
    }

    public ChartContext chartContext() {
        return chartContext;
    }

    public ChartContext context() {
        return chartContext;
    }

    public String getName() {
        return name;
    }

    /** The data set the series computes from ("ds0"). */
    public String dataSetKey() {
        return ChartManager.dataSetKey(name);
    }

    public String getSeriesName() {
        return getName();
    }

    public String getDataSetName() {
        return dataSetKey();
    }

    public String dataSourceId() {
        return dataSetKey();
    }

    /** Recomputes the series from the data set's entries. */
    public void updateData(IndicatorData dataContext) {
        updateFillers(dataContext);
    }

    public void updateFillers(IndicatorData dataContext) {
        update(dataContext);
    }

    /** Nothing to compute for a series that reads its data set's entries as they stand (the candles). */
    public void update(IndicatorData dataContext) {
    }

    /** Lowest and highest value at the entry index; NaN when the series has none there. */
    public void calcMinMax(int index, double[] minMax) {
        fillMinMax(index, minMax);
    }

    public void fillMinMax(int index, double[] minMax) {
        updateRange(index, minMax);
    }

    public void updateRange(int index, double[] minMax) {
        computeMinMax(index, minMax);
    }

    public void computeMinMax(int index, double[] minMax) {
        getMinMax(index, minMax);
    }

    public void getMinMax(int index, double[] minMax) {
        minMax[0] = Double.NaN;
        minMax[1] = Double.NaN;
    }

    /** Keeps the range over the entries shown, as the last layout found it. */
    public void setMinMax(double min, double max) {
        minValue = min;
        maxValue = max;
    }

    public double getMinValue() {
        return minValue;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public double getMin() {
        return minValue;
    }

    public double getMax() {
        return maxValue;
    }

    /** The newest value of the series (the close of the newest candle); NaN when it has none. */
    public double latestValue() {
        return Double.NaN;
    }

    /** The value a marker at the axis shows: the newest one. */
    public double getValue() {
        return latestValue();
    }

    /** The highest value over the entries shown, and its index; the lowest, and its index. */
    public double getFirstValue() {
        return extreme(true)[0];
    }

    public int getFirstIndex() {
        return (int) extreme(true)[1];
    }

    public double getSecondValue() {
        return extreme(false)[0];
    }

    public int getSecondIndex() {
        return (int) extreme(false)[1];
    }

    /**
     * The highest top (or lowest bottom) of the ranges at the entries shown, and its index: NaN
     * and -1 when the series has none there. The first of equal values is kept.
     */
    private double[] extreme(boolean highest) {
        double[] found = {Double.NaN, -1};
        Timeline timeline = chartContext.getDataManager().findTimeline(name);
        if (timeline == null) {
            return found;
        }
        double[] minMax = new double[2];
        for (int i = timeline.firstIndex(); i <= timeline.lastIndex(); i++) {
            calcMinMax(i, minMax);
            double value = highest ? minMax[1] : minMax[0];
            if (Double.isNaN(value) || Math.abs(value) == Double.MAX_VALUE) {
                continue;
            }
            if (found[1] < 0 || (highest ? value > found[0] : value < found[0])) {
                found[0] = value;
                found[1] = i;
            }
        }
        return found;
    }

    /** The price the dashed base line marks: the newest close. */
    public double getBaseValue() {
        return latestValue();
    }

    /** Whether the series holds several lines read from the data set's extra data. */
    public boolean isMultiSeries() {
        return false;
    }

    /** How many values the series keeps per entry. */
    public int getItemCount() {
        return 1;
    }

    /** Digits after the point in the series' labels. */
    public int getDecimalPlaces() {
        return KLineManager.getInstance().getDecimal();
    }

    public int getPrecision() {
        return getDecimalPlaces();
    }
}
