package app.kline.chartutil

import kotlin.math.abs

/** 根据价格绝对值大小选择对应的价格格式化器。 */
object PriceFormatters {

    /** 用于绝对值 >= 1 的价格格式化器。 */
    @JvmField
    val limitPriceFormat = PriceFormatter().apply {
        precision = 10
    }

    /** 用于绝对值 < 1 的价格格式化器。 */
    @JvmField
    val freePriceFormat = PriceFormatter()

    /**
     * 根据价格大小使用合理的格式化策略。
     *
     * @param price   需要展示的价格。
     * @param decimal 展示精度。
     */
    fun formatPrice(price: Double, decimal: Int): String {
        // Values between -1 and 1 use the free formatter; everything else, including negatives at
        // -1 or below, uses the 10-precision formatter.
        return if (abs(price) < 1) {
            freePriceFormat.format(price, decimal)
        } else {
            limitPriceFormat.format(price, decimal)
        }
    }
}
