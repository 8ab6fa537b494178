/*
 * Callback that receives an id. For id 4 it sets the main drawing view's selection to 0. For any
 * other id it has the activity show its drawing sub popup for that id.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.databinding.ActivityOkContractKlineHorizontalBinding

class OKContractKLineHorizontalActivitySetListenerClosure1x2(
    private val binding: ActivityOkContractKlineHorizontalBinding,
    private val activity: OKContractKLineHorizontalActivity
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        if (id == 4) {
            binding.kLineDrawMainView.setSelectedView(0)
        } else {
            activity.showDrawSubPopupWindow(id)
        }
    }
}
