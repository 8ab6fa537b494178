/*
 * Suspend function object that reads the file list from a BaseModel response and passes at most
 * one entry to the callback.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_kyc.model.FileBean
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the first uploaded file, if any, to the callback.
 */
class ReferralApplyViewModelUploadFileClosure1x1(
    private val baseModel: BaseModel<List<FileBean>>,
    private val callback: (fileBean: FileBean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = baseModel.data

        // With an empty list the callback is not called at all.
        if (data.isNotEmpty()) {
            val fileBean = data[0]
            callback(fileBean)
        }
    }
}
