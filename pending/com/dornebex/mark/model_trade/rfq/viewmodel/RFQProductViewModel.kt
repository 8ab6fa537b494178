package com.dornebex.mark.model_trade.rfq.viewmodel

import androidx.lifecycle.MutableLiveData
import app.navigation.AppRouter
import com.dornebex.mark.api_common.model.ProductCategoryBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.rfq.repository.RFQRepository

class RFQProductViewModel : BaseViewModel() {
    /**
     * Created on first use, then reused for every later request from this view model.
     */
    private val repository: RFQRepository by lazy {
        RFQRepository()
    }

    var categoryData = MutableLiveData<List<ProductCategoryBean>>()

    fun getProductCategory(error: () -> Unit) {
        // Both a failed response and a thrown exception end in error(), so the caller gets a
        // single failure signal.
        launch({
            val baseModel = repository.getProductCategory()
            resolveResponse(baseModel, {
                // Category data reaches observers only after the provider converts it.
                categoryData.value =
                    AppRouter.getProductCategoryProvider().filterCategoryList(baseModel.data)
            }, {
                error()
            })
        }, { _, _ ->
            error()
        })
    }
}
