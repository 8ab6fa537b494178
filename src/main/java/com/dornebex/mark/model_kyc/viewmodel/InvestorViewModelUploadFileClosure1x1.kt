/*
 * A suspend block that gives the callback the first FileBean in the list held by the given
 * BaseModel.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_kyc.model.FileBean
import kotlinx.coroutines.CoroutineScope

class InvestorViewModelUploadFileClosure1x1(private val baseModel: BaseModel<List<FileBean>>, private val callback: (FileBean) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data: List<FileBean> = baseModel.data
        // With an empty list the callback is not called at all, and entries after the first are
        // ignored.
        if (data.isNotEmpty()) {
            callback.invoke(data[0])
        }
    }
}
