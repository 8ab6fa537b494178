/*
 * Suspend function over a CoroutineScope it never reads; it deletes the file at filePath, then
 * passes the model's data to callback as the file id.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.FileUtil
import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelUploadFileClosure1x1(
    val baseModel: BaseModel<String>,
    val filePath: String,
    val callback: (fileId: String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On empty data nothing happens: the file is kept and callback is never called.
        if (baseModel.data.isNotEmpty()) {
            FileUtil.deleteFile(filePath)
            callback.invoke(baseModel.data)
        }
    }
}
