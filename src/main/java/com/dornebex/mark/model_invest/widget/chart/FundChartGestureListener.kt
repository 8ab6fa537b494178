/*
 * Supplies an open, do-nothing implementation of the MPAndroidChart gesture callbacks, so a chart
 * can register a subclass that overrides only the events it cares about.
 */
package com.dornebex.mark.model_invest.widget.chart

import android.view.MotionEvent

import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

/**
 * All eight callbacks have empty bodies, so any gesture a subclass does not override is ignored;
 * every MotionEvent parameter is nullable.
 */
open class FundChartGestureListener : OnChartGestureListener {

    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
    }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
    }

    override fun onChartLongPressed(me: MotionEvent?) {
    }

    override fun onChartDoubleTapped(me: MotionEvent?) {
    }

    override fun onChartSingleTapped(me: MotionEvent?) {
    }

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {
    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
    }

}
