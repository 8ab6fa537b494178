/*
 * Signs outgoing GET requests and attaches the API key header, using either a caller-supplied
 * account or the locally held `subAccountBean`, and turns raw JSON responses into
 * `BaseModel<String>`. Sign and header methods try the supplied account first and fall back to the
 * local account, returning the parameters unsigned when neither exists. It also caches a spot
 * listen key for 30 minutes and races the hosts in `BNUrlUtil` to pick a line. Shared state is the
 * mutable fields of this singleton, which `clearSubAccountData` partly resets.
 */
package com.dornebex.mark.model_trade.bn_link

import android.text.TextUtils
import app.core.UserPrefs
import com.google.gson.JsonElement
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.CryptoUtil
import com.dornebex.mark.api_trade.model.FundLinksAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.api_trade.ws.BNUrlUtil
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkRepository
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository
import com.dornebex.mark.model_trade.util.BNTimeManager

/**
 * 主要是Spot,合约GET请求会基于子账户的签名方法和token
 */
object BNSubAccountManager :BaseViewModel(){

    /**
     * 当前ip对应的国家编码
     */
    var ipCountryCode = "CHN"
    internal val repository: BNLinkRepository by lazy(BNSubAccountManagerRepositoryClosure2)

    // Spot Repository
    internal val spotRepository: BNLinkSpotRepository by lazy(BNSubAccountManagerSpotRepositoryClosure2)

    // 标记Spot线路竞争是否已完成
    internal var isSpotRaceDone = false
    /**
     * Time the last spot race started or was won; `selectBNSpotFastestHost` uses it to ignore
     * calls within 15 seconds.
     */
    internal var lastSpotCheckTime = 0L

    // 标记UFutures线路竞争是否已完成
    internal var isUFuturesRaceDone = false
    internal var lastUFuturesCheckTime = 0L


    /**
     * Local account whose `access_key` and `secret_key` are used for headers and signing whenever
     * no other account is passed; null means requests go out unsigned.
     */
    var subAccountBean: BNAccountBean.Link? = null

    /**
     * 基础方法,根据本地子账户添加APIKEY header
     */
    fun getLocalGetSignRequestHeaders(isNeedAPIKey :Boolean = true):Map<String,Any> {
        // With no local account, or when `isNeedAPIKey` is false, the returned map is empty.
        val headers = mutableMapOf<String,Any>()
        if (isNeedAPIKey){
             subAccountBean?.run{
                 headers["X-MBX-APIKEY"] = this.access_key
             }
        }
        return headers
    }

    /**
     * 将原本的GET请求参数添加上签名，如果没有子账户，不进行签名
     */
    fun getLocalGetRequestSignParams(isNeedSign :Boolean = true, originParams:Map<String, Any>):LinkedHashMap<String,Any>{
        if (!isNeedSign){
            return LinkedHashMap(originParams)
        }
        subAccountBean?.run{
            // The map from `toMutableMap` keeps insertion order, so the signed string lists the
            // caller's keys first, then `timestamp` and `recvWindow`; e.g. {symbol=X} signs
            // "symbol=X&timestamp=<t>&recvWindow=10000". Values are joined as-is, not URL-encoded.
            val newParams = originParams.toMutableMap()
            newParams["timestamp"] = BNTimeManager.getServiceTime()
            newParams["recvWindow"] = 10000
            // `signature` is added after the string is built, so it covers every other parameter
            // but not itself, and it ends up last in the returned map.
            newParams["signature"] = CryptoUtil.sha256_HMAC(
                newParams.entries.map { "${it.key}=${it.value}" }.joinToString("&"),
                secret_key
            )
            return LinkedHashMap(newParams)
        }
        return LinkedHashMap(originParams)
    }

