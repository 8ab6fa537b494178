package com.dornebex.mark.model_me.status

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BNOrderRecordBean
import com.dornebex.mark.api_trade.model.BNOrderRecordListDataBean

/**
 * The orders of the linked Binance account, as messages.
 */
class MessageBNOrderListViewModel : MessagePageViewModel<BNOrderRecordBean, BNOrderRecordListDataBean>() {
    override suspend fun request(page: Int): BaseModel<BNOrderRecordListDataBean> =
        repository.getBNOrderMessageList(historical(page))

    override fun items(data: BNOrderRecordListDataBean?) = data?.orders ?: emptyList()

    override fun idOf(item: BNOrderRecordBean) = item.id

    override fun setRead(item: BNOrderRecordBean) {
        item.isRead = true
    }
}
