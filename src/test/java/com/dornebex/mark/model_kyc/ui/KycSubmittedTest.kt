package com.dornebex.mark.model_kyc.ui

import com.dornebex.mark.PhoneWindow

import android.app.Activity
import android.view.View
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.main.WebActivity
import com.dornebex.mark.model_kyc.KycTestBackend
import com.dornebex.mark.model_kyc.KycTestBackend.opened
import com.dornebex.mark.model_kyc.KycTestBackend.tap
import com.dornebex.mark.model_kyc.KycTestBackend.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.WalletCalls

/**
 * The KYC submitted page, as the hub's "under review" opens it for level 2: after the user's KYC
 * country it polls the audit, the clock turning while the identity service has no document, and
 * shows the success once it has; done reopens the hub. A user of China at level 2 is offered the
 * risk assessment (none made yet), which opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class KycSubmittedTest {
    @Before
    fun backend() = KycTestBackend.start()

    @After
    fun signOut() = KycTestBackend.finish()

    @Test
    fun pageWaitsForTheIdentityServiceThenShowsSuccess() {
        KycTestBackend.signIn()
        val token = KycTestBackend.ixrerexToken("USA")
        KycAppRouterCommon.toKYCActivity(false)
        val hub = opened<KYCActivity>()
        waitFor { hub.get().kyc2UnverifiedText.text.toString().takeIf { it == "Under review" } }
        PhoneWindow.assertReachable(hub.get())
        tap(hub.get().kyc2UnverifiedText)
        val open = KycTestBackend.startedForResult(hub.get())
        assertEquals(1006, open.requestCode)
        val page = Robolectric.buildActivity(KycSubmittedActivity::class.java, open.intent).setup()
        waitFor { page.get().kycDataManager.kycTier2?.extra_info?.takeIf { it == "K2_IXREREX_PENDING" } }
        assertEquals(View.VISIBLE, page.get().pendingLayout.visibility)
        PhoneWindow.assertReachable(page.get())

        KycTestBackend.passportScanned(token)
        waitFor { page.get().statusText.text.toString().takeIf { it == "Success" } }
        PhoneWindow.assertReachable(page.get())
        assertEquals(View.GONE, page.get().pendingLayout.visibility)
        tap(page.get().doneButton)
        val reopened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(KYCActivity::class.java.name, reopened.component!!.className)
        assertEquals("submit", reopened.getStringExtra("origin"))
        assertTrue(page.get().isFinishing)
        page.pause().stop().destroy()
        hub.pause().stop().destroy()
    }

    @Test
    fun chinaUserAtLevel2IsOfferedTheRiskAssessment() {
        KycTestBackend.signIn { WalletCalls.kyc(it, "CHN", "Li Lei", "Beijing", "1 Chang'an Ave") }
        val hub = Robolectric.buildActivity(Activity::class.java).setup().get()
        KycSubmittedActivity.startActivity(hub, "2", 1006)
        val page = Robolectric.buildActivity(KycSubmittedActivity::class.java, KycTestBackend.startedForResult(hub).intent).setup()
        waitFor { page.get().doneButton.text.toString().takeIf { it == "Kyc2 risk" } }
        assertEquals("Success", page.get().statusText.text.toString())
        PhoneWindow.assertReachable(page.get())

        tap(page.get().doneButton)
        val risk = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, risk.component!!.className)
        page.pause().stop().destroy()
    }
}
