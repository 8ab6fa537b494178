/*
 * A Room type converter pair that stores a QuoteCurrency list as JSON text, written by Gson and
 * read by JsonUtil.
 */
package com.dornebex.mark.api_trade.converter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.QuoteCurrency

object DcaPairQuoteConverter {

    @TypeConverter
    @JvmStatic
    fun objectToString(entityProperty: List<QuoteCurrency>?): String {
        // Gson writes a null list as the text null, not as an empty string.
        val gson = Gson()
        return gson.toJson(entityProperty)
    }

    @TypeConverter
    @JvmStatic
    fun stringToObject(databaseValue: String?): List<QuoteCurrency> {
        // Empty or null text returns an empty list at once.
        if (databaseValue.isNullOrEmpty()) {
            return listOf()
        }
        return JsonUtil.parseToList(databaseValue,QuoteCurrency::class.java)
    }
}
