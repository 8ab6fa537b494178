package com.dornebex.mark.model_trade.vm

import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.model_trade.model.CreateOrderResultBean
import com.dornebex.mark.model_trade.viewmodel.SwapAigoViewModel
import com.dornebex.mark.model_trade.viewmodel.SwapAigoViewModelCreateAlgoOrderClosure2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.math.BigDecimal

/**
 * The swap form's pay balance: the platform asset (kept scaled up by 10^8) scaled back down,
 * available or settling; a currency without an asset has a zero balance. An algo order refused for
 * the user's KYC level is reported once, as that.
 */
@RunWith(RobolectricTestRunner::class)
class SwapAigoRulesTest {

    @Test
    fun balanceFollowsThePaySide() {
        val vm = SwapAigoViewModel()
        vm.payCurrency = "BTC"
        vm.assetsBeans = arrayListOf(AssetBean("150000000", "BTC", "", "25000000", "", "", "BTC", false))
        assertEquals(0, BigDecimal(vm.getCurrencyBalance(0)).compareTo(BigDecimal("1.5")))
        assertEquals(0, BigDecimal(vm.getCurrencyBalance(1)).compareTo(BigDecimal("0.25")))
        vm.payCurrency = "ETH"
        assertEquals("0", vm.getCurrencyBalance(0))
    }

    @Test
    fun algoOrderRefusedForKycReportedOnce() {
        val results = mutableListOf<Int>()
        SwapAigoViewModelCreateAlgoOrderClosure2 { code, _ -> results += code }
            .onLogicError(Response.success(CreateOrderResultBean().apply { code = 13082037 }))
        assertEquals(listOf(2), results)
    }
}
