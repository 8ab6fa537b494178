/*
 * On true, passes getLimit the keyboard-done callback, which then calls confirmOrder only if
 * getLimit reports true; false skips both steps.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

/**
 *  私有内部实现方法{OKXSpotFragment}
 */
internal class OKXSpotFragmentSetListenerDoneClosure2x35x1(
    private val fragment: OKXSpotFragment,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        //需要先更新一下限价，然后在走下单流程
        if (it) {
            fragment.getLimit(
                OKXSpotFragmentKeyboardDoneConfirmOrder(
                    fragment
                )
            )
        }
    }
}
