package com.dornebex.mark.model_trade.model

import android.os.Parcelable
import com.dornebex.mark.model_trade.util.AlgoUtil
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

/**
 * 创建算法请求
 */
@Parcelize
data class AlgoCreateRequestModel (
    var algo_type: Int?, // 算法类型
    var pct_volume: Float?, // 跟量比例
    var start_time: Long?, // 算法开始执行时间
    var duration: Int?, // 算法执行持续时间
    var algo_interval: Long?, // 执行间隔
    var qty_quote: String?, // 换入数量
    var qty_base: String?, // 换出数量
): Parcelable {
    /**
     * These fields live in the class body, so data-class equality, copy and Parcelize ignore them.
     */
    var payMaxAmount:BigDecimal? = null
    var payMinAmount:BigDecimal? = null
    var payContent: String = ""

    var intervalMinute: String = "--"
    /**
     * Index 30 of intervalSecondData must exist, or construction throws.
     */
    var intervalSecond: String = AlgoUtil.getIntervalSecondData()[30]

    var durationHour: String = "--"
    /**
     * Index 5 of durationMinuteData must likewise exist. The "--" hour and minute values act as
     * unset placeholders.
     */
    var durationMinute: String = AlgoUtil.getDurationMinuteData()[5]
}
