package com.dornebex.mark.main

import com.dornebex.mark.PhoneWindow

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A web page as the app opens it (WebActivity.startActivity), whose page calls the container
 * through the JS bridge: it opens a second page, which closes itself and hands data back to the
 * first one when that page shows again.
 */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The pages end, and what they queued has run, before the next test. */
    @After
    fun end() = com.dornebex.mark.model_wallet.WalletTestBackend.end()

    private fun lastUrl(page: WebActivity) = shadowOf(page.getWebView()).lastLoadedUrl ?: ""

    private fun call(page: WebActivity, message: String) {
        val handlers = shadowOf(page.getWebView()).getJavascriptInterface("messageHandlers")
        handlers.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }
            .invoke(handlers, message)
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    @Test
    fun pageOpensAnotherAndGetsItsDataBack() {
        WebActivity.startActivity(app, "http://127.0.0.1/help", "Help", false, true, 0)
        val opened = shadowOf(app).nextStartedActivity
        val first = Robolectric.buildActivity(WebActivity::class.java, opened).setup()
        PhoneWindow.assertReachable(first.get())
        val page = first.get()
        assertEquals("Help", page.getTitleView().text.toString())
        assertEquals("http://127.0.0.1/help", lastUrl(page))

        // A call the plugin refuses: no URL to open. The error comes back under the call's id.
        call(page, """{"func":"pushWindow","param":{},"clientId":"6"}""")
        idleUntil { lastUrl(page).startsWith("javascript:") }
        assertTrue(lastUrl(page), lastUrl(page).contains("url is empty") && lastUrl(page).contains("6"))
        assertNull(shadowOf(app).nextStartedActivity)

        call(page, """{"func":"pushWindow","param":{"url":"http://127.0.0.1/pick"},"clientId":"7"}""")
        var next: Intent? = null
        idleUntil { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(WebActivity::class.java.name, next!!.component!!.className)
        assertEquals("http://127.0.0.1/pick", next!!.getStringExtra("url"))
        idleUntil { lastUrl(page).contains("\\\"7\\\"") }
        assertTrue(lastUrl(page), lastUrl(page).contains("success"))

        first.pause().stop()
        val second = Robolectric.buildActivity(WebActivity::class.java, next).setup().get()
        PhoneWindow.assertReachable(second)
        call(second, """{"func":"popWindow","param":{"data":{"picked":"BTC"}},"clientId":"1"}""")
        idleUntil { second.isFinishing }
        assertTrue(second.isFinishing)

        first.restart().start().resume()
        assertTrue(lastUrl(page), lastUrl(page).contains("resume") && lastUrl(page).contains("picked"))
    }
}
