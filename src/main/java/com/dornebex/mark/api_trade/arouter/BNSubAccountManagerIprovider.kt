/*
 * Declares an ARouter provider contract for the Binance sub-account. Its link bean can be read
 * through a callback or directly. It also covers spot and futures tickers, fastest-host selection,
 * cleanup, and a suspending K-line fetch.
 */
package com.dornebex.mark.api_trade.arouter

import com.alibaba.android.arouter.facade.template.IProvider
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean

interface BNSubAccountManagerIprovider : IProvider {

    fun initData()
    /**
     * 获取BNAccountBean
     */
    fun getBNAccountBean(finished: (BNAccountBean.Link?) -> Unit)

    fun getBNAccountBean(): BNAccountBean.Link?

    fun setBNAccountBean(bean: BNAccountBean.Link)

    fun getSpotTiker(finished: ((Boolean) -> Unit)?)

    fun getTiker()

    fun selectUFuturesFastestHost()

    fun selectSpotFastestHost()

    fun clearSubAccountData()

    suspend fun getKLine(paramsBody: HashMap<String,Any>): BaseModel<String>?
}
