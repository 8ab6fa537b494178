package app.chart.renderer;

import java.util.List;

import sp.aicoin_kline.annotation.Hide;
import sp.aicoin_kline.chart.DataSource;
import sp.aicoin_kline.chart.Timeline;
import sp.aicoin_kline.chart.data.DataItem;

/**
 * The candles of a data set: its entries, with their high and low (or their volume) as the range
 * at each index.
 */
@Hide
public class CandleSeries extends DataSeries implements ListItemMapper<DataItem> {
    private final DataSource source;
    private final boolean volume;

    /** With volume true the range at each index runs from 0 to the entry's volume. */
    public CandleSeries(ChartContext chartContext, String name, DataSource source, boolean volume) {
        super(chartContext, name);
        this.source = source;
        this.volume = volume;
    }

    public List<DataItem> items() {
        return source.items();
    }

    @Override
    public List<DataItem> getItems() {
        return source.items();
    }

    /** Index of the highest high (or the lowest low) among the entries shown, -1 without a timeline. */
    private int extremeIndex(boolean highest) {
        Timeline timeline = getChartContext().getDataManager().findTimeline(getName());
        List<DataItem> items = source.items();
        int found = -1;
        if (timeline == null) {
            return found;
        }
        for (int i = timeline.firstIndex(); i <= timeline.lastIndex() && i < items.size(); i++) {
            DataItem item = items.get(i);
            if (found < 0 || (highest ? item.getHigh() > items.get(found).getHigh() : item.getLow() < items.get(found).getLow())) {
                found = i;
            }
        }
        return found;
    }

    @Override
    public int getFirstIndex() {
        return extremeIndex(true);
    }

    @Override
    public double getFirstValue() {
        int index = extremeIndex(true);
        return index < 0 ? Double.NaN : source.items().get(index).getHigh();
    }

    @Override
    public int getSecondIndex() {
        return extremeIndex(false);
    }

    @Override
    public double getSecondValue() {
        int index = extremeIndex(false);
        return index < 0 ? Double.NaN : source.items().get(index).getLow();
    }

    @Override
    public double latestValue() {
        List<DataItem> items = source.items();
        return items.isEmpty() ? Double.NaN : items.get(items.size() - 1).getClose();
    }

    @Override
    public void computeMinMax(int index, double[] minMax) {
        List<DataItem> items = source.items();
        if (index < 0 || index >= items.size()) {
            super.computeMinMax(index, minMax);
            return;
        }
        DataItem item = items.get(index);
        minMax[0] = volume ? 0 : item.getLow();
        minMax[1] = volume ? item.getVolume() : item.getHigh();
    }
}
