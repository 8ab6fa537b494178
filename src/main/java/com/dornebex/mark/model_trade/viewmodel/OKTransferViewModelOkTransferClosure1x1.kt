/*
 * Suspending callback, run with a coroutine scope it does not use, that passes the outcome of
 * baseModel.data to finished as a flag and a string.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.OKTransferResultBean

import kotlinx.coroutines.CoroutineScope

class OKTransferViewModelOkTransferClosure1x1(
    val baseModel: BaseModel<OKTransferResultBean>,
    val finished: (Boolean, String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bean = baseModel.data
        // A missing data object yields false with an empty string; otherwise the flag is true and
        // the string is the bean's serial_no.
        if(bean==null){
            finished.invoke(false, "")
        }else{
            finished.invoke(true,bean.serial_no)
        }
    }
}
