/*
 * Holds one user search result; secret_open, trade_win_rate and avatar may be null.
 */
package com.dornebex.mark.model_trade.persion.modle

data class SearchUser(
    val user_id: String,
    val nickname: String,
    val secret_open: Boolean?,
    val trade_win_rate: String?,
    val avatar: String?
)
