/*
 * Room entity for a named group of trade pairs, where BNLimitPairBeanConverter stores the symbols
 * list because Room cannot hold list columns directly.
 */
package com.dornebex.mark.api_trade.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dornebex.mark.api_trade.converter.BNLimitPairBeanConverter

/**
 * Because autoGenerate is set, inserting with id 0 lets Room assign a new key.
 */
@Entity
@TypeConverters(BNLimitPairBeanConverter::class)
data class BNPariGroupBean(
    @PrimaryKey(autoGenerate = true) var id: Int,
    val name: String,
    val symbols: List<BNTradePairBean>?
)
