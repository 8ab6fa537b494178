/*
 * Zero-argument callback that only calls bindBank on the given WireDepositFragment.
 */
package com.dornebex.mark.model_wallet.ui

class WireDepositFragmentSetBankInfoClosure2x1(private val fragment: WireDepositFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.bindBank()
    }
}
