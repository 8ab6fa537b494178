package chart.drawing.tool

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import app.chart.renderer.ChartContext
import app.chart.renderer.LinearTickAxis
import com.dornebex.mark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import sp.aicoin_kline.chart.Area
import sp.aicoin_kline.chart.Chart
import sp.aicoin_kline.chart.DataSource
import sp.aicoin_kline.chart.Timeline
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.config.DrawingType
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.request.KLineDataRequest
import sp.aicoin_kline.util.DrawingUtil

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawingToolTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun tap(view: View, x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun draw(chart: Chart) = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).also { chart.draw(Canvas(it)) }

    /** Pixels of the segment tool's blue (#1990FF, blended at the line's edges), in the band of rows. */
    private fun blue(bitmap: Bitmap, x: Int, top: Int, bottom: Int) = (top until bottom).count {
        val c = bitmap.getPixel(x, it)
        Color.blue(c) > 200 && Color.blue(c) - Color.red(c) > 60
    }

    @Test
    fun theDrawContextsTopIsTheAreasTopEdge() {
        val area = Area("ds0.main").apply { setBounds(0, 40, 600, 400, false) }
        val source = DataSource("ds0")
        val draw = DrawingLayer.RenderContext(Canvas(), Paint(), Paint(), Paint(), null, area,
            LinearTickAxis(ChartContext(context), "ds0.main"), Timeline(source, 6f), source)
        assertEquals(40f, draw.top)
    }

    @Test
    fun twoTapsPlaceASegmentThatIsDrawnBetweenThem() {
        val manager = KLineManager.initialize(context)
        manager.setMainIndicatorTypes(emptyList())
        manager.setIndicatorTypes(emptyList())
        // no blue price lines over the main area: the dashed one off (10), line mode "none" (12)
        manager.setIndicatorValue(10, 0)
        manager.setIndicatorValue(12, 2)
        val chart = LayoutInflater.from(context).inflate(R.layout.view_base_kline, null).findViewById<Chart>(R.id.klineChart)
        chart.update(KLineDataRequest.KLineDataResponse().apply {
            items.addAll((0 until 80).map { DataItem(1_700_000_000_000L + it * 60_000L, 100 + it, 102 + it, 99 + it, 101 + it, 10) })
        })
        chart.refresh()
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 600, 600)
        draw(chart)

        // the toolbar picks the segment tool as KLineDrawInstance does, then two taps in the main area
        DrawingUtil.setDrawingType(DrawingType.segLine)
        assertEquals(true, manager.isPrepareToDraw().value)
        tap(chart, 100f, 300f)
        tap(chart, 400f, 100f)
        assertEquals(false, manager.isPrepareToDraw().value)

        val bitmap = draw(chart)
        java.io.File("target").mkdirs()
        java.io.FileOutputStream(java.io.File("target", "kline-drawing.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // the segment runs from (100, 300) to (400, 100): blue around x = 250 near y = 200, none left of its start
        assertTrue(blue(bitmap, 250, 190, 211) > 0)
        assertEquals(0, blue(bitmap, 60, 0, 360))

        // a tap on the segment picks it
        tap(chart, 250f, 200f)
        assertEquals(true, manager.isDrawingItemSelected.value)
        chart.deleteAllDrawingItem()
        assertFalse(blue(draw(chart), 250, 190, 211) > 0)
    }
}
