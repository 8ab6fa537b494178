/*
 * Holds transfer configuration lists grouped by source and destination account type, and makeMap
 * indexes them into a nested map that getListBean and getBean read. map stays empty until makeMap
 * runs, and each makeMap call rebuilds both map fields.
 */
package com.dornebex.mark.model_trade.model

import androidx.collection.ArrayMap

data class ExchangeTransferCurrencyConfigBean(
    val `1`: X1,
    val `10`: X10,
    val `12`: X12
) {
    var mapIn = ArrayMap<Int, List<BNTransferConfigItemBean>>(2)
    var map = ArrayMap<Int, Map<Int, List<BNTransferConfigItemBean>>>(3)

    fun getListBean(from: Int?, to: Int?): List<BNTransferConfigItemBean>? {
        // Account type 9 is looked up with the configuration of type 10
        val fromPa: Int? = if (from != null && from == 9) 10 else from
        // Example: from 9 and to 1 reads map[10]?.get(1), which is the list from `10`.`1`.
        val toPa: Int? = if (to != null && to == 9) 10 else to
        return map[fromPa]?.get(toPa)
    }

    fun getBean(from: Int?, to: Int?, currency: String?): BNTransferConfigItemBean? {
        if (from != null && to != null && currency != null) {
            val list = getListBean(from, to)
            if (list != null) {
                for (bean in list) {
                    if (currency == bean.ccy) {
                        // Destinations 9 and 10 also require the matching support flag, and a
                        // currency match without that flag returns null instead of searching
                        // further.
                        if (to == 9) {
                            return if (bean.support_spot) bean else null
                        }
                        if (to == 10) {
                            return if (bean.support_usd_contract) bean else null
                        }
                        return bean
                    }
                }
            }
        }
        return null
    }

    fun makeMap() {
        mapIn = ArrayMap(2)
        map = ArrayMap(3)
        mapIn.put(10, `1`.`10`)
        mapIn.put(12, `1`.`12`)
        map.put(1, mapIn)
        // mapIn is given a new instance for each source, so every inner map stored in map stays
        // separate.
        mapIn = ArrayMap(3)
        mapIn.put(1, `10`.`1`)
        mapIn.put(10, `10`.`10`)
        mapIn.put(12, `10`.`12`)
        map.put(10, mapIn)
        mapIn = ArrayMap<Int, List<BNTransferConfigItemBean>>(2)
        mapIn.put(1, `12`.`1`)
        mapIn.put(10, `12`.`10`)
        map.put(12, mapIn)
    }
}
