/*
 * Holds one application entry: avatar, name, statement, state and request id.
 */
package com.dornebex.mark.model_trade.persion.modle

data class ApplyBean(
    val avatar: String,
    val name: String,
    val statement: String,
    val state: String,
    val req_id: String,
)
