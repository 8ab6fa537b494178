package com.dornebex.mark.model_trade.viewmodel

import app.market.ws.SubscribeMessages
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.Transaction
import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository
import com.dornebex.mark.model_ws.WSRepository

class OKTransferVResultiewModel : BaseViewModel() {
    /**
     * Both repositories are created lazily, on first use.
     */
    private val exchangeRepository by lazy { ExchangeTransferRepository() }
    private val wsRepository by lazy { WSRepository() }

    /**
     * Looks up the transfer by its serial number and passes the transaction to finished; both
     * fallback lambdas pass null instead, so callers must handle null.
     */
    fun getOKTransferOrder(serialNo: String, finished: (Transaction?) -> Unit) {
        val map = HashMap<String, Any>()
        map["serial_no"] = serialNo
        launch({
            val data = exchangeRepository.getOKTransferOrder(map)
            resolveResponse(data, { finished.invoke(data.data.transaction) }, { finished.invoke(null) })
        }, { finished.invoke(null) }
        )
    }

    fun subscribeOKTransferStatusChange(action: String) {
        launch({
            val data = wsRepository.getMarkWSToken()
            // A websocket token is fetched first, then used to subscribe with action; a null token
            // silently skips the subscription, while a failed response shows its message.
            resolveResponse(data, { data.data?.token?.let { SubscribeMessages.subscribeOkxTransaction(action, it) } }, { showToast(data.showMsg) })
        }
        )
    }

}
