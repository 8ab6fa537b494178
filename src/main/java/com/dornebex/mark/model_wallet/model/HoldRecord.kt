/*
 * One hold entry: record number, creation time, currency and amount, all strings.
 */
package com.dornebex.mark.model_wallet.model

data class HoldRecord(
    val record_no: String,

    val create_time: String,

    val currency: String,

    val amount: String
)
