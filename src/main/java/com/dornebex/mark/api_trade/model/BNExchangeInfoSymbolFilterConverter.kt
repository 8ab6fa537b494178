package com.dornebex.mark.api_trade.model

import androidx.room.TypeConverter
import com.dornebex.frame.util.JsonUtil
import com.google.gson.Gson

/**
 * Room type converter that keeps a symbol's filters as one JSON text column.
 */
object BNExchangeInfoSymbolFilterConverter {

    @TypeConverter
    fun fromList(filters: List<BNExchangeInfoSymbolFilter>?): String? = filters?.let { Gson().toJson(it) }

    @TypeConverter
    fun toList(json: String?): MutableList<BNExchangeInfoSymbolFilter> =
        if (json.isNullOrEmpty()) mutableListOf() else JsonUtil.parseToList(json, BNExchangeInfoSymbolFilter::class.java)
}
