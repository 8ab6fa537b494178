package app.chart.fund

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.dornebex.mark.R
import com.dornebex.mark.model_invest.model.FundEquityItemBean
import com.dornebex.mark.model_invest.model.FundLinePointBean
import com.dornebex.mark.model_invest.widget.NetWorthTrendView
import com.dornebex.mark.model_invest.widget.chart.MarkLineChart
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

    /** The fund's net value chart as its holding screen fills it: the daily line, a buy on day 8 and a sell on day 22 as bubbles over their days. */
    @Test
    fun netValueLineIsDrawnWithItsBuyAndSellMarkers() {
        val day = 86_400_000L
        val start = 1_700_000_000_000L
        val days = (0 until 30).map { i ->
            FundEquityItemBean().apply { time = start + i * day; end_time = time + day - 1; equity = (100 + 10 * i).toString() }
        }
        val trades = listOf(FundLinePointBean(0, 0).apply { create_time = start + 8 * day + 3_600_000 },
            FundLinePointBean(0, 1).apply { create_time = start + 22 * day + 3_600_000 })
        val view = NetWorthTrendView(context, null)
        view.setData(-1, days, trades, null, false)

        val chart = view.findViewById<MarkLineChart>(R.id.mark_line_chart)
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 600, 400)
        val bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(bitmap))

        val green = context.getColor(R.color.textColorGreen)
        val red = context.getColor(R.color.textColorRed)
        assertTrue(count(bitmap, 0, 600, context.getColor(R.color.usdcColor)) > 100)
        // the buy bubble stands over day 8 (x about 166), the sell bubble over day 22 (x about 455)
        assertTrue(count(bitmap, 120, 210, green) > 50 && count(bitmap, 400, 600, green) == 0)
        assertTrue(count(bitmap, 410, 500, red) > 50 && count(bitmap, 0, 300, red) == 0)
    }
}
