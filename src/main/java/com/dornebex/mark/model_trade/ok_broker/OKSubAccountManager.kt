/*
 * Keeps one shared copy of the OK broker sub-account state: the cached account link, account
 * settings, IP country code and the host-probe state. Each network call goes through the lazily
 * built repository inside launch, and fetched account data is cached so later getters answer
 * without a request. selectOKFastestHost starts a probe per host, and the first clean reply sets
 * the line URL and refreshes instruments. clearData drops the cached account and settings but
 * keeps the country code and probe state.
 */
package com.dornebex.mark.model_trade.ok_broker

import app.core.UserPrefs
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.OKBrokerUrlUtil
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.api_trade.model.ok_broker.OKBrokerAccountSettingBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository

object OKSubAccountManager : BaseViewModel() {
    internal val repository : OKBrokerRepository by lazy {
        OKBrokerRepository()
    }
    internal var isOpenPublic = -1
    internal var subAccountBean: BNAccountBean.Link? = null
    internal var subAccountSettings: OKBrokerAccountSettingBean? = null
    private var ipCountryCode = "CHN"
    /**
     * Shared with checkConnection: selectOKFastestHost uses it as a throttle stamp, and a winning
     * probe refreshes it.
     */
    private var lastCheckTime = 0L
    private var isRaceDone = false

    fun initData() {
        requestAccountInfo()

    }

    fun getSubAccountBean():BNAccountBean.Link?{
        return subAccountBean
    }

    fun setSubAccountBean(bean: BNAccountBean.Link?){
        subAccountBean = bean
    }

    fun setOpenPublic(value: Int){
        isOpenPublic = value
    }

    fun isOpenPublic(): Int{
        return isOpenPublic
    }

    fun getIpCountryCode(): String{
        return ipCountryCode
    }

    fun setIpCountryCode(code: String){
        ipCountryCode = code
    }

    // The first host whose probe succeeds becomes the active line
    private fun checkConnection(host:String){
        launch {
            val params = mapOf(
                "instId" to "BTC-USDT-SWAP",  // 永续合约
                "limit" to "0"
            )
            val response = getRepository().checkConnection(host, params)
            resolveResponse(response, {
                // A reply counts only with code 0 and an empty message, and isRaceDone makes later
                // successful hosts in the same round do nothing.
                if (response.code == 0 && response.message == "" && !isRaceDone) {
                    isRaceDone = true
                    lastCheckTime = System.currentTimeMillis()
                    OKBrokerUrlUtil.updateLineURL(host)
                    updateOKInstruments()
                }
            },{})
        }
    }

    fun selectOKFastestHost(){
        val currentTime = System.currentTimeMillis()
        // Probe rounds are throttled to one per 15 seconds: after a check at 0 ms, a call at
        // 10,000 ms returns early, while one at 16,000 ms starts a new round.
        if (currentTime - lastCheckTime < 15 * 1000) {
            return
        }
        // Reset before probing so this round can pick a winner again.
        isRaceDone = false
        lastCheckTime = currentTime
        val hosts = OKBrokerUrlUtil.hostArray
        for (host in hosts) {
            checkConnection(host)
        }
    }

    fun updateOKInstruments(){
        launch(OKSubAccountManagerUpdateOKInstrumentsClosure())
    }

    fun getAccountInfo(finish: (BNAccountBean.Link?) -> Unit){
        // A cached link is returned at once without a request, so a new fetch needs clearData
        // first.
        subAccountBean?.let {
            finish.invoke(it)
            return
        }
        launch({
            val response = getRepository().getOKSubAccountInfo()
            if(response.code == 0){
                val bean = response.data
                // A null data body stores null, so the caller receives null in that case too.
                setSubAccountBean(bean?.link)
                finish.invoke(getSubAccountBean())
            } else {
                finish.invoke(null)
            }
        },{
            finish.invoke(null)
        })
    }

    fun requestAccountInfo(){
        // Without a logged-in user nothing is requested.
        if (!UserPrefs.isLogin()) return
        launch(OKSubAccountManagerRequestAccountInfoClosure())
    }

    fun getTickers(isSpot: Boolean = false, finished:((Boolean) -> Unit)?){
        launch(OKSubAccountManagerGetTickersClosure(isSpot, finished))
    }

    fun updateIPCountryCode(countryCode: String) {
        // Unlike setIpCountryCode, this also changes the line URL to match the country.
        ipCountryCode = countryCode
        OKBrokerUrlUtil.updateLineURLByCountryCode(countryCode)
    }

    fun clearData() {
        subAccountBean = null
        subAccountSettings = null
    }

    internal fun checkOKAccountPostionMode() {
        // The callback runs only once settings are known, so a failed or empty fetch skips the
        // position-mode change.
        getOKAccountSettings {
            subAccountSettings?.let {
                if (it.posMode != "net_mode") {
                    setOKAccountPositionMode("net_mode")
                }
            }
        }
    }

    private fun getOKAccountSettings(finish: (Boolean) -> Unit) {
        // Settings are cached after the first successful fetch and reused until clearData.
        if (subAccountSettings != null) {
            finish.invoke(true)
            return
        }
        launch {
            val response = getRepository().getOKAccountSettings()
            if (response.code == 0) {
                response.data?.body?.let { body ->
                    val bean = JsonUtil.parseToList(
                        body,
                        OKBrokerAccountSettingBean::class.java
                    )
                    // An empty or unparsable list leaves the cache null and never calls finish.
                    if (bean != null && bean.isNotEmpty()) {
                        subAccountSettings = bean[0]
                        finish.invoke(true)
                    }
                }
            }
        }
    }

    private fun setOKAccountPositionMode(positionMode: String = "net_mode") {
        launch(OKSubAccountManagerSetOKAccountPositionModeClosure(positionMode))
    }

    private fun getRepository() = repository
}
