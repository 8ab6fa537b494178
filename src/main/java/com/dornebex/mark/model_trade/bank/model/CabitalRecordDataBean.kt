/*
 * One page of records, plus its limit, offset and total count.
 */
package com.dornebex.mark.model_trade.bank.model

data class CabitalRecordDataBean(
    val content: List<CabitalRecordBean>,
    val limit: Int,
    val offset: Int,
    val total: Int

)
