/*
 * Sets the activity's pay currency from the selected item and pushes matching payCurrencyData
 * entries into quoteCurrencyModel.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.model_trade.model.DcaSetItemBean

class DcaSetActivitySetListenerClosure1x4x1(val activity:DcaSetActivity):(DcaSetItemBean)->Unit{
    override fun invoke(item: DcaSetItemBean) {
        activity.apply {
            payCurrency = item.currency
            payCurrencyData?.forEach {
                // Matches element zero of item.currency; with several matches, the last one
                // assigned wins.
                if(it.currency == item.currency[0]) {
                    mViewModel?.quoteCurrencyModel?.value = it
                }
            }
        }
    }
}
