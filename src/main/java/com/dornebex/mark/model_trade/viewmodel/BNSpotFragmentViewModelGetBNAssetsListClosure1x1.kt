/*
 * Turns the asset-list response string into a BNAccountBean through JsonUtil, stores it in the
 * view model's mBNAccountBean, and then asks the view model to recalculate its total balance.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.model_trade.model.BNAccountBean
import kotlinx.coroutines.CoroutineScope

class BNSpotFragmentViewModelGetBNAssetsListClosure1x1(
    private val viewModel: BNSpotFragmentViewModel,
    private val baseModel: BaseModel<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mBNAccountBean.value = JsonUtil.parseToBean(baseModel.data, BNAccountBean::class.java)
        viewModel.calculateTotalBalance()
    }
}
