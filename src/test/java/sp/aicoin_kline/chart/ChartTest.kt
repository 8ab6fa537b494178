package sp.aicoin_kline.chart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import app.chart.indicator.Macd
import app.chart.indicator.TimelineProvider
import app.chart.indicator.MovingAverage
import app.chart.render.TimeAxisRenderer
import app.chart.renderer.ChartContext
import chart.indicator.config.MaConfig
import chart.indicator.config.MacdConfig
import com.dornebex.mark.R
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.config.MainIndicType
import sp.aicoin_kline.config.SubIndicType
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.request.KLineDataRequest

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The chart is drawn at 900x900 px with all 120 entries in view, as at mdpi.
@Config(qualifiers = "mdpi")
class ChartTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private lateinit var manager: KLineManager

    @Before
    fun setUp() {
        manager = KLineManager.initialize(context)
    }

    /** A rising then falling walk of [count] hourly entries, from a whole hour. */
    private fun entries(count: Int): List<DataItem> = (0 until count).map { i ->
        val open = 100 + 20 * Math.sin(i / 12.0) + (i % 3)
        val close = open + if (i % 2 == 0) 1.5 else -1.2
        DataItem(1_699_999_200_000L + i * 3_600_000L, open, maxOf(open, close) + 1, minOf(open, close) - 1, close, 50 + (i * 7) % 40)
    }

    @Test
    fun chartFromTheLayoutDrawsCandlesVolumeAndIndicators() {
        manager.setMainIndicatorTypes(listOf(MainIndicType.MA))
        manager.setIndicatorTypes(listOf(SubIndicType.MACD))
        val root = LayoutInflater.from(context).inflate(R.layout.view_base_kline, null)
        val chart = root.findViewById<Chart>(R.id.klineChart)
        chart.update(KLineDataRequest.KLineDataResponse().apply { items.addAll(entries(120)) })
        chart.currentDataSource = "default"
        chart.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 900, 900)
        val bitmap = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(bitmap))
        File("target").mkdirs()
        FileOutputStream(File("target", "kline-chart.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // areas: main 0..540 (3 of 5 parts), volume 540..720, MACD 720..900
        val rising = 0xFF03A66D.toInt()
        val falling = 0xFFCF304A.toInt()
        val firstLine = 0xFFF0B90B.toInt()
        assertTrue(count(bitmap, 0, 540, rising) > 500 && count(bitmap, 0, 540, falling) > 500)
        assertTrue(count(bitmap, 540, 720, rising) > 500 && count(bitmap, 540, 720, falling) > 500)
        assertTrue(count(bitmap, 0, 540, firstLine) > 100)
        assertTrue(count(bitmap, 720, 900, firstLine) > 100)
        // the newest entry (falling) has its volume bar under it too
        val newest = TimelineProvider.manager!!.findTimeline("ds0").indexToX(119).toInt()
        assertTrue((newest - 1..newest + 1).sumOf { x -> (540 until 720).count { bitmap.getPixel(x, it) == falling } } > 0)

        // The price lines over the main area (left of the 56 px label column): the dashed one at the
        // newest close, the one of line mode 1 at the highest high shown, where the candles' series
        // finds it among the entries shown.
        val items = entries(120)
        val chartManager = TimelineProvider.manager!!
        val candles = chartManager.mainSeries()
        val highest = items.indices.maxByOrNull { items[it].high }!!
        val lowest = items.indices.minByOrNull { items[it].low }!!
        assertEquals(highest, candles.firstIndex)
        assertEquals(items[highest].high, candles.firstValue, 0.0)
        assertEquals(lowest, candles.secondIndex)
        assertEquals(items[lowest].low, candles.secondValue, 0.0)
        val axis = chartManager.findValueAxis("ds0.main")
        assertTrue(bluePixels(bitmap, axis.valueToPixel(items.last().close), 844) > 844 / 3)
        assertEquals(axis.valueToPixelRaw(items[highest].high), chartManager.findTimeline("ds0").maxPrice, 0f)
        assertTrue(bluePixels(bitmap, chartManager.findTimeline("ds0").maxPrice, 844) > 844 / 2)
    }

    /** The chart of the first test (MA over the candles, MACD below) drawn at 900x900 on [canvas]. */
    private fun drawChart(canvas: Canvas) {
        manager.setMainIndicatorTypes(listOf(MainIndicType.MA))
        manager.setIndicatorTypes(listOf(SubIndicType.MACD))
        val chart = LayoutInflater.from(context).inflate(R.layout.view_base_kline, null).findViewById<Chart>(R.id.klineChart)
        chart.update(KLineDataRequest.KLineDataResponse().apply { items.addAll(entries(120)) })
        chart.currentDataSource = "default"
        chart.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 900, 900)
        chart.draw(canvas)
    }

    @Test
    fun timeLabelsStandUnderTheirOwnEntries() {
        val labels = ArrayList<Pair<String, Float>>()
        drawChart(object : Canvas(Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                labels.add(text to x)
                super.drawText(text, x, y, paint)
            }
        })
        // A date under an entry at midnight of the zone the labels are shown in, a clock time under
        // any other entry.
        val items = entries(120)
        val timeline = TimelineProvider.manager!!.findTimeline("ds0")
        val axisLabels = labels.filter { it.first.matches(Regex("\\d\\d[-:]\\d\\d")) }
        assertTrue(axisLabels.any { it.first.contains('-') } && axisLabels.any { it.first.contains(':') })
        axisLabels.forEach { (text, x) ->
            val time = Date(items[items.indices.first { abs(timeline.indexToX(it) - x) < 1 }].time)
            val clock = TimeAxisRenderer.hourMinuteFormat.format(time)
            assertEquals(if (clock == "00:00") TimeAxisRenderer.monthDayFormat.format(time) else clock, text)
        }
    }

    @Test
    fun macdColumnsBelowZeroStandUnderTheirEntries() {
        val bitmap = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888)
        drawChart(Canvas(bitmap))
        val chartManager = TimelineProvider.manager!!
        val histogram = (chartManager.findDataSeries("ds0.sub0.m") as Macd).series[2]
        val timeline = chartManager.findTimeline("ds0")
        val falling = 0xFFCF304A.toInt()
        // every column below zero of two pixels or more runs through the middle of its entry (MACD area 720..900)
        val axis = chartManager.findValueAxis("ds0.sub0")
        val below = histogram.indices.filter { histogram[it] < 0 && axis.valueToPixel(histogram[it]) - axis.valueToPixel(0.0) >= 2 }
        assertTrue(below.size > 5)
        below.forEach { i ->
            val x = timeline.indexToX(i).toInt()
            assertTrue("entry $i", (720 until 900).count { bitmap.getPixel(x, it) == falling } > 0)
        }
    }

    /** Pixels of the price lines' blue (blended at a fractional y) left of [width] in the row of y or next to it. */
    private fun bluePixels(bitmap: Bitmap, y: Float, width: Int): Int = (y.toInt() - 1..y.toInt() + 1).maxOf { row ->
        (0 until width).count { val c = bitmap.getPixel(it, row); (c and 0xFF) - (c shr 16 and 0xFF) >= 64 }
    }

    private fun count(bitmap: Bitmap, top: Int, bottom: Int, color: Int): Int {
        var n = 0
        for (y in top until bottom) for (x in 0 until bitmap.width) if (bitmap.getPixel(x, y) == color) n++
        return n
    }

    @Test
    fun indicatorsFollowTheirStandardDefinitions() {
        val chartContext = ChartContext(context)
        val source = ChartSeries("ds0")
        val closes = listOf(10.0, 11.0, 12.0, 13.0, 14.0, 13.0, 12.0, 14.0, 16.0, 15.0)
        source.setItems(closes.mapIndexed { i, c -> DataItem(i.toLong(), c, c, c, c, 1) })
        chartContext.dataManager.addDataSet(source, Timeline(source, 6f))
        val ema = MovingAverage(chartContext, "ds0.main.ma", MaConfig().apply { indicatorParams[0].value = 3 })
        val macd = Macd(chartContext, "ds0.sub0.macd", MacdConfig().apply {
            indicatorParams[0].value = 2
            indicatorParams[1].value = 4
            indicatorParams[2].value = 2
        })
        chartContext.dataManager.addSeries(ema)
        chartContext.dataManager.addSeries(macd)
        chartContext.dataManager.refresh()

        // EMA(3): seeded with the average of the first three closes, then 2/(3+1) of each step
        val expected = ArrayList<Double>()
        var e = (10.0 + 11 + 12) / 3
        closes.forEachIndexed { i, c ->
            if (i >= 3) e += 0.5 * (c - e)
            expected.add(if (i < 2) Double.NaN else e)
        }
        assertEquals(expected.toString(), ema.series[0].toList().toString())

        // MACD: DIF = EMA(2) - EMA(4), DEA = EMA(2) of DIF, histogram = 2 * (DIF - DEA)
        val dif = macd.series[0]
        val dea = macd.series[1]
        assertTrue(dif[2].isNaN() && !dif[3].isNaN())
        val ema2 = emaOf(closes, 2)
        val ema4 = emaOf(closes, 4)
        assertEquals(ema2[9] - ema4[9], dif[9], 1e-9)
        assertEquals(emaOf(dif.drop(3), 2).last(), dea[9], 1e-9)
        assertEquals(2 * (dif[9] - dea[9]), macd.series[2][9], 1e-9)
    }

    private fun emaOf(values: List<Double>, n: Int): List<Double> {
        var e = values.take(n).average()
        return values.mapIndexed { i, v ->
            if (i >= n) e += 2.0 / (n + 1) * (v - e)
            if (i < n - 1) Double.NaN else e
        }
    }

    @Test
    fun indicatorListsAreKeptAndToggled() {
        manager.setIndicatorTypes(listOf(SubIndicType.MACD, SubIndicType.KDJ))
        sp.aicoin_kline.util.KlineManagerUtil.switchKlineIndicator(false, SubIndicType.KDJ, SubIndicType.RSI)
        assertEquals(listOf(SubIndicType.MACD, SubIndicType.RSI), KLineManager.initialize(context).getIndicatorTypes())
        assertEquals(listOf(0), manager.getSubReversalIndicatorTypes())
    }
}
