/*
 * Holds the address, amount and remark of a withdrawal and passes them, in that order, to
 * checkIsCanWithdraw.
 */
package com.dornebex.mark.model_wallet.state

class UserWithdrawCheck(
    private val viewModel: TransferViewModel,
    private val address: String,
    private val amountStr: String,
    private val remark: String?
) {
    fun execute() {
        viewModel.checkIsCanWithdraw(address, amountStr, remark)
    }
}
