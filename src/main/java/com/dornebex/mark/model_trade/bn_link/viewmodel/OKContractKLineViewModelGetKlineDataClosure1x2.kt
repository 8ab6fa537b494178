/*
 * Failure handler for a K-line data request, run as a suspend lambda on a coroutine scope: it
 * calls the caller's error callback first, then shows the response's showMsg as a toast through
 * the view model.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import kotlinx.coroutines.CoroutineScope

class OKContractKLineViewModelGetKlineDataClosure1x2(   private val error: () -> Unit,
                            private val  viewModel: OKContractKLineViewModel,
                            private val baseModel: BaseModel<BNCommonResponseBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope){
        // 通知调用方请求失败，并提示服务端返回的信息
        this.error()
        viewModel.showToast(baseModel.showMsg)
    }

}
