/*
 * Bottom dialog selection listener that converts the chosen option's code to Int and writes it
 * into the given LiveData; setting value must happen on the main thread.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.model_trade.model.BSOptionItemBean
import com.dornebex.mark.model_trade.widget.BottomChooseDialog

/**
 * 列表选择的选中监听
 */
class LimitTradeMFragmentInitViewOptionDialogClosure1x10x1x1(private val data: MutableLiveData<Int>) :
    BottomChooseDialog.OperationListener {
    override fun changeSelected(optionItemBean: BSOptionItemBean) {
        data.value = optionItemBean.code.toInt()
    }
}
