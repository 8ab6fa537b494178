/*
 * Lets Room keep a list of BNTradePairBean in one text column. Lists are written as Gson JSON and
 * read back through JsonUtil, so both directions must agree on the JSON shape.
 */
package com.dornebex.mark.api_trade.converter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.BNTradePairBean

object BNLimitPairBeanConverter {

    @TypeConverter
    @JvmStatic
    fun objectToString(entityProperty: List<BNTradePairBean>?): String {
        val gson = Gson()
        return gson.toJson(entityProperty)
    }

    @TypeConverter
    @JvmStatic
    fun stringToObject(databaseValue: String?): List<BNTradePairBean> {
        // A null or empty column reads back as an empty list, never as null, and JsonUtil is not
        // called.
        if (databaseValue.isNullOrEmpty()) {
            return listOf()
        }
        return JsonUtil.parseToList(databaseValue,BNTradePairBean::class.java)
    }
}
