package com.dornebex.mark.model_me.status

import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_me.repository.MultiMessageRepository

/**
 * The transfer messages, newest first, 20 a page; the ones read stay read while the app runs.
 */
class MessageTransferListViewModel : BaseViewModel() {

    private val repository: MultiMessageRepository by lazy { MultiMessageRepository() }
    private var pageNumber = 1

    /**
     * Gives the first page, or with loadMore the next one; a failed call gives an empty page.
     */
    fun getMessageList(loadMore: Boolean, finished: (List<ExchangeTransferOrderItemBean>) -> Unit) {
        val page = if (loadMore) pageNumber + 1 else 1
        val params = mapOf(
            "status_group" to "historical",
            "page_number" to page,
            "page_size" to 20,
            "sort" to "updated_at"
        )
        launch({
            val model = repository.getBNTransferMessageList(params)
            resolveResponse(model, {
                pageNumber = page
                val list = model.data?.transactions ?: emptyList()
                list.forEach { it.isRead = readIds.contains(it.id) }
                finished(list)
            }, {
                finished(emptyList())
            })
        }, {
            finished(emptyList())
        })
    }

    fun markRead(item: ExchangeTransferOrderItemBean) {
        readIds.add(item.id)
    }

    companion object {
        private val readIds = HashSet<String>()
    }
}
