/*
 * Suspend block that flags the set-default outcome by setting the view model's setDefaultModel to
 * true.
 */
package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

class Web3ManageViewModelSetDefaultClosure1x1(
    private val viewModel: Web3ManageViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setDefaultModel.value = true
    }
}
