/*
 * A bar chart view for rise and fall data that sets one fixed style when it is built and then
 * takes bar data through setBarDataSet. Each of the three constructors stores the context and
 * calls initSetting, so the axis, legend and touch settings exist before any data is set.
 * setBarDataSet wraps the entries in a single data set, assigns a twelve-color palette of six
 * greens then six reds, installs it and requests a redraw. Zoom and scaling are off, the right
 * axis and legend are hidden, and the left axis is pinned at zero.
 */
package com.dornebex.mark.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class RiseFallBarchart extends BarChart {
    public Typeface tfLight;
    public Context context;


    public RiseFallBarchart(Context context) {
        super(context);
        this.context = context;
        initSetting();
    }

    public RiseFallBarchart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initSetting();
    }

    public RiseFallBarchart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initSetting();
    }

    /**
     * Assigns each setting outright, so calling it again after construction undoes any later style
     * changes.
     */
    public void initSetting(){
        setDrawBarShadow(false);
        setDrawValueAboveBar(true);
        getDescription().setEnabled(false);
        setMaxVisibleValueCount(60);
        setPinchZoom(false);
        setDrawGridBackground(false);
        setScaleEnabled(false);

        XAxis xAxis = getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x labels on whole steps, one per bar when x values are consecutive
        // integers.
        xAxis.setGranularity(1f);

        YAxis leftAxis = getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.enableGridDashedLine(5f, 10f, 20f);
        // Five labels are forced evenly across the axis range, e.g. 0 to 40 gives 0, 10, 20, 30,
        // 40.
        leftAxis.setLabelCount(5,true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        // Adds 15 percent space above the highest bar; because the minimum is fixed at 0, negative
        // values fall below the visible area.
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = getLegend();
        // With the legend disabled, the settings that follow only matter if it is switched back
        // on.
        l.setEnabled(false);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(10f);
    }

    public void setBarDataSet(List<BarEntry> valueList, String legendName,String[] labels){
        BarDataSet set1 = new BarDataSet(valueList, legendName);
        set1.setDrawIcons(true);

        List<Integer> colors = new ArrayList<Integer>();

        // Colors are picked by draw order modulo the list size of 12: for single-value bars, bars
        // 0 to 5 are green, 6 to 11 are red, and bar 12 starts again at green.
        colors.add(Color.GREEN);
        colors.add(Color.GREEN);
        colors.add(Color.GREEN);
        colors.add(Color.GREEN);
        colors.add(Color.GREEN);
        colors.add(Color.GREEN);

        colors.add(Color.RED);
        colors.add(Color.RED);
        colors.add(Color.RED);
        colors.add(Color.RED);
        colors.add(Color.RED);
        colors.add(Color.RED);

        set1.setColors(colors);
        set1.setStackLabels(labels);
        // The highlight is transparent, so a tap selects an entry without drawing an overlay over
        // the bar.
        set1.setHighLightColor(Color.TRANSPARENT);
        set1.setHighLightAlpha(0);

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // Bar width is in x units: with bars one unit apart, each covers 40 percent of the
        // spacing.
        data.setBarWidth(0.4f);
        // Value text is not drawn, so the 10f text size above only applies if drawing is
        // re-enabled.
        data.setDrawValues(false);

        setData(data);

        invalidate();
    }
}
