package com.dornebex.mark.model_trade.copy

import android.content.Intent
import android.os.Message
import app.core.RxEventBus
import app.core.UserPrefs
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.api_trade.ws.BNFuturesSubWSManager
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractOrderConfirmDialog
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.model.SelectPairFrom
import com.dornebex.mark.model_trade.bn_link.model.SelectedPairBean
import com.dornebex.mark.model_trade.contract.ContractStandIn
import com.dornebex.mark.model_trade.fundorder.LeadTradeBNContractFragment
import com.dornebex.mark.model_trade.fundorder.LeadTradeOrderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import standin.backend.CopyTradeCalls
import java.math.BigDecimal

/**
 * A lead trader's order for the fund, as the home page opens the lead-trade screen: the screen
 * loads the trader's fund accounts, opens the Binance contract page for the fund's sub-account,
 * and a limit long placed there holds its margin in the fund's account, not in the trader's own.
 */
@RunWith(RobolectricTestRunner::class)
class LeadTradeFundOrderTest {
    private var screen: ActivityController<LeadTradeOrderActivity>? = null

    /**
     * The screen goes as the program ends it (its page drops its streams, the fund accounts are
     * cleared); the page's sockets for the fund's account, which the program leaves open, are closed.
     */
    @After
    fun leaveNothing() {
        screen?.get()?.supportFragmentManager?.fragments?.filterIsInstance<LeadTradeBNContractFragment>()?.forEach {
            ReflectionHelpers.getField<BNFuturesSubWSManager?>(it, "bnFuturesSubWSManager")?.disconnect()
        }
        screen?.pause()?.stop()?.destroy()
        TradeStandIn.settle()
        ContractStandIn.forgetLeverageMoves()
    }

    @Test
    fun limitLongForTheFundHoldsTheFundsMargin() {
        val trader = ContractStandIn.linkedUser()
        // The fund accounts' call takes the service's base address, which the app set before the stand-in was up.
        ApiClient.getInstance().init()
        val fund = CopyTradeCalls.leadFund(trader, "Alpha Fund")
        fund.credit("bn-futures", "USDT", BigDecimal("1000"))
        UserPrefs.setBnContractSelectedTradePair("BTCUSDT")
        UserPrefs.setBnContractOrderType("LIMIT")
        UserPrefs.setBnContractNeedConfirm(true)
        ContractStandIn.pairMetBefore()

        val intent = Intent(RuntimeEnvironment.getApplication(), LeadTradeOrderActivity::class.java).putExtra("data", "")
        screen = Robolectric.buildActivity(LeadTradeOrderActivity::class.java, intent).setup()
        val page = TradeStandIn.waitFor {
            screen!!.get().supportFragmentManager.fragments.filterIsInstance<LeadTradeBNContractFragment>().firstOrNull { it.view != null }
        }!!
        assertEquals("BTCUSDT", TradeStandIn.waitFor { page.mViewModel?.currentPairModel?.value?.symbol })
        TradeStandIn.waitFor { BNUFuturesOrderBookManager.getAsk0("BTCUSDT").takeIf { it.isNotEmpty() } }
        PhoneWindow.assertReachable(screen!!.get())

        // 0.01 BTC at 59,000 with the default 20x leverage holds 29.5 USDT of the fund's.
        page.binding.inputPrice.setContentWithAnimation("59000")
        page.binding.inputAmount.setContentWithAnimation("0.01")
        ContractStandIn.tap(page.binding.tvConfirm)
        // With confirmation on, the lead-trade page asks first; confirming places the order.
        val ask = TradeStandIn.waitFor { page.childFragmentManager.fragments.filterIsInstance<BNContractOrderConfirmDialog>().firstOrNull() }!!
        PhoneWindow.assertReachable(ask.dialog!!)
        ContractStandIn.tap(ask.requireView().findViewById(R.id.tvConfirm))
        val margin = TradeStandIn.waitFor { fund.balance("bn-futures", "USDT")[1].takeIf { it.signum() > 0 } }
        assertEquals(0, BigDecimal("29.5").compareTo(margin!!))
        assertEquals(0, trader.balance("bn-futures", "USDT")[1].signum())
    }

    @Test
    fun secondPairPickedAtOnceIsThePagesPair() {
        val trader = ContractStandIn.linkedUser()
        ApiClient.getInstance().init()
        CopyTradeCalls.leadFund(trader, "Beta Fund")
        UserPrefs.setBnContractSelectedTradePair("BTCUSDT")
        ContractStandIn.pairMetBefore()

        val intent = Intent(RuntimeEnvironment.getApplication(), LeadTradeOrderActivity::class.java).putExtra("data", "")
        screen = Robolectric.buildActivity(LeadTradeOrderActivity::class.java, intent).setup()
        val page = TradeStandIn.waitFor {
            screen!!.get().supportFragmentManager.fragments.filterIsInstance<LeadTradeBNContractFragment>().firstOrNull { it.view != null }
        }!!
        assertEquals("BTCUSDT", TradeStandIn.waitFor { page.mViewModel?.currentPairModel?.value?.symbol })

        // ETH picked in the pair picker (what its row posts), then BTC again at once: the page shows
        // the pair its orders take.
        fun pick(symbol: String) = RxEventBus.getInstance().post("spot_pair_item_selected", Message.obtain().apply {
            obj = SelectedPairBean(LeadTradeOrderActivity.LeadTradeIndex.BN_CONTRACT.value, symbol, SelectPairFrom.LeadTrade.value)
        })
        pick("ETHUSDT")
        assertEquals("ETHUSDT", page.mViewModel?.currentPairModel?.value?.symbol)
        pick("BTCUSDT")
        assertEquals("BTCUSDT", page.mViewModel?.currentPairModel?.value?.symbol)
        assertEquals("BTCUSDT", page.binding.tvPairName.text.toString().trim())
    }
}
