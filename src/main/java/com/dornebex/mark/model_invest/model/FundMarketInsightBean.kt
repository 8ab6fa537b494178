/*
 * Immutable record for one insight entry; every field is non-null and fixed at construction.
 */
package com.dornebex.mark.model_invest.model

data class FundMarketInsightBean (
    val id: String,
    val product_id: String,
    val status: String,
    val created_at: Long,
    val updated_at: Long,
    val version: String,
    val deleted: String,
    val url: String,
    val name: String
)
