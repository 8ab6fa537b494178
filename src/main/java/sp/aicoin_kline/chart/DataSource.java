package sp.aicoin_kline.chart;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sp.aicoin_kline.annotation.Hide;
import sp.aicoin_kline.chart.data.DataItem;
import sp.aicoin_kline.chart.data.DataSeries;

/**
 * A named set of K-line entries, oldest first, with the extra data that indicators read by key.
 */
@Hide
public class DataSource {
    private final String name;
    private final DataSeries<DataItem> items = new DataSeries<>();
    private final Map<String, Object> indicatorData = new HashMap<>();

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

    /** Replaces the entries with the given ones. */
    public void setItems(List<? extends DataItem> list) {
        items.clear();
        items.addAll(list);
    }

    public int size() {
        return items.size();
    }

    public int dataCount() {
        return items.size();
    }

    /** Index of the newest entry, -1 when there is none. */
    public int lastIndex() {
        return items.size() - 1;
    }

    public Map<String, Object> indicatorDataMap() {
        return indicatorData;
    }
}
