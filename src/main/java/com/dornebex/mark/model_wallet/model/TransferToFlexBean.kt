/*
 * Holds three required, non-null string fields that describe a transfer.
 */
package com.dornebex.mark.model_wallet.model

data class TransferToFlexBean(
    val income_distribution_time: String,
    val serial_number: String,
    val type: String
)
