package sp.aicoin_kline.chart;

import sp.aicoin_kline.annotation.Hide;
import sp.aicoin_kline.chart.data.DataItem;

/**
 * The horizontal axis of one data set: how wide an entry is, which entries are shown (the newest
 * at the right edge) and where each one stands.
 */
@Hide
public class Timeline {
    private final DataSource source;
    private float itemWidth;
    private float scrollOffset;
    private int width;

    public Timeline(DataSource source, float itemWidth) {
        this.source = source;
        this.itemWidth = itemWidth;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setItemWidth(float itemWidth) {
        this.itemWidth = itemWidth;
    }

    public float itemWidth() {
        return itemWidth;
    }

    public float getItemWidth() {
        return itemWidth;
    }

    public float getBarWidth() {
        return itemWidth;
    }

    /** Entry width in pixels, which decides how much detail the plotters draw. */
    public float getScale() {
        return itemWidth;
    }

    public float scrollOffset() {
        return scrollOffset;
    }

    public float getScrollOffset() {
        return scrollOffset;
    }

    public int getCount() {
        return source.size();
    }

    /** How many entries fit across the width. */
    public int visibleCount() {
        return itemWidth <= 0 ? 0 : (int) Math.ceil(width / itemWidth);
    }

    /** Index of the first entry shown; the newest entry stands at the right edge. */
    public int firstIndex() {
        return Math.max(0, source.size() - visibleCount());
    }

    public int getFirstIndex() {
        return firstIndex();
    }

    public int getStartIndex() {
        return firstIndex();
    }

    /** Index of the last entry shown. */
    public int lastIndex() {
        return Math.min(source.size(), firstIndex() + visibleCount()) - 1;
    }

    public int getLastIndex() {
        return lastIndex();
    }

    /** Index after the last entry shown. */
    public int getVisibleEnd() {
        return lastIndex() + 1;
    }

    /** x of the middle of the entry at the index. */
    public float indexToX(int index) {
        return (index - firstIndex()) * itemWidth + itemWidth / 2f - scrollOffset;
    }

    /** Open time of the entry at the index, -1 outside the data. */
    public long timeAt(int index) {
        DataItem item = index >= 0 && index < source.size() ? source.items().get(index) : null;
        return item == null ? -1 : item.getTime();
    }
}
