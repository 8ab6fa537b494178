/*
 * Records hoard_tun_question = 1 through the fragment's view model when it exists, then always
 * calls createOrder on the fragment.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

import androidx.collection.ArrayMap

class RollingBuyFragmentRollingBuyClosure1x1(private val fragment: RollingBuyFragment) : () -> Unit {
    override fun invoke() {
        val map = ArrayMap<String, Any>()
        map["hoard_tun_question"] = 1
        fragment.mViewModel?.userConfig(map)
        fragment.createOrder()
    }
}
