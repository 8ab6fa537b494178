/*
 * Declares the color contract that each chart theme must fill in: a dark flag, fixed colors for
 * price moves, lines and backgrounds, and String-keyed color lookup and override. The companion
 * holds shared size constants and Int role keys grouped by their comments into text, background
 * and grid roles. Key numbers restart in every group, so a value identifies a role only together
 * with its group. A few public getters expose internal colors to callers outside the module.
 */
package sp.aicoin_kline.theme

import sp.aicoin_kline.annotation.Api

@Api
abstract class Theme{
    /**
     * Internal, so only code inside the module can read whether the theme is dark.
     */
    internal abstract val isDark: Boolean
    @Api
    companion object{
        const val LINE_WIDTH = 2f
        const val DRAWING_TEXT_SIZE = 8
        /**
         * Sizes shared by every theme, fixed at compile time rather than overridden per subclass.
         */
        const val DRAWING_LINE_WIDTH = 1.4f

        // 下面是文本

        // 数字指标显示文本
        const val TEXT_AREA_INFO = 1

        // 最新数据
        const val TEXT_LAST_DATA = 2

        // 最小值，最大值
        const val TEXT_MIN_MAX_DATA = 3

        // 纵坐标范围
        const val TEXT_RANGE_TICK = 4

        // 横坐标最下面时间线
        const val TEXT_TIMELINE_TICK = 5

        // 横坐标选中图形的文字
        const val TEXT_TIMELINE_SELECTION_TICK = 6

        // 默认文本
        const val TEXT_DEFAULT = 8

        // 资金流入
        const val TEXT_FLOW_INCOME = 10

        // 资金流出
        const val TEXT_FLOW_OUTCOME = 11

        // 实时交易价格
        const val TEXT_REAL_TIME_PRICE = 12

        // 报警图标底部的文本颜色，
        const val TEXT_ALERT_CONTROL_TEXT = 13

        // 悬停指示线旁边显示的文本
        const val TEXT_HOVER_TICK = 14

        // 离线K线的终极数字的文本
        const val TEXT_OFFLINE_PRICE_TICK = 15

        // 测试颜色
        const val TEXT_TEST = 9

        // 下面是背景
        // K线背景
        const val BACKGROUND_PLOT = 1
        // 选中的图形的背景，时间线选中框图形颜色
        const val BACKGROUND_SELECTION_TICK = 2

        // 最下面的时间线图形背景，数字指示线背景颜色
        const val BACKGROUND_PRICE_TAG = 3

        // 边框颜色，最上面的时间线部分
        const val FRAME_PRICE_TAG = 4

        // 最后价格的背景颜色，最右面当前价格指示背景颜色
        const val BACKGROUND_LAST_PRICE_TAG = 5

        // 横坐标最下部时间线联动区域矩形背景颜色，指示当前的时间信息
        const val VOLUME_BACKGROUND_PRICE_TAG = 6

        // 实时报警背景颜色
        const val BACKGROUND_ALERT_TAG = 7

        // 离线Ｋ线背景颜色
        const val BACKGROUND_OFFLINE_PRICE_TICK = 8

        // 下面是网格
        // K线绘图区网格
        // 虚线的颜色
        const val GRID_PLOT_LINE = 1
        // 边框颜色
        const val GRID_PLOT_BORDER = 2
        // 横坐标最上面的色块边框
        const val GRID_TIMELINE_TOP = 4
        // 横坐标最下面的文字颜色
        const val GRID_TIMELINE_TICK = 5
        // 横坐标联动区域框
        const val GRID_TIMELINE_SELECTION_BORDER = 6

    }

    /**
     * Each subclass maps an Int role key to a color; 1 is both TEXT_AREA_INFO and BACKGROUND_PLOT,
     * so the getter that receives a key decides what it means.
     */
    internal abstract fun getBackgroundColor(which: Int): Int

    internal abstract fun getGridColor(which: Int): Int

    internal abstract fun getTextColor(which: Int): Int

    /**
     * Unlike the other keyed getters, this one and getAccessoryColor are public and callable from
     * outside the module.
     */
    abstract fun getParallelLineColor(which: Int): Int

    abstract fun getAccessoryColor(which: Int): Int

    internal abstract val positiveColor:Int

    internal abstract val negativeColor:Int

    internal abstract val unchangedColor:Int

    internal abstract val emLineColor:Int

    internal abstract val hoverLineColor:Int

    internal abstract val positiveBgColor:Int

    /**
     * Shares its String key space with configColor; how an unknown key is handled is left to each
     * subclass.
     */
    internal abstract fun getColor(colorKey: String): Int

    internal abstract val negativeBgColor:Int

    internal abstract val selectionColor:Int

    internal abstract val parallelSelectionColor:Int

    internal abstract val bfPositiveColor:Int

    internal abstract val bfNegativeColor:Int

    internal abstract val sarColor:Int

    internal abstract val priceLineColor:Int

    internal abstract val emLineShadowColor:Int

    internal abstract val transparentColor:Int

    internal abstract fun configColor(colorKey:String,color:Int)

    /**
     * These public wrappers expose five internal colors outside the module; unchangedColor and the
     * rest have no public getter.
     */
    fun getPositiveColor(): Int = positiveColor

    fun getNegativeColor(): Int = negativeColor

    fun getHoverLineColor(): Int = hoverLineColor

    fun getPositiveBgColor(): Int = positiveBgColor

    fun getNegativeBgColor(): Int = negativeBgColor

}
