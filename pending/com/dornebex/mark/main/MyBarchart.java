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

import r.l.b.a.d.b;
import r.l.b.a.g.b.a_2;

/**
 * Bar chart with fixed styling applied by every constructor, so instances inflated from XML and
 * ones built in code look the same.
 */
public class MyBarchart extends BarChart {
    public Typeface tfLight;
    public Context context;


    public MyBarchart(Context context) {
        super(context);
        this.context = context;
        initSetting();
    }

    public MyBarchart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initSetting();
    }

    public MyBarchart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initSetting();
    }

    /**
     * Turns off zoom, scaling and pinch, hides the right axis, and draws the left axis labels
     * outside the chart. Meant to run once per construction, before any data is set.
     */
    public void initSetting(){
        setDrawBarShadow(false);
        setDrawValueAboveBar(true);
        getDescription().g(false);
        // Beyond 60 visible entries the chart stops drawing value labels.
        setMaxVisibleValueCount(60);
        setPinchZoom(false);
        setDrawGridBackground(false);
        setScaleEnabled(false);

        XAxis xAxis = getXAxis();
        xAxis.K(false);
        xAxis.Z(XAxis.XAxisPosition.BOTTOM);
        xAxis.L(false);
        xAxis.N(1f);

        YAxis leftAxis = getAxisLeft();
        leftAxis.K(false);
        leftAxis.m(5f, 10f, 20f);
        // Asks for 5 labels on the left axis; the true flag forces exactly that count.
        leftAxis.S(5,true);
        leftAxis.m0(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        leftAxis.n0(15f);
        leftAxis.J(0f);

        YAxis rightAxis = getAxisRight();
        rightAxis.g(false);

        Legend l = getLegend();
        l.g(false);
        l.O(Legend.LegendVerticalAlignment.TOP);
        l.M(Legend.LegendHorizontalAlignment.CENTER);
        l.N(Legend.LegendOrientation.HORIZONTAL);
        l.I(false);
        l.K(Legend.LegendForm.SQUARE);
        l.L(9f);
        l.i(11f);
        l.P(10f);
    }

    /**
     * Replaces the chart data with one data set. Colors cycle red, blue, gray by entry index, so a
     * fourth bar reuses red. Labels go to the set as given.
     */
    public void setBarDataSet(List<BarEntry> valueList, String legendName,String[] labels){
        b set1 = new b(valueList, legendName);
        set1.a1(true);

        List<Integer> colors = new ArrayList<Integer>();

        colors.add(Color.RED);
        colors.add(Color.BLUE);
        colors.add(Color.GRAY);


        set1.Y0(colors);
        set1.p1(labels);
        set1.k1(0);
        set1.o1(0);

        ArrayList<a_2> dataSets = new ArrayList<a_2>();
        dataSets.add(set1);

        r.l.b.a.d.a_2 data = new r.l.b.a.d.a_2(dataSets);
        data.A(10f);
        data.E(0.4f);
        data.y(false);

        // The data must be set before invalidate, or the redraw would show the old data.
        setData(data);

        invalidate();
    }
}
