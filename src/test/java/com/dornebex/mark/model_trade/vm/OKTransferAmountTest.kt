package com.dornebex.mark.model_trade.vm

import app.resource.ResourceUtil
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.model.BNTransferConfigItemBean
import com.dornebex.mark.model_trade.viewmodel.OKTransferViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The amount check of a transfer from the platform account to OKX: the currency's minimum, the
 * platform balance (kept scaled up by 10^8) and the withdrawal fee each stop the amount with
 * their message; an amount within all of them passes as favorable.
 */
@RunWith(RobolectricTestRunner::class)
class OKTransferAmountTest {

    private data class Check(val ok: Boolean, val favorable: Boolean, val message: String)

    private fun OKTransferViewModel.check(amount: String): Check? {
        var result: Check? = null
        checkInputAmount(amount) { ok, favorable, message -> result = Check(ok, favorable, message) }
        return result
    }

    @Test
    fun amountAgainstMinimumBalanceAndFee() {
        val vm = OKTransferViewModel()
        vm.currSide.value = 0
        // 10 USDT available, stored as 10 × 10^8.
        vm.currMatrixAsset.value = AssetBean("1000000000", "USDT", "", "", "", "", "USDT", false)
        vm.currCurrencyConfig.value =
            BNTransferConfigItemBean("USDT", "", "1", "0.5", 8, "0", "", false, false, false)

        assertEquals(Check(true, true, ""), vm.check("5"))
        // The whole balance may go.
        assertEquals(Check(true, true, ""), vm.check("10"))

        val belowMin = vm.check("0.4")!!
        assertEquals(false, belowMin.favorable)
        assertTrue(belowMin.message.contains("0.5"))

        assertEquals(Check(true, false, ResourceUtil.getString(R.string.insufficient_balance)), vm.check("10.01"))
        // An amount the fee would eat entirely is refused.
        assertEquals(Check(true, false, ResourceUtil.getString(R.string.ok_insufficient_fee)), vm.check("1"))
        // An empty field is no error.
        assertEquals(Check(true, false, ""), vm.check(""))
    }
}
