package app.kline.chartutil

import android.graphics.RectF
import sp.aicoin_kline.annotation.Hide

/**
 * A spot of the chart that a tap hits: its exact area, a wider area that still counts, which of
 * two overlapping spots wins (the higher priority) and what the spot stands for. Spots are kept in
 * a pool and reused frame after frame.
 */
@Hide
class HighlightStyle {
    val area = RectF()
    val fallbackArea = RectF()
    var value: Any? = null

    @set:JvmName("priorityValue")
    var priority: Int = 0

    fun setPriority(priority: Int) {
        this.priority = priority
    }

    /** The spots not in use. */
    class Pool {
        private val free = ArrayDeque<HighlightStyle>()

        fun obtain(): HighlightStyle = free.removeFirstOrNull() ?: HighlightStyle()

        fun release(item: HighlightStyle) {
            free.addLast(item)
        }
    }

    companion object {
        @JvmField
        val pool = Pool()
    }
}
