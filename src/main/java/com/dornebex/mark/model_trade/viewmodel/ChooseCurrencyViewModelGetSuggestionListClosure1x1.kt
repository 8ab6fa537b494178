/*
 * Suspend callback that ignores its coroutine scope and copies a suggestion response's string
 * array into the view model's suggestionModel.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel

import kotlinx.coroutines.CoroutineScope

class ChooseCurrencyViewModelGetSuggestionListClosure1x1(private val model: ChooseCurrencyViewModel, private val baseModel: BaseModel<Array<String>>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.suggestionModel.value = baseModel.data
    }
}
