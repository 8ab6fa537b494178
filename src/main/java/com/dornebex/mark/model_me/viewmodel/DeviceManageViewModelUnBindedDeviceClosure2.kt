/*
 * Suspend error callback that turns every failure into one fixed message passed to onError.
 */
package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

class DeviceManageViewModelUnBindedDeviceClosure2(
    private val onError: (String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // Scope and exception go unused, so the cause never reaches onError.
        onError("Request failed.")
    }
}
