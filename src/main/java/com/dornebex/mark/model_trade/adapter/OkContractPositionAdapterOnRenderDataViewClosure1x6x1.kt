/*
 * When the dialog closes, the whole adapter is redrawn with notifyDataSetChanged, so every visible
 * row re-renders from the data the adapter holds at that moment.
 */
package com.dornebex.mark.model_trade.adapter

import com.dornebex.mark.common_base.BaseVMDialogOld

/**
 * desc   : dialog dismiss, notify adapter updated
 */
class OkContractPositionAdapterOnRenderDataViewClosure1x6x1(private val adapter: OkContractPositionAdapter) :
    BaseVMDialogOld.OnDismissListener {
    override fun onDismiss() {
        adapter.notifyDataSetChanged()
    }
}
