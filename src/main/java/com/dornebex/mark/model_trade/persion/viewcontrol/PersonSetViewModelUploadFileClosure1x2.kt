/*
 * A coroutine block that calls the callback with a null file plus the response's code and display
 * message, and leaves headerFileModel untouched.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_kyc.model.FileBean
import kotlinx.coroutines.CoroutineScope

/**
     * Report the status when the upload fails
     */
class PersonSetViewModelUploadFileClosure1x2(
    private val callback: ((result: FileBean?, code: Int, message: String) -> Unit),
    private val baseModel: BaseModel<FileBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(null, baseModel.code, baseModel.showMsg)
    }
}
