/*
 * Exposes the OKX sub-account operations as an ARouter provider, passing most calls on to the
 * OKSubAccountManager object. Account data uses the same BNAccountBean.Link type as the Binance
 * side and is read and written through OKSubAccountManager's getter and setter. Clearing is the
 * one place where several managers are touched together.
 */
package com.dornebex.mark.model_trade

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dornebex.mark.api_trade.arouter.OKSubAccountManagerIprovider
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.api_trade.ws.OKBusinessWSManager
import com.dornebex.mark.api_trade.ws.OKPrivateWSManager
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager

@Route(path = "/model_trade/okSubAccountManager")
class OKSubAccountManagerImp : OKSubAccountManagerIprovider {
    /**
     * Nothing to prepare here, because all state is held by the manager objects.
     */
    override fun init(context: Context?) {
    }

    override fun selectFastestOKHost() {
        OKSubAccountManager.selectOKFastestHost()
    }

    override fun getOkAccountBean(): BNAccountBean.Link? {
        return OKSubAccountManager.getSubAccountBean()
    }

    override fun getOkAccountBean(finished: (BNAccountBean.Link?) -> Unit) {
        return OKSubAccountManager.getAccountInfo(finished)
    }
    override fun setOKAccountBean(bean: BNAccountBean.Link) {
        OKSubAccountManager.setSubAccountBean(bean)
    }

    /**
     * Resets the OKX account data, the Binance sub-account data and both OKX websocket managers in
     * a single call, so a caller cannot leave one of them holding stale data.
     */
    override fun clearSubAccountData() {
        OKSubAccountManager.clearData()
        BNSubAccountManager.clearSubAccountData()
        OKPrivateWSManager.clearData()
        OKBusinessWSManager.clearData()
    }

    override fun getTiker(isSpot:Boolean,finished: ((Boolean) -> Unit)?) {
        OKSubAccountManager.getTickers(isSpot, finished)
    }

    /**
     * Passes through unchanged whatever integer isOpenPublic returns.
     */
    override fun getIsOpenPersonPublic(): Int {
      return   OKSubAccountManager.isOpenPublic()
    }

    override fun initData() {
        OKSubAccountManager.initData()
    }


}
