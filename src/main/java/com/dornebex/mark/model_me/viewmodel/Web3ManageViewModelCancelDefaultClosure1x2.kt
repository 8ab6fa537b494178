/*
 * Suspend block that clears the cancel-default outcome by setting the view model's
 * cancelDefaultModel to false.
 */
package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

class Web3ManageViewModelCancelDefaultClosure1x2(
    private val viewModel: Web3ManageViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cancelDefaultModel.value = false
    }
}
