package com.dornebex.mark.model_me.viewmodel

import com.dornebex.mark.api_kyc.model.FileBean
import kotlinx.coroutines.CoroutineScope

/**
 * Reports a failed upload by passing null to the callback.
 */
class ReferralApplyViewModelUploadFileClosure1x2(
    private val callback: (fileBean: FileBean?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; null is the only failure signal the callback receives.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        callback(null)
    }
}
