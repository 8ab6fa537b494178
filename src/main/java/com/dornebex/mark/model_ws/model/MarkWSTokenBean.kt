/*
 * Pairs a token string with its expire value as one immutable record.
 */
package com.dornebex.mark.model_ws.model

data class MarkWSTokenBean(
    val expire: Long,
    val token: String
)
