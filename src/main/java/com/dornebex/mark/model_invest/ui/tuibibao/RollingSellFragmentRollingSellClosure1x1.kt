/*
 * On confirmation, saves hoard_mai_question as 1 through userConfig and then creates the order.
 * createOrder still runs when mViewModel is null.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

import androidx.collection.ArrayMap

/**
 * 创建订单 Action
 */
class RollingSellFragmentRollingSellClosure1x1(private val fragment: RollingSellFragment) : () -> Unit {
    override fun invoke() {
        val params = ArrayMap<String, Any>().apply {
            put("hoard_mai_question", 1)
        }
        fragment.mViewModel?.userConfig(params)
        fragment.createOrder()
    }
}