    /**
     * 有子账户就签名，没有就使用本地子账户签名
     */
    fun getDirectGetRequestSignParams(subAccountInfo:FundLinksAccountBean?, isNeedSign :Boolean = true, originParams:Map<String, Any>):LinkedHashMap<String,Any>{
        if (!isNeedSign){
            return LinkedHashMap(originParams)
        }
        subAccountInfo?.run {
            val newParams = originParams.toMutableMap()
            newParams["timestamp"] = BNTimeManager.getServiceTime()
            newParams["recvWindow"] = 10000
            newParams["signature"] = CryptoUtil.sha256_HMAC(
                newParams.entries.map { "${it.key}=${it.value}" }.joinToString("&"),
                secretKey
            )
            return LinkedHashMap(newParams)
        }
        // Reached only when `subAccountInfo` is null; the local account is then used, and if that
        // is null too the parameters return unsigned.
        return getLocalGetRequestSignParams(isNeedSign, originParams)
    }

    /**
     * 有子账户header就传，没有就使用本地子账户的header
     */
    fun getDirectGetRequestHeaders(subAccountInfo:FundLinksAccountBean?,isNeedAPIKey:Boolean = true):Map<String,Any>{
        val headers = mutableMapOf<String,Any>()
        if (isNeedAPIKey){
            subAccountInfo?.run{
                headers["X-MBX-APIKEY"] = accessKey
            }
        }
        // An empty map means no supplied account or `isNeedAPIKey` is false; the local fallback
        // then adds the local key or, in the false case, also returns empty.
        if (headers.isEmpty()){
            return getLocalGetSignRequestHeaders(isNeedAPIKey)
        }
        return headers
    }

    /**
     * 请求子账户信息。
     */
    fun initData(){
        requestAccountInfo()
    }


    fun isHasSignKey() : Boolean{
        // True only when a local account exists and both its keys are non-empty.
        return subAccountBean?.let {
            !TextUtils.isEmpty(it.secret_key) && !TextUtils.isEmpty(it.access_key)
        } ?: false
    }

    fun requestAccountInfo() {
        if (!UserPrefs.isLogin()){ //未登陆不能调接口
            return
        }
        launch(BNSubAccountManagerRequestAccountInfoClosure())
    }

    /**
     * Spot的listenKey,30分钟内复用已创建的listenKey
     */
    private var listenKey: String = ""
    private var listenKeyUpdateTime = 0L
    fun createSpotListenKey(finished: (String) -> Unit) {
        // Reuses the cached key for 30 min (1,800,000 ms): cached at t, a call at t+29 min gets it
        // back, while t+30 min or an empty cache creates a new one.
        if (listenKey.isEmpty() || (System.currentTimeMillis() - listenKeyUpdateTime) >= 30 * 60 * 1000L) {
            launch(BNSubAccountManagerCreateSpotListenKeyClosure { key ->
                if (key.isNotEmpty()) {
                    listenKey = key
                    listenKeyUpdateTime = System.currentTimeMillis()
                }
                finished(key)
            })
        } else {
            finished(listenKey)
        }
    }

    fun getAccountInfo(finish:(BNAccountBean.Link?)->Unit){
        // `finish` returns Unit, so `let` yields non-null whenever the bean exists; the `?: run`
        // branch runs only when no local account is held.
        subAccountBean?.let {
            finish(it)
        }?:run{
            launch(BNSubAccountManagerGetAccountInfoClosure(finish), BNSubAccountManagerGetAccountInfoClosure2(finish))
        }
    }

