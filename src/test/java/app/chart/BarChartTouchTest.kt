package app.chart

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_trade.model.persion.RevenueCalendarItemBean
import com.dornebex.mark.widget.chart.PnlTwoLineChart
import com.dornebex.mark.widget.chart.UpDownBarChart
import com.github.mikephil.charting.components.YAxis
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

    /** The revenue chart as the P&L calendar fills it: a tap picks the day's bar under it, a second tap drops it. */
    @Test
    fun tapHighlightsTheBarUnderTheFingerAndASecondTapClearsIt() {
        val chart = UpDownBarChart(RuntimeEnvironment.getApplication(), null)
        val days = listOf(10f, -20f, 30f, 40f, -5f).mapIndexed { i, v -> RevenueCalendarItemBean("2024-03-0${i + 1}", "", v.toString(), v) }
        chart.setData(ArrayList(days), "month")
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 600, 300)

        // The fourth day's bar (40), halfway up.
        val bar = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(3f, 20f)
        up(chart, bar.x.toFloat(), bar.y.toFloat())
        assertEquals(3f, chart.highlighted!!.single().x)
        up(chart, bar.x.toFloat(), bar.y.toFloat())
        assertTrue(chart.highlighted.isNullOrEmpty())
    }

    /** A month whose only day, the 3rd of March, has the month's number: the placeholders around it keep the month. */
    @Test
    fun placeholderDaysKeepTheMonthWhenTheDayNumberEqualsIt() {
        val chart = UpDownBarChart(RuntimeEnvironment.getApplication(), null)
        val days = arrayListOf(RevenueCalendarItemBean("2024-03-03", "", "10", 10f))
        chart.setData(days, "month")

        assertEquals("2024-03-01", days.first().date)
        assertEquals("2024-03-30", days.last().date)
    }

    /** The P&L trend chart with no trend yet: its seven zero days end today. */
    @Test
    fun emptyTrendIsFilledWithTheWeekEndingToday() {
        val chart = PnlTwoLineChart(RuntimeEnvironment.getApplication(), null)
        chart.setTrendData(null)

        val days = chart.trendBean!!.revenue_trends
        assertEquals(7, days.size)
        assertEquals(DateUtil.formatYMd(System.currentTimeMillis()), days.last().date)
    }
}
