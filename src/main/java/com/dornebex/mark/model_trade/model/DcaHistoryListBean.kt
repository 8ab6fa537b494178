/*
 * Wraps a list of DcaHistoryBean entries under a single content field.
 */
package com.dornebex.mark.model_trade.model

data class DcaHistoryListBean(
    val content: List<DcaHistoryBean>
)
