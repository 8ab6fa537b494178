package app.chart

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BarChartTouchTest {
    private fun up(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** A bar chart with the touch listener as UpDownBarChart sets it: a tap picks the bar under it, a second tap drops it. */
    @Test
    fun tapHighlightsTheBarUnderTheFingerAndASecondTapClearsIt() {
        val chart = BarChart(RuntimeEnvironment.getApplication())
        chart.data = BarData(BarDataSet((0 until 5).map { BarEntry(it.toFloat(), 10f + it) }, "bars"))
        chart.setOnTouchListener(BarChartTouchListener(chart, chart.viewPortHandler.matrixTouch, 3f))
        chart.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 500, 300)

        val h = chart.viewPortHandler
        val barX = h.contentLeft() + h.contentWidth() * 3.5f / 5
        up(chart, barX, h.contentBottom() - 5)
        assertEquals(3f, chart.highlighted!!.single().x)
        up(chart, barX, h.contentBottom() - 5)
        assertTrue(chart.highlighted.isNullOrEmpty())
    }
}
