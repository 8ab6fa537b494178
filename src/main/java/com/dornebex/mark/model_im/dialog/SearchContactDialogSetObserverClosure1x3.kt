/*
 * Acts as a suspend function object that collects the view model's search-switch list flow for the
 * dialog, handing each value to a collector built around it.
 */
package com.dornebex.mark.model_im.dialog

import com.dornebex.mark.model_im.viewmodel.SearchUserViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SearchContactDialogSetObserverClosure1x3(
    private val model: SearchUserViewModel,
    private val dialog: SearchContactDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest suspends until the flow completes. If a newer value arrives first, it
        // cancels the unfinished handling of the previous one.
        model.setSearchSwitchListFlow.collectLatest(SearchContactDialogSetObserverClosure1x3x1(dialog))
    }
}
