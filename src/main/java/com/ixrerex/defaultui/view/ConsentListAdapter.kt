/*
 * Fills a RecyclerView with one row per consent item, showing the item's linked text and, for
 * active items, a switch. onCreateViewHolder inflates the row layout and gives each holder the
 * adapter's callback; onBindViewHolder passes the item at that position and the whole unconsented
 * list to bind, which delegates to showConsent. A switch's starting state comes from whether its
 * item is in the unconsented list, and later toggles reach the caller through the callback.
 */
package com.ixrerex.defaultui.view

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import com.ixrerex.defaultui.R
import com.ixrerex.sdk.consent.IxrerexConsentItem
import com.ixrerex.sdk.enums.IxrerexConsentType

/**
 * This class displays the information about the consent items in a RecyclerView.
 *
 * @param consentItems Incoming consent items.
 * @param unconsentedItems Consent items that the user did not provide.
 * @param onCheckedChange Callback which delivers consent item and its new state.
 */

class ConsentListAdapter(private val consentItems: List<IxrerexConsentItem>,
                         private val unconsentedItems: List<IxrerexConsentItem>,
                         private val onCheckedChange: (IxrerexConsentItem, Boolean) -> Unit) : RecyclerView.Adapter<ConsentListAdapter.ConsentViewHolder>() {

    class ConsentViewHolder(itemView: View,
                            private val onCheckedChange: (IxrerexConsentItem, Boolean) -> Unit) : RecyclerView.ViewHolder(itemView) {
        private val consentText: TextView = itemView.findViewById(R.id.tv_consent_item)
        var consentSwitch: SwitchCompat = itemView.findViewById(R.id.btn_consent_switch)
        private fun showConsent(textView: TextView, c_switch: SwitchCompat, consentItem: IxrerexConsentItem, consentItems: List<IxrerexConsentItem>) {
            // Links are tinted with the theme's colorPrimary, resolved against this row's view.
            val spannableText = consentItem.spannedTextWithLinkColor(MaterialColors.getColor(itemView, R.attr.colorPrimary))
            // Empty text hides both views whatever the item's type, so the row shows nothing.
            if(spannableText.isEmpty()) {
                textView.visibility = View.GONE
                c_switch.visibility = View.GONE
            } else {
                textView.text = spannableText
                // Without LinkMovementMethod the link spans would render but not respond to taps.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.visibility = View.VISIBLE
                if (consentItem.type == IxrerexConsentType.ACTIVE) {
                    // An active item that is not in the unconsented list starts checked and the
                    // callback reports true right away; an unconsented item starts unchecked.
                    c_switch.setOnCheckedChangeListener(null)
                    // The listener was cleared just above so that setting isChecked on a recycled
                    // switch does not fire the callback left by the row's previous item.
                    if (!consentItems.contains(consentItem)) {
                        c_switch.isChecked = true
                        // This runs on every bind, including rebinding after scrolling, so the
                        // caller can receive the same (item, true) more than once.
                        onCheckedChange(consentItem, true)
                    } else {
                        c_switch.isChecked = false
                    }
                    // Installed only after the state is set, so from here on only later toggles
                    // are reported.
                    c_switch.setOnCheckedChangeListener { _, isChecked -> onCheckedChange(consentItem, isChecked) }
                    c_switch.visibility = View.VISIBLE
                } else {
                    // Items of any other type show text only.
                    c_switch.visibility = View.GONE
                }
            }
        }

        /**
         * The unconsented list arrives in showConsent under the parameter name consentItems.
         */
        fun bind(consentItem: IxrerexConsentItem, unconsentedItems: List<IxrerexConsentItem>) {
            showConsent(consentText, consentSwitch, consentItem, unconsentedItems)
        }
    }

    private val layout: Int = R.layout.fragment_consent_item

    override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) {
        // Every position gets the same unconsented list; membership is tested with the item's
        // equals.
        holder.bind(consentItems[position], unconsentedItems)
    }

    override fun getItemCount(): Int {
        return consentItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return ConsentViewHolder(view, onCheckedChange)
    }
}
