/*
 * A coroutine block that stores the uploaded file bean in the view model's headerFileModel and
 * then hands the same bean, code and message to the callback.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_kyc.model.FileBean
import kotlinx.coroutines.CoroutineScope

/**
     *Report the status when the upload is successful
     */
class PersonSetViewModelUploadFileClosure1x1(
    private val baseModel: BaseModel<FileBean>,
    private val viewModel: PersonSetViewModel,
    private val callback: ((result: FileBean?, code: Int, message: String) -> Unit)
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = baseModel.data
        // Stored before the callback runs, so a callback that reads headerFileModel already sees
        // the new file.
        viewModel.headerFileModel.value = data
        callback(data, baseModel.code, baseModel.showMsg)
    }
}
