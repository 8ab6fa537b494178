package app.chart.renderer;

import android.graphics.Canvas;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sp.aicoin_kline.annotation.Hide;
import sp.aicoin_kline.chart.Area;
import sp.aicoin_kline.chart.Chart;
import sp.aicoin_kline.chart.ChartAxis;
import sp.aicoin_kline.chart.ChartSeries;
import sp.aicoin_kline.chart.DataSource;
import sp.aicoin_kline.chart.InfoWindowAdapter;
import sp.aicoin_kline.chart.Timeline;
import sp.aicoin_kline.chart.data.DataItem;
import sp.aicoin_kline.chart.data.drawing.DrawingItem;
import sp.aicoin_kline.config.MainIndicType;
import sp.aicoin_kline.core.KLineManager;
import sp.aicoin_kline.core.indicator.IndicatorData;
import sp.aicoin_kline.theme.Theme;
import sp.aicoin_kline.util.DrawingUtil;

/**
 * Holds the parts of one chart by name and looks them up for the renderers. Names are dotted:
 * the data set first ("ds0"), then the area ("ds0.main"), then the series ("ds0.main.m"). A data
 * set, its timeline and its crosshair are found by any name that starts with the data set's.
 */
@Hide
public class ChartManager {
    private final ChartContext chartContext;
    private final Map<String, DataSource> dataSets = new HashMap<>();
    private final Map<String, Timeline> timelines = new HashMap<>();
    private final Map<String, Dimens> dimens = new HashMap<>();
    private final Map<String, InfoWindowAdapter> infoWindowAdapters = new HashMap<>();
    private final Map<String, Area> areas = new LinkedHashMap<>();
    private final Map<String, ChartAxis> axes = new HashMap<>();
    private final Map<String, DataSeries> series = new LinkedHashMap<>();
    /** In drawing order; a crosshair and the volume share their area's name. */
    private final List<BaseRenderer> renderers = new ArrayList<>();
    private Theme theme;

    public ChartManager(ChartContext chartContext) {
        this.chartContext = chartContext;
    }

