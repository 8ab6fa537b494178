package com.dornebex.mark.model_kyc.ui

import com.dornebex.mark.PhoneWindow

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.mark.R
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.main.ChooseCountryActivity
import com.dornebex.mark.model_kyc.KycTestBackend
import com.dornebex.mark.model_kyc.R as KycR
import com.dornebex.mark.model_kyc.KycTestBackend.opened
import com.dornebex.mark.model_kyc.KycTestBackend.tap
import com.dornebex.mark.model_kyc.KycTestBackend.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starting KYC from the hub at level 0: the country comes from the KYC country list
 * (/app/chooseCountry, origin 1011); a country that asks the declaration opens it, and the
 * declaration saved opens the level-2 document screen for that country. A declaration without its
 * last box ticked is not sent.
 */
@RunWith(RobolectricTestRunner::class)
class KycStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        KycTestBackend.start()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun signOut() = KycTestBackend.finish()

    @Test
    fun chosenCountryAsksTheDeclarationThenTheDocument() {
        KycTestBackend.signIn()
        KycAppRouterCommon.toKYCActivity(false)
        val hub = opened<KYCActivity>()
        waitFor { hub.get().presenter.tier2 }
        PhoneWindow.assertReachable(hub.get())
        tap(hub.get().kyc2VerifyText)

        val choose = KycTestBackend.startedForResult(hub.get())
        assertEquals(1011, choose.requestCode)
        assertEquals(ChooseCountryActivity::class.java.name, choose.intent.component!!.className)
        val chooser = Robolectric.buildActivity(ChooseCountryActivity::class.java, choose.intent).setup()
        val list = chooser.get().findViewById<RecyclerView>(R.id.recycler_country)
        waitFor { (list.adapter?.itemCount ?: 0) == 3 }
        PhoneWindow.assertReachable(chooser.get())
        chooser.get().findViewById<EditText>(R.id.searchEt).setText("king")
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rl_country_item).performClick()
        val chosen = shadowOf(chooser.get()).resultIntent
        assertEquals("GBR", chosen.getStringExtra("countryCode"))
        chooser.pause().stop().destroy()

        shadowOf(hub.get()).receiveResult(choose.intent, Activity.RESULT_OK, chosen)
        val declareIntent = waitFor { shadowOf(hub.get()).nextStartedActivity }
        assertEquals(KycDeclareActivity::class.java.name, declareIntent.component!!.className)
        val declare = Robolectric.buildActivity(KycDeclareActivity::class.java, declareIntent).setup()
        PhoneWindow.assertReachable(declare.get())
        answer(declare.get(), lastBox = true)
        tap(declare.get().findViewById(KycR.id.tvNext))

        val document = waitFor { shadowOf(declare.get()).nextStartedActivity }
        assertEquals(Kyc2PrepareActivity::class.java.name, document.component!!.className)
        assertEquals("GBR", document.getStringExtra("countryCode"))
        assertTrue(declare.get().isFinishing)
        declare.pause().stop().destroy()
        // The backend keeps the declaration: the hub's level 2 no longer asks it.
        hub.pause().resume()
        waitFor { hub.get().presenter.tier2?.isIs_pep?.takeIf { it } }
        hub.pause().stop().destroy()
    }

    @Test
    fun declarationWithoutItsLastBoxIsNotSent() {
        KycTestBackend.signIn()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        KycDeclareActivity.startActivity(from, "GBR")
        val declare = opened<KycDeclareActivity>(from)
        PhoneWindow.assertReachable(declare.get())
        answer(declare.get(), lastBox = false)
        tap(declare.get().findViewById(KycR.id.tvNext))

        assertNull(shadowOf(declare.get()).nextStartedActivity)
        assertFalse(declare.get().isFinishing)
        declare.pause().stop().destroy()
    }

    /** No to both questions and the first box ticked; the last box as asked. */
    private fun answer(declare: KycDeclareActivity, lastBox: Boolean) {
        declare.findViewById<View>(KycR.id.rbPoliticalNo).performClick()
        declare.findViewById<View>(KycR.id.rbIllegalNo).performClick()
        declare.findViewById<CheckBox>(KycR.id.cbAgreement1).isChecked = true
        declare.findViewById<CheckBox>(KycR.id.cbAgreement).isChecked = lastBox
    }
}
