package app.chart.renderer;

import java.util.List;

import sp.aicoin_kline.annotation.Hide;

/**
 * A series that is a list of entries.
 */
@Hide
public interface ItemSeries<T> {
    List<T> getItems();
}
