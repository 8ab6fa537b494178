/*
 * Slides a window over a list by pushing each element into subclass state, then popping the
 * element that falls out, and then asking the subclass for the window's value. Subclass state is
 * never cleared here.
 */
package app.indicator

import kotlin.math.max
import sp.aicoin_kline.annotation.Hide

@Hide
abstract class RollingWindow<T, R> {
    @JvmOverloads
    open fun computeRolling(source: List<T>, windowSize: Int, includePartials: Boolean = false): List<R> {
        val results = mutableListOf<R>()
        source.forEachIndexed { index, _ ->
            val consumeCount = index + 1
            addElement(source[index])
            // With windowSize 3 at index 3, removeCount is 0, so source[0] leaves after source[3]
            // arrives and three elements remain.
            val removeCount = index - windowSize
            val rollIndex = max((removeCount + 1), 0)
            if (index > windowSize - 1) {
                removeElement(source[removeCount])
            }
            // The two indices are equal only for an empty window, such as windowSize 0. Otherwise
            // values come from full windows, or from every index when includePartials is set.
            if (rollIndex != consumeCount && (index >= windowSize - 1 || includePartials)) {
                results.add(reduceWindow(windowSize, source))
            }
        }
        return results
    }

    abstract fun addElement(element: T)

    abstract fun removeElement(element: T)

    abstract fun reduceWindow(windowSize: Int, source: List<T>): R

    companion object {
        /** The window's values over full windows only, see computeRolling. */
        @JvmStatic
        fun <T, R> computeDefault(window: RollingWindow<T, R>, source: List<T>, windowSize: Int): List<R> =
            window.computeRolling(source, windowSize)
    }
}
