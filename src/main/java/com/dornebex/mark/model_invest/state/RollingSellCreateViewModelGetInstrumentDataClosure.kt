/*
 * Fetches instrument and product data together and, when both succeed, publishes the instruments
 * to the view model and applies its filtering. Two async tasks are started in the given scope and
 * awaited in turn. If either response code is nonzero, only the error callback runs.
 */
package com.dornebex.mark.model_invest.state

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class RollingSellCreateViewModelGetInstrumentDataClosure(private val categoryNum: String,
                           private val viewModel: RollingSellCreateViewModel,
                           private val currency: String,
                           private val isU: Boolean,
                           private val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Both tasks are started before either is awaited, so they run at the same time in the
        // scope.
        val instrumentAsync = scope.async(
            block = RollingSellCreateViewModelGetInstrumentDataInstrumentAsyncClosure1x1(
                viewModel,
                hashMapOf("type" to "0")
            )
        )
        val productAsync = scope.async(
            block = RollingSellCreateViewModelGetInstrumentDataProductModelAsyncClosure1x1(
                viewModel,
                hashMapOf("category_num" to categoryNum)
            )
        )

        val baseModelInstrument = instrumentAsync.await()
        val baseModelProduct = productAsync.await()

        // Both codes must be 0; if one is nonzero, the whole load goes to error, even when the
        // other succeeded.
        if (baseModelInstrument.code == 0 && baseModelProduct.code == 0) {
            (viewModel.instrumentData as MutableLiveData).value = baseModelInstrument.data
            viewModel.filterData(currency, isU)
            // An empty product list skips filterDefaultProduct entirely.
            if (baseModelProduct.data.isNotEmpty()) {
                viewModel.filterDefaultProduct(baseModelProduct.data)
            }
        }else{
            error()
        }
    }
}
