/*
 * Reduces a Rong core operation result to a Boolean for the caller: true on success, and false on
 * any error code, null included.
 */
package com.dornebex.mark.model_im

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum

internal class ImManagerSetDistrubStatusClosure(private val success: (Boolean) -> Unit) :
    IRongCoreCallback.OperationCallback() {

    override fun onSuccess() = success(true)

    override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode?) = success(false)
}
