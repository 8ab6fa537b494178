package com.dornebex.mark.main

import android.util.Patterns
import androidx.fragment.app.FragmentManager
import com.dornebex.mark.widget.dialog.FundParseUrlDialog

/**
 * Used by the main screen's home tab, which reads the clipboard when it shows:
 * a copied text that holds a link is offered in the link dialog (FundParseUrlDialog): the words
 * before the link as its title, the link as its code, and confirming opens it. Each copied text
 * is offered once.
 */
object HomeParseClipboardManager {
    private var lastContent = ""

    fun parseClipboardContent(content: String, fragmentManager: FragmentManager) {
        if (content == lastContent) return
        val link = Patterns.WEB_URL.matcher(content)
        if (!link.find()) return
        lastContent = content
        val url = link.group()
        FundParseUrlDialog()
            .setTitle(content.substring(0, link.start()).trim())
            .setCode(url)
            .setUrl(url)
            .show(fragmentManager)
    }
}
