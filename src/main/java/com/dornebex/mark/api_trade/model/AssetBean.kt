/*
 * Holds one currency's balances as strings and derives the USD value of its available part;
 * Parcelize generates the Parcelable code.
 */
package com.dornebex.mark.api_trade.model

import android.os.Parcelable
import app.decimal.DecimalUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetBean(
    val avbBalance: String?,
    val currency: String,         // 名称(BTC,ETH...)
    val inOder: String?,
    val settling: String?,
    val sumBalance: String?,
    val sumBalanceUsdValue: String?,  // 美元估值
    val tokenShowName: String,    // 名称(显示Portfolio主页界面)
    var isSideSlip: Boolean = false,  // 是否左滑动了
): Parcelable {
    // 可用资产的美元价值 avb/sum * sumUsdValue
    fun getAvbUsdValue(): String {
        val sum = sumBalance
        val sumValue = sumBalanceUsdValue
        val avb = avbBalance
        // Unit price is sumValue divided by sum, then multiplied by avb: sum 2, value 100, avb 0.5
        // gives 50 × 0.5 = 25.
        return DecimalUtils.multiplyDown(
            DecimalUtils.divideDown(sumValue, sum, 16),
            avb
        )
    }
}
