/*
 * Room entity mapping one rate-limit record to the table bn_exchange_info_rate_limit.
 */
package com.dornebex.mark.api_trade.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bn_exchange_info_rate_limit")
data class RateLimit(
    @PrimaryKey(autoGenerate = true) var rateLimitId: Int = 0,
    var interval: String,
    var intervalNum: Int,
    var limit: Int,
    var rateLimitType: String
)
