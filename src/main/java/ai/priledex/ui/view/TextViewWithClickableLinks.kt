/*
 * A text view that turns web addresses, email addresses, phone numbers and map addresses in its
 * text into clickable links.
 */
package ai.priledex.ui.view

import ai.priledex.Priledex
import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class TextViewWithClickableLinks @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr,
), KoinComponent {

    init {
        this.enableClickableLinks()
    }

    override fun getKoin(): Koin = Priledex.koin

    private fun enableClickableLinks() {
        // With the auto-link mask, the platform finds these patterns when text is set, and making
        // links clickable lets taps on them open the matching target.
        setLinksClickable(true)
        setAutoLinkMask(
            Linkify.WEB_URLS or
                Linkify.EMAIL_ADDRESSES or
                Linkify.PHONE_NUMBERS or
                Linkify.MAP_ADDRESSES
        )
    }

}
