/*
 * A suspend block that ignores its scope and calls the given callback with null, so the caller
 * gets no FileBean.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.mark.api_kyc.model.FileBean
import kotlinx.coroutines.CoroutineScope

class InvestorViewModelUploadFileClosure1x2(private val callback: (FileBean?) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(null)
    }

}
