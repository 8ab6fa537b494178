/*
 * Suspend callback that hands a fetched page of announcements to the invest app provider.
 */
package com.dornebex.mark.model_wallet.state

import app.document.InvestAppRouter
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import kotlinx.coroutines.CoroutineScope

class WalletViewModelGetAnnouncementDataClosure1x1(
    val pageAnnouncement: BaseModel<List<PerPageAnnouncementItemBean>>,
    val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        InvestAppRouter.getInvestAppProvider().setAnnouncements(pageAnnouncement.data)
        // A fresh timestamp, not the list, is stored, so each call gives observers a new value.
        viewModel.announcementModel.value = System.currentTimeMillis()
    }
}
