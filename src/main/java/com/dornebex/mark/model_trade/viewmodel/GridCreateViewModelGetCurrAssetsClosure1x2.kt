/*
 * Suspend callback that requests trade assets for the pair's base currency and hands the reply to
 * resolveResponse, whose first lambda stores the first asset entry in currBaseAssets.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.api_trade.model.GridPairBean
import kotlinx.coroutines.CoroutineScope

class GridCreateViewModelGetCurrAssetsClosure1x2(
    val bean: GridPairBean,
    val viewModel: GridCreateViewModel
) : suspend (CoroutineScope) -> Unit {

    /*
    * 根据基础币种 获取基础币种余额信息
    * */
    override suspend fun invoke(scope: CoroutineScope) {
        val params = hashMapOf<String, String>("currency" to bean.baseCurrency)
        val baseModel = viewModel.accountRepository.getAssetsTrade(params)
        viewModel.resolveResponse(baseModel, {
            // Null data, null assets or an empty list leaves currBaseAssets unchanged, and the
            // second, empty lambda does nothing.
            baseModel.data?.assets?.getOrNull(0)?.let {
                viewModel.currBaseAssets.value = it
            }
        }, {
        })
    }
}
