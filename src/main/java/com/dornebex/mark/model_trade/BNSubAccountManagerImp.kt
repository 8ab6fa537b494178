/*
 * Exposes the Binance-linked sub-account operations to other modules as an ARouter provider,
 * passing each call straight to the BNSubAccountManager object. Account state lives in
 * BNSubAccountManager.subAccountBean, which the getter and setter read and write directly, so no
 * state is kept in this class. K-line data is the one path that goes through a repository rather
 * than the manager.
 */
package com.dornebex.mark.model_trade

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.arouter.BNSubAccountManagerIprovider
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository

/**
 * Other modules look this provider up by this route path, so changing it breaks their lookups.
 */
@Route(path = "/model_trade/bnSubAccountManager")
class BNSubAccountManagerImp : BNSubAccountManagerIprovider {

    /**
     * Nothing to prepare here, because every method reads or writes state held by
     * BNSubAccountManager.
     */
    override fun init(context: Context?) {
    }

    override fun selectSpotFastestHost() {
        BNSubAccountManager.selectBNSpotFastestHost()

    }

    override fun selectUFuturesFastestHost() {
        BNSubAccountManager.selectBNFuturesFastestHost()

    }

    /**
     * Reads the cached bean with no request; it is null whenever the field is null. The callback
     * overload below goes through getAccountInfo instead.
     */
    override fun getBNAccountBean(): BNAccountBean.Link? {
        return BNSubAccountManager.subAccountBean
    }

    override fun getBNAccountBean(finished: (BNAccountBean.Link?) -> Unit) {
        return BNSubAccountManager.getAccountInfo(finished)
    }


    override fun setBNAccountBean(bean: BNAccountBean.Link) {
        BNSubAccountManager.subAccountBean = bean
    }

    override fun clearSubAccountData() {
        BNSubAccountManager.clearSubAccountData()
    }

    override fun getTiker() {
        BNSubAccountManager.getTickers()
    }


    override fun getSpotTiker(finished: ((Boolean) -> Unit)?) {
        BNSubAccountManager.getSpot24hTickers(finished)
    }

    /**
     * A new repository is created on each call, and the call suspends, so it must run inside a
     * coroutine.
     */
    override suspend fun getKLine(paramsBody: HashMap<String, Any>): BaseModel<String> {
        return BNLinkSpotRepository().getKLineData(paramsBody)
    }

    override fun initData() {
        BNSubAccountManager.initData()
    }
}
