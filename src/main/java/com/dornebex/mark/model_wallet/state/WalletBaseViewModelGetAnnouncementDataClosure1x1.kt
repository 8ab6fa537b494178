/*
 * Runs as a suspend callback with a fetched announcement page. It hands the page data to the
 * invest app provider, then writes the current time into the view model's announcement model so
 * that observers know a refresh happened.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import app.document.InvestAppRouter
import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelGetAnnouncementDataClosure1x1(val pageAnnouncement: BaseModel<List<PerPageAnnouncementItemBean>>
    , val viewModel: WalletBaseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The provider is updated before the timestamp changes, so observers reacting to the
        // timestamp read the new list.
        InvestAppRouter.getInvestAppProvider().setAnnouncements(pageAnnouncement.data)
        // The timestamp tells observers that the announcements were refreshed
        viewModel.announcementModel.value = System.currentTimeMillis()
    }
}
