package com.dornebex.mark.model_me.status

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_me.model.MessageBean
import com.dornebex.mark.model_me.model.MsgLogBean

/**
 * The price alerts that the user's subscriptions raised, as messages.
 */
class SubscribeAlertViewModel : MessagePageViewModel<MessageBean, MsgLogBean>() {
    override suspend fun request(page: Int): BaseModel<MsgLogBean> =
        repository.getMessageLogs(mapOf("page" to page, "limit" to PAGE_SIZE))

    override fun items(data: MsgLogBean?) = data?.list ?: emptyList()

    override fun idOf(item: MessageBean) = item.id

    override fun setRead(item: MessageBean) {
        item.isRead = true
    }
}
