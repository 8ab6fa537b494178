package com.dornebex.mark.model_calbetia

import com.dornebex.mark.PhoneWindow
import android.Manifest
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.frame.util.FileUtil
import com.dornebex.mark.model_calbetia.ui.CalbeTiaAgreementDialog
import com.dornebex.mark.model_calbetia.ui.CalbeTiaRecordDetailActivity
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_invest.InvestTestBackend.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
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
 * A fixed-income order's agreement as its detail's agreement entry lists it: chosen, the PDF that the
 * backend made from the order's figures is downloaded and handed to a PDF viewer.
 */
@RunWith(RobolectricTestRunner::class)
class FixedAgreementPdfTest {
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        built.reversed().forEach { it.pause().stop().destroy() }
        InvestTestBackend.end()
    }

    @Test
    fun orderAgreementIsDownloadedAndOpened() {
        InvestTestBackend.start()
        val user = InvestTestBackend.signIn()
        InvestTestBackend.loadCategories()
        val order = InvestCalls.addFixedOrder(user, "300")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // The order's detail (a record's row opens it) lists the order's agreement.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        CalbeTiaRecordDetailActivity.startActivity(host, order.id, false)
        val detail = Robolectric.buildActivity(CalbeTiaRecordDetailActivity::class.java, shadowOf(host).nextStartedActivity).also { built += it }.setup().get()
        val entry = waitFor { detail.agreementView.takeIf { it.visibility == View.VISIBLE } }!!
        PhoneWindow.assertReachable(detail)
        val file = File(FileUtil.getRootFolderPath(), "ag${order.id}.pdf").apply { delete() }
        // FileProvider keeps its roots in a static cache, which Robolectric carries from test to test.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        entry.performClick()
        val dialog = waitFor { detail.supportFragmentManager.fragments.filterIsInstance<CalbeTiaAgreementDialog>().firstOrNull { it.view != null } }!!
        PhoneWindow.assertReachable(dialog.dialog!!)
        val list = dialog.recyclerView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2000)
        }
        list.getChildAt(0).findViewById<View>(R.id.ll_td_agreement_item).performClick()

        // Downloaded and opened: the order's own figures.
        val viewer = waitFor { shadowOf(detail).nextStartedActivity }!!
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        val pdf = file.readText(Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.contains("(Amount: 300 USDT)") && pdf.contains("(Annual rate: 0.08 for 30 days)") && pdf.contains("(Agreement ag${order.id} of order ${order.id})"))
    }
}
