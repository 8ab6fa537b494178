package com.dornebex.mark.model_trade.contract

import app.core.UserPrefs
import com.dornebex.mark.model_trade.BNContractErrorCode
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.backend.State
import java.math.BigDecimal

/**
 * The Binance contract page as the trade tab holds it: a limit long on the selected pair goes to the
 * linked sub-account and holds its margin; an order with no amount is refused by the page, one the
 * margin can't carry by the exchange, and neither holds anything.
 */
@RunWith(RobolectricTestRunner::class)
class BNContractTradeTest {
    private lateinit var user: State.User

    @Before
    fun backend() {
        user = ContractStandIn.linkedUser()
        user.credit("bn-futures", "USDT", BigDecimal("1000"))
        UserPrefs.setBnContractSelectedTradePair("BTCUSDT")
        UserPrefs.setBnContractOrderType("LIMIT")
        // The order goes out without the confirm dialog.
        UserPrefs.setBnContractNeedConfirm(false)
    }

    @After
    fun settle() = TradeStandIn.settle()

    private fun held(): BigDecimal = user.balance("bn-futures", "USDT")[1]

    @Test
    fun limitLongHoldsItsMarginWhileMissingOrOversizedAmountsAreRefused() {
        val page = ContractStandIn.host(BNContractFragment.newInstance())
        assertEquals("BTCUSDT", TradeStandIn.waitFor { page.mViewModel?.currentPairModel?.value?.symbol })
        // The order book has its first levels (a limit price is checked against the best ask).
        TradeStandIn.waitFor { BNUFuturesOrderBookManager.getAsk0("BTCUSDT").takeIf { it.isNotEmpty() } }
        val binding = page.binding
        binding.inputPrice.setContentWithAnimation("59000")

        // No amount: the page refuses before anything is sent.
        ShadowToast.reset()
        ContractStandIn.tap(binding.tvConfirm)
        val noAmount = RuntimeEnvironment.getApplication().getString(R.string.bn_please_input_amount)
        assertEquals(noAmount, TradeStandIn.waitFor { ShadowToast.getTextOfLatestToast()?.toString() })
        assertEquals(0, held().signum())

        // 10 BTC at 20x needs 29,500 USDT of margin: the exchange refuses it (code -2019) and nothing
        // is held. The app names three exchange codes (BNContractErrorCode) and shows the first one's
        // text for any other.
        ShadowToast.reset()
        binding.inputAmount.setContentWithAnimation("10")
        ContractStandIn.tap(binding.tvConfirm)
        assertEquals(BNContractErrorCode.ERROR_4047.strId, TradeStandIn.waitFor { ShadowToast.getTextOfLatestToast()?.toString() })
        assertEquals(0, held().signum())

        // 0.01 BTC at 59,000 with the default 20x leverage holds 29.5 USDT.
        binding.inputAmount.setContentWithAnimation("0.01")
        ContractStandIn.tap(binding.tvConfirm)
        val margin = TradeStandIn.waitFor { held().takeIf { it.signum() > 0 } }
        assertEquals(0, BigDecimal("29.5").compareTo(margin!!))
    }
}
