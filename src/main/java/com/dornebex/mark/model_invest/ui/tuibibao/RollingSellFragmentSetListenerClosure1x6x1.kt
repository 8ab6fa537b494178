/*
 * Date-pick callback that stores the chosen Long value in the fragment's mSelectDate, then calls
 * setSelectDate.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

/**
 * 日期选择回调 Action
 * 处理到期日选择结果并更新 UI
 */
class RollingSellFragmentSetListenerClosure1x6x1(private val fragment: RollingSellFragment) : (Long) -> Unit {
    override fun invoke(date: Long) {
        fragment.mSelectDate = date
        fragment.setSelectDate()
    }
}
