package com.dornebex.mark.api_trade.ws

import app.prefs.MarkDataStore
import com.dornebex.mark.api_trade.OKBrokerUrlUtil

object OKUrlUtil{

    // host type 5 uses the broker URLs, any other the demo trading endpoints
    fun getPublicChannelWSHost() = if(MarkDataStore.hostType==5) OKBrokerUrlUtil.getOKBaseWSPublicURL() else "wss://wspap.okx.com:8443/ws/v5/public?brokerId=9999"
    fun getPrivateChannelWSHost() = if(MarkDataStore.hostType==5) OKBrokerUrlUtil.getOKBaseWSPrivateURL() else "wss://wspap.okx.com:8443/ws/v5/private?brokerId=9999"
    fun getBusinessChannelWSHost() = if(MarkDataStore.hostType==5) OKBrokerUrlUtil.getOKBaseWSBusinessURL() else "wss://wspap.okx.com:8443/ws/v5/business?brokerId=9999"



}
