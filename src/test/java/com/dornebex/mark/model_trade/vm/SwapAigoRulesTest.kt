package com.dornebex.mark.model_trade.vm

import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.api_trade.model.TradePairItemBean
import com.dornebex.mark.model_trade.viewmodel.SwapAigoViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/**
 * The swap form's rules: the pay and receive amounts take the precision of the side's currency in
 * the pair, and the pay balance is the platform asset (kept scaled up by 10^8) scaled back down,
 * available or settling; a currency without an asset has a zero balance.
 */
@RunWith(RobolectricTestRunner::class)
class SwapAigoRulesTest {

    @Test
    fun precisionsAndBalanceFollowThePaySide() {
        val vm = SwapAigoViewModel()
        // No pair yet: the pay side has no precision, the receive side falls back to 4.
        assertEquals(0, vm.getPayPrecision())
        assertEquals(4, vm.getToPrecision())

        vm.currPairBean = TradePairItemBean().apply {
            base_currency = "BTC"
            quote_currency = "USDT"
            base_precision = 6
            quote_precision = 2
        }
        vm.payCurrency = "USDT"
        assertEquals(2, vm.getPayPrecision())
        assertEquals(6, vm.getToPrecision())
        vm.payCurrency = "BTC"
        assertEquals(6, vm.getPayPrecision())
        assertEquals(2, vm.getToPrecision())

        vm.assetsBeans = arrayListOf(AssetBean("150000000", "BTC", "", "25000000", "", "", "BTC", false))
        assertEquals(0, BigDecimal(vm.getCurrencyBalance(0)).compareTo(BigDecimal("1.5")))
        assertEquals(0, BigDecimal(vm.getCurrencyBalance(1)).compareTo(BigDecimal("0.25")))
        vm.payCurrency = "ETH"
        assertEquals("0", vm.getCurrencyBalance(0))
    }
}
