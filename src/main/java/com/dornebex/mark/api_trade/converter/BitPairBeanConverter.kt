/*
 * Converts a TradePairBean list to Gson JSON text for a Room column and parses it back with
 * JsonUtil, as one round trip.
 */
package com.dornebex.mark.api_trade.converter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.TradePairBean

object BitPairBeanConverter {

    @TypeConverter
    @JvmStatic
    fun objectToString(entityProperty: List<TradePairBean>?): String {
        val gson = Gson()
        return gson.toJson(entityProperty)
    }

    @TypeConverter
    @JvmStatic
    fun stringToObject(databaseValue: String?): List<TradePairBean> {
        // Null or empty stored text gives an empty list instead of reaching the parser.
        if (databaseValue.isNullOrEmpty()) {
            return listOf()
        }
        return JsonUtil.parseToList(databaseValue,TradePairBean::class.java)
    }
}
