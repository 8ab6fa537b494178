package sp.aicoin_kline.theme

import android.graphics.Color
import sp.aicoin_kline.annotation.Hide

/**
 * The chart's two colour themes. Colours set through configColor (by key, e.g. ".point_up.color")
 * win over the theme's own.
 */
@Hide
object ThemeManager {
    @JvmStatic
    @get:JvmName("lightThemeValue")
    val lightTheme: Theme by lazy { ChartTheme(false) }

    @JvmStatic
    @get:JvmName("darkThemeValue")
    val darkTheme: Theme by lazy { ChartTheme(true) }

    @JvmStatic
    fun getLightTheme(): Theme = lightTheme

    @JvmStatic
    fun getDarkTheme(): Theme = darkTheme

    private class ChartTheme(override val isDark: Boolean) : Theme() {
        private val configured = HashMap<String, Int>()

        private fun pick(light: Int, dark: Int) = if (isDark) dark else light

        override fun getBackgroundColor(which: Int): Int = when (which) {
            BACKGROUND_PLOT -> pick(Color.WHITE, 0xFF161A1E.toInt())
            BACKGROUND_SELECTION_TICK, BACKGROUND_PRICE_TAG, BACKGROUND_LAST_PRICE_TAG -> pick(0xFF3A4049.toInt(), 0xFF5E6673.toInt())
            else -> pick(0xFFF5F5F5.toInt(), 0xFF1E2329.toInt())
        }

        override fun getGridColor(which: Int): Int = pick(0xFFEEEEEE.toInt(), 0xFF2B3139.toInt())

        override fun getTextColor(which: Int): Int = when (which) {
            TEXT_SELECTION_TICK_INDEX -> Color.WHITE
            else -> pick(0xFF707A8A.toInt(), 0xFF848E9C.toInt())
        }

        override fun getParallelLineColor(which: Int): Int = LINE_COLORS[Math.floorMod(which, LINE_COLORS.size)]

        override fun getAccessoryColor(which: Int): Int = LINE_COLORS[Math.floorMod(which, LINE_COLORS.size)]

        override val positiveColor: Int get() = getColor(".positive.color")
        override val negativeColor: Int get() = getColor(".negative.color")
        override val unchangedColor: Int get() = pick(0xFF707A8A.toInt(), 0xFF848E9C.toInt())
        override val emLineColor: Int get() = 0xFFF0B90B.toInt()
        override val hoverLineColor: Int get() = pick(0xFF707A8A.toInt(), 0xFFB7BDC6.toInt())
        override val positiveBgColor: Int get() = 0x3303A66D
        override val negativeBgColor: Int get() = 0x33CF304A
        override val selectionColor: Int get() = 0xFF1E88E5.toInt()
        override val parallelSelectionColor: Int get() = 0x331E88E5
        override val bfPositiveColor: Int get() = 0xFF03A66D.toInt()
        override val bfNegativeColor: Int get() = 0xFFCF304A.toInt()
        override val sarColor: Int get() = 0xFF8E44AD.toInt()
        override val priceLineColor: Int get() = 0xFF1E88E5.toInt()
        override val emLineShadowColor: Int get() = 0x33F0B90B
        override val transparentColor: Int get() = Color.TRANSPARENT

        override fun getColor(colorKey: String): Int = configured[colorKey] ?: when (colorKey) {
            ".positive.color", ".point_up.color", ".t_up.color" -> 0xFF03A66D.toInt()
            ".negative.color", ".point_down.color", ".t_down.color" -> 0xFFCF304A.toInt()
            else -> 0
        }

        override fun configColor(colorKey: String, color: Int) {
            configured[colorKey] = color
        }
    }

    private const val TEXT_SELECTION_TICK_INDEX = Theme.TEXT_TIMELINE_SELECTION_TICK

    /** Line colours of the indicators, by line index. */
    private val LINE_COLORS = intArrayOf(
        0xFFF0B90B.toInt(), 0xFFE040FB.toInt(), 0xFF00BCD4.toInt(), 0xFF1E88E5.toInt(), 0xFFFF7043.toInt(),
        0xFF8BC34A.toInt(), 0xFF795548.toInt(), 0xFF9E9E9E.toInt(), 0xFF3F51B5.toInt(), 0xFF009688.toInt(),
    )
}
