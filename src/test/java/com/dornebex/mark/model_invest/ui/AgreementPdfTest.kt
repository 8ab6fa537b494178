package com.dornebex.mark.model_invest.ui

import com.dornebex.mark.PhoneWindow
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import app.core.UserPrefs
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.dornebex.frame.util.FileUtil
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_invest.InvestTestBackend.waitFor
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.widget.MarkEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.backend.InvestCalls
import java.io.File

/**
 * A dual-currency order's agreement as its detail's link opens it: the PDF page shows the agreement
 * that the backend made from the order's figures, and sends it to the address given (the send button
 * takes no empty address).
 */
@RunWith(RobolectricTestRunner::class)
class AgreementPdfTest {
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun close() = built.reversed().forEach { it.pause().stop().destroy() }

    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).also { built += it }.setup().get()

    @Test
    fun orderAgreementIsShownAndMailed() {
        InvestTestBackend.start()
        val user = InvestTestBackend.signIn()
        InvestTestBackend.loadCategories()
        val app = RuntimeEnvironment.getApplication()
        val order = InvestCalls.placeDual(user, "13001", "1000")

        // The order's detail (its header's animated share icon needs native code: the share counts as used).
        UserPrefs.markUsedShare()
        val host = open(AppCompatActivity::class.java, null)
        DualCcyRecordDetailActivity.startActivity(host, order.id, "3")
        val detail = open(DualCcyRecordDetailActivity::class.java, shadowOf(host).nextStartedActivity)
        val link = waitFor {
            detail.supportFragmentManager.fragments.filterIsInstance<DualCcyRecordDetailFragment>().firstOrNull()?.agreement?.takeIf { it.visibility == View.VISIBLE }
        }!!
        PhoneWindow.assertReachable(detail)
        link.performClick()
        val pdfIntent = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == PdfActivity::class.java.name } }!!

        // The page downloads the agreement (with the storage permission) and shows it: the order's figures.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val file = File(FileUtil.getRootFolderPath(), "ag${order.id}.pdf").apply { delete() }
        // FileProvider keeps its roots in a static cache, which Robolectric carries from test to test.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        val page = open(PdfActivity::class.java, pdfIntent)
        val pdf = waitFor { file.takeIf { it.exists() }?.readText(Charsets.ISO_8859_1)?.takeIf { it.endsWith("%%EOF\n") } }!!
        PhoneWindow.assertReachable(page)
        assertTrue(pdf.startsWith("%PDF-1.4"))
        assertTrue(pdf, pdf.contains("(Amount: 1000 USDT)") && pdf.contains("(Linked price: 62000 USDT)") && pdf.contains("(Investor: ${user.account}"))

        // Sent to my e-mail: no address, no sending; with one, the backend mails the agreement.
        page.findViewById<View>(R.id.tvSendEmail).performClick()
        val send = waitFor { page.supportFragmentManager.fragments.filterIsInstance<PdfSendEmailDialog>().firstOrNull { it.view != null } }!!.requireView()
        PhoneWindow.assertReachable(send.rootView)
        val email = send.findViewById<MarkEditText>(R.id.metEmail)
        val submit = send.findViewById<View>(R.id.tvSubmit)
        email.setContent("me@example.com")
        email.setContent("")
        assertFalse(submit.isEnabled)
        email.setContent("me@example.com")
        assertTrue(submit.isEnabled)
        submit.performClick()
        val status = send.findViewById<android.widget.TextView>(R.id.tvStatus)
        assertEquals(page.getString(R.string.success), waitFor { status.text.toString().ifEmpty { null } })
        assertEquals(View.GONE, send.findViewById<View>(R.id.llSendView).visibility)
        val mail = InvestCalls.mails(user).single()
        assertEquals("me@example.com", mail.getString("to"))
        assertEquals("ag${order.id}.pdf", mail.getString("attachment"))
    }

    @Test
    fun agreementIsShownWithoutTheOldStoragePermission() {
        InvestTestBackend.start()
        val user = InvestTestBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        val order = InvestCalls.placeDual(user, "13001", "1000")

        // Android 13 and later grant no storage permission to ask for: the page downloads the agreement into the app's own folder and shows it.
        val file = File(FileUtil.getRootFolderPath(), "ag${order.id}.pdf").apply { delete() }
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        open(PdfActivity::class.java, Intent(app, PdfActivity::class.java).putExtra("agreement_id", "ag${order.id}"))
        val pdf = waitFor { file.takeIf { it.exists() }?.readText(Charsets.ISO_8859_1)?.takeIf { it.endsWith("%%EOF\n") } }!!
        assertTrue(pdf, pdf.contains("(Amount: 1000 USDT)"))
    }
}
