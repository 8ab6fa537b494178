/*
 * Builds a limit-order request map from the captured pair, amount, price and account kind. It
 * posts the map through the view model's repository, then passes the response to resolveResponse
 * together with two follow-up closures that share the same view model and finished callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class LimitTransViewModelPostSwapClosure(
    private val pair: String,
    private val viewModel: LimitTransViewModel,
    private val amount: String,
    private val price: String,
    private val balanceType: Int,
    private val finished: (Int, String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val map = mapOf<String, String>(
            "pair" to pair,
            "business_order_id" to "mark_android_${System.currentTimeMillis()}",
            "side" to if (viewModel.isBuySide.value!!) "0" else "1",
            "amount" to amount,
            "price" to price,
            "trade_type" to "limit",
            "user_account_kind" to balanceType.toString()
        )
        val model = viewModel.getRepository().postSwap(map)
        viewModel.resolveResponse(
            model,
            LimitTransViewModelPostSwapClosure1x1(viewModel, finished),
            LimitTransViewModelPostSwapClosure1x2(finished, model, viewModel)
        )
    }
}
