package com.dornebex.mark.model_trade.vm

import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.model_trade.model.BNAssetItemBean
import com.dornebex.mark.model_trade.viewmodel.BNLimitTradeViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Binance limit-order form's rules: the price steps by the pair's quote precision and never
 * goes below zero, and a percent of the balance becomes an amount cut down to the base precision
 * (buying divides the quote balance by the price, selling takes the base balance).
 */
@RunWith(RobolectricTestRunner::class)
class BNLimitTradeRulesTest {

    private fun btcUsdt() = BNTradePairBean(
        0, "BTC",
        BNTradePairBean.LotSizeFilter(BNTradePairBean.LotSizeFilter.Values("100", "0.001", "0.001")),
        null, "0.001", null,
        BNTradePairBean.PriceFilter(BNTradePairBean.PriceFilter.Values("1000000", "0.01", "0.01")),
        "USDT", "BTCUSDT", "0.001"
    )

    @Test
    fun priceStepsAndPercentAmounts() {
        val vm = BNLimitTradeViewModel()
        // No pair chosen yet: nothing to step or size by.
        assertEquals("", vm.getPricePlus("100"))
        assertEquals("", vm.getAmountByPercent("0.5", "20"))

        vm.currPairBean = btcUsdt()
        assertEquals(3, vm.getCurrBasePrecision())
        assertEquals(2, vm.getCurrQuotaPrecision())
        assertEquals("100.01", vm.getPricePlus("100"))
        assertEquals("100.04", vm.getPriceMinus("100.05"))
        // One step below the smallest price is clamped to zero.
        assertEquals("0", vm.getPriceMinus("0.01"))

        vm.quoteBalanceModel.value = BNAssetItemBean("USDT", "1000", "0", "1000")
        vm.baseBalanceModel.value = BNAssetItemBean("BTC", "1.23456", "0", "0")
        vm.isBuySide.value = true
        // Half of 1000 USDT at 20 buys 25 BTC, written to the base precision.
        assertEquals("25.000", vm.getAmountByPercent("0.5", "20"))
        // A zero price gives no amount rather than a division by zero.
        assertEquals("", vm.getAmountByPercent("0.5", "0"))
        vm.isBuySide.value = false
        // Selling half of 1.23456 BTC is cut down, never rounded up past the balance.
        assertEquals("0.617", vm.getAmountByPercent("0.5", "20"))
    }

    @Test
    fun searchWithNoGroupsFindsNothing() {
        val vm = BNLimitTradeViewModel()
        // The grouped pairs loaded as an empty list: the search lists nothing.
        vm.groupedPairs.value = emptyList()
        assertEquals(emptyList<BNTradePairBean>(), vm.search("BT"))
    }
}
