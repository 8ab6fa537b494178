package com.dornebex.mark.model_trade.contract

import androidx.appcompat.app.AppCompatActivity
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractKLineActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The contract K-line screen as the contract page opens it for its pair: it loads the pair's
 * candles from the exchange.
 */
@RunWith(RobolectricTestRunner::class)
class ContractKLineTest {

    @After
    fun settle() = TradeStandIn.settle()

    @Test
    fun klineScreenLoadsThePairsCandles() {
        ContractStandIn.linkedUser()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val intent = BNContractKLineActivity.startActivity(host, "BTCUSDT")
        val kline = Robolectric.buildActivity(BNContractKLineActivity::class.java, intent).setup().get()
        val candles = TradeStandIn.waitFor { kline.mViewModel?.kLineDataModel?.value?.takeIf { it.isNotEmpty() } }
        assertTrue(candles!!.all { it.size >= 5 })
    }
}
