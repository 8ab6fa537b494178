package app.coil

import android.content.res.Resources

/**
 * Converts dp to pixels with the screen density.
 */
object DimensionUtils {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
