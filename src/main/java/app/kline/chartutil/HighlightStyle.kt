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
    /** The overlays' names for the exact area and the wider one. */
    val bounds: RectF get() = area
    val touchBounds: RectF get() = fallbackArea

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

    /** The overlays take their spots from the pool under this name. */
    object HighlightStyleFactory { fun obtain(): HighlightStyle = pool.obtain() }

    companion object {
        @JvmField
        val pool = Pool()
    }
}
