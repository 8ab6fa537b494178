package app.chart.renderer;

import java.util.List;

import sp.aicoin_kline.annotation.Hide;
import sp.aicoin_kline.chart.DataSource;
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
