/*
 * Turns a transfer result into a call to the finished callback. It reports success with the
 * returned serial number, or failure with an empty string.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.OKTransferResultBean
import kotlinx.coroutines.CoroutineScope

/**
 * 执行转账/划转的结果
 */
class BNTransferViewModelExecuteBNTransferClosure1x1(
    private val baseModel: BaseModel<OKTransferResultBean>,
    private val finished: (isSuccess: Boolean, serialNo: String?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Success depends only on data being non-null here, not on any other field of baseModel.
        if (baseModel.data == null) finished(false, "") else finished(
            true,
            baseModel.data!!.serial_no
        )
    }
}
