package com.dornebex.mark.model_kyc.ui

import com.dornebex.mark.PhoneWindow

import android.view.View
import android.widget.TextView
import com.dornebex.mark.model_kyc.KycTestBackend
import com.dornebex.mark.model_kyc.KycTestBackend.opened
import com.dornebex.mark.model_kyc.KycTestBackend.tap
import com.dornebex.mark.model_kyc.KycTestBackend.waitFor
import app.navigation.AppRouter
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_me.MeTabTest
import com.dornebex.mark.model_me.dialog.FeedbackKYCPassDialog
import com.dornebex.mark.model_me.fragment.MeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.KycBackend

/**
 * The KYC hub as the me tab's KYC row opens it (/model_kyc/kycactivity): the level follows the
 * user's level-2 submission: under review while the identity service has no document (no investor
 * row yet), then levels 1 and 2 verified with the address (level 3) to verify; the levels'
 * withdrawal limits are shown. The me tab then asks the user to rate the level just passed: level
 * 2 (the identity verification), and once closed, level 3 when the address has passed.
 */
@RunWith(RobolectricTestRunner::class)
class KycHubTest {
    @Before
    fun backend() = KycTestBackend.start()

    @After
    fun signOut() = KycTestBackend.finish()

    @Test
    fun hubFollowsTheLevel2Submission() {
        val user = KycTestBackend.signIn()
        // The level-2 screen took the passport's token; the scan has not reached the identity service.
        val token = KycTestBackend.ixrerexToken("GBR")
        val host = Robolectric.buildActivity(MeTabTest.MainHost::class.java).setup()
        val me = MeFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()

        tap(me.requireView().findViewById(com.dornebex.mark.model_me.R.id.ll_me_kyc))
        val hub = opened<KYCActivity>()
        waitFor { hub.get().kyc2UnverifiedText.text.toString().takeIf { it == "Under review" } }
        PhoneWindow.assertReachable(hub.get())
        assertEquals(View.VISIBLE, hub.get().kyc1UnverifiedText.visibility)
        assertEquals("Under review", hub.get().kyc1UnverifiedText.text.toString())
        assertEquals(View.INVISIBLE, waitFor { hub.get().lv4Container.visibility.takeIf { it != View.VISIBLE } })
        assertEquals("Kyc info lv2 desc: $1,000,000", waitFor { hub.get().kyc2DescText.text.toString().takeIf { it.contains("$") } })

        KycTestBackend.passportScanned(token)
        hub.pause().resume()
        waitFor { hub.get().kyc3VerifyText.visibility == View.VISIBLE }
        PhoneWindow.assertReachable(hub.get())
        assertEquals(View.VISIBLE, hub.get().kyc1VerifiedIcon.visibility)
        assertEquals(View.VISIBLE, hub.get().kyc2VerifiedIcon.visibility)
        assertEquals(View.GONE, hub.get().kyc2UnverifiedText.visibility)
        hub.pause().stop().destroy()
        host.pause().stop().destroy()
        // The main screen's me tab (its route) asks the user to rate the verification passed within the day; closed, it asks no more.
        rating {
            assertEquals("How was your identity verification?", asked(it))
            it.requireView().findViewById<View>(com.dornebex.mark.model_me.R.id.ivClose).performClick()
        }
        // The address (level 3) passes the back office's review: the me tab asks to rate that one.
        KycTestBackend.call(user, "audit/v1/action/save-kyc3",
            """{"residential_proof_url":"https://files.standin.local/bill.jpg","address_country":"GBR","address_district":"London","address_line1":"1 High St"}""")
        KycBackend.reviewAddress(user, true, "")
        rating { assertEquals("How was your address verification?", asked(it)) }
    }

    /** What the rating dialog asks, once its scene has come. */
    private fun asked(dialog: FeedbackKYCPassDialog): String {
        val asked = dialog.requireView().findViewById<TextView>(com.dornebex.mark.model_me.R.id.tvSubTitle)
        return waitFor { asked.text.toString().takeIf { it.isNotEmpty() } }.also { PhoneWindow.assertReachable(dialog.requireDialog()) }
    }

    /** Waits for the rating dialog that the main screen's me tab, opened by its route, shows; [then] on it, the screen ends. */
    private fun rating(then: (FeedbackKYCPassDialog) -> Unit = {}) {
        AppRouter.openMainTab(4)
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup()
        then(waitFor { main.get().meFragment?.childFragmentManager?.fragments?.filterIsInstance<FeedbackKYCPassDialog>()?.firstOrNull { it.view != null } })
        main.pause().stop().destroy()
    }
}
