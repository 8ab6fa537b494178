/*
 * Describes one trader profile; being Parcelable, it can be put into an Intent or Bundle.
 */
package com.dornebex.mark.model_trade.persion.modle

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Carries both an Int id and a String user_id, while trade_win_rate and roi stay strings that
 * callers must parse before doing arithmetic.
 */
@Parcelize
data class TradePersonBean(
    val name: String,
    val avatar: String,
    val trade_win_rate: String,
    val roi:String,
    val brief:String,
    val id: Int,
    val user_id:String,
    val is_public: Boolean,
    val is_following: Boolean
) : Parcelable
