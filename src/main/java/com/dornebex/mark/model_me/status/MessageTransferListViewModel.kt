package com.dornebex.mark.model_me.status

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderListBean

/**
 * The transfers between the exchanges, as messages.
 */
class MessageTransferListViewModel : MessagePageViewModel<ExchangeTransferOrderItemBean, ExchangeTransferOrderListBean>() {
    override suspend fun request(page: Int): BaseModel<ExchangeTransferOrderListBean> =
        repository.getBNTransferMessageList(historical(page))

    override fun items(data: ExchangeTransferOrderListBean?) = data?.transactions ?: emptyList()

    override fun idOf(item: ExchangeTransferOrderItemBean) = item.id

    override fun setRead(item: ExchangeTransferOrderItemBean) {
        item.isRead = true
    }
}