    /** The data set part of a name: "ds0" for "ds0.main.m". */
    static String dataSetKey(String name) {
        int dot = name.indexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    // data sets

    public void addDataSet(DataSource source, Timeline timeline) {
        dataSets.put(source.getName(), source);
        source.setTimeline(timeline);
        timelines.put(source.getName(), timeline);
        dimens.put(source.getName(), new Dimens());
    }

    public DataSource findDataSource(String name) {
        return dataSets.get(dataSetKey(name));
    }

    public DataSource obtainDataSource(String name) {
        return findDataSource(name);
    }

    public DataSource getSeriesInfo(String name) {
        return findDataSource(name);
    }

    public DataSource getSeriesRange(String name) {
        return findDataSource(name);
    }

    public ChartSeries findDataSet(String name) {
        DataSource source = findDataSource(name);
        return source instanceof ChartSeries ? (ChartSeries) source : null;
    }

    public ChartSeries getDataSet(String name) {
        return findDataSet(name);
    }

    public ChartSeries lookup(String name) {
        return findDataSet(name);
    }

    public ChartSeries getChartData(String name) {
        return findDataSet(name);
    }

    public ChartSeries getItemSeries(String name) {
        return findDataSet(name);
    }

    /** The data set a series computes from; the series find it by name when they update. */
    public ChartSeries useDataSet(String name) {
        return findDataSet(name);
    }

    @SuppressWarnings("unchecked")
    public <T> T findComponent(String name) {
        return (T) findDataSource(name);
    }

    public Timeline findTimeline(String name) {
        return timelines.get(dataSetKey(name));
    }

    public Timeline getTimeline(String name) {
        return findTimeline(name);
    }

    public Timeline timeline(String name) {
        return findTimeline(name);
    }

    public Timeline timelineFor(String name) {
        return findTimeline(name);
    }

    public Dimens findDimens(String name) {
        return dimens.get(dataSetKey(name));
    }

    public Dimens getDimens(String name) {
        return findDimens(name);
    }

    public Dimens getDimension(String name) {
        return findDimens(name);
    }

    public ChartAxis findPeriodState(String name) {
        return findValueAxis(name);
    }

    public InfoWindowAdapter findInfoWindowAdapter(String name) {
        return infoWindowAdapters.get(dataSetKey(name));
    }

    /** Symbol put before prices on the axes: the price unit that the host app sets on the chart (KLineManager.unitConf). */
    public String getCurrencySymbol() {
        return KLineManager.getInstance().getUnitConf();
    }

    public boolean isAiWinRateEnabled() {
        return KLineManager.getInstance().getMainIndicatorTypes().contains(MainIndicType.AI_WIN_RATE);
    }

    /** Drops the areas, axes, series and renderers, to lay the chart out anew. */
    public void clearLayout() {
        areas.clear();
        axes.clear();
        series.clear();
        renderers.clear();
    }

    // areas and their value axes

    /** Adds the area with a value axis that ticks in steps of 1, 2 and 5. */
    public void addArea(Area area) {
        addArea(area, new DecimalTickAxis(chartContext, area.getName()));
    }

    /** Adds the area with the axis; an area without values (labels, the time strip) has none. */
    public void addArea(Area area, ChartAxis axis) {
        areas.put(area.getName(), area);
        if (axis != null) {
            axis.setAnimated(false);
            axes.put(area.getName(), axis);
        }
    }

    public void registerArea(Area area) {
        addArea(area);
    }

    /** Makes sure the area of the name has its value axis before the renderer looks it up. */
    public void attach(String name) {
        if (!axes.containsKey(name) && areas.containsKey(name)) {
            addArea(areas.get(name));
        }
    }

    public Area findArea(String name) {
        return areas.get(name);
    }

    public Area getArea(String name) {
        return findArea(name);
    }

    public List<Area> getAreas() {
        return new ArrayList<>(areas.values());
    }

    /**
     * The value axis of the area. The label column of an area ("ds0.mainRange") and the series in
     * it ("ds0.mainRange.m") find the axis of the area itself.
     */
    public ChartAxis findValueAxis(String name) {
        ChartAxis axis = axes.get(name);
        if (axis == null && name.contains("Range")) {
            String base = name.replace("Range", "");
            axis = axes.get(base.endsWith(".m") ? base.substring(0, base.length() - 2) : base);
        }
        return axis;
    }

    public ChartAxis getAxis(String name) {
        return findValueAxis(name);
    }

    public ChartAxis findAxis(String name) {
        return findValueAxis(name);
    }

    public ChartAxis getChartAxis(String name) {
        return findValueAxis(name);
    }

    public ChartAxis yAxisFor(String name) {
        return findValueAxis(name);
    }

    public ChartAxis priceScale(String name) {
        return findValueAxis(name);
    }

    public ChartAxis getScale(String name) {
        return findValueAxis(name);
    }

    public ChartAxis getPriceScale(String name) {
        return findValueAxis(name);
    }

    public ChartAxis findSeries(String name) {
        return findValueAxis(name);
    }

    // series

    public void addSeries(DataSeries dataSeries) {
        series.put(dataSeries.getName(), dataSeries);
    }

    /** The series of the name; the label column of an area finds the series of the area. */
    public DataSeries findDataSeries(String name) {
        DataSeries found = series.get(name);
        return found == null && name.contains("Range") ? series.get(name.replace("Range", "")) : found;
    }

    public DataSeries getDataSeries(String name) {
        return findDataSeries(name);
    }

    public DataSeries series(String name) {
        return findDataSeries(name);
    }

    public DataSeries seriesFor(String name) {
        return findDataSeries(name);
    }

    /** The candles of the main data set. */
    public DataSeries mainSeries() {
        return findDataSeries("ds0.main.m");
    }

    public ListItemMapper<?> getListItemMapper(String name) {
        DataSeries found = findDataSeries(name);
        return found instanceof ListItemMapper ? (ListItemMapper<?>) found : null;
    }

    /** The series drawn in the area: those named after it, e.g. "ds0.main.m" for "ds0.main". */
    public List<DataSeries> seriesOf(String areaName) {
        List<DataSeries> result = new ArrayList<>();
        for (DataSeries s : series.values()) {
            if (s.getName().startsWith(areaName + ".")) {
                result.add(s);
            }
        }
        return result;
    }

    // renderers

    public void addRenderer(BaseRenderer renderer) {
        renderers.add(renderer);
        if (theme != null) {
            renderer.applyTheme(theme);
        }
    }

    /**
     * Puts the renderers in the order of their group priority, lowest first, so that a renderer of a
     * higher priority draws over the others; equal ones keep the order they were added in. -1, the
     * renderers' default, asks for no order.
     */
    public void applyPriority(int priority) {
        if (priority != -1) {
            Collections.sort(renderers, (a, b) -> Integer.compare(a.getGroupPriority(), b.getGroupPriority()));
        }
    }

    public BaseRenderer findRenderer(String name) {
        for (BaseRenderer renderer : renderers) {
            if (renderer.getName().equals(name)) {
                return renderer;
            }
        }
        return null;
    }

    public BaseRenderer getRenderer(String name) {
        return findRenderer(name);
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
        for (BaseRenderer renderer : renderers) {
            renderer.applyTheme(theme);
        }
    }

    /** Redraws the chart. */
    public void invalidate() {
        Chart chart = chartContext.getChart();
        if (chart != null) {
            chart.invalidate();
        }
    }

    /** Recomputes every series from its data set. */
    public void refresh() {
        Map<String, IndicatorData> data = new HashMap<>();
        for (DataSeries s : series.values()) {
            String key = dataSetKey(s.getName());
            DataSource source = dataSets.get(key);
            if (source == null) {
                continue;
            }
            IndicatorData indicatorData = data.get(key);
            if (indicatorData == null) {
                indicatorData = new IndicatorData(this, source);
                data.put(key, indicatorData);
            }
            s.updateData(indicatorData);
        }
    }

    /**
     * Fits each area's value axis to what its series hold over the entries shown, and its pixels to
     * the area less a margin at top and bottom.
     */
    public void layoutAxes(int margin) {
        double[] minMax = new double[2];
        for (Area area : areas.values()) {
            ChartAxis axis = axes.get(area.getName());
            Timeline timeline = findTimeline(area.getName());
            if (axis == null || timeline == null) {
                continue;
            }
            double min = Double.NaN;
            double max = Double.NaN;
            for (DataSeries s : seriesOf(area.getName())) {
                double seriesMin = Double.NaN;
                double seriesMax = Double.NaN;
                for (int i = timeline.firstIndex(); i <= timeline.lastIndex(); i++) {
                    s.calcMinMax(i, minMax);
                    if (!Double.isNaN(minMax[0]) && minMax[0] != Double.MAX_VALUE && (Double.isNaN(seriesMin) || minMax[0] < seriesMin)) {
                        seriesMin = minMax[0];
                    }
                    if (!Double.isNaN(minMax[1]) && minMax[1] != -Double.MAX_VALUE && (Double.isNaN(seriesMax) || minMax[1] > seriesMax)) {
                        seriesMax = minMax[1];
                    }
                }
                s.setMinMax(seriesMin, seriesMax);
                if (!Double.isNaN(seriesMin) && (Double.isNaN(min) || seriesMin < min)) {
                    min = seriesMin;
                }
                if (!Double.isNaN(seriesMax) && (Double.isNaN(max) || seriesMax > max)) {
                    max = seriesMax;
                }
            }
            if (!Double.isNaN(min) && !Double.isNaN(max)) {
                axis.setRange(min, max);
            }
            axis.setPixels(area.top() + margin, area.bottom() - margin);
        }
    }

    /** Draws every visible renderer, each clipped to its area. */
    public void draw(Canvas canvas) {
        for (BaseRenderer renderer : renderers) {
            if (!renderer.isVisible()) {
                continue;
            }
            Area area = findArea(renderer.getPriceName());
            int save = canvas.save();
            if (area != null) {
                canvas.clipRect(area.left(), area.top(), area.right(), area.bottom());
            }
            renderer.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    // taps

    /**
     * A tap on the chart of the data set. With a drawing tool chosen it places the tool's next
     * point in the main area; else the renderers may take it, and then it picks the drawing whose
     * points lie under it (or drops the pick). True when the tap was taken.
     */
    public boolean handleSingleTap(String dsName, int x, int y) {
        DataSource source = findDataSource(dsName);
        Area main = findArea(dataSetKey(dsName) + ".main");
        if (source == null || main == null) {
            return false;
        }
        float localX = x - main.left();
        if (!DrawingUtil.getDrawingType().equals(sp.aicoin_kline.config.DrawingType.empty)) {
            ChartAxis axis = findValueAxis(main.getName());
            Timeline timeline = findTimeline(dsName);
            if (axis == null || timeline == null || !main.containsX(x) || !main.containsY(y) || source.isEmpty()) {
                return false;
            }
            return DrawingUtil.addPoint(source, timeAt(source, timeline.xToIndex(localX)), axis.pixelToValue(y));
        }
        for (BaseRenderer renderer : renderers) {
            if (renderer.isVisible() && renderer.handleClick(dsName, x, y)) {
                return true;
            }
        }
        DrawingItem picked = null;
        float reach = Dimens.handleRadius * 2;
        for (DrawingItem item : source.drawingItems()) {
            List<PointF> points = item.getDecisionPoints();
            for (int i = 0; i < points.size(); i++) {
                PointF from = points.get(i);
                PointF to = points.get(Math.min(i + 1, points.size() - 1));
                if (distanceToSegment(localX, y, from, to) <= reach) {
                    picked = item;
                }
            }
        }
        boolean wasPicked = false;
        for (DrawingItem item : source.drawingItems()) {
            wasPicked |= item.isSelected();
            item.setSelected(item == picked);
        }
        if (picked != null || wasPicked) {
            KLineManager.getInstance().isDrawingItemSelected().setValue(picked != null);
            invalidate();
            return true;
        }
        return false;
    }

    /** Distance from (x, y) to the segment between the points; the drawings are picked along their lines. */
    private static float distanceToSegment(float x, float y, PointF from, PointF to) {
        float dx = to.x - from.x;
        float dy = to.y - from.y;
        float lengthSquared = dx * dx + dy * dy;
        float t = lengthSquared == 0f ? 0f : Math.max(0f, Math.min(1f, ((x - from.x) * dx + (y - from.y) * dy) / lengthSquared));
        return (float) Math.hypot(x - (from.x + t * dx), y - (from.y + t * dy));
    }

    /** Open time of the entry at the index; past the newest one the times go on at its period. */
    private static long timeAt(DataSource source, int index) {
        List<DataItem> items = source.items();
        int last = items.size() - 1;
        if (index <= last) {
            return items.get(Math.max(0, index)).getTime();
        }
        long period = last > 0 ? items.get(last).getTime() - items.get(last - 1).getTime() : 0;
        return items.get(last).getTime() + (index - last) * period;
    }
}
