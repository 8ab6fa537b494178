package com.dornebex.mark.model_kyc.ui.investor

import com.dornebex.mark.PhoneWindow

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.model_kyc.KycTestBackend
import com.dornebex.mark.model_kyc.KycTestBackend.opened
import com.dornebex.mark.model_kyc.KycTestBackend.tap
import com.dornebex.mark.model_kyc.KycTestBackend.waitFor
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.ui.KYCActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The professional-investor guide, from the hub's investor row at level 3: the rule in force gives
 * the ways to verify (assets, or the income it asks), the chosen one begins the application and
 * step 1 opens; the hub then shows the application being filled in.
 */
@RunWith(RobolectricTestRunner::class)
class InvestorGuideTest {
    @Before
    fun backend() = KycTestBackend.start()

    @After
    fun signOut() = KycTestBackend.finish()

    @Test
    fun chosenWayBeginsTheApplication() {
        KycTestBackend.signIn { KycTestBackend.addressPassed(it) }
        KycAppRouterCommon.toKYCActivity(false)
        val hub = opened<KYCActivity>()
        waitFor { hub.get().kyc4VerifyText.text.toString().takeIf { it == "To verify" } }
        PhoneWindow.assertReachable(hub.get())
        tap(hub.get().kyc4VerifyText)

        val guide = opened<InvestorGuideActivity>(hub.get())
        val ways = guide.get().findViewById<RecyclerView>(R.id.rlvType)
        waitFor { (ways.adapter?.itemCount ?: 0) == 2 }
        PhoneWindow.assertReachable(guide.get())
        ways.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        ways.layout(0, 0, 1080, 1920)
        ways.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        tap(guide.get().findViewById(R.id.tvVerifyNow))

        opened<InvestorVerifyStep1Activity>(guide.get()).also { PhoneWindow.assertReachable(it.get()) }.pause().stop().destroy()
        guide.pause().stop().destroy()
        hub.pause().stop().destroy()
        KycAppRouterCommon.toKYCActivity(false)
        val again = opened<KYCActivity>()
        waitFor { again.get().kyc4VerifyText.text.toString().takeIf { it == "Next verify" } }
        PhoneWindow.assertReachable(again.get())
        assertEquals(2, again.get().investorInfo.type)
        again.pause().stop().destroy()
    }
}
