package app.kline.chartutil

import android.util.Log
import sp.aicoin_kline.annotation.Hide

/** Debug log of the chart code. */
@Hide
object LogUtils {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
