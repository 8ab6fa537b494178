/*
 * Callback that takes an AlgoCreateRequestModel, shows aigoValueRL, stores the model on the
 * fragment and sets typeTV to the label for its algo_type.
 */
package com.dornebex.mark.model_trade.ui

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.FragmentSwapAigoBinding
import com.dornebex.mark.model_trade.model.AlgoCreateRequestModel
import unnamed.visible

class SwapAigoFragmentSetListenerClosure1x12x1(private val binding: FragmentSwapAigoBinding,
                                               private val fragment: SwapAigoFragment) : (AlgoCreateRequestModel) -> Unit {
    override fun invoke(it: AlgoCreateRequestModel) {
        binding.aigoValueRL.visible()
        fragment.aigoRequestModel = it
        // This reads the fragment field it has just assigned.
        Applanga.r(binding.typeTV, AlgoOrderDetailActivity.getOrderTypeString(fragment.aigoRequestModel?.algo_type))
    }
}
