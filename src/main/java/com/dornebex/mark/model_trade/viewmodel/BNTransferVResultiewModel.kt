/*
 * Looks up one transfer order by serial number and subscribes to websocket transaction updates
 * with a freshly fetched token. Both paths run inside BaseViewModel's launch and split results
 * with resolveResponse. The lookup always reports through its callback, passing null on an error
 * response or through launch's failure handler.
 */
package com.dornebex.mark.model_trade.viewmodel

import app.market.ws.SubscribeMessages
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.BNTransaction
import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository
import com.dornebex.mark.model_ws.WSRepository

class BNTransferVResultiewModel : BaseViewModel() {
    private val exchangeRepository: ExchangeTransferRepository by lazy {
        ExchangeTransferRepository()
    }

    var from = 1
    var to = 10

    fun getBNTransferOrder(
            serialNo: String, finished: (BNTransaction?) -> Unit
    ) {
        val map = HashMap<String, Any>()
        // The serial number is sent under the serial_no request key.
        map["serial_no"] = serialNo
        launch({
            exchangeRepository.getBNTransferOrder(map).apply {
                resolveResponse(this, {
                    // The transaction may itself be null and is passed through unchanged.
                    finished(data.transaction)
                }, {
                    finished(null)
                })
            }
        }, {
            finished(null)
        })
    }

    private val wsRepository: WSRepository by lazy { WSRepository() }
    /**
     * Each call fetches a new token, then subscribes both channels with the same action.
     */
    fun subscribeTransferStatusChange(action: String) {
        launch({
            wsRepository.getMarkWSToken().apply {
                resolveResponse(this, {
                    data?.let {
                        // When data or token is null, nothing is subscribed and no toast appears.
                        it.token?.let { token ->
                            SubscribeMessages.subscribeTransaction(action, token)
                            SubscribeMessages.subscribeOkxTransaction(action, token)
                        }
                    }
                }, {
                    showToast(showMsg)
                })
            }
        })
    }
}
