/*
 * Suspend block that flags the cancel-default outcome by setting the view model's
 * cancelDefaultModel to true.
 */
package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

class Web3ManageViewModelCancelDefaultClosure1x1(
    private val viewModel: Web3ManageViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cancelDefaultModel.value = true
    }
}
