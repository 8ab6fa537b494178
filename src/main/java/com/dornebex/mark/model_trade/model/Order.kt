/*
 * Holds one trade order as an immutable value that can be passed between Android components.
 * Amounts, prices and timestamps are all kept as strings, and only exchange_id and rebate_status
 * are integers.
 */
package com.dornebex.mark.model_trade.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel writing and reading from the constructor properties, so a property
 * added there is carried automatically. Every property is non-null with no default, so callers
 * must supply all of them.
 */
@Parcelize
data class Order(
    val created_at: String,
    val exchange_id: Int,
    val filled_at: String,
    val filled_qty: String,
    val filled_quote_qty: String,
    val filled_usd_snapshot: String,
    val id: String,
    val order_id: String,
    val order_type: String,
    val price: String,
    val qty: String,
    val rebate_primary_ccy: String,
    val rebate_primary_granted_at: String,
    val rebate_primary_qty: String,
    val rebate_secondary_ccy: String,
    val rebate_secondary_granted_at: String,
    val rebate_secondary_qty: String,
    val rebate_status: Int,
    val rebate_usd_snapshot: String,
    val side: String,
    val status: String,
    val symbol: String,
    val symbol_alias: String,
    val trade_type: String,
    val updated_at: String,
    val user_id: String,


    val rebate_est_granted_at: String
) : Parcelable
