package com.dornebex.mark.model_trade

import app.core.UserPrefs
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNContractAccountBean
import com.dornebex.mark.api_trade.model.ok_broker.OKAssetBalanceItemBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeAccountBean
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkRepository
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository
import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository
import com.dornebex.mark.model_trade.model.BNAccountBean
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BinanceCalls
import standin.backend.OkxCalls
import java.math.BigDecimal

/**
 * The linked sub-accounts as the trade screens load them: the managers fetch the link from the
 * app's backend, and the repositories read the balances from the exchanges with its keys.
 */
@RunWith(RobolectricTestRunner::class)
class SubAccountManagersTest {

    @Test
    fun binanceLinkAndBalances() {
        val user = TradeStandIn.signedInUser()
        user.credit("bn-spot", "USDT", BigDecimal("1000"))
        user.credit("bn-spot", "BTC", BigDecimal("0.5"))
        user.credit("bn-futures", "USDT", BigDecimal("250"))

        BNSubAccountManager.clearSubAccountData()
        BNSubAccountManager.requestAccountInfo()
        val link = TradeStandIn.waitFor { BNSubAccountManager.subAccountBean }!!
        assertEquals(BinanceCalls.link(user).apiKey, link.access_key)

        val spot = runBlocking { BNLinkSpotRepository().getAccountInfo() }
        assertEquals(0, spot.code)
        val balances = JsonUtil.parseToBean(spot.data, BNAccountBean::class.java).balances!!
        assertEquals("1000", balances.first { it.currency == "USDT" }.available)
        assertEquals("0.5", balances.first { it.currency == "BTC" }.available)

        val futures = runBlocking { BNLinkRepository().getBNAccount() }
        val account = JsonUtil.parseToBean(futures.data, BNContractAccountBean::class.java)
        assertEquals("250", account.getCurrencyAsset("USDT")!!.availableBalance)
    }

    @Test
    fun spotListenKeyIsReusedUntilTheLinkIsCleared() {
        TradeStandIn.signedInUser()
        fun linked() {
            BNSubAccountManager.clearSubAccountData()
            BNSubAccountManager.requestAccountInfo()
            TradeStandIn.waitFor { BNSubAccountManager.subAccountBean }!!
        }
        fun key(): String {
            var got: String? = null
            BNSubAccountManager.createSpotListenKey { got = it }
            return TradeStandIn.waitFor { got?.ifEmpty { null } }!!
        }
        linked()
        val first = key()
        assertEquals(first, key())
        // A link loaded anew (another sign-in) gets a key of its own.
        linked()
        assertNotEquals(first, key())
    }

    @Test
    fun binanceLinkLookupRefusedStillAnswers() {
        TradeStandIn.signedInUser()
        val session = UserPrefs.getCookie()
        BNSubAccountManager.clearSubAccountData()
        // A session the backend no longer knows: it refuses the link lookup with a code.
        UserPrefs.setCookie("expired")
        var answered = false
        BNSubAccountManager.getAccountInfo { answered = true }
        assertTrue(TradeStandIn.waitFor { answered } == true)
        UserPrefs.setCookie(session)
    }

    @Test
    fun okxLinkPositionModeAndBalances() {
        val user = TradeStandIn.signedInUser()
        user.credit("okx-trading", "USDT", BigDecimal("300"))
        user.credit("okx-funding", "BTC", BigDecimal("0.2"))

        OKSubAccountManager.clearData()
        OKSubAccountManager.requestAccountInfo()
        val link = TradeStandIn.waitFor { OKSubAccountManager.getSubAccountBean() }!!
        assertEquals(OkxCalls.link(user).apiKey, link.access_key)
        // The manager reads the account settings and switches the account to one-way positions.
        assertEquals("net_mode", TradeStandIn.waitFor { OkxCalls.link(user).posMode.takeIf { it == "net_mode" } })

        val repository = OKBrokerRepository()
        val trading = runBlocking { repository.getContractBalance(mapOf()) }
        val details = JsonUtil.parseToList(trading.data.body, OKTradeAccountBean::class.java)[0].details
        assertEquals("300", details.first { it.ccy == "USDT" }.availBal)

        val funding = runBlocking { repository.getOKAssetsBalance() }
        val assets = JsonUtil.parseToList(funding.data.body, OKAssetBalanceItemBean::class.java)
        assertEquals("0.2", assets.first { it.ccy == "BTC" }.availBal)
    }
}
