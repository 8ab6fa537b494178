/*
 * Trade-screen view model with two network reads. One stores whether sub-accounts are enabled
 * through BaseViewModel's launch and resolveResponse, calling finish on every outcome. The other
 * fetches exchange announcements with a Retrofit callback and returns only the active ones as list
 * items.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.ExchangeAnnouncement
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.repository.TradeBaseRepository

import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import app.trade.api.TradeApi

import retrofit2.Response

class TradeViewModel : BaseViewModel() {

    /**
     * Built on first access and reused by every later call.
     */
    val repository: TradeBaseRepository by lazy {
        TradeBaseRepository()
    }

    /**
     * 获取子账户开关启闭
     */
    fun getPublicIsEnable(finish: () -> Unit) {
        // The second lambda handles a thrown exception, so finish is still called when the request
        // throws.
        launch({
            val response = repository.getIsEnablePublic()
            // Both lambdas given to resolveResponse end with finish(), so the caller is notified
            // whichever one runs.
            resolveResponse(response, {
                response.data.let {
                    OKSubAccountManager.setOpenPublic(if (it.is_enabled) 1 else 0)
                }
                finish()
            }, {
                finish()
            })
        }, { _, _ ->
            finish()
        })
    }

    /**
     * finished is called only when the body has non-empty content. On a null body, null or empty
     * content, or a network error, it is never called.
     */
    fun getExchangeAnnouncement(finished: (List<PerPageAnnouncementItemBean>) -> Unit) {
        val params = HashMap<String, Any>()
        CallbackApiClient.getInstance().createService(TradeApi::class.java)
            .fetchExchangeAnnouncement(UrlBuilder.buildUrl("app/v1/exchange/announcement"), params)
            .enqueue(object : BaseCallback<ExchangeAnnouncement>() {
                override fun onSuccess(response: Response<ExchangeAnnouncement?>) {
                    val exchangeAnnouncement = response.body()
                    if (exchangeAnnouncement == null) {
                        return
                    }
                    val contents = exchangeAnnouncement.data?.content
                    if (contents.isNullOrEmpty()) {
                        return
                    }
                    val resultList = ArrayList<PerPageAnnouncementItemBean>()
                    // The !! relies on the emptiness check above. An item is kept only if its
                    // status is 1 and display_expire_at is later than the current time in
                    // milliseconds, so an enabled item whose expiry has already passed is dropped.
                    exchangeAnnouncement.data?.content!!.forEach { item ->
                        if (item.status == 1 && item.display_expire_at > System.currentTimeMillis()){//status [0 禁用，1 启用]
                            val perPageAnnouncementItemBean = PerPageAnnouncementItemBean().apply {
                                id = item.id
                                describe  = item.title
                                content = item.content
                                type = item.type
                                exchange = item.exchange
                                jumpType = item.jump_type
                                jumpUrl = item.jump_url
                                ctime = item.created_at
                                mtime = item.updated_at
                            }
                            resultList.add(perPageAnnouncementItemBean)
                        }
                    }
                    // This can be an empty list when every item was disabled or expired.
                    finished.invoke(resultList)
                }

                override fun onError(errorCode: Int, errorMsg: String) {

                }
            })

    }


}
