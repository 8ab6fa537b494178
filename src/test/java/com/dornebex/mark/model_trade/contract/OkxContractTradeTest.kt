package com.dornebex.mark.model_trade.contract

import android.view.View
import app.core.UserPrefs
import app.prefs.MarkDataStore
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.ui.okx.OkXContractFragment
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.widget.AnimationMarkEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/**
 * The OKX contract page as the trade tab holds it, with amounts in contracts: more contracts than
 * the exchange's maximum for the balance are refused by the page, and a one-contract limit long
 * goes to the linked sub-account and holds its margin.
 */
@RunWith(RobolectricTestRunner::class)
class OkxContractTradeTest {

    @After
    fun settle() = TradeStandIn.settle()

    @Test
    fun limitLongWithinTheMaximumHoldsItsMarginWhileAnOversizedOneIsRefused() {
        val user = ContractStandIn.linkedUser()
        user.credit("okx-trading", "USDT", BigDecimal("1000"))
        var link: BNAccountBean.Link? = null
        OKSubAccountManager.requestAccountInfo()
        OKSubAccountManager.getAccountInfo { link = it }
        TradeStandIn.waitFor { link }
        UserPrefs.setOkContractSelectedTradePair("BTC-USDT-SWAP")
        UserPrefs.setOkxContractOrderType("limit")
        UserPrefs.setOkContractNeedConfirm(false)
        MarkDataStore.setStringValue("spKeyOrderBookUnit", "cont")

        val page = ContractStandIn.host(OkXContractFragment.newInstance("buy", "BTC-USDT-SWAP"))
        assertEquals("BTC-USDT-SWAP", TradeStandIn.waitFor { page.mViewModel?.currentPairModel?.value?.symbol })
        TradeStandIn.waitFor { page.mViewModel?.limitModel?.value }
        val view = page.requireView()
        val price = view.findViewById<AnimationMarkEditText>(R.id.inputPrice)
        val amount = view.findViewById<AnimationMarkEditText>(R.id.inputAmount)
        val confirm = view.findViewById<View>(R.id.tvConfirm)
        price.setContentWithAnimation("59000")

        // 1,000 USDT at 10x carries 16 contracts at 59,000: 50 are refused before anything is sent.
        amount.setContentWithAnimation("50")
        ShadowToast.reset()
        ContractStandIn.tap(confirm)
        val tooMany = RuntimeEnvironment.getApplication().getString(R.string.bn_max_amount_error)
        assertTrue(TradeStandIn.waitFor { ShadowToast.getTextOfLatestToast() }!!.startsWith(tooMany))
        assertEquals(0, user.balance("okx-trading", "USDT")[1].signum())

        // One contract (0.01 BTC) at 59,000 holds a tenth of its value.
        amount.setContentWithAnimation("1")
        ContractStandIn.tap(confirm)
        val held = TradeStandIn.waitFor { user.balance("okx-trading", "USDT")[1].takeIf { it.signum() > 0 } }
        assertEquals(0, BigDecimal("59").compareTo(held!!))
    }
}
