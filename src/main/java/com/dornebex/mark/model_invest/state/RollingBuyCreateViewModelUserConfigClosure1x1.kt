/*
 * Sets userConfig to true when invoked and ignores the scope; nothing here sets it back to false.
 */
package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

class RollingBuyCreateViewModelUserConfigClosure1x1(
    private val viewModel: RollingBuyCreateViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userConfig.value = true
    }
}
