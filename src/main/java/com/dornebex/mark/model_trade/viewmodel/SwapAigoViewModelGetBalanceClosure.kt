package com.dornebex.mark.model_trade.viewmodel

// Ignores the balance request result
object SwapAigoViewModelGetBalanceClosure : (String, Boolean) -> Unit {
    override fun invoke(msg: String, isSuccess: Boolean) {
    }
}
