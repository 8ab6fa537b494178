package app.chart.renderer;

import java.util.List;

import sp.aicoin_kline.annotation.Hide;
import sp.aicoin_kline.chart.data.DataItem;

/** The candles of the data set the name starts with, as the price range of the main area. */
@Hide
public class RangeCalculator extends CandleSeries {
    public RangeCalculator(ChartContext chartContext, String name) {
        super(chartContext, name, chartContext.getDataManager().findDataSource(name), false);
    }

    /** The entries, oldest first. */
    public List<DataItem> getSeries() {
        return items();
    }
}
