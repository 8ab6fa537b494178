package sp.aicoin_kline.chart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sp.aicoin_kline.annotation.Hide;
import sp.aicoin_kline.chart.data.AISRLData;
import sp.aicoin_kline.chart.data.DataItem;
import sp.aicoin_kline.chart.data.DataItemList;
import sp.aicoin_kline.chart.data.DataSeries;
import sp.aicoin_kline.chart.data.IndicatorDataItem;
import sp.aicoin_kline.chart.data.LargeOrderItem;
import sp.aicoin_kline.chart.data.drawing.DrawingItem;

/**
 * A named set of K-line entries, oldest first, with the extra data that indicators read by key.
 */
@Hide
public class DataSource {
    private final String name;
    private final DataSeries<DataItem> items = new DataSeries<>();
    private final Map<String, IndicatorDataItem> indicatorData = new HashMap<>();
    private final List<DrawingItem> drawingItems = new ArrayList<>();
    private final Map<String, DataItemList<DataItem>> multipleDataItems = new LinkedHashMap<>();
    private Timeline timeline;
    private final List<LargeOrderItem> largeOrders = new ArrayList<>();
    private final AISRLData aisrlData = new AISRLData();

    public DataSource(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public DataSeries<DataItem> items() {
        return items;
    }

    public DataSeries<DataItem> getItems() {
        return items;
    }

    public DataSeries<DataItem> dataItems() {
        return items;
    }

    public DataSeries<DataItem> getDataItems() {
        return items;
    }

    public DataSeries<DataItem> klines() {
        return items;
    }

    public DataSeries<DataItem> candles() {
        return items;
    }

    /** Replaces the entries with the given ones. */
    public void setItems(List<? extends DataItem> list) {
        items.clear();
        items.addAll(list);
    }

    /** The large orders the AI large-order series marks, oldest first. */
    public List<LargeOrderItem> largeOrderList() {
        return largeOrders;
    }

    /** The order book levels the AI support/resistance indicator groups. */
    public AISRLData aisrlData() {
        return aisrlData;
    }

    /** The named lines of a data set that carries several (the parallel bands), in the order added. */
    public Map<String, DataItemList<DataItem>> multipleDataItems() {
        return multipleDataItems;
    }

    public Map<String, DataItemList<DataItem>> getValueMap() {
        return multipleDataItems;
    }

    public int dataSetCount() {
        return multipleDataItems.size();
    }

    public int getSize() {
        return size();
    }

    public int size() {
        return items.size();
    }

    public int dataCount() {
        return items.size();
    }

    public int getCount() {
        return items.size();
    }

    public int itemCount() {
        return items.size();
    }

    public int getItemCount() {
        return items.size();
    }

    public void setTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    /** Index after the last entry the chart shows. */
    public int visibleEnd() {
        return timeline == null ? items.size() : timeline.getVisibleEnd();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /** Index of the newest entry, -1 when there is none. */
    public int lastIndex() {
        return items.size() - 1;
    }

    /** The extra data of the indicators that are not computed from the entries, by key ("fundflow"). */
    public Map<String, IndicatorDataItem> indicatorDataMap() {
        return indicatorData;
    }

    public Map<String, IndicatorDataItem> getIndicatorDataMap() {
        return indicatorData;
    }

    public Map<String, IndicatorDataItem> indicatorItems() {
        return indicatorData;
    }

    public Map<String, IndicatorDataItem> getIndicatorItems() {
        return indicatorData;
    }

    /** The lines and shapes drawn over the entries, oldest first. */
    public List<DrawingItem> drawingItems() {
        return drawingItems;
    }

    public List<DrawingItem> getDrawingItems() {
        return drawingItems;
    }
}
