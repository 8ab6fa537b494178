/*
 * Announcement row click: opens the item's content through AppRouter.openWeb, with an empty string
 * and both flags false.
 */
package com.dornebex.mark.model_home.ui

import android.widget.LinearLayout
import app.navigation.AppRouter
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean

class LiteHomeFragmentUpdateAnnouncementClosure(private val itemBean: PerPageAnnouncementItemBean) : (LinearLayout) -> Unit {
    override fun invoke(view: LinearLayout) {
        AppRouter.openWeb(itemBean.content, "", false, false)
    }
}
