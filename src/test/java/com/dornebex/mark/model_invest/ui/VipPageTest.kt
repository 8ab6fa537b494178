package com.dornebex.mark.model_invest.ui

import com.dornebex.mark.PhoneWindow
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppRouter
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_invest.InvestTestBackend.waitFor
import com.dornebex.mark.model_invest.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Backend

/**
 * The VIP page as the invest tab's VIP icon (type 23) opens it: the icon asks the backend whether the
 * user is a VIP (a premium account is) and opens the VIP welcome page, greeting the user by name.
 */
@RunWith(RobolectricTestRunner::class)
class VipPageTest {
    /** Puts back what the test changed: its screens, the signed-in user. */
    @After
    fun putBack() = InvestTestBackend.end()

    @Test
    fun vipIconOpensTheWelcomePage() {
        InvestTestBackend.start()
        val user = InvestTestBackend.signIn()
        user.orgType = "1"
        InvestTestBackend.loadCategories()
        val app = RuntimeEnvironment.getApplication()

        AppRouter.openMainTab(1)
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }).setup()
        val invest = waitFor { main.get().currentFragment as? InvestFragment }!!
        val icons = waitFor { (invest.functionArea.getChildAt(0) as? RecyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 400)
        }
        PhoneWindow.assertReachable(main.get())
        (0 until icons.childCount).map { icons.getChildAt(it) }.first { it.texts().contains("VIP") }.performClick()

        val page = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.getBooleanExtra("isToVIPWelcome", false) } }!!
        assertEquals(Backend.start() + "pages/vip", page.getStringExtra("url"))
        assertTrue(page.getStringExtra("username")!!.contains(user.account))
        main.pause().stop().destroy()
    }
}
