/*
 * Starts the withdrawal after the check, calling toWithdraw with the final flag set to false.
 */
package com.dornebex.mark.model_wallet.state

class WithdrawAfterCheck(
    private val viewModel: TransferViewModel,
    private val amountStr: String,
    private val address: String,
    private val remark: String?
) {
    fun execute() {
        viewModel.toWithdraw(amountStr, address, remark, false)
    }
}
