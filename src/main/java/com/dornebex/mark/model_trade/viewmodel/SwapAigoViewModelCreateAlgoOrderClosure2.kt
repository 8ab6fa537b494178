/*
 * Turns a create-order request outcome into at most one onResult(code, text) call. Code 1 carries
 * the order id on success. Code 0 carries a message or empty text on failure. Codes 2, 3 and 4 are
 * picked by specific server codes in a logic error.
 */
package com.dornebex.mark.model_trade.viewmodel

import app.network3.BaseCallback
import app.resource.ResourceUtil
import com.dornebex.mark.common.utils.TradeErrorUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.model.CreateOrderResultBean
import retrofit2.Response

class SwapAigoViewModelCreateAlgoOrderClosure2(val onResult: (Int, String) -> Unit) :
    BaseCallback<CreateOrderResultBean>() {

    /**
     * Errors reach onResult only when TradeErrorUtil flags the code for direct display; any other
     * code produces no callback.
     */
    override fun onError(errorCode: Int, errorMsg: String) {
        if (TradeErrorUtil.isDirectShowErrorToast(errorCode)) {
            onResult(0, TradeErrorUtil.getErrorMsg(errorCode, errorMsg))
        }
    }

    /**
     * A logic error with no body produces no callback at all. Matched codes fire their own result
     * only; any other code gets a plain onResult(0, "").
     */
    override fun onLogicError(response: Response<CreateOrderResultBean>) {
        val body = response.body()
        if (body == null) {
            return
        }
        val errorCode = body.code
        if (TradeErrorUtil.isDirectShowErrorToast(errorCode)) {
            // Unlike onError, a directly shown code here reports empty text rather than the
            // resolved message.
            onResult(0, "")
            return
        }
        when (errorCode) {
            14005008 -> {
                onResult(4, "")
            }
            13082037 -> {
                onResult(2, "")
            }
            13082047, 13082052, 13082053 -> {
                onResult(3, TradeErrorUtil.getErrorMsg(body))
            }
            13020300 -> {
                onResult(0, ResourceUtil.getString(R.string.trade_rate_past_dual_desc))
            }
            else -> {
                onResult(0, "")
            }
        }
    }

    /**
     * A body without data still counts as failure, code 0 with empty text.
     */
    override fun onSuccess(response: Response<CreateOrderResultBean>) {
        val body = response.body()
        if (body == null || body.data == null) {
            onResult(0, "")
        } else {
            onResult(1, body.data.order_id)
        }
    }
}
