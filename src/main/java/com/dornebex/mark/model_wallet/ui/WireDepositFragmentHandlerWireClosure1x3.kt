/*
 * Click handler that opens WireDepositRateDialog with the value of binding's itemFreeCount as its
 * count, shown through the fragment's childFragmentManager.
 */
package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.model_wallet.databinding.LayoutWireDepositBinding

class WireDepositFragmentHandlerWireClosure1x3(
    private val binding: LayoutWireDepositBinding,
    private val fragment: WireDepositFragment
) :
    Function0<Unit> {
    override fun invoke() {
        WireDepositRateDialog()
            .setCount(binding.itemFreeCount.getValue())
            .show(fragment.childFragmentManager)
    }

}
