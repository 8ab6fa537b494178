package com.dornebex.mark.model_invest.ui

import com.dornebex.mark.PhoneWindow
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_login.LoginFlow
import com.dornebex.mark.model_me.MeSession
import com.dornebex.mark.model_me.fragment.MeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The me tab's premium row (a premium account's) opens the special offers: a tab per product
 * category, the dual-currency tab listing the backend's dual-currency products.
 */
@RunWith(RobolectricTestRunner::class)
class SpecialOffersTest {
    /** Signed out again: the premium user is not left to the tests after. */
    @After
    fun signOut() = LoginFlow.forget()

    @Test
    fun premiumRowOpensTheBackendsOffers() {
        InvestTestBackend.start()
        MeSession.signIn("premium@example.com", "Passw0rd!").orgType = "1"
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val me = MeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        MeSession.waitFor { me.premiumLayout.visibility == View.VISIBLE }

        me.premiumLayout.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SpecialOffersActivity::class.java.name, opened.component?.className)
        val offers = Robolectric.buildActivity(SpecialOffersActivity::class.java, opened).setup().get()
        val tabs = offers.binding.tabSpecialOffers
        MeSession.waitFor { tabs.tabCount > 0 }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == "Dual Currency" }.view.performClick()
        val dual = MeSession.waitFor {
            // The pager makes the chosen tab's page when it is laid out.
            offers.binding.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            offers.binding.root.layout(0, 0, 1080, 2000)
            offers.supportFragmentManager.fragments.filterIsInstance<SpecialOffersFragment>().firstOrNull { it.tabKey == "2" }
        }
        MeSession.waitFor { dual.adapter.items.size == 6 }
        PhoneWindow.assertReachable(offers)
        assertEquals(View.GONE, dual.binding.llSpecialOffersEmpty.visibility)
    }
}
