/*
 * Groups OKQuickenBean lists under the keys 1, 10 and 12 and finds an entry by currency; map
 * starts empty, so makeMap must run before getAvailable.
 */
package com.dornebex.mark.model_trade.model

import androidx.collection.ArrayMap

data class BrokerAvailableBean(
    val `1`: List<OKQuickenBean>,
    val `10`: List<OKQuickenBean>,
    val `12`: List<OKQuickenBean>,
) {
    var map: ArrayMap<Int, List<OKQuickenBean>> = ArrayMap(3)

    fun getAvailable(currency: String?, to: Int?): OKQuickenBean? {
        // A target of 9 reads the list stored under 10; a missing key or no currency match gives
        // null.
        val curTo = if (to == 9) 10 else to
        return map[curTo]?.firstOrNull { it.ccy == currency }
    }

    fun makeMap() {
        map = ArrayMap(3)
        map[1] = `1`
        map[10] = `10`
        map[12] = `12`
    }
}
