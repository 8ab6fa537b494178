/*
 * Wraps a list of HoldRecord entries; the list itself may be null.
 */
package com.dornebex.mark.model_wallet.model

data class HoldHB(
    val holdRecords: List<HoldRecord>?
)
