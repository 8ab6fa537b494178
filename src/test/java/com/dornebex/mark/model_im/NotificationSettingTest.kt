package com.dornebex.mark.model_im

import com.dornebex.mark.PhoneWindow

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.dornebex.mark.model_im.activity.NotificationActivity
import com.dornebex.mark.model_im.activity.NotificationSettingActivity
import com.dornebex.mark.model_me.MeSession
import com.dornebex.mark.model_wallet.WalletTestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.ImCalls
import java.time.Duration

/**
 * The notification list's settings icon opens the push switches of the notification categories;
 * a switch turned off is kept by the backend, and the list shows it off when opened again.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingTest {
    @Before
    fun backend() = MeSession.backend()

    /** Puts back what the test changed: its screens, the signed-in user. */
    @After
    fun putBack() = WalletTestBackend.end()

    private fun open(): NotificationSettingActivity {
        val list = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        PhoneWindow.assertReachable(list)
        list.binding.ivPushSetting.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NotificationSettingActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(NotificationSettingActivity::class.java, intent).setup().get()
        PhoneWindow.assertReachable(screen)
        waitUntil { screen.binding.rcNotificationSettingList.childCount > 1 }
        return screen
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun row(screen: NotificationSettingActivity, title: String) =
        (0 until screen.binding.rcNotificationSettingList.childCount).map { screen.binding.rcNotificationSettingList.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text.toString() == title }

    @Test
    fun pushSwitchTurnedOffIsKept() {
        val user = MeSession.signIn("push-settings@example.com", "Passw0rd1")
        val screen = open()
        val trade = row(screen, "Trade").findViewById<SwitchCompat>(R.id.switchItem)
        assertTrue(trade.isChecked)

        trade.performClick()
        waitUntil { !ImCalls.pushOn(user, "2") }
        assertTrue(ImCalls.pushOn(user, "1"))

        val again = open()
        assertFalse(row(again, "Trade").findViewById<SwitchCompat>(R.id.switchItem).isChecked)
        assertTrue(row(again, "System").findViewById<SwitchCompat>(R.id.switchItem).isChecked)
    }
}
