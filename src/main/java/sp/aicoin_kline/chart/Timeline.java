package sp.aicoin_kline.chart;

import app.chart.renderer.ChartContext;
import app.chart.renderer.ChartManager;
import app.chart.renderer.DataSeries;
import sp.aicoin_kline.annotation.Hide;
import sp.aicoin_kline.chart.data.DataItem;

/**
 * The horizontal axis of one data set: how wide an entry is, which entries are shown (the newest
 * at the right edge unless scrolled back) and where each one stands, and the entry under the
 * pointer while the chart is touched.
 */
@Hide
public class Timeline extends IndicatorName {
    private DataSource source;
    private ChartContext chartContext;
    private float itemWidth;
    private float scrollOffset;
    /** Entries scrolled back from the newest; 0 shows the newest at the right edge. */
    private int scrolledBack;
    /** Drag pixels not yet amounting to a whole entry, kept for the next scroll. */
    private float pendingPixels;
    private int width;
    private boolean hovering;
    private float hoverX;
    private float hoverY;
    private int hoverIndex = -1;
    private float lastPriceY = -1f;

    public Timeline(DataSource source, float itemWidth) {
        super(source.getName());
        this.source = source;
        this.itemWidth = itemWidth;
    }

    /** The timeline of the data set named by name, found in the chart's manager when needed. */
    public Timeline(ChartContext chartContext, String name) {
        super(name);
        this.chartContext = chartContext;
        this.itemWidth = chartContext.getContext().getResources().getDisplayMetrics().density * 6f;
    }

    private DataSource source() {
        if (source == null && chartContext != null) {
            source = chartContext.getDataManager().findDataSource(getRawName());
        }
        return source;
    }

    private int count() {
        DataSource s = source();
        return s == null ? 0 : s.size();
    }

    public ChartContext getChartContext() {
        return chartContext;
    }

    public String getDataSetName() {
        return getPrefix();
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

    /** Width of all the entries side by side. */
    public float totalWidth() {
        return count() * itemWidth;
    }

    public float scrollOffset() {
        return scrollOffset;
    }

    public float getScrollOffset() {
        return scrollOffset;
    }

    public float offset() {
        return scrollOffset;
    }

    public float getOffset() {
        return scrollOffset;
    }

    /** How far the left edge of the view lies from the first entry's left edge. */
    public float contentOffset() {
        return firstIndex() * itemWidth + scrollOffset;
    }

    public int getCount() {
        return count();
    }

    public boolean hasData() {
        return count() > 0;
    }

    /** How many entries fit across the width. */
    public int visibleCount() {
        return itemWidth <= 0 ? 0 : (int) Math.ceil(width / itemWidth);
    }

    public int getVisibleCount() {
        return visibleCount();
    }

    /** Index of the first entry shown; the newest entry stands at the right edge. */
    public int firstIndex() {
        return Math.max(0, count() - scrolledBack - visibleCount());
    }

    public int getFirstIndex() {
        return firstIndex();
    }

    public int startIndex() {
        return firstIndex();
    }

    public int getStartIndex() {
        return firstIndex();
    }

    public int getStart() {
        return firstIndex();
    }

    /** The index the value axes are anchored at: the first one shown. */
    public int anchor() {
        return firstIndex();
    }

    /** Index of the last entry shown. */
    public int lastIndex() {
        return Math.min(count(), firstIndex() + visibleCount()) - 1;
    }

    public int getLastIndex() {
        return lastIndex();
    }

    /** Index after the last entry shown. */
    public int endIndex() {
        return lastIndex() + 1;
    }

    public int getEndIndex() {
        return endIndex();
    }

    public int getVisibleEnd() {
        return endIndex();
    }

    public int getEnd() {
        return endIndex();
    }

    /**
     * Scrolls by the pixels (positive shows older entries); true when the scroll hit either end of
     * the data.
     */
    public boolean canScrollBy(int pixels) {
        float moved = pixels + pendingPixels;
        int entries = Math.round(moved / itemWidth);
        pendingPixels = moved - entries * itemWidth;
        int max = Math.max(0, count() - visibleCount());
        int target = scrolledBack + entries;
        scrolledBack = Math.max(0, Math.min(max, target));
        if (target != scrolledBack) pendingPixels = 0f;
        return target != scrolledBack;
    }

    public void scrollBy(float pixels) {
        canScrollBy((int) pixels);
    }

    /** x of the middle of the entry at the index. */
    public float indexToX(int index) {
        return (index - firstIndex()) * itemWidth + itemWidth / 2f - scrollOffset;
    }

    /** Index of the entry at x, which may lie outside the data. */
    public int xToIndex(float x) {
        return firstIndex() + (int) Math.floor((x + scrollOffset) / itemWidth);
    }

    /** Open time of the entry at the index, -1 outside the data. */
    public long timeAt(int index) {
        DataSource s = source();
        DataItem item = s != null && index >= 0 && index < s.size() ? s.items().get(index) : null;
        return item == null ? -1 : item.getTime();
    }

    public long timestampAt(int index) {
        return timeAt(index);
    }

    /** Close of the first entry shown, which percent axes measure against. */
    public double baseValue() {
        DataSource s = source();
        int first = firstIndex();
        return s != null && first < s.size() ? s.items().get(first).getClose() : Double.NaN;
    }

    // the pointer

    /** Puts the pointer at the point, on the entry under it. */
    public void hover(float x, float y) {
        hovering = true;
        hoverY = y;
        moveHover(x);
    }

    public void moveHover(float x) {
        hoverIndex = Math.max(firstIndex(), Math.min(lastIndex(), xToIndex(x)));
        hoverX = indexToX(hoverIndex);
    }

    public void clearHover() {
        hovering = false;
        hoverIndex = -1;
    }

    public boolean getHovering() {
        return hovering;
    }

    public boolean isHighlighted() {
        return hovering;
    }

    public boolean isHighlighting() {
        return hovering;
    }

    public float getHoverX() {
        return hoverX;
    }

    public float getHoverY() {
        return hoverY;
    }

    public int getHoverIndex() {
        return hoverIndex;
    }

    public int getCurrentIndex() {
        return hoverIndex;
    }

    public int getSelectedIndex() {
        return hoverIndex;
    }

    public int highlightIndex() {
        return hoverIndex;
    }

    /** Positive while the pointer rests on the chart. */
    public float getDirection() {
        return hovering ? 1f : 0f;
    }

    /** y of the last price in the main area; nothing places it, so it stays -1. */
    public float getLastPriceY() {
        return lastPriceY;
    }

    /**
     * y of the highest value over the entries shown, on the value axis of the data set's main
     * area; -1 without a value there.
     */
    public float getMaxPrice() {
        ChartManager manager = chartContext == null ? null : chartContext.getDataManager();
        String main = getPrefix() + ".main";
        DataSeries series = manager == null ? null : manager.findDataSeries(main + ".m");
        ChartAxis axis = manager == null ? null : manager.findValueAxis(main);
        double max = series == null ? Double.NaN : series.getFirstValue();
        return axis == null || Double.isNaN(max) ? -1f : axis.valueToPixelRaw(max);
    }

    public boolean isLineEnabled() {
        return true;
    }
}
