/*
 * Handles a failed user withdraw check by response code, without first reporting an error. Two
 * codes retry toWithdraw with the flag set to true. Two other codes are posted on the bus.
 */
package com.dornebex.mark.model_wallet.state

import android.os.Message
import app.core.RxEventBus
import com.dornebex.frame.BaseModel

class UserWithdrawCheckError(
    private val baseModel: BaseModel<Any>,
    private val viewModel: TransferViewModel,
    private val amountStr: String,
    private val address: String,
    private val remark: String?
) {
    fun execute() {
        when (baseModel.code) {
            -10096, -10097 -> {
                viewModel.toWithdraw(amountStr, address, remark, true)
            }
            -10094, -10095 -> {
                val msg = Message.obtain()
                msg.what = baseModel.code
                RxEventBus.getInstance().post("MESSAGE", msg)
            }
            else -> {
                viewModel.mError(baseModel.showMsg)
            }
        }
    }
}
