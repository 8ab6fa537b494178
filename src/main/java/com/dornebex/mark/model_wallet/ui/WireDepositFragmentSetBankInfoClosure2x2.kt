/*
 * Callback that opens BankDetailActivity for the fragment's mData entry at index, read only when
 * invoked.
 */
package com.dornebex.mark.model_wallet.ui

class WireDepositFragmentSetBankInfoClosure2x2(
    private val fragment: WireDepositFragment, private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        BankDetailActivity.startActivity(
            fragment.mActivity,
            fragment.mData[index]
        )
    }
}
