package com.dornebex.mark.me

import android.app.Activity
import android.os.Looper
import android.view.View
import com.dornebex.mark.me.model.CountryCodeItemBean
import com.dornebex.mark.me.ui.ChooseKycCountryActivity
import com.dornebex.mark.model_kyc.ui.CNIdCardActivity
import com.dornebex.mark.model_kyc.ui.KYC1Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The older build's KYC country list: countries in letter order, the letter bar jumps to a letter,
 * and a tap returns the country to the screen that asked, or (asked with no request code) opens
 * the ID-card steps for China and the KYC1 steps for another country.
 */
@RunWith(RobolectricTestRunner::class)
class ChooseKycCountryActivityTest {

    private fun open(from: Activity, requestCode: Int): ChooseKycCountryActivity {
        ChooseKycCountryActivity.start(from, requestCode)
        val screen = Robolectric.buildActivity(ChooseKycCountryActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun tap(screen: ChooseKycCountryActivity, letter: String, name: String) {
        screen.letterBar.listener.onLetterChanged(letter)
        shadowOf(Looper.getMainLooper()).idle()
        screen.countryList.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.countryList.layout(0, 0, 1080, 1920)
        val position = screen.countryAdapter.items.indexOfFirst { it.value.en == name }
        screen.countryList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun chosenCountryIsReturnedOrOpensItsKycSteps() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = open(from, 1005)
        val letters = screen.countryAdapter.items.map { it.title }
        assertEquals(letters.sorted(), letters)
        assertTrue(screen.countryAdapter.findLetterIndex("J") > 0)

        tap(screen, "J", "Japan")
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val chosen = shadowOf(screen).resultIntent.getSerializableExtra("countryBean") as CountryCodeItemBean
        assertEquals("JPN", chosen.value)
        assertTrue(screen.isFinishing)

        val china = open(from, 0)
        tap(china, "C", "China")
        assertEquals(CNIdCardActivity::class.java.name, shadowOf(china).nextStartedActivity.component!!.className)

        val japan = open(from, 0)
        tap(japan, "J", "Japan")
        val kyc1 = shadowOf(japan).nextStartedActivity
        assertEquals(KYC1Activity::class.java.name, kyc1.component!!.className)
        assertEquals("JPN", kyc1.getStringExtra("countryCode"))
    }
}
