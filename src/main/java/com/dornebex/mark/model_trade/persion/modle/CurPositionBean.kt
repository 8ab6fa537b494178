/*
 * Holds current positions, with summary and count strings in total and split into okx and bn, plus
 * upl_details.
 */
package com.dornebex.mark.model_trade.persion.modle

data class CurPositionBean(
    val total_summary: String,
    val okx_summary: String,
    val bn_summary: String,
    val upl_details: List<UplItem>,
    val okx_count: String,
    val bn_count: String,
    val list: List<CurPositionItemBean>,
    val count: String
)
