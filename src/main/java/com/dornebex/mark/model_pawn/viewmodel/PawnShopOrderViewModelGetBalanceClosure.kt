/*
 * Requests the balance for one currency through the view model's repository, then passes the
 * response, a success handler and a GetBalanceError wrapper to resolveResponse.
 */
package com.dornebex.mark.model_pawn.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * description 获取余额请求方法
 */
class PawnShopOrderViewModelGetBalanceClosure(private val currency:String, private val viewModel:PawnShopOrderViewModel, private val error:()->Unit) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope){
        val map =  HashMap<String,Any>()
        // The map holds one entry: the currency under the key tokenShowName.
        map["tokenShowName"] = currency
        val baseModel = viewModel.repository.getBalance(map as Map<String, String>)
        viewModel.resolveResponse(baseModel, PawnShopOrderViewModelGetBalanceClosure1x1(viewModel, baseModel), GetBalanceError(error))
    }
}
