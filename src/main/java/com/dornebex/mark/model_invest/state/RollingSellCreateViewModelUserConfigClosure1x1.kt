/*
 * Suspend step that sets the view model's userConfig flag to true and ignores the scope it
 * receives.
 */
package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

class RollingSellCreateViewModelUserConfigClosure1x1(private val viewModel: RollingSellCreateViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.userConfig.value = true
    }
}
