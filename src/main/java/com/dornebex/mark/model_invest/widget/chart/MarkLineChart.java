/*
 * LineChart that asks its parent chain not to intercept on every touch event it handles, so an
 * enclosing scroll container does not take over drags made on the chart. init only defers to
 * LineChart.
 */
package com.dornebex.mark.model_invest.widget.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;

public class MarkLineChart extends LineChart {
    public MarkLineChart(Context context) {
        super(context);
    }

    public MarkLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarkLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        super.init();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Set on each event, including the first of a gesture, because parents reset this request
        // when a new gesture begins.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }
}
