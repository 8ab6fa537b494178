/*
 * Suspending success callback that parses the response body into OKAssetsChangeBean items, stores
 * them in assetChangeListModel, and then calls finish with true.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.model_trade.model.OKAssetsChangeBean
import kotlinx.coroutines.CoroutineScope

/**
 * 使用资金划转数据
 */
class OKXAssetOrderListViewModelGetTransferListClosure1x1(
    private val viewModel: OKXAssetOrderListViewModel,
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The body is kept as a string until this point and parsed here, so the stored value holds
        // parsed items before finish reports success.
        viewModel.assetChangeListModel.value = JsonUtil.parseToList(baseModel.data.body, OKAssetsChangeBean::class.java)
        finish.invoke(true)
    }
}
