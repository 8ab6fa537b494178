/*
 * Reports a failed withdrawal check through mError, then branches on the response code. Two codes
 * retry toWithdraw with the final flag set to true. Two other codes are posted on the bus as the
 * message code.
 */
package com.dornebex.mark.model_wallet.state

import android.os.Message
import app.core.RxEventBus
import com.dornebex.frame.BaseModel
import com.dornebex.mark.common.utils.TradeErrorUtil

class CheckWithdrawError(
    private val viewModel: TransferViewModel,
    private val baseModel: BaseModel<String>,
    private val amountStr: String,
    private val address: String,
    private val remark: String?
) {
    fun execute() {
        viewModel.mError(TradeErrorUtil.getErrorMsg(baseModel))
        // Any other code stops after the error report.
        when(baseModel.code) {
            -10096, -10097 -> {
                viewModel.toWithdraw(amountStr,address, remark,true)
            }
            -10094, -10095 -> {
                val msg = Message.obtain()
                msg.what = baseModel.code
                RxEventBus.getInstance().post("MESSAGE", msg)
            }
        }
    }
}
