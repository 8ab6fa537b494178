package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.TradeStandIn.waitUntil
import com.dornebex.mark.model_trade.contract.ContractStandIn
import com.dornebex.mark.model_trade.databinding.PopupBnContractMoreBinding
import app.core.UserPrefs
import com.dornebex.mark.PhoneWindow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.Backend
import standin.backend.BinanceCalls

/**
 * The Binance sub-account's KYC from the Binance contract page: its more menu's KYC entry, while
 * the backend reports the sub-account still to verify (PROCESS), offers the verification; going on
 * hands the backend's KYC page address (on the host asked) to the browser.
 */
@RunWith(RobolectricTestRunner::class)
class BNKycTest {

    /** The page closed, and the pair no longer one the page has met. */
    @After
    fun settle() {
        ContractStandIn.closeHosts()
        ContractStandIn.forgetLeverageMoves()
    }

    @Test
    fun verificationOfferedAndItsPageOpenedInTheBrowser() {
        val user = ContractStandIn.linkedUser()
        UserPrefs.setBnContractSelectedTradePair("BTCUSDT")
        ContractStandIn.pairMetBefore()
        val page = ContractStandIn.host(BNContractFragment.newInstance())
        assertEquals("PROCESS", waitUntil { page.mViewModel?.bnKycStatusModel?.value }.levelInfo?.currentLevel?.kycStatus)
        assertEquals("PROCESS", BinanceCalls.KYC.getOrDefault(user.uid, "PROCESS"))

        // More, then KYC: the dialog offers the verification; going on opens the KYC page in the browser.
        ContractStandIn.tap(page.binding.ivMore)
        val menu = waitUntil { ReflectionHelpers.getField<PopupBnContractMoreBinding?>(page, "popupViewBinding") }
        PhoneWindow.assertReachable(menu.root.rootView)
        ContractStandIn.tap(menu.tvKyc)
        val offer = waitUntil { page.childFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull { it.view != null } }
        PhoneWindow.assertReachable(offer.dialog!!)
        ContractStandIn.tap(offer.requireView().findViewById(R.id.tvConfirm))
        val browser = waitUntil { shadowOf(page.requireActivity() as FragmentActivity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, browser.action)
        val address = browser.data.toString()
        assertTrue(address, address.startsWith(Backend.start() + "pages/bn-kyc?kycTransId="))
        assertTrue(address, address.contains("subAccountId=" + BinanceCalls.link(user).subAccountId))
        page.requireActivity().finish()
    }
}
