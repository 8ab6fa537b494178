/*
 * Works as a coroutine body: both requests start before either is awaited, and the view model
 * changes only after both finish, so a nonzero code from either one leaves every LiveData
 * untouched.
 */
package com.dornebex.mark.model_invest.state

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Requests the instruments and the product limits in parallel, then publishes both.
 */
class RollingBuyCreateViewModelGetInstrumentDataClosure(
    private val categoryNum: String,
    private val viewModel: RollingBuyCreateViewModel,
    private val currency: String,
    private val isU: Boolean,
    private val onError: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val param = hashMapOf("type" to "0")
        val res1d = scope.async(block = RollingBuyCreateViewModelGetInstrumentDataInstrumentAsyncClosure1x1(viewModel, param))
        val param1 = hashMapOf("category_num" to categoryNum)
        val res2d = scope.async(block = RollingBuyCreateViewModelGetInstrumentDataProductModelAsyncClosure1x1(viewModel, param1))
        // Awaiting in this order still lets both requests run at once, so the total wait is that
        // of the slower one.
        val res1 = res1d.await()
        val res2 = res2d.await()
        if (res1.code == 0 && res2.code ==0) {
            (viewModel.instrumentData as MutableLiveData).value = res1.data
            viewModel.filterData(currency, isU)
            // An empty limit list leaves productLimitModel and the default product unchanged;
            // otherwise the first entry becomes the limit model.
            if (res2.data.isNotEmpty()) {
                (viewModel.productLimitModel as MutableLiveData).value = res2.data[0]
                viewModel.filterDefaultProduct(res2.data)
            }
        }else {
            onError()
        }
    }
}
