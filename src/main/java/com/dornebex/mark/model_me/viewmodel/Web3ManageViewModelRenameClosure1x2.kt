/*
 * Suspend block that clears the rename outcome by setting the view model's renameModel to false.
 */
package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

class Web3ManageViewModelRenameClosure1x2(
    private val viewModel: Web3ManageViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.renameModel.value = false
    }
}
