/*
 * Converts dp and sp sizes to pixels through NumberFormatter.dipToPixels with the matching
 * TypedValue unit; Int overloads round down.
 */
package sp.aicoin_kline.chart.util

import android.util.TypedValue
import app.kline.chartutil.NumberFormatter
import kotlin.jvm.JvmStatic
import sp.aicoin_kline.annotation.Api

@Api
object Dimensions {

    /**
     * 虚拟值转换实际值
     *
     * @param dip 虚拟值
     * @return 实际值
     */
    @JvmStatic
    fun dipToPx(dip: Float): Float {
        return NumberFormatter.dipToPixels(dip, TypedValue.COMPLEX_UNIT_DIP)
    }

    @JvmStatic
    fun dipToPx(dip: Int): Int {
        // toInt truncates: 1 dp at density 1.5 gives 1.5 px, returned as 1.
        return NumberFormatter.dipToPixels(dip.toFloat(), TypedValue.COMPLEX_UNIT_DIP).toInt()
    }

    @JvmStatic
    fun spToPx(sp: Float): Float {
        return NumberFormatter.dipToPixels(sp, TypedValue.COMPLEX_UNIT_SP)
    }

    @JvmStatic
    fun spToPx(sp: Int): Int {
        return NumberFormatter.dipToPixels(sp.toFloat(), TypedValue.COMPLEX_UNIT_SP).toInt()
    }
}
