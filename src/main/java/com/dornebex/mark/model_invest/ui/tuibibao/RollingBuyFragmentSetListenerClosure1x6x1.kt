/*
 * Stores the chosen date value on the fragment and then calls its setSelectDate.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

class RollingBuyFragmentSetListenerClosure1x6x1(private val fragment: RollingBuyFragment) : (Long) -> Unit {
    override fun invoke(date: Long) {
        fragment.mSelectDate = date
        fragment.setSelectDate()
    }
}
