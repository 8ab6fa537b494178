/*
 * Price-pick callback that stores the chosen price in the fragment's mPrice, then calls
 * setSelectPrice.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

/**
 * 价格选择回调 Action
 * 处理期望价格选择结果并更新 UI
 */
class RollingSellFragmentSetListenerClosure1x5x1(private val fragment: RollingSellFragment) : (String) -> Unit {
    override fun invoke(price: String) {
        fragment.mPrice = price
        fragment.setSelectPrice()
    }
}
