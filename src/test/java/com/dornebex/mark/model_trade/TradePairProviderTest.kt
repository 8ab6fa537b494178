package com.dornebex.mark.model_trade

import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.model_trade.repository.SwapAigoRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

/**
 * The trade-pair provider as the wallet and invest screens reach it, by its route: it keeps the
 * pairs the backend lists and answers which currencies can be traded.
 */
@RunWith(RobolectricTestRunner::class)
class TradePairProviderTest {

    @Test
    fun providerKeepsTheListedPairs() {
        TradeStandIn.signedInUser()
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
        val provider = TradeARouterCommon.getTradePairDao()
        assertTrue(provider is TradePairIproviderImp)

        val pairs = runBlocking { SwapAigoRepository().getTradePair() }.data!!
        provider.updateTradePair(pairs)
        assertTrue(provider.isSupportTrade("ETH"))
        assertEquals(listOf("BTC", "USDT", "ETH", "USDC"), provider.getSupportExchangeCurrencyList())
        // A currency no pair lists cannot be traded.
        assertFalse(provider.isSupportTrade("DOGE"))
    }
}
