/*
 * Suspending block that ignores the scope it receives and sets the view model's unbindModel value
 * to false.
 */
package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

class Web3ManageViewModelUnBindClosure1x2(private val viewModel: Web3ManageViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.unbindModel.value = false
    }
}
