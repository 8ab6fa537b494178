/*
 * Holds a currency list and from/to values read from a Bundle. initData overwrites them, and every
 * field keeps its default when the bundle is null.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.os.Bundle
import com.dornebex.mark.common_base.BaseViewModel

class MatrixSupportCurrencyViewModel : BaseViewModel() {

    /**交易所支持的币种列表*/
    var supportCurrencyList: List<String> = arrayListOf()

    var from = 1

    var to = 10

    private var exchangeName = ""

    fun initData(bundle: Bundle?) {
        bundle?.let {
            from = it.getInt("from", 1)
            to = it.getInt("to", 10)
            exchangeName = it.getString("exchange_name", "")
            // A missing currency_list key falls back to an empty list instead of null.
            supportCurrencyList = it.getStringArrayList("currency_list") ?: arrayListOf()
        }
    }
}
