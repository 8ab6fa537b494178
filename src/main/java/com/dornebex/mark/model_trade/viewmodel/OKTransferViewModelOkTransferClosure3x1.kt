/*
 * Suspending callback that tells finished whether the body of baseModel.data holds any text,
 * sending an empty string alongside the flag in both cases.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.text.TextUtils

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean

import kotlinx.coroutines.CoroutineScope

class OKTransferViewModelOkTransferClosure3x1(
    val baseModel: BaseModel<BNCommonResponseBean>,
    val finished: (Boolean, String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // TextUtils.isEmpty counts both null and a zero-length body as empty, so either case gives
        // false.
        if(TextUtils.isEmpty(baseModel.data.body)){
            finished.invoke(false, "")
        }else{
            finished.invoke(true,"")
        }
    }
}
