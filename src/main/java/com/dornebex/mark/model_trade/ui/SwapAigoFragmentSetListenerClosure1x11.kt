/*
 * Click handler for a RelativeLayout that toggles the algo order on the swap screen. When
 * switchAigoSM is on, it turns it off, hides the algo fields and recalculates from the current pay
 * amount. When the switch is off, it checks the pay amount against the view model's algo bounds,
 * then either opens AlgoDialog or shows a toast naming the failed bound. Every path ends by
 * refreshing the confirm button state.
 */
package com.dornebex.mark.model_trade.ui

import android.widget.RelativeLayout
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentSwapAigoBinding
import com.dornebex.mark.model_trade.dialog.AlgoDialog
import com.dornebex.mark.model_trade.model.AlgoCreateRequestModel
import app.decimal.DecimalUtils
import unnamed.gone
import unnamed.visible

class SwapAigoFragmentSetListenerClosure1x11(private val binding: FragmentSwapAigoBinding,
                                             private val fragment: SwapAigoFragment) : (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        if (binding.switchAigoSM.isChecked) {
            // Turning the algo order off hides its fields and recalculates from the pay amount
            binding.switchAigoSM.isChecked = false
            binding.aigoValueRL.gone()
            binding.tvReceiveAmount.gone()
            fragment.onPayChange(fragment.payContent, true)
        } else {
            // Both bounds are inclusive: with a minimum of 10 and a maximum of 1000, pay amounts
            // of 10 and 1000 pass, while 9.99 fails reachesMin.
            val reachesMin = DecimalUtils.compare(fragment.payContent, fragment.mViewModel?.algoPayMinAmount) >= 0
            val withinMax = DecimalUtils.compare(fragment.payContent, fragment.mViewModel?.algoPayMaxAmount) <= 0
            if (reachesMin && withinMax) {
                // An existing aigoRequestModel is reused, so the dialog opens with the earlier
                // choices rather than these defaults.
                if (fragment.aigoRequestModel == null) {
                    // Default algo order settings used until the user picks their own
                    fragment.aigoRequestModel = AlgoCreateRequestModel(1, 1.0f, System.currentTimeMillis(), 300000, 30000L, "", "")
                    fragment.aigoRequestModel?.payContent = fragment.payContent
                    fragment.aigoRequestModel?.payMaxAmount = fragment.mViewModel?.getPayMaxAmount()
                    fragment.aigoRequestModel?.payMinAmount = fragment.mViewModel?.getPayMinAmount()
                }
                // has_volume falls back to false when the view model or the current pair is
                // missing.
                AlgoDialog().showDialog(
                    fragment.childFragmentManager, fragment.mViewModel?.currPairBean?.has_volume ?: false,
                    fragment.aigoRequestModel
                ) { algo ->
                    binding.switchAigoSM.isChecked = true
                    // In this handler the switch is turned on only from the dialog callback, after
                    // the user confirms their algo choices.
                    binding.aigoValueRL.visible()
                    binding.tvReceiveAmount.visible()
                    fragment.aigoRequestModel = algo
                    Applanga.r(binding.typeTV, AlgoOrderDetailActivity.getOrderTypeString(fragment.aigoRequestModel?.algo_type))
                    fragment.changeConfirmStutes()
                }
            } else if (!reachesMin) {
                // The minimum message is shown first, so when both checks fail only this toast
                // appears.
                ToastUtil.showToast(String.format(Applanga.d(fragment, R.string.swap_to_aigo_min_amount), fragment.mViewModel?.algoPayMinAmount,
                    fragment.mViewModel?.payCurrency))
            } else if (!withinMax) {
                ToastUtil.showToast(String.format(Applanga.d(fragment, R.string.swap_to_aigo_max_amount), fragment.mViewModel?.algoPayMaxAmount,
                    fragment.mViewModel?.payCurrency))
            }
        }
        // This runs after either branch, so the confirm state is refreshed even when only a toast
        // was shown. In the dialog case it runs again from the callback.
        fragment.changeConfirmStutes()
    }
}
