package kline.adapter

import com.dornebex.mark.klinechart.KLineEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class IndicatorCalculatorTest {
    /** The K-line entity as the trade screens load it (newest row first), and its indicators. */
    @Test
    fun emaBollMacdKdjAndRsiFollowTheirFormulas() {
        val entity = KLineEntity()
        // 40 closes that only rise: 100, 101, ... ; rows are time, open, high, low, close, volume, -, quote
        entity.initBNDataString((39 downTo 0).map { i ->
            listOf((1_700_000_000_000L + i * 60_000L).toString(), "${99 + i}", "${101 + i}", "${98 + i}", "${100 + i}", "5", "0", "500")
        })
        IndicatorCalculator.calculateAll(entity)

        // EMA5 = close / 3 + previous EMA5 * 2 / 3, from the first close
        assertEquals(101 / 3f + 100 * 2 / 3f, entity.getEMA5Price(1), 1e-3f)
        // BOLL bands lie the same distance above and below the 20-close average
        assertEquals(entity.getUp(30) - entity.getMb(30), entity.getMb(30) - entity.getDn(30), 1e-3f)
        assertEquals(entity.getMA20Price(30), entity.getMb(30), 1e-6f)
        // MACD histogram is twice DIF less DEA
        assertEquals(2 * (entity.getDif(30) - entity.getDea(30)), entity.getMacd(30), 1e-4f)
        // KDJ: J = 3K - 2D once all three are given (from the 16th entry)
        assertEquals(3 * entity.getK(30) - 2 * entity.getD(30), entity.getJ(30), 1e-3f)
        // closes that only rise hold RSI at 100, after its first 13 entries of 0
        assertEquals(0f, entity.getRsi(12), 0f)
        assertEquals(100f, entity.getRsi(30), 1e-3f)
    }
}
