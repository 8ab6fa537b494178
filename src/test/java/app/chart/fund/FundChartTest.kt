package app.chart.fund

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.dornebex.mark.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FundChartTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun count(bitmap: Bitmap, left: Int, right: Int, color: Int) =
        (left until right).sumOf { x -> (0 until bitmap.height).count { y -> bitmap.getPixel(x, y) == color } }

    /** The net value chart as NetWorthTrendView sets it up: the line, a buy bubble and a sell bubble. */
    @Test
    fun netValueLineIsDrawnWithItsBuyAndSellMarkers() {
        val chart = LineChart(context)
        FundChartHelper.setupRightAxisChart(context, chart)
        val lineColor = 0xFF1E88E5.toInt()
        chart.data = FundChartHelper.createDataSets((0 until 30).map { Entry(it.toFloat(), 100f + 10 * it) }, null, lineColor, Color.GRAY)
        // entry 8 was a buy, entry 22 a sell
        chart.renderer = FundChartRenderer(chart, hashMapOf(8 to 0, 22 to 1))
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 600, 400)
        val bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(bitmap))

        val green = context.getColor(R.color.textColorGreen)
        val red = context.getColor(R.color.textColorRed)
        assertTrue(count(bitmap, 0, 600, lineColor) > 100)
        // the buy bubble stands over entry 8 (x about 166), the sell bubble over entry 22 (x about 455)
        assertTrue(count(bitmap, 120, 210, green) > 50 && count(bitmap, 400, 600, green) == 0)
        assertTrue(count(bitmap, 410, 500, red) > 50 && count(bitmap, 0, 300, red) == 0)
    }
}
