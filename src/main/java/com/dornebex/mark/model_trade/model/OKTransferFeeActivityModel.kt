/*
 * Holds one record of thirteen immutable properties; as a data class, its equals, hashCode and
 * copy use every one of them.
 */
package com.dornebex.mark.model_trade.model

data class OKTransferFeeActivityModel(
    val currency: String,
    val fast_fee: Boolean,
    val id: Int,
    val max_times: Int,
    val from_ex_id: Int,
    val to_ex_id: Int,
    val min_amt: String,
    val normal_fee: String,
    val side: Int,
    val start_time: Long,
    val end_time: Long,
    val status: Int,
    val tag: String,
) {

}
