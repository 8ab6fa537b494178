/*
 * Suspend block that requests a summary from the repository with the address as its only
 * parameter, then passes the response to resolveResponse with a callback that writes its data into
 * summaryModel.
 */
package com.dornebex.mark.model_me.viewmodel

import androidx.collection.arrayMapOf
import kotlinx.coroutines.CoroutineScope

/**
 * Load the asset summary for the address and publish it on success
 */
class Web3ManageViewModelGetSummaryClosure(
    private val address: String,
    private val viewModel: Web3ManageViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val params =  arrayMapOf("address" to address)
        val baseModel = viewModel.repository.getSummary(params)

        viewModel.resolveResponse(baseModel, {
            viewModel.summaryModel.value = baseModel.data
        })
    }
}
