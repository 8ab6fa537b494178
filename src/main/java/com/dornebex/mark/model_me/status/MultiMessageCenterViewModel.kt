/*
 * Fetches the first record from each of three message sources through a lazily created repository
 * and passes it to the caller's callback. Each method builds paging parameters for a single item,
 * calls the repository inside BaseViewModel.launch and checks the reply with resolveResponse. The
 * callback gets the first element, or null when the list is missing or empty or when a trailing
 * lambda runs.
 */
package com.dornebex.mark.model_me.status

import com.dornebex.mark.api_trade.model.BNOrderRecordBean
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_me.model.MessageBean
import com.dornebex.mark.model_me.repository.MultiMessageRepository

class MultiMessageCenterViewModel : BaseViewModel() {

    /**
     * Built on first use, so a view model that never fetches never creates the repository.
     */
    private val repository: MultiMessageRepository by lazy { MultiMessageRepository() }

    fun getBNOrderMessages(finished: (BNOrderRecordBean?) -> Unit) {
        // Page 1 with page size 1, limited to the historical group and sorted by updated_at, so
        // orders[0] is the only record returned.
        val params = mapOf(
            "status_group" to "historical",
            "page_number" to 1,
            "page_size" to 1,
            "sort" to "updated_at"
        )

        launch({
            val model = repository.getBNOrderMessageList(params)
            resolveResponse(model, {
                val orders = model.data?.orders
                if (orders != null && orders.isNotEmpty()) {
                    finished(orders[0])
                } else {
                    finished(null)
                }
            }, {
                // The caller gets null here, the same value as for an empty result.
                finished(null)
            })
        }, {
            finished(null)
        })
    }

    fun getPriceAlertMessages(finished: (MessageBean?) -> Unit) {
        // Uses page/limit keys rather than page_number/page_size; limit 1 again returns at most
        // one entry.
        val params = HashMap<String, Int>()
        params["page"] = 1
        params["limit"] = 1

        launch({
            val model = repository.getMessageLogs(params)
            resolveResponse(model, {
                val list = model.data?.list
                if (list != null && list.isNotEmpty()) {
                    finished(list[0])
                } else {
                    finished(null)
                }
            }, {
                finished(null)
            })
        }, {
            finished(null)
        })
    }

    fun getTransferMessages(finished: (ExchangeTransferOrderItemBean?) -> Unit) {
        val params = mapOf(
            "status_group" to "historical",
            "page_number" to 1,
            "page_size" to 1,
            "sort" to "updated_at"
        )

        launch({
            val model = repository.getBNTransferMessageList(params)
            resolveResponse(model, {
                val list = model.data?.transactions
                // isNullOrEmpty smart-casts list to non-null, so list[0] needs no further check.
                if (!list.isNullOrEmpty()) {
                    finished(list[0])
                } else {
                    finished(null)
                }
            }, {
                finished(null)
            })
        }, {
            finished(null)
        })
    }
}
