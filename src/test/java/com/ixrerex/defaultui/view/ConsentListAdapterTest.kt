package com.ixrerex.defaultui.view

import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.dornebex.mark.R
import com.ixrerex.sdk.consent.IxrerexConsentItem
import com.ixrerex.sdk.enums.IxrerexConsentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The consent list as the SDK's consent screen shows it: an active consent gets a switch (checked
 * when nothing is left unconsented), a passive one only its text, an empty one nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentListAdapterTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val active = IxrerexConsentItem("I agree to the <a href=\"terms\">terms</a>", IxrerexConsentType.ACTIVE)
    private val passive = IxrerexConsentItem("Your scan is kept for 30 days", IxrerexConsentType.PASSIVE)
    private val empty = IxrerexConsentItem("", IxrerexConsentType.ACTIVE)

    private fun bind(adapter: ConsentListAdapter, position: Int) =
        adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, position) }

    @Test
    fun consentsShowAsTheirTypeAsks() {
        val changes = mutableListOf<Pair<IxrerexConsentItem, Boolean>>()
        val adapter = ConsentListAdapter(listOf(active, passive, empty), emptyList()) { item, checked -> changes += item to checked }
        assertEquals(3, adapter.itemCount)

        val activeRow = bind(adapter, 0)
        val text = activeRow.itemView.findViewById<TextView>(R.id.tv_consent_item).text as Spanned
        assertEquals("I agree to the terms", text.toString())
        assertEquals("terms", text.getSpans(0, text.length, URLSpan::class.java).single().url)
        assertTrue(activeRow.consentSwitch.isChecked)
        assertEquals(listOf(active to true), changes)
        activeRow.consentSwitch.performClick()
        assertEquals(active to false, changes.last())

        val passiveRow = bind(adapter, 1)
        assertEquals(View.VISIBLE, passiveRow.itemView.findViewById<TextView>(R.id.tv_consent_item).visibility)
        assertEquals(View.GONE, passiveRow.consentSwitch.visibility)

        val emptyRow = bind(adapter, 2)
        assertEquals(View.GONE, emptyRow.itemView.findViewById<TextView>(R.id.tv_consent_item).visibility)
        assertEquals(View.GONE, emptyRow.consentSwitch.visibility)

        // A consent the user still owes is not given for them: its switch starts off.
        changes.clear()
        val owed = bind(ConsentListAdapter(listOf(active), listOf(active)) { item, checked -> changes += item to checked }, 0)
        assertFalse(owed.consentSwitch.isChecked)
        assertTrue(changes.isEmpty())
    }
}
