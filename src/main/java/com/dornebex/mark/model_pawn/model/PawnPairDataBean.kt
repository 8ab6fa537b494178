/*
 * Holds a user id with a list of pairs, each joining a lend currency and a pledge currency with
 * their scales, minimum amounts, balance, price, durations and config entries.
 */
package com.dornebex.mark.model_pawn.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class PawnPairDataBean(
    val pair_list: List<Pair>,
    val user_id: String
) {
    /**
     * Only Pair is Parcelable, so one pair can go into a Bundle or Intent while the outer bean
     * cannot.
     */
    @Parcelize
    data class Pair(
        val config_list: List<PawnConfigBean>,
        val duration_list: List<String>,
        val lend_currency: String,
        val lend_currency_scale: Int,
        val min_lend_amount: String,
        val min_pledge_amount: String,
        val pair_id: String,
        val pledge_currency: String,
        val pledge_currency_available_balance: String,
        val pledge_currency_scale: Int,
        val price: String
    ):Parcelable
}
