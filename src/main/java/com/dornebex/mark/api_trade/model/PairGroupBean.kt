/*
 * Stores a named group of trade pairs as a Room table row, with the pair list turned into a column
 * by BitPairBeanConverter.
 */
package com.dornebex.mark.api_trade.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dornebex.mark.api_trade.converter.BitPairBeanConverter

/**
 * With autoGenerate, inserting an id of 0 lets Room assign the key, and pairs may be null.
 */
@Entity
@TypeConverters(BitPairBeanConverter::class)
data class PairGroupBean(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    val name: String,
    val pairs: List<TradePairBean>?,
)
