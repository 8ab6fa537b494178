/*
 * Acts as a suspend function object that mirrors the view model's UI events onto the dialog:
 * loading states show or dismiss a loading indicator, and toast events show their title.
 */
package com.dornebex.mark.model_im.dialog

import com.dornebex.mark.model_im.UiEvent
import com.dornebex.mark.model_im.UiState
import com.dornebex.mark.model_im.util.ImDialogsUtil
import com.dornebex.mark.model_im.viewmodel.SearchUserViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SearchContactDialogSetObserverClosure1x4(
    private val model: SearchUserViewModel,
    private val dialog: SearchContactDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.stateFlow.collectLatest { it: UiEvent ->
            when (it.state) {
                UiState.Loading -> ImDialogsUtil.showLoading(dialog.context)
                // A toast event whose title is null shows nothing.
                UiState.Toast -> it.title?.let { toast -> model.showToast(toast) }
                UiState.FinishLoading -> ImDialogsUtil.dismissLoading()

                else -> {}
            }
        }
    }
}
