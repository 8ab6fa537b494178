package com.dornebex.mark.model_im.dialog

import com.dornebex.mark.api_im.model.SearchSwitch

/**
 * Applies a received search switch state to the dialog's check icon.
 */
class SearchContactDialogSetObserverClosure1x3x1(private val dialog: SearchContactDialog) :
    suspend (SearchSwitch?) -> Unit {

    override suspend fun invoke(ss: SearchSwitch?) {
        // A null state is skipped, so the dialog keeps its current canBeSearch value and icon.
        if (ss != null) {
            dialog.canBeSearch = ss.canSearch()
            dialog.updateCheck()
        }
    }
}
