package com.dornebex.mark.model_kyc.ui

import com.dornebex.mark.PhoneWindow

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.mark.R
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.main.ChooseCountryActivity
import com.dornebex.mark.model_kyc.KycTestBackend
import com.dornebex.mark.model_kyc.KycTestBackend.opened
import com.dornebex.mark.model_kyc.KycTestBackend.tap
import com.dornebex.mark.model_kyc.KycTestBackend.waitFor
import com.dornebex.mark.widget.MarkEditText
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
 * The proof of address: from the hub's level-3 verify, the living country (the registration
 * countries), city and street and a picture of the proof are saved for level 3 and the submitted
 * page shows it under manual review. Opened from a KYC prompt (isBelongKyc2) at level 0, the address
 * goes with the level-2 submission and the document screen follows for the chosen country.
 */
@RunWith(RobolectricTestRunner::class)
class ProofOfAddressTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        KycTestBackend.start()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun signOut() = KycTestBackend.finish()

    @Test
    fun addressProofIsSavedForLevel3AndReviewed() {
        KycTestBackend.signIn { WalletCalls.kyc(it, "USA", "Alex Doe", "Springfield", "1 Main St") }
        KycAppRouterCommon.toKYCActivity(false)
        val hub = opened<KYCActivity>()
        waitFor { hub.get().presenter.tier3?.extra_info?.takeIf { it == "K3_NOT_EXIST" } }
        PhoneWindow.assertReachable(hub.get())
        tap(hub.get().kyc3VerifyText)
        val address = opened<KYC2AddressActivity>()
        PhoneWindow.assertReachable(address.get())

        tap(address.get().findViewById(com.dornebex.mark.model_kyc.R.id.layout_poa_choose_country))
        choose(address.get(), 1015, "United Kingdom", "king")
        assertEquals("United Kingdom", address.get().tvLivingCountry.text.toString())
        assertEquals("GBR", address.get().presenter.addressCountry)
        fill(address.get(), "London", "10 Downing Street")
        tap(address.get().uploadButton)

        val submitted = opened<KycSubmittedActivity>()
        assertEquals("3", submitted.get().intent.getStringExtra("targetKycLevel"))
        assertTrue(address.get().isFinishing)
        waitFor { submitted.get().statusText.text.toString().takeIf { it == "Under manual review" } }
        PhoneWindow.assertReachable(submitted.get())
        submitted.pause().stop().destroy()
        address.pause().stop().destroy()

        hub.pause().resume()
        waitFor { hub.get().kyc3UnverifiedText.text.toString().takeIf { it == "Under review" } }
        hub.pause().stop().destroy()
    }

    @Test
    fun addressGoesWithTheLevel2Submission() {
        KycTestBackend.signIn()
        KycAppRouterCommon.toKYCActivity(true)
        val hub = opened<KYCActivity>()
        waitFor { hub.get().presenter.tier2 }
        PhoneWindow.assertReachable(hub.get())
        tap(hub.get().kyc2VerifyText)
        choose(hub.get(), 10110, "United States", "states")
        val address = opened<KYC2AddressActivity>()
        PhoneWindow.assertReachable(address.get())
        assertTrue(address.get().presenter.belongsKyc2)

        tap(address.get().findViewById(com.dornebex.mark.model_kyc.R.id.layout_poa_choose_country))
        choose(address.get(), 1015, "United States", "states")
        fill(address.get(), "Springfield", "1 Main St")
        tap(address.get().uploadButton)

        val document = waitFor { shadowOf(address.get()).nextStartedActivity }
        assertEquals(Kyc2PrepareActivity::class.java.name, document.component!!.className)
        assertEquals("USA", document.getStringExtra("countryCode"))
        address.pause().stop().destroy()
        hub.pause().resume()
        waitFor { hub.get().presenter.tier2?.extra_info?.takeIf { it == "K2_SAVE_SUCCESS" } }
        hub.pause().stop().destroy()
    }

    /** Chooses the country (by a search) on the list [from] opened for [origin]; a chosen result goes back to [from]. */
    private fun choose(from: Activity, origin: Int, name: String, search: String) {
        val open = KycTestBackend.startedForResult(from)
        assertEquals(origin, open.requestCode)
        val chooser = Robolectric.buildActivity(ChooseCountryActivity::class.java, open.intent).setup()
        val list = chooser.get().findViewById<RecyclerView>(R.id.recycler_country)
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        PhoneWindow.assertReachable(chooser.get())
        chooser.get().findViewById<TextView>(R.id.searchEt).text = search
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(name, row.findViewById<TextView>(R.id.tv_country_name).text.toString())
        row.findViewById<View>(R.id.rl_country_item).performClick()
        val chosen = shadowOf(chooser.get()).resultIntent
        if (chosen != null) {
            shadowOf(from).receiveResult(open.intent, Activity.RESULT_OK, chosen)
        }
        chooser.pause().stop().destroy()
    }

    /** The city and street, then a picture of the proof from the gallery (uploaded). */
    private fun fill(address: KYC2AddressActivity, city: String, street: String) {
        address.findViewById<MarkEditText>(com.dornebex.mark.model_kyc.R.id.et_poa_living_city).content = city
        address.findViewById<MarkEditText>(com.dornebex.mark.model_kyc.R.id.et_poa_specific_address).content = street
        tap(address.notUploadPanel)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        PhoneWindow.assertReachable(address.choosePicWayDialog.requireDialog())
        address.choosePicWayDialog.requireView().findViewById<View>(com.dornebex.mark.model_kyc.R.id.tv_choose_pic_way_gallery).performClick()
        val pick = KycTestBackend.startedForResult(address)
        assertEquals(2003, pick.requestCode)
        val proof = KycTestBackend.picture("utility-bill.jpg")
        shadowOf(address).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(proof)))
        waitFor { address.picPreviewPanel.visibility == View.VISIBLE && address.uploadingPanel.visibility == View.GONE }
        PhoneWindow.assertReachable(address)
    }
}
