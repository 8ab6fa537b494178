/*
 * Chooses the public, private or business WebSocket URL from the stored host type. MarkDataStore
 * is read again on every call, so a host change applies to the next connection.
 */
package com.dornebex.mark.api_trade.ws

import app.prefs.MarkDataStore
import com.dornebex.mark.api_trade.OKBrokerUrlUtil

object OKUrlUtil{

    // host type 5 uses the broker URLs, any other the demo trading endpoints
    fun getPublicChannelWSHost() = if(MarkDataStore.getHostType()==5) OKBrokerUrlUtil.OKBaseWSPublicURL else "wss://wspap.okx.com:8443/ws/v5/public?brokerId=9999"
    fun getPrivateChannelWSHost() = if(MarkDataStore.getHostType()==5) OKBrokerUrlUtil.OKBaseWSPrivateURL else "wss://wspap.okx.com:8443/ws/v5/private?brokerId=9999"
    fun getBusinessChannelWSHost() = if(MarkDataStore.getHostType()==5) OKBrokerUrlUtil.OKBaseWSBusinessURL else "wss://wspap.okx.com:8443/ws/v5/business?brokerId=9999"



}
