package app.chart.renderer;

import sp.aicoin_kline.annotation.Hide;

/**
 * A series whose values are read off a list of entries, one per index.
 */
@Hide
public interface ListItemMapper<T> extends ItemSeries<T> {
}
