package com.dornebex.mark.main

import android.content.Intent
import app.resource.UrlBuilder
import com.dornebex.mark.R
import com.dornebex.mark.widget.CustomActionWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The report page: it loads the report's URL, and the page's calls set the actions its text
 * selection offers, read the host, and close the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ReportContentActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun reportPageSetsItsSelectionActionsAndCloses() {
        UrlBuilder.baseUrl = "http://127.0.0.1:8080/"
        val intent = Intent(app, ReportContentActivity::class.java).putExtra("url", "http://127.0.0.1/report/42")
        val screen = Robolectric.buildActivity(ReportContentActivity::class.java, intent).setup().get()
        val web = screen.findViewById<CustomActionWebView>(R.id.webView)!!
        assertEquals("http://127.0.0.1/report/42", shadowOf(web).lastLoadedUrl)
        assertEquals(listOf<String>(app.getString(R.string.copy)), web.actionList)

        val handlers = shadowOf(web).getJavascriptInterface("messageHandlers")
        fun call(name: String, vararg args: Any): Any? {
            val method = handlers.javaClass.methods.first { it.name == name }
            method.isAccessible = true
            return method.invoke(handlers, *args)
        }
        call("updateCanCopyShare", """{"canCopyShare": true}""")
        assertEquals(listOf<String>(app.getString(R.string.copy), app.getString(R.string.report_content_share_friends)), web.actionList)
        // An empty message changes nothing.
        call("updateCanCopyShare", "")
        assertEquals(2, web.actionList.size)
        call("updateCanCopyShare", """{"canCopyShare": false}""")
        assertEquals(listOf<String>(app.getString(R.string.copy)), web.actionList)

        assertEquals(UrlBuilder.getHost(), call("getHost"))
        call("backFrom")
        assertTrue(screen.isFinishing)
        UrlBuilder.baseUrl = null
    }
}
