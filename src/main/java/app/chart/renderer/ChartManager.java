package app.chart.renderer;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sp.aicoin_kline.annotation.Hide;
import sp.aicoin_kline.chart.Area;
import sp.aicoin_kline.chart.ChartSeries;
import sp.aicoin_kline.chart.DataSource;
import sp.aicoin_kline.chart.PeriodState;
import sp.aicoin_kline.chart.Timeline;
import sp.aicoin_kline.chart.ValueAxis;
import sp.aicoin_kline.core.indicator.IndicatorData;
import sp.aicoin_kline.theme.Theme;

/**
 * Holds the parts of one chart by name and looks them up for the renderers. Names are dotted:
 * the data set first ("ds0"), then the area ("ds0.main"), then the series ("ds0.main.m"). A data
 * set, its timeline and its crosshair are found by any name that starts with the data set's.
 */
@Hide
public class ChartManager {
    private final Map<String, DataSource> dataSets = new HashMap<>();
    private final Map<String, Timeline> timelines = new HashMap<>();
    private final Map<String, Dimens> dimens = new HashMap<>();
    private final Map<String, PeriodState> periodStates = new HashMap<>();
    private final Map<String, Area> areas = new LinkedHashMap<>();
    private final Map<String, ValueAxis> axes = new HashMap<>();
    private final Map<String, DataSeries> series = new LinkedHashMap<>();
    private final Map<String, BaseRenderer> renderers = new LinkedHashMap<>();
    private Theme theme;

    /** The data set part of a name: "ds0" for "ds0.main.m". */
    static String dataSetKey(String name) {
        int dot = name.indexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    // data sets

    public void addDataSet(DataSource source, Timeline timeline) {
        dataSets.put(source.getName(), source);
        timelines.put(source.getName(), timeline);
        dimens.put(source.getName(), new Dimens());
    }

    public DataSource findDataSource(String name) {
        return dataSets.get(dataSetKey(name));
    }

    public ChartSeries findDataSet(String name) {
        DataSource source = findDataSource(name);
        return source instanceof ChartSeries ? (ChartSeries) source : null;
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

    public Dimens findDimens(String name) {
        return dimens.get(dataSetKey(name));
    }

    public Dimens getDimens(String name) {
        return findDimens(name);
    }

    public void setPeriodState(String name, PeriodState state) {
        periodStates.put(name, state);
    }

    public PeriodState findPeriodState(String name) {
        return periodStates.get(name);
    }

    // areas and their value axes

    public void addArea(Area area) {
        areas.put(area.getName(), area);
        axes.put(area.getName(), new ValueAxis());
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

    public ValueAxis findValueAxis(String name) {
        return axes.get(name);
    }

    public ValueAxis getAxis(String name) {
        return findValueAxis(name);
    }

    public ValueAxis priceScale(String name) {
        return findValueAxis(name);
    }

    // series

    public void addSeries(DataSeries dataSeries) {
        series.put(dataSeries.getName(), dataSeries);
    }

    public DataSeries findDataSeries(String name) {
        return series.get(name);
    }

    public DataSeries getDataSeries(String name) {
        return findDataSeries(name);
    }

    public DataSeries series(String name) {
        return findDataSeries(name);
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
        renderers.put(renderer.getName(), renderer);
        if (theme != null) {
            renderer.applyTheme(theme);
        }
    }

    public BaseRenderer findRenderer(String name) {
        return renderers.get(name);
    }

    public BaseRenderer getRenderer(String name) {
        return findRenderer(name);
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
        for (BaseRenderer renderer : renderers.values()) {
            renderer.applyTheme(theme);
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
            s.update(indicatorData);
        }
    }

    /**
     * Fits each area's value axis to what its series hold over the entries shown, and its pixels to
     * the area less a margin at top and bottom.
     */
    public void layoutAxes(int margin) {
        double[] minMax = new double[2];
        for (Area area : areas.values()) {
            ValueAxis axis = axes.get(area.getName());
            Timeline timeline = findTimeline(area.getName());
            if (axis == null || timeline == null) {
                continue;
            }
            axis.setPixels(area.top() + margin, area.bottom() - margin);
            double min = Double.NaN;
            double max = Double.NaN;
            for (DataSeries s : seriesOf(area.getName())) {
                for (int i = timeline.firstIndex(); i <= timeline.lastIndex(); i++) {
                    s.computeMinMax(i, minMax);
                    if (!Double.isNaN(minMax[0]) && minMax[0] != Double.MAX_VALUE && (Double.isNaN(min) || minMax[0] < min)) {
                        min = minMax[0];
                    }
                    if (!Double.isNaN(minMax[1]) && minMax[1] != -Double.MAX_VALUE && (Double.isNaN(max) || minMax[1] > max)) {
                        max = minMax[1];
                    }
                }
            }
            if (!Double.isNaN(min) && !Double.isNaN(max)) {
                axis.setRange(min, max);
            }
        }
    }

    /** Draws every visible renderer, each clipped to its area. */
    public void draw(Canvas canvas) {
        for (BaseRenderer renderer : renderers.values()) {
            if (!renderer.isVisible()) {
                continue;
            }
            Area area = findArea(renderer.getPriceName());
            int save = canvas.save();
            if (area != null) {
                canvas.clipRect(area.left(), area.top(), area.right(), area.bottom());
                canvas.translate(area.left(), 0);
            }
            renderer.draw(canvas);
            canvas.restoreToCount(save);
        }
    }
}
