package com.dornebex.mark.model_trade.contract

import com.dornebex.mark.PhoneWindow
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.BNContractDrawerGroupAdapter
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractDrawerFragment
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractFragment
import com.dornebex.mark.model_trade.bn_link.ui.okx.ContractPairSelectFragment
import com.dornebex.mark.model_trade.viewmodel.BNPairSelectViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The contract pair picker as the contract page opens it: a search keeps the pairs of that base
 * asset, and the pair picked there becomes the page's pair.
 */
@RunWith(RobolectricTestRunner::class)
class ContractPairSelectTest {

    /** The page closed, and the pair no longer one the page has met. */
    @After
    fun settle() {
        ContractStandIn.closeHosts()
        ContractStandIn.forgetLeverageMoves()
    }

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2000)
        return this
    }

    @Test
    fun searchedPairPickedInThePickerBecomesThePagesPair() {
        ContractStandIn.linkedUser()
        UserPrefs.setBnContractSelectedTradePair("BTCUSDT")
        ContractStandIn.pairMetBefore()
        val page = ContractStandIn.host(BNContractFragment.newInstance())
        assertEquals("BTCUSDT", TradeStandIn.waitFor { page.mViewModel?.currentPairModel?.value?.symbol })
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.requireActivity())

        page.changeDrawerStatus(true)
        shadowOf(Looper.getMainLooper()).idle()
        val picker = page.parentFragmentManager.fragments.filterIsInstance<ContractPairSelectFragment>().single()
        val drawer = picker.childFragmentManager.fragments.filterIsInstance<BNContractDrawerFragment>().single()
        val pairs = ViewModelProvider(page.requireActivity())[BNPairSelectViewModel::class.java]
        TradeStandIn.waitFor { pairs.bnPairListModel.value?.takeIf { it.isNotEmpty() } }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(picker.dialog!!)

        drawer.onSearchChanged(true, "ETH")
        val found = drawer.requireView().findViewById<RecyclerView>(R.id.rlvSearch).laidOut()
        // One pair row (the list ends in its "no more" footer).
        assertEquals(listOf("ETHUSDT"), (found.adapter as BNContractDrawerGroupAdapter).data!!.map { it.symbol })

        ContractStandIn.tap(found.getChildAt(0).findViewById(R.id.layoutPair))
        assertEquals("ETHUSDT", TradeStandIn.waitFor { page.mViewModel?.currentPairModel?.value?.symbol?.takeIf { it == "ETHUSDT" } })
        assertEquals("ETHUSDT ", page.requireView().findViewById<TextView>(R.id.tvPairName).text.toString())
    }
}
