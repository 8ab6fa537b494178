/*
 * Coroutine body that sends the checked state as "open" to joinGridLeaderboard, stores any
 * returned data in joinData, and calls finished on both outcomes of resolveResponse.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class GridLeaderboardListViewModelSetRankingClosure(
    private val isChecked: Boolean,
    private val viewModel: GridLeaderboardListViewModel,
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = hashMapOf<String, Any>()
        params["open"] = isChecked
        val result = viewModel.repository.joinGridLeaderboard(params)
        viewModel.resolveResponse(result, {
            // Null data leaves joinData unchanged, but finished still runs.
            result.data?.let { data ->
                viewModel.joinData.value = data
            }
            finished.invoke()
        }, {
            finished.invoke()
        })
    }
}
