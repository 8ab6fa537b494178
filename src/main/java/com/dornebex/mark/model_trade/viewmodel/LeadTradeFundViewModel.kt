/*
 * Loads linked fund accounts, active exchange announcements and an OK broker account's position
 * mode for lead trading. Linked-account data goes through CopyTradingRepository into
 * LeadTradeSubAccountManager and then into mLinkAccountBean. Announcements come through a separate
 * callback API client and reach the caller only through the finished lambda. The OK calls share
 * one lazily created OKBrokerRepository, so the flag given to setIsSubAccount applies to later
 * settings and position-mode requests.
 */
package com.dornebex.mark.model_trade.viewmodel

import androidx.lifecycle.MutableLiveData
import app.trade.api.TradeApi
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import com.dornebex.frame.util.JsonUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.api_trade.model.FundLinksAccountListBean
import com.dornebex.mark.api_trade.model.ok_broker.OKBrokerAccountSettingBean
import com.dornebex.mark.api_trade.model.ok_broker.OKBrokerSetPositionModeResult
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository
import com.dornebex.mark.model_trade.model.ExchangeAnnouncement
import com.dornebex.mark.model_trade.repository.CopyTradingRepository
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class LeadTradeFundViewModel : BaseViewModel() {
    /**
     * Set only when the linked-account request returns code 0; a failed request leaves the
     * previous value in place.
     */
    val mLinkAccountBean = MutableLiveData<FundLinksAccountListBean>()
    private val repository by lazy {
        CopyTradingRepository()
    }

    private val okxRepository by lazy {
        OKBrokerRepository()
    }

    /**
     * Passes the flag to the same lazily created repository instance that setOKAccountMode and
     * setOKAccountPositionMode use.
     */
    fun setIsSubAccount(isSubAccount: Boolean = false) {
        okxRepository.setIsSubAccount(isSubAccount)
    }

    fun setOKAccountMode() {
        launch {
            val result = okxRepository.getOKAccountSettings()

            if (result.code == 0) {
                val list = result.data?.body?.let { list ->
                    JsonUtil.parseToList(list, OKBrokerAccountSettingBean::class.java)
                }

                // Only the first setting entry is checked. A null body, an empty list or a mode
                // already equal to "net_mode" sends no second request.
                if (!list.isNullOrEmpty() && list[0].posMode != "net_mode") {
                    setOKAccountPositionMode("net_mode")
                }
            }
        }
    }

    /**
     * Runs as its own coroutine, and the result is only logged, so the caller gets no success or
     * failure signal.
     */
    private fun setOKAccountPositionMode(positionMode: String = "net_mode") {
        launch {
            val result = okxRepository.setOKAccountPositionMode(positionMode)

            if (result.code == 0) {
                val list = JsonUtil.parseToList(result.data.body, OKBrokerSetPositionModeResult::class.java)

                if (list.isNotEmpty()) {
                    LogUtils.d("LeadTradeFundViewModel", "当前子账户的posMode = ${list[0].posMode}")
                }
            }
        }
    }

    fun getExchangeAnnouncement(finished: (List<PerPageAnnouncementItemBean>) -> Unit) {
        val params = HashMap<String, Any>()
        val url = UrlBuilder.buildUrl("app/v1/exchange/announcement")
        val call = CallbackApiClient.getInstance().createService(TradeApi::class.java)
            .fetchExchangeAnnouncement(url, params)

        call.enqueue(object : BaseCallback<ExchangeAnnouncement>() {
            override fun onSuccess(response: Response<ExchangeAnnouncement>) {
                val announcements = response.body() ?: return
                // Returning here means finished is never invoked, so callers get no callback for
                // an empty or missing body.
                if (announcements.data?.content.isNullOrEmpty()) return
                val result = arrayListOf<PerPageAnnouncementItemBean>()
                announcements.data?.content!!.forEach { item ->
                    val status = item.status
                    // Keeps an item only if its status is 1 and display_expire_at is later than
                    // the current epoch milliseconds. For example, status 1 with an expiry 1000 ms
                    // in the future is kept, while status 0 is dropped.
                    if (status == 1 && item.display_expire_at > System.currentTimeMillis()) {
                        val announcement = PerPageAnnouncementItemBean()
                        announcement.id = item.id
                        announcement.describe = item.title
                        announcement.content = item.content
                        announcement.type = item.type
                        announcement.exchange = item.exchange
                        announcement.jumpType = item.jump_type
                        announcement.jumpUrl = item.jump_url
                        announcement.ctime = item.created_at
                        announcement.mtime = item.updated_at
                        result.add(announcement)
                    }
                }
                finished.invoke(result)
            }

            // Errors are ignored and finished is not called.
            override fun onError(errorCode: Int, errorMsg: String) {

            }
        })
    }

    fun getLinkAccount(finish: () -> Unit) {
        launch({
            // The request runs on the IO dispatcher, and the result then comes back to the
            // launching context before mLinkAccountBean.value is set.
            val result = withContext(Dispatchers.IO) {
                repository.getLinkAccount(mapOf())
            }
            if (result.code == 0) {
                val data = result.data
                // The manager map is updated before the LiveData, so observers that read the
                // manager see the new accounts.
                LeadTradeSubAccountManager.updateAllProductAccountMap(data)
                mLinkAccountBean.value = data
            } else {
                ToastUtil.showDebugToast(result.showMsg)
            }
        }, {
            ToastUtil.showDebugToast("Error：${it.message}")
        }, {
            ToastUtil.showDebugToast("Timeout")
        }, {
            // This is the last lambda passed to launch, after the ones for an exception message
            // and a timeout.
            finish()
        })
    }
}
