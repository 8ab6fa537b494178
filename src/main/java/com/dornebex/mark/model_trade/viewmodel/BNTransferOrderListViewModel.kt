/*
 * Tracks which page of transfer orders to request, builds the paging parameters for each call and
 * launches the work through the base view model.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkRepository
import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository

class BNTransferOrderListViewModel : BaseViewModel() {

    private val bnLinkRepository: BNLinkRepository by lazy { BNLinkRepository() }
    private val exchangeTransferRepository: ExchangeTransferRepository by lazy { ExchangeTransferRepository() }

    /**
     * Starts at 1; a refresh resets it to 1 and each load-more adds 1, so a refresh followed by
     * two load-mores asks for page 3.
     */
    private var currPage = 1


    fun getOrderList(
        isLoadMore: Boolean,
        finished: (List<ExchangeTransferOrderItemBean>?) -> Unit
    ) {

        val map: HashMap<String, Any> = HashMap()

        if (isLoadMore) {
            currPage += 1
        } else {
            currPage = 1
        }
        map["pageNumber"] = currPage
        map["pageSize"] = 20

        // The second lambda hands null to finished.
        launch({

        }, { finished(null) })
    }

}
