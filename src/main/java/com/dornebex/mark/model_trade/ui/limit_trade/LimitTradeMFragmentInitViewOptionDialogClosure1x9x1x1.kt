/*
 * Bottom dialog selection listener that stores the whole chosen option bean in the given LiveData;
 * setting value must happen on the main thread.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.model_trade.model.BSOptionItemBean
import com.dornebex.mark.model_trade.widget.BottomChooseDialog

class LimitTradeMFragmentInitViewOptionDialogClosure1x9x1x1(private val data: MutableLiveData<BSOptionItemBean>) :
    BottomChooseDialog.OperationListener {
    override fun changeSelected(optionItemBean: BSOptionItemBean) {
        data.value = optionItemBean
    }
}