    /**
     * 将JsonElement转为BaseModel<String>
     */
    fun convertJsonElement2BaseModel(jsonElement: JsonElement): BaseModel<String> {
        val targetModel = BaseModel<String>()
        when {
            // An array response has no error code, so it is always treated as success and passed
            // on as its JSON text.
            jsonElement.isJsonArray -> {
                // 如果是数组，转换为数组字符串并设置 code 为 0
                targetModel.code = 0
                targetModel.data = jsonElement.toString() // 使用JSON字符串表示数组
            }
            jsonElement.isJsonObject -> {
                val jsonObject = jsonElement.asJsonObject
                // An object without `code` counts as success; e.g. {"code":-1121,"msg":"x"} yields
                // code -1121 and message "x".
                val code = if (jsonObject.has("code")) {
                    jsonObject.get("code").asInt
                } else {
                    0 // 默认成功
                }
                if (code == 0) {
                    // 成功情况
                    targetModel.code = 0
                    // 将 JsonObject 转换为字符串
                    targetModel.data = jsonObject.toString()
                } else {
                    // 失败情况
                    targetModel.code = code

                    // 上报IP封禁错误
                    if (code == 418 || code == 429) {
                        // Codes 418 and 429 are reported as an IP-ban event before the message is
                        // copied.
                        GATrackEventUtil.start().addParam("error_code", code).sendEvent("binance_ip_banned")
                    }

                    if (jsonObject.has("msg")) {
                        targetModel.message = jsonObject.get("msg").asString
                    }
                }
            }
            else -> {
                // Primitives and JSON null get code -1 and no data.
                targetModel.code = -1
            }
        }

        return targetModel
    }

    /**
     * 清除子账户数据
     */
    fun clearSubAccountData(){
        subAccountBean = null
        // `listenKeyUpdateTime` is not reset, but the empty key alone forces a new key on the next
        // `createSpotListenKey` call.
        listenKey = ""
    }

    /**
     * 更新当前ip对应的国家编码
     */
    fun updateIPCountryCode(countryCode: String) {
        ipCountryCode = countryCode
        //获取国家编码后选择对应的host
        BNUrlUtil.updateSpotLineByCountry(ipCountryCode)
        BNUrlUtil.updateUFuturesLineByCountry(ipCountryCode)
    }

    fun selectBNSpotFastestHost() {
        val now = System.currentTimeMillis()
        if (now - lastSpotCheckTime < 15_000L) return // 🚀 内置防抖逻辑：15秒内不会重复触发
        // Clearing the flag before probing lets the first successful probe of this round claim the
        // line.
        isSpotRaceDone = false
        lastSpotCheckTime = now
        BNUrlUtil.spotHostArray.forEach {
            checkSpotConnection(it)
        }
    }

    /**
     * 测试Spot线路的连通性
     */
    fun checkSpotConnection(host: String) {
        launch({
            val responseTime = spotRepository.checkSpotConnection(host)
            // Only the first probe returning a positive time while the flag is clear selects its
            // host; slower replies are ignored. Winning also moves `lastSpotCheckTime`, so the
            // 15-second window restarts from the win.
            if (responseTime > 0 && !isSpotRaceDone) {
                val currentTime = System.currentTimeMillis()
                isSpotRaceDone = true
                lastSpotCheckTime = currentTime
                BNUrlUtil.updateSpotSelectedLine(host)
            }
        }, {
            // 处理错误
        }, isShowLoading = false)
    }

    fun selectBNFuturesFastestHost() {
        val now = System.currentTimeMillis()
        // Same 15-second debounce as the spot race, kept separately for UFutures.
        if (now - lastUFuturesCheckTime < 15_000L) return // 🚀 内置防抖逻辑：15秒内不会重复触发
        isUFuturesRaceDone = false
        lastUFuturesCheckTime = now
        BNUrlUtil.uFuturesHostArray.forEach {
            checkUFuturesConnection(it)
        }
    }

    /**
     * 测试UFutures线路的连通性
     */
    fun checkUFuturesConnection(host: String) {
        launch({
            val responseTime = repository.checkUFuturesConnection(host)
            // The first probe with a time of zero or more selects its host and restarts the
            // 15-second window.
            if (responseTime >= 0 && !isUFuturesRaceDone) {
                isUFuturesRaceDone = true
                lastUFuturesCheckTime = System.currentTimeMillis()
                BNUrlUtil.updateUFuturesSelectedLine(host)
            }
        }, {
            // 处理错误
        }, isShowLoading = false)
    }

    fun getSpot24hTickers(finished: ((Boolean) -> Unit)?) {
        launch(BNSubAccountManagerGetSpot24hTickersClosure(finished))
    }

    fun getTickers() {
        launch(BNSubAccountManagerGetTickersClosure())
    }

}
