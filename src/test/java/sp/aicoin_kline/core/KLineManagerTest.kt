package sp.aicoin_kline.core

import android.os.Looper
import com.dornebex.mark.model_trade.util.AiCoinManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sp.aicoin_kline.chart.DataSource
import sp.aicoin_kline.chart.Timeline
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.chart.data.DataSeries
import sp.aicoin_kline.chart.dataproxy.AverageKlineDataConverter

@RunWith(RobolectricTestRunner::class)
class KLineManagerTest {
    /**
     * As MarkApplication starts it through AiCoinManager.initialize: the sign-in check runs on its
     * thread and answers on the main thread. The app's manifest names no K-line licence, so the
     * answer is "not authorised", and the screens' isAuthedAndApply never runs its callback.
     */
    @Test
    fun signInWithoutALicenceAnswersNotAuthorised() {
        val app = RuntimeEnvironment.getApplication()
        var answer: Boolean? = null
        var applied = false
        AiCoinManager.initialize(app)
        val manager = KLineManager.getInstance()
        manager.auth(app) { answer = it }
        AiCoinManager.isAuthedAndApply(app) { applied = true }
        val end = System.currentTimeMillis() + 30_000
        while (answer == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        // isAuthedAndApply's own sign-in check answers too
        repeat(10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(false, answer)
        assertFalse(manager.isAuthed())
        assertFalse(applied)
    }

    /** Average candles as the chart keeps them: bars added after a load come out as a fresh load of them all gives. */
    @Test
    fun averageCandlesAddedLaterMatchAFreshLoad() {
        val bars = (0 until 5).map { DataItem(it * 60_000L, 10 + it, 13 + it, 9 + it, 12 + it, 1) }
        val kept = AverageKlineDataConverter()
        kept.convert(DataSeries(bars.take(3)))
        assertEquals(AverageKlineDataConverter().convert(DataSeries(bars)).map { it.open }, kept.convert(DataSeries(bars)).map { it.open })
        // A later window that no longer holds the last kept bar gives the candles of that window.
        val later = bars.map { DataItem(it.time + 600_000L, it.open, it.high, it.low, it.close, 1) }
        assertEquals(AverageKlineDataConverter().convert(DataSeries(later)).map { it.open }, kept.convert(DataSeries(later)).map { it.open })
    }

    /** A drag slower than half an entry a move still scrolls the chart once its moves add up to an entry. */
    @Test
    fun slowDragScrollsTheTimeline() {
        val source = DataSource("ds0")
        source.setItems((0 until 30).map { DataItem(it * 60_000L, 1, 1, 1, 1, 1) })
        val timeline = Timeline(source, 10f)
        timeline.setWidth(100)
        assertEquals(20, timeline.firstIndex())
        repeat(4) { timeline.canScrollBy(3) }
        assertEquals(19, timeline.firstIndex())
    }
}
