/*
 * Holds one grid trading leaderboard row whose constructor fields are all nullable, passed between
 * Android components through the generated Parcelable code; isPositive reads only the bilateral
 * field.
 */
package com.dornebex.mark.model_trade.model

import android.os.Parcelable
import android.text.TextUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GridTradingLeaderboardModel(
    val plan_id: Long?,
    var index: Int?,
    val base_ccy: String?,
    val quote_ccy: String?,
    val symbol: String?,
    val top: String?,
    val bottom: String?,
    val number: Int?,
    val realize: Int?,
    val bilateral: String?,
    val roi: String?,
    val copy_times: Int?,
    val create_time: Long?
) : Parcelable {
    /**
     * 是否正向 做多
     *
     */
    fun isPositive() : Boolean {
        // A null or empty bilateral counts as positive, so false comes only from a non-empty value
        // other than "11".
        if (TextUtils.isEmpty(bilateral)) return true
        return bilateral == "11"
    }
}
