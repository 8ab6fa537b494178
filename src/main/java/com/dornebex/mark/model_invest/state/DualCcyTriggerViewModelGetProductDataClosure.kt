/*
 * Suspend block that requests a limit with category_num set to categoryNum, then passes the result
 * to the view model's resolveResponse along with two callbacks.
 */
package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

class DualCcyTriggerViewModelGetProductDataClosure(private val categoryNum: String, val viewModel: DualCcyTriggerViewModel, private val error: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.getLimit(hashMapOf("category_num" to categoryNum))
        viewModel.resolveResponse(result, {
            // An empty data list leaves productLimitModel unchanged; otherwise only the first
            // element is stored.
            if (result.data.isNotEmpty()) {
                viewModel.productLimitModel.value = result.data[0]

                error.invoke()
            }

        }, {
            error.invoke()
        })
    }
}
